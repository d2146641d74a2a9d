/*
 * Shows one course's title, admire count, introduction, duration, play count and tag chips, and
 * lets the user add or cancel an admire on it. The host passes in the course and the tags through
 * the two setters, and they are read only when the view is created. A tap on the admire row sends
 * a request whose opType is the opposite of admireState. successAdmire then applies the server's
 * count, flips the icon and the state, and posts an AddOrCancelAdmire event. refreshItem keeps the
 * same course object and the icon in step with an AdmireEvent from MicroJournalDetailsActivity.
 */
package com.garteno.spic.fragments.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.discover.AdmirePresenter;
import app.discover.AdmireView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.activities.find.MicroJournalDetailsActivity;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.event.AddOrCancelAdmire;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.TagListBean;
import com.garteno.spic.view.FlowLayout_Zone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailIntroduceFragment extends BaseFragment implements AdmireView {

    Unbinder unbinder;

    @Inject
    AdmirePresenter presenter;
    @Inject
    DataRepository dataStore;

    @BindView(R.id.tv_title)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_Admire_num)
    TextView tvAdmireNum;
    @BindView(R.id.fz_task_typ)
    FlowLayout_Zone fzTaskTyp;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.rl_admire)
    LinearLayout rlAdmire;

    /**
     * The setter stores the caller's object itself, so the setIsAdmire and setAdmireNum calls
     * below change it for every holder of that reference.
     */
    DiscoverGetDiscoverListModel.ClassListBean classListBean; // 课程详情
    String selectedId = "";

    public static String EXTRA_IS_ADMIRE = "IS_ADMIRE";
    public static String EXTRA_ADMIRE_NUM = "ADMIRE_NUM";
    public static String EXTRA_ADMIRE_CHANGE = "ADMIRE_CHANGE";
    /**
     * "1" means admired and "2" means not admired. It stays empty until renderAdmireAndTags runs
     * with a course, and while it is empty requestAdmire sends no opType.
     */
    String admireState = "";
    /**
     * The tag chips come from this list; the setter may replace it with null, which renders no
     * chips.
     */
    List<TagListBean> tagList = new ArrayList<>(); // 标签列表

    /**
     * Tags are drawn only in onCreateView, so this must be called before the view is created for
     * them to show.
     */
    public void setTagListBeanList(List<TagListBean> tagList1) {
        tagList = tagList1;
    }

    public void setClassListBean(DiscoverGetDiscoverListModel.ClassListBean classListBean1) {
        classListBean = classListBean1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes first because attachView below uses the injected presenter.
        getComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_course_detail_introduce, container, false);
        // Binding must precede fillCourseInfo and renderAdmireAndTags, since both write to the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // 初始化数据
        presenter.attachView(this);
        // Registered so refreshItem receives events; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        fillCourseInfo();
        renderAdmireAndTags();

        return view;
    }

    /**
     * A null course leaves the icon and admireState untouched, but the tags are still drawn.
     */
    private void renderAdmireAndTags() {
        if (classListBean != null) {
            // Any value other than "1" in any letter case, including null, counts as not admired.
            if ("1".equalsIgnoreCase(classListBean.getIsAdmire())) {
                ivSelect.setImageResource(R.mipmap.coursedetails_thumbup_select);
                admireState = "1";

            } else {
                ivSelect.setImageResource(R.mipmap.coursedetails_thumbup_unselect);
                admireState = "2";
            }
        }

        // Old chips are removed first so a repeat call does not add duplicates.
        fzTaskTyp.removeAllViews();
        List<String> listdata = new ArrayList<>();
        if (tagList != null) {
            // An empty list returns here, and a null list skips the loop and leaves listdata
            // empty, so in both cases no chips are added.
            if (tagList.size() == 0) {
                return;
            }
            for (int i = 0; i < tagList.size(); i++) {
                listdata.add(tagList.get(i).getTitle());
            }
        }
        for (int i = 0; i < listdata.size(); i++) {
            // Inflated with a null parent, so the layout parameters below are set by hand.
            TextView flMsg = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.mine_person_data_like_item, null);
            flMsg.setText(listdata.get(i));

            LinearLayout.LayoutParams layoutp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 20 to the left of each chip and 10 below it.
            layoutp.leftMargin = 20;
            layoutp.bottomMargin = 10;//设置标签之间的间距
            flMsg.setLayoutParams(layoutp);
            fzTaskTyp.addView(flMsg);
        }
    }

    private void fillCourseInfo() {
        if (classListBean != null) {
            tvContent.setText(classListBean.getTitle()); // 标题
            tvAdmireNum.setText(classListBean.getAdmireNum()); // 点赞数
            tvIndustry.setText(classListBean.getIntroduction()); // 简介
            tvTime.setText(classListBean.getDuration() + "");
            tvPlay.setText(classListBean.getPlayNum());
        }
    }

    @OnClick(R.id.rl_admire)
    public void clickAdmire() {
        // 点赞
        requestAdmire();
    }

    /**
     * Nothing is sent when no course was set. With admireState "2" the map is {objId: id, opType:
     * "1"}; with "1" it is {objId: id, opType: "2"}.
     */
    private void requestAdmire() {
        if (classListBean != null) {
            Map<String, String> params = new HashMap<>();
            selectedId = classListBean.getId();
            params.put("objId", selectedId);
            // "1".equalsIgnoreCase(admireState) = 点赞
            if ("2".equalsIgnoreCase(admireState)) {
                params.put("opType", "1");
            } else if ("1".equalsIgnoreCase(admireState)) {
                params.put("opType", "2");
            }
            presenter.addOrCancelAdmireTaskTags(params);
        }
    }

    /**
     * admireState still holds its value from before the request, so it decides the direction. For
     * example, from "2" with a returned count of 5, the label shows "5", the icon turns selected,
     * the state becomes "1" and the event carries addAdmire true.
     */
    @Override
    public void successAdmire(DiscoverAddAdmire discoverAddAdmire) {
        // 点赞或取消点赞成功回调
        String admireNum = String.valueOf(discoverAddAdmire.getAdmireNum());
        classListBean.setAdmireNum(admireNum);
        tvAdmireNum.setText(admireNum);

        AddOrCancelAdmire addOrCancelAdmire = new AddOrCancelAdmire();
        addOrCancelAdmire.setDiscoverAddAdmire(discoverAddAdmire);
        if ("2".equalsIgnoreCase(admireState)) {
            // 要变成点赞了
            addOrCancelAdmire.setAddAdmire(true);
            ivSelect.setImageResource(R.mipmap.coursedetails_thumbup_select);
            admireState = "1";

            classListBean.setIsAdmire("1"); // 修改处理
            SnackbarUtils.showActivityMessage(getActivity(), "").show();
        } else if ("1".equalsIgnoreCase(admireState)) {
            // 要变成取消点赞了
            addOrCancelAdmire.setAddAdmire(false);
            ivSelect.setImageResource(R.mipmap.coursedetails_thumbup_unselect);
            admireState = "2";

            classListBean.setIsAdmire("2"); // 修改处理
            SnackbarUtils.showActivityMessage(getActivity(), "").show();
        }
        // CourseSeenMicroCourseFragment.courseAdmire listens for this event and copies the new
        // state and count onto its selected course.
        EventBus.getDefault().post(addOrCancelAdmire);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The stored count moves by one in the direction of the event: "7" becomes "8" when admired
     * and "6" when not. An empty count is left alone, and Integer.parseInt throws on text that is
     * not a number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItem(MicroJournalDetailsActivity.AdmireEvent admireEvent) {
        // 收到了刷新的EventBus
        if (admireEvent.getAdmired()) {
            classListBean.setIsAdmire("1");
            if (!StringUtils.isEmpty(classListBean.getAdmireNum()))
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) + 1));
        } else {
            classListBean.setIsAdmire("2");
            if (!StringUtils.isEmpty(classListBean.getAdmireNum()))
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) - 1));
        }
        // The icon and admireState are reset so the next tap sends the opposite opType.
        if (classListBean != null) {
            classListBean.setIsAdmire(admireEvent.getAdmired() ? "1" : "2");
            if ("1".equalsIgnoreCase(classListBean.getIsAdmire())) {
                ivSelect.setImageResource(R.mipmap.coursedetails_thumbup_select);
                admireState = "1";
            } else {
                ivSelect.setImageResource(R.mipmap.coursedetails_thumbup_unselect);
                admireState = "2";
            }
        }
    }
}
