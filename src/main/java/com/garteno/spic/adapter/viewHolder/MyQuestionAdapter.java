/*
 * Binds each row of the fragment_main_question_item layout for a list whose items are cast to
 * question beans, with an optional multi-select checkbox. convert hands each item to bindQuestion,
 * which picks the question or answer binder by the questionMode flag set at construction, then
 * shows or hides the checkbox row from the checkable flag. The question binder also shows the
 * item's creation time as relative text through DateUtils2. The answer binder fills only the
 * question, the answer and the like count. Each binder fills views only when the item is the bean
 * type it tests for.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;
import com.garteno.spic.unity.question.MyQuestionListModel;
import com.chad.library.adapter.base.BaseViewHolder;

import app.list.item.HomeFeedItem;

public class MyQuestionAdapter extends BaseAdapter {
	/**
	 * Read only inside bindQuestion, so a change reaches each row only when that row is bound
	 * again.
	 */
	private boolean checkable;
	/**
	 * Fixed by a constructor; no setter exists.
	 */
	private boolean questionMode;
	Activity activity;
	/**
	 *
	 * @param activity
	 * @param questionMode 该模式的值为true,则进入问题的模式，如果是false,则是答案的模式
	 */
	public MyQuestionAdapter(Activity activity, boolean questionMode) {
		super(R.layout.fragment_main_question_item);
		this.activity = activity;
		this.questionMode = questionMode;
	}

	/**
	 * Defaults to question mode, the same as passing true to the other constructor.
	 */
	public MyQuestionAdapter(Activity activity) {
		super(R.layout.fragment_main_question_item);
		this.activity = activity;
		questionMode = true;
	}

	@Override
	protected void convert(BaseViewHolder holder, Object o) {
		// The cast is unchecked, so a list item of any other type throws ClassCastException before
		// any view is touched.
		bindQuestion(holder, (MyQuestionListModel.QuestionListBean) o);
	}

	protected void bindQuestion(BaseViewHolder holder, final MyQuestionListModel.QuestionListBean item) {
		// Both branches register the same row-container click; only the detail binder differs.
		if (questionMode) {
			holder.addOnClickListener(R.id.ll_fragment_main_question_item);
			bindQuestionDetail(holder, item);
		} else {
			holder.addOnClickListener(R.id.ll_fragment_main_question_item);
			bindAnswerDetail(holder, item);
		}
		// 多选
		RelativeLayout llCheckboxLayout = (RelativeLayout) holder.getView(R.id.ll_checkbox);
		// Both branches set visibility because recycled rows would otherwise keep the checkbox
		// state from their previous item.
		if (checkable) {
			llCheckboxLayout.setVisibility(View.VISIBLE);
			CheckBox llCheckbox = (CheckBox) holder.getView(R.id.cb_check_status);
			// The checked state comes from the item, so selection changes must be written to the
			// item and the row rebound.
			llCheckbox.setChecked(item.isSelect());
		} else {
			llCheckboxLayout.setVisibility(View.GONE);
		}
		holder.addOnClickListener(R.id.ll_layout);
	}


	/**
	 * Question layout: hides the head, both footers, the answer block and the divider, and shows
	 * the my-question block and the answer text view. It does nothing when the item is not a
	 * QuestionListBean.
	 */
	private void bindQuestionDetail(BaseViewHolder holder, HomeFeedItem item) {
		if (item instanceof MyQuestionListModel.QuestionListBean) {
			holder.addOnClickListener(R.id.ll_fragment_main_question_item);
			final MyQuestionListModel.QuestionListBean questionListBean = (MyQuestionListModel.QuestionListBean) item;
			TextView tv_fragment_main_quetion_item_creattime = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_creattime);//发布文字
			TextView tv_fragment_main_quetion_item_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_number);//回答发布的问题
			TextView tv_fragment_main_quetion_item_question = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_question);//问题
			TextView tv_fragment_main_quetion_item_my_question_time = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_my_question_time);
			TextView tv_fragment_main_quetion_item_answer = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_answer);//回答
			TextView tv_fragment_main_quetion_item_my_question_ask_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_my_question_ask_number);//我的问题
			View view_fragment_main_question_item_line = holder.getView(R.id.view_fragment_main_question_item_line);//问题和回答中间分割线
			TextView tv_fragment_main_quetion_item_like_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_like_number);//赞的数量
			LinearLayout ll_fragment_main_question_item_my_qeustion = (LinearLayout) holder.getView(R.id.ll_fragment_main_question_item_my_qeustion);//问题
			RelativeLayout rel_fragment_main_question_item_head = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_head);//title
			RelativeLayout rel_fragment_main_question_item_answer = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_answer);//回答
			RelativeLayout rel_fragment_main_question_item_foot_time = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_foot_time);//问题底部几人回答
			RelativeLayout rel_fragment_main_question_item_foot_good = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_foot_good);//问题底部赞
			rel_fragment_main_question_item_head.setVisibility(View.GONE);
			tv_fragment_main_quetion_item_answer.setVisibility(View.VISIBLE);
			rel_fragment_main_question_item_foot_time.setVisibility(View.GONE);
			rel_fragment_main_question_item_foot_good.setVisibility(View.GONE);
			rel_fragment_main_question_item_answer.setVisibility(View.GONE);
			view_fragment_main_question_item_line.setVisibility(View.GONE);
			ll_fragment_main_question_item_my_qeustion.setVisibility(View.VISIBLE);
			if (questionListBean != null) {
				tv_fragment_main_quetion_item_question.setText(questionListBean.getContent());
				// The null check keeps a missing creation time from reaching formatTimeAgoSimple,
				// whose output fills the time view.
				if (questionListBean.getCreateDatetime() != null){
					tv_fragment_main_quetion_item_my_question_time.setText(DateUtils2.formatTimeAgoSimple(questionListBean.getCreateDatetime()));//发布时间
				}
				// Example: answersNum 3 gives "3人回答".
				tv_fragment_main_quetion_item_my_question_ask_number.setText(questionListBean.getAnswersNum() + "人回答");//我的问题
				tv_fragment_main_quetion_item_like_number.setText(questionListBean.getAdmiresNum());//点赞数量
				// The question view above is set even for null content, which clears it; the
				// answer view is written only when content is non-null.
				if (questionListBean.getContent() != null) {
					tv_fragment_main_quetion_item_answer.setText(questionListBean.getContent());
				}
			}
		}
	}
	/**
	 * 回答
	 * @param holder
	 * @param item
	 */
	private void bindAnswerDetail(BaseViewHolder holder, HomeFeedItem item) {
		// Answer layout: hides the head and the answer-count footer and shows the like footer.
		// Unlike MyAnswerAdapter, it sets no comment count and no like icon.
		if (item instanceof MyQuestionInfoListModel.AnswersListBean) {
			holder.addOnClickListener(R.id.ll_fragment_main_question_item);
			final MyQuestionInfoListModel.AnswersListBean answersListBean = (MyQuestionInfoListModel.AnswersListBean) item;
			TextView tv_fragment_main_quetion_item_creattime = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_creattime);//发布文字
			TextView tv_fragment_main_quetion_item_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_number);//回答发布的问题
			TextView tv_fragment_main_quetion_item_question = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_question);//问题
			TextView tv_fragment_main_quetion_item_answer = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_answer);//回答
			TextView tv_fragment_main_quetion_item_answer_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_answer_number);//评论数量
			TextView tv_fragment_main_quetion_item_like_number = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_like_number);//赞的数量
			RelativeLayout rel_fragment_main_question_item_head = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_head);//title
			RelativeLayout rel_fragment_main_question_item_answer = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_answer);//回答
			RelativeLayout rel_fragment_main_question_item_foot_time = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_foot_time);//问题底部几人回答
			RelativeLayout rel_fragment_main_question_item_foot_good = (RelativeLayout) holder.getView(R.id.rel_fragment_main_question_item_foot_good);//问题底部赞
			rel_fragment_main_question_item_head.setVisibility(View.GONE);
			rel_fragment_main_question_item_foot_time.setVisibility(View.GONE);
			rel_fragment_main_question_item_foot_good.setVisibility(View.VISIBLE);
			if (answersListBean != null) {
				// The answer block is hidden only for null content; an empty string keeps it
				// visible.
				if (answersListBean.getContent() != null) {
					rel_fragment_main_question_item_answer.setVisibility(View.VISIBLE);
				} else {
					rel_fragment_main_question_item_answer.setVisibility(View.GONE);
				}
				// The question text is set only when the answer carries a question object.
				if (answersListBean.getQuestionObj() != null) {
					tv_fragment_main_quetion_item_question.setText(answersListBean.getQuestionObj().getContent());
				}
				tv_fragment_main_quetion_item_like_number.setText(answersListBean.getAdmiresNum());//点赞数量
				if (answersListBean.getContent() != null) {
					tv_fragment_main_quetion_item_answer.setText(answersListBean.getContent());//个人回答的内容
				}
			}

		}
	}

	/**
	 * Only stores the flag; call a notify method on the adapter afterwards so the visible rows are
	 * rebound.
	 */
	public void setCheckable(boolean isCheckAll) {
		this.checkable = isCheckAll;
	}

	public boolean isCheckable() {
		return checkable;
	}

}
