/*
 * Lets the user edit a self-evaluation text and save it through EditPersonPresenter. The text
 * field starts with the string passed in the "tagert" intent extra. Tapping the comment view
 * checks that the text is non-empty and at most 800 characters, then sends it as selfIntro1. When
 * the presenter calls editSuccess, the trimmed text is returned to the caller as "plan_target"
 * with result code 100, and the screen closes.
 */
package com.garteno.spic.activities.mine;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.user.presenter.EditPersonPresenter;
import app.user.presenter.EditPersonView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import javax.inject.Inject;

import java.util.HashMap;
import java.util.Map;

public class MineEvaluationActivity extends BaseActivity implements EditPersonView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @Inject
    DataRepository dataManager;
    @Inject
    EditPersonPresenter editDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because editDataPresenter stays null until the
        // component fills it.
        activityComponent().inject(this);
        editDataPresenter.attachView(this);
        setContentView(R.layout.mine_evaluation);
        // Binding must follow setContentView, since the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        setToolBarText(R.string.mine_evaltion_title);
        String tagert = getIntent().getStringExtra("tagert");
        etTarget.setText(tagert);
        // Puts the cursor after the prefilled text. For example, a 12-character extra places it at
        // index 12.
        etTarget.setSelection(tagert.length());

    }


    @OnClick(R.id.tv_comment)
    public void submitComment() {
        String target = etTarget.getText().toString();
        if (StringUtils.isEmpty(target)) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "请填写自我评价~").show();
            return;
        }
        // This counts the untrimmed text, so 800 characters are sent and 801 are rejected.
        if (target.length() > 800) {
            SnackbarUtils.showLongSnackbarDefault(toolbar, "自我评价输入内容超出800字的限制~").show();
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        // The other profile fields in the request are sent as empty strings next to selfIntro1.
        map.put("backimgUrl", "");
        map.put("timeOffer", "");
        map.put("selfIntro1", target);
        map.put("selfIntro2", "");
        map.put("selfIntro3", "");
        editDataPresenter.editDataPerson(map);

    }



    @Override
    public void editSuccess(Response response) {
        // Reads the field again and trims it here, so the value returned can differ from the
        // untrimmed value that was submitted.
        String target = etTarget.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("plan_target",target);
        setResult(100,intent);
        finish();
    };
}
