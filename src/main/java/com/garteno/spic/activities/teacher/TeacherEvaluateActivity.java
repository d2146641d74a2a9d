/*
 * Lets the user write a text comment, with optional star ratings, in one of three modes chosen by
 * the SHOW intent extra. init adapts the labels and hides rating rows for each mode. The rating
 * bars update teacherGrade and taskGrade as stars are tapped, and onClickConfirm builds the
 * request for the current mode and hands it to CommentPresenter. On commentSuccess the screen
 * posts EventBus events for some modes, shows a snackbar and finishes. The intent ids read in
 * onCreate are sent unchanged with every request.
 */
package com.garteno.spic.activities.teacher;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.user.presenter.CommentPresenter;
import app.user.presenter.CommentView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.AddCommunication;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import com.garteno.spic.view.star.RatingBar;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 教师评价页面
 */
public class TeacherEvaluateActivity extends BaseActivity implements CommentView {

	/**
	 * Mode values for the SHOW extra; each selects a layout in init and a request type in
	 * onClickConfirm: 0 sends type "1", 1 sends "2", and 2 sends "3".
	 */
	public static final int EVALUATE_TEACHER_COMMENT = 0;
	public static final int EVALUATE_TASK_COMMENT = 1;
	public static final int EVALUATE_STUDENT_COMMENT = 2;

	@Inject
	DataRepository dataManager;
	@BindView(R.id.rb_teacher_star)
	RatingBar teacherRatingBar;
	@BindView(R.id.rb_task_star)
	RatingBar taskRatingBar;
	@BindView(R.id.et_evaluate)
	EditText etEvaluate;
	@BindView(R.id.tv_comment)
	TextView tvComment;// 提交按钮
	@BindView(R.id.tv_comment_teacher_sign)
	TextView tvCommentTeacherSign;
	@BindView(R.id.tv_hint)
	TextView tvHint;
	@BindView(R.id.tv_comment_title)
	TextView tvCommentTitle;
	@BindView(R.id.ll_star_teacher)
	LinearLayout llStarTeacher;
	@BindView(R.id.ll_star_task)
	LinearLayout llStarTask;
	@BindView(R.id.ll_rectric)
	LinearLayout ll_rectric;
	@Inject
	CommentPresenter presenter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Defaults to student comment mode, which is also used when the SHOW extra is missing.
	 */
	private int showType = 2; // 显示的类型
	/**
	 * Starts at 1 and is replaced by the truncated star count each time the teacher rating bar
	 * changes.
	 */
	private int teacherGrade = 1; // 老师客服完成度级别
	private int taskGrade = 1; // 任务完成度级别
	private String content = ""; // 评论的内容
	private String type = "";
	private String reportId = ""; // 哪个reportid
	private String taskId = ""; // 哪个taskid
	private String objectId = "";
	/**
	 * Sent as the title parameter; nothing in this class assigns it beyond the initial empty
	 * string.
	 */
	private String title = "";

	@BindView(R.id.ll_layout)
	View llLayout;
	@OnClick(R.id.ll_layout)
	public void clickOther(){
		KeyboardUtils.hideSoftInput(this);
	}

