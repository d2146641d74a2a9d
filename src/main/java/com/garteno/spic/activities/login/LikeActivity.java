/*
 * Lets the user pick interest tags from a four-column grid, add new tags through a dialog, and
 * submit the checked ones. onCreate loads type 4 tags for the cached user through
 * tagsListPresenter, whose showTag callback fills the adapter. Confirming sends the checked ids
 * through tagBindListPresenter, and bindLikesRespose then either returns the chosen titles to the
 * caller or opens the home screen. A new tag goes through tagAddPresenter, and addTagSuccess adds
 * it to the grid already checked.
 */
package com.garteno.spic.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.account.AddTagsPresenter;
import app.account.LikesPresenter;
import app.account.LikesView;
import app.account.TagAddView;
import app.dialog.SnackbarUtils;
import app.discover.TaskTagsPresenter;
import app.navigation.UIHelper;
import app.task.TaskTagsView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonLikeAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.main.TaskTagsModel.TagListBean;
import com.garteno.spic.view.dialog.CreateLabelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 标签展示页面，将全部标签展示
 */
public class LikeActivity extends BaseActivity implements
  LikesView, TagAddView, TaskTagsView, CommonLikeAdapter.LikeAddListener {
  /**
   * Intent extra key; any value above zero puts the screen in edit mode, while an absent extra
   * reads as 0 and keeps the registration flow.
   */
  public static final String REQUEST_CODE = "reqcode";
  @Inject
  LikesPresenter tagBindListPresenter;
  @Inject
  AddTagsPresenter tagAddPresenter;
  @Inject
  TaskTagsPresenter tagsListPresenter;
  @BindView(R.id.rv_likes)
  RecyclerView rvLikes;
  @BindView(R.id.btn_login_login)
  Button btnLoginLogin;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  CommonLikeAdapter adapter;

  @Inject
  DataRepository dataManager;

  private List<TagListBean> likes;
  /**
   * True when launched with a positive REQUEST_CODE; confirming then returns the chosen titles
   * through setResult instead of opening home.
   */
  private boolean isEidt = false;

  CreateLabelDialog dialog;
  //  每次创建标签时，需要编辑时使用的
  private String crateLableName;
  private String createLabelDesc;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setContentView(R.layout.activity_login_data_like);

    tagBindListPresenter.attachView(this);
    tagAddPresenter.attachView(this);
    tagsListPresenter.attachView(this);
    ButterKnife.bind(this);
    int requestCode = getIntent().getIntExtra(REQUEST_CODE, 0);
    if (requestCode > 0) {
      isEidt = true;
    }
    if (isEidt) {
      btnLoginLogin.setText(R.string.common_ok);
    }
    adapter = new CommonLikeAdapter(true, this);
    final GridLayoutManager manager = new GridLayoutManager(this, 4);
    rvLikes.setAdapter(adapter);
    rvLikes.setLayoutManager(manager);
    setToolBarText(R.string.login_like_title);

    // Type "4" is sent with every tag request here: in the load, the bind and the create params
    // alike.
    Map<String, String> params = new HashMap<>();
    params.put("type", "4");
    params.put("userId", dataManager.getUserCache()
      .getString("user_id", ""));
    tagsListPresenter.loadTags(params);
    adapter.setOnAddLabelListener(this);
    adapter.setClickable(true);
  }

  /**
   * Collects the ids of tags whose isChecked is "1" and appends each title with a comma to sb;
   * with tags A, B, C checked as 1, 0, 1, the ids are A's and C's and sb is "A,C,". An empty
   * selection shows a snackbar and sends nothing.
   */
  @OnClick(R.id.btn_login_login)
  public void registerSuccess() {
    List<TagListBean> data = adapter.getData();
    List<String> list = new ArrayList<>();
    int size = data.size();
    sb = new StringBuilder();
    for (int i = 0; i < size; i++) {
      TagListBean tagListBean = data.get(i);
      if ("1".equalsIgnoreCase(tagListBean.getIsChecked())) {
        list.add(tagListBean.getId());
        sb.append(tagListBean.getTitle())
          .append(",");
      }
    }
    if (list.isEmpty()) {
      SnackbarUtils.showViewSnackbar(toolbar, "请至少选择一个爱好")
        .show();
      return;
    }
    Map<String, Object> params = new HashMap<>();
    params.put("interestIdList", list);
    params.put("type", "4");
    tagBindListPresenter.requestBindLikes(params);
  }

  /**
   * Rebuilt on each confirm and read by bindLikesRespose, so it reflects the latest submitted
   * selection.
   */
  StringBuilder sb;

  @Override
  public void bindLikesRespose(Response response) {
    if (isEidt) {
      if (sb != null && sb.length() > 0) {
        // Drops the trailing comma, turning "A,C," into "A,C", before the titles are returned
        // under the label key.
        sb.deleteCharAt(sb.length() - 1);
        Intent intent = new Intent();
        intent.putExtra("label", sb.toString());
        setResult(0, intent);
        finish();
      }
    } else {// 注册账户事件
      UIHelper.showHome(LikeActivity.this);
    }
  }

  @Override
  public void showTag(TaskTagsModel tags) {
    List<TagListBean> taglist = tags.getTagList();
    adapter.addData(0, taglist);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void addTagSuccess(TagListBean bean, int positon) {
    // The response bean gets the name kept at confirm time and is marked checked, so a new tag
    // starts selected and its id goes into the next submission.
    dialog.dismiss();
    bean.setTitle(crateLableName);
    bean.setCreateUser(dataManager.getUserCache()
      .getString("user_id"));
    bean.setIsChecked("1");
    adapter.addData(bean);
    adapter.notifyDataSetChanged();
  }


  @Override
  public void onLikeAddClick(View view) {
    // The dialog and its listener are built once; later taps only clear its inputs and show it
    // again.
    if (dialog == null) {
      dialog = new CreateLabelDialog(this, "");
      dialog.setListener(new CreateLabelDialog.LabelConfirmListener() {
        @Override
        public void onConfirm(String title1, String labelTitle, String desc) {
          // Titles longer than four characters are rejected, so "abcde" shows a toast and sends
          // nothing.
          if (labelTitle.length() > 4) {
            ToastUtils.showLongToast(context, "标签只能4个字哦");
            return;
          }
          if (StringUtils.isEmpty(labelTitle)) {
            ToastUtils.showLongToast(context, getString(R.string.dialog_create_label_hint));
            return;
          }
          crateLableName = labelTitle;
          createLabelDesc = desc;
          Map<String, String> params = new HashMap<>();
          params.put("descp", TextUtils.isEmpty(desc) ? "" : desc);
          params.put("title", labelTitle);
          // Empty id and pId and isSystem "2" are sent as fixed values with every new tag; the
          // result arrives in addTagSuccess.
          params.put("id", "");
          params.put("isSystem", "2");
          params.put("pId", "");
          params.put("type", "4");
          params.put("createUser", dataManager.getUserCache()
            .getString("user_id", ""));
          tagAddPresenter.addTags(params, 0);
        }

      });
    } else {
      dialog.clearInputs();
    }
    dialog.show();
  }
}
