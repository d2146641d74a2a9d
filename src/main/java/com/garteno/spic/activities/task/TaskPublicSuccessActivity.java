/*
 * Shows a confirmation screen after a submission; its texts, its buttons and the next screen
 * depend on the int extra "statusType" from the launching Intent. onCreate reads the status once,
 * changes the layout texts for statuses 1, 3 and 4, and leaves them unchanged for 2 and 0. Both
 * click handlers read the same stored status to decide whether to close, go home, or open a list
 * screen.
 */
package com.garteno.spic.activities.task;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;

public class TaskPublicSuccessActivity extends BaseActivity {
    @BindView(R.id.btn_return_teacher_page)
    Button btnReturnTeacherPage;
    @BindView(R.id.btn_see_task)
    Button btnSeeTask;
    @BindView(R.id.tv_intro)
    TextView tvntro;
    @BindView(R.id.tv_successs_data)
    TextView tv_successs_data;
    /**
     * Set only in onCreate; the click handlers rely on it already holding the status from the
     * Intent.
     */
    int status;
    public static final int STATUS_REQUEST_TYPE_APPRENTICE = 1;
    public static final int STATUS_REQUEST_TYPE_TASK = 2;
    public static final int STATUS_REQUEST_TYPE_PUBLIC_TASK = 3;
    public static final int STATUS_REQUEST_TYPE_CHALLAGE = 4;
    public static final int STATUS_REQUEST_TYPE_MINE = 0;
    public static final String STATUS_REQUEST_TYPE = "statusType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_public_success);
        ButterKnife.bind(this);
        setToolBarText(R.string.task_public_success_title);
        // A missing extra gives 1, so by default the screen behaves as the apprentice case.
        status = getIntent().getIntExtra(STATUS_REQUEST_TYPE, 1);
        if (status==STATUS_REQUEST_TYPE_APPRENTICE) {
            btnSeeTask.setText(getString(R.string.see_teacher));
            tvntro.setText("  导师审核中，请耐心等待，审核结果，请在个人中心-我的导师中查看！");
        }else if (status==STATUS_REQUEST_TYPE_PUBLIC_TASK){
            tv_successs_data.setText("任务发布成功");
            tvntro.setText("请在个人中心 - 我的发布的任务中查看");
        }else if (status==STATUS_REQUEST_TYPE_CHALLAGE){
            setToolBarText("创建成功");
            tv_successs_data.setText("挑战者任务创建成功");
            tvntro.setText("挑战者任务已发给辅导导师审核，\n 审核结果，会通过系统消息通知您，\n 也可以在个人中心 - 我的任务中查看结果");
            btnReturnTeacherPage.setText("返回");
            btnSeeTask.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_return_teacher_page)
    public void returnTeacherPage() {
        // The challenge case only closes this screen instead of going home.
        if (status==STATUS_REQUEST_TYPE_CHALLAGE){
            finish();
        }else {
            UIHelper.showHome(TaskPublicSuccessActivity.this);
        }
    }

    /**
     * Any status other than 1 opens the task list, including 2, 3 and 0; with status 4 the button
     * is hidden, so this path is not reached by tapping it.
     */
    @OnClick(R.id.btn_see_task)
    public void btnSeeTask() {
        // finish only asks for this activity to close; the UIHelper calls below still run and can
        // use this activity as their context.
        finish();
        if (status==STATUS_REQUEST_TYPE_APPRENTICE) {
            UIHelper.showMineMyTeacherListActivity(TaskPublicSuccessActivity.this);
        }else if (status==STATUS_REQUEST_TYPE_TASK){
            UIHelper.showMineMyTaskListActivity(TaskPublicSuccessActivity.this);
        }else {
            UIHelper.showMineMyTaskListActivity(TaskPublicSuccessActivity.this);
        }
    }
}