	// 从哪个界面跳转过来诶
	public static String SHOW = "show";
	// 哪个任务的Id
	public static String TASK_ID = "Psersion_ID";
	// 哪个用户的Id
	public static String USER_ID = "USER_ID";
	// reportId
	public static String REPORT_ID = "REPORT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_evaluate);
		ButterKnife.bind(this);
		setToolBarText(R.string.mine_teacher_comment_title);
		StringUtils.bindEmojiFilter(context, etEvaluate);
		// init only reads the intent and bound views, so it can run before injection; attachView
		// needs the injected presenter.
		init();
		activityComponent().inject(this);
		presenter.attachView(this);
		// Each getStringExtra returns null when the extra is absent, and that null is put directly
		// into the request map.
		objectId = getIntent().getStringExtra(USER_ID);
		taskId = getIntent().getStringExtra(TASK_ID);
		reportId = getIntent().getStringExtra(REPORT_ID);
		initRatingBar();
	}

	@Override
	protected void onDestroy() {
		// Ends the presenter link made in onCreate before the activity is torn down.
		presenter.detachView();
		super.onDestroy();
	}

	/**
	 * 初始化参数
	 */
	private void init() {
		// A value other than 0, 1 or 2 matches no branch and leaves the layout's default text and
		// rows.
		showType = getIntent().getIntExtra(SHOW, 2);
		if (EVALUATE_TEACHER_COMMENT == showType) {
			setToolBarText("评价");
			tvCommentTeacherSign.setText("完成质量");
			tvHint.setText("请给予学员评价");
			etEvaluate.setHint("请给予学员评价~");
			tvCommentTitle.setVisibility(View.VISIBLE);
			tvCommentTitle.setText("请对学员汇报内容进行评价");
			llStarTask.setVisibility(View.GONE);
		} else if (EVALUATE_TASK_COMMENT == showType) {
			setToolBarText("评价");
			tvHint.setText("添加评价");
			etEvaluate.setHint("请输入评价内容~");
			ll_rectric.setVisibility(View.GONE);
		} else if (EVALUATE_STUDENT_COMMENT == showType) {
			setToolBarText("评论");
			llStarTask.setVisibility(View.GONE);
			llStarTeacher.setVisibility(View.GONE);
			tvHint.setText("添加评论");
			etEvaluate.setHint("请输入评论内容~");
			ll_rectric.setVisibility(View.GONE);
		}

	}

	/**
	 * 初始化ratingbar
	 */
	private void initRatingBar() {
		teacherRatingBar.setClickable(true);
		teacherRatingBar.setStarImageSize(context.getResources().getDimension(R.dimen.dp15));
		teacherRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChanged(float ratingCount) {
				// The cast truncates, so a rating of 3.5 is stored as 3.
				teacherGrade = (int) ratingCount;
			}
		});
		taskRatingBar.setClickable(true);
		taskRatingBar.setStarImageSize(context.getResources().getDimension(R.dimen.dp15));
		taskRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
			@Override
			public void onRatingChanged(float ratingCount) {
				taskGrade = (int) ratingCount;
			}
		});
	}

	@OnClick(R.id.tv_comment)
	void onClickConfirm() {
		KeyboardUtils.hideSoftInput(this);
		// Whitespace-only input trims to empty and is rejected with a snackbar, and no request is
		// sent.
		content = etEvaluate.getText().toString().trim();
		if ((StringUtils.isEmpty(content)) || ("".equalsIgnoreCase(content))) {
			SnackbarUtils.showActivityLongSnackbar(activity, "请输入评论内容").show();
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		// A showType outside 0 to 2 falls through every branch and sends nothing.
		if (EVALUATE_TEACHER_COMMENT == showType) {
			// 给学员点评
			params.put("type", "1");
			params.put("content", content);
			params.put("reportId", reportId);
			params.put("grade", String.valueOf(teacherGrade));
			// Teacher mode rates only the report, so the task grade is fixed at "0".
			params.put("taskGrade", "0");
			params.put("taskId", taskId);
			params.put("userId", objectId);
			params.put("title", title);
			// This branch reads user_id without an explicit default, unlike the other two
			// branches, which pass "".
			params.put("operateUserId", dataManager.getUserCache().getString("user_id"));
			presenter.loadComment(params);
		} else if (EVALUATE_TASK_COMMENT == showType) {
			// 给任务进行评论
			params.put("type", "2");
			params.put("content", content);
			params.put("reportId", reportId);
			params.put("grade", String.valueOf(teacherGrade));
			params.put("taskGrade", String.valueOf(taskGrade));
			params.put("taskId", taskId);
			params.put("userId", objectId);
			params.put("title", title);
			params.put("operateUserId", dataManager.getUserCache().getString("user_id", ""));
			presenter.loadComment(params);
		} else if (EVALUATE_STUDENT_COMMENT == showType) {
			params.put("type", "3");
			params.put("content", content);
			params.put("reportId", reportId);
			// Student comments carry no rating: both grades are sent as 0, matching the rating
			// rows that init hides.
			params.put("grade", String.valueOf(0));
			params.put("taskGrade", String.valueOf(0));
			params.put("taskId", taskId);
			params.put("userId", objectId);
			params.put("title", title);
			params.put("operateUserId", dataManager.getUserCache().getString("user_id", ""));
			presenter.loadComment(params);
		}
	}

	@Override
	public void commentSuccess(Response bean) {
		// Student mode posts a CommentEvent, so subscribers to that type learn that a comment was
		// added.
		if (EVALUATE_STUDENT_COMMENT == showType) {
			CommentEvent event = new CommentEvent();
			event.setSuccess(true);
			EventBus.getDefault().post(event);
		} else if (EVALUATE_TEACHER_COMMENT == showType) {
			// 给学员评论
			String evaluteString = etEvaluate.getText().toString();
			// Teacher mode posts a comment object built locally from the entered text and grade,
			// keyed by reportId, then an AddCommunication event with talk type "1".
			PlanReportDetailBean.MessageListBean teacherComment = new PlanReportDetailBean.MessageListBean();
			teacherComment.setId(reportId);

			PlanReportDetailBean.MessageListBean.MentorCommentBean teacherInfo = new PlanReportDetailBean.MessageListBean.MentorCommentBean();
			teacherInfo.setContent(evaluteString);
			teacherInfo.setGrade(String.valueOf(teacherGrade));

			teacherComment.setMentorComment(teacherInfo);
			EventBus.getDefault().post(teacherComment);
			AddCommunication communication = new AddCommunication();
			communication.setTalkType("1");
			communication.setSuccess(true);
			EventBus.getDefault().post(communication);
		}
		// Task mode reaches only this snackbar and finish, and posts no event.
		SnackbarUtils.showSnackbarDefault(toolbar, "评价成功").show();
		finish();
	}

	/**
	 * An inner class, so creating one needs an enclosing activity instance; it carries only the
	 * success flag.
	 */
	public class CommentEvent {
		private boolean success;

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}
	}
}
