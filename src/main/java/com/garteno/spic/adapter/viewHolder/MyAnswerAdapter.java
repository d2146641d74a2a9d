/*
 * Binds each row of the fragment_main_question_item layout for a list whose items are cast to
 * answer beans, with an optional multi-select checkbox. The base adapter calls convert for each
 * row, which hands the item to bindAnswer. bindAnswer picks one of two detail binders by the
 * questionMode flag, which is fixed at construction, then shows or hides the checkbox row from the
 * checkable flag, which can change at any time. Each detail binder shows or hides sections of the
 * shared layout and fills text only when the item is the bean type it tests for. Clicks on the row
 * container and on ll_layout are registered as child clicks, so the screen that owns the adapter
 * handles them.
 */
package com.garteno.spic.adapter.viewHolder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;
import com.garteno.spic.unity.question.MyQuestionListModel;
import com.chad.library.adapter.base.BaseViewHolder;

import app.list.item.HomeFeedItem;

public class MyAnswerAdapter extends BaseAdapter {
	/**
	 * When true, every row bound afterwards shows its checkbox. The flag is read only at bind
	 * time, so rows already on screen keep their old state until they are bound again.
	 */
	private boolean checkable;
	/**
	 * Set only by a constructor and no setter exists, so changing mode needs a new adapter.
	 */
	private boolean questionMode;
	Activity activity;
	/**
	 *
	 * @param activity
	 * @param questionMode 该模式的值为true,则进入问题的模式，如果是false,则是答案的模式
	 */
	public MyAnswerAdapter(Activity activity, boolean questionMode) {
		super(R.layout.fragment_main_question_item);
		this.activity = activity;
		this.questionMode = questionMode;
	}

	/**
	 * Defaults to question mode, the same as passing true to the other constructor.
	 */
	public MyAnswerAdapter(Activity activity) {
		super(R.layout.fragment_main_question_item);
		this.activity = activity;
		questionMode = true;
	}

	@Override
	protected void convert(BaseViewHolder holder, Object o) {
		// The cast is unchecked, so any list item that is not an AnswersListBean throws
		// ClassCastException here.
		bindAnswer(holder, (MyQuestionInfoListModel.AnswersListBean) o);
	}

	protected void bindAnswer(BaseViewHolder holder, final MyQuestionInfoListModel.AnswersListBean item) {
		// Both branches register the same child click on the row container; only the detail binder
		// differs.
		if (questionMode) {
			holder.addOnClickListener(R.id.ll_fragment_main_question_item);
			bindQuestionDetail(holder, item);
		} else {
			holder.addOnClickListener(R.id.ll_fragment_main_question_item);
			bindAnswerDetail(holder, item);
		}
		// 多选
		RelativeLayout llCheckboxLayout = (RelativeLayout) holder.getView(R.id.ll_checkbox);
		// Visibility is set in both branches because rows are recycled: a row last bound while
		// checkable would otherwise keep showing its checkbox.
		if (checkable) {
			llCheckboxLayout.setVisibility(View.VISIBLE);
			CheckBox llCheckbox = (CheckBox) holder.getView(R.id.cb_check_status);
			// Selection state lives in the item, so toggling a row means updating isSelect on the
			// item and rebinding it.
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
			TextView tv_fragment_main_quetion_item_my_question_time = (TextView) holder.getView(R.id.tv_fragment_main_quetion_item_my_question_time);//回答数量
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
				// Example: answersNum 5 puts "5人回答" in both this view and the ask-number view.
				tv_fragment_main_quetion_item_my_question_time.setText(questionListBean.getAnswersNum() + "人回答");//回答数量
				tv_fragment_main_quetion_item_my_question_ask_number.setText(questionListBean.getAnswersNum() + "人回答");//我的问题
				tv_fragment_main_quetion_item_like_number.setText(questionListBean.getAdmiresNum());//点赞数量
				// The question view above gets the content even when it is null, which clears it;
				// the answer view is written only for non-null content.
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
		// Answer layout: hides the head and the answer-count footer and shows the like footer. It
		// does nothing when the item is not an AnswersListBean.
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
				// The answer block is hidden only for null content; an empty string still shows
				// it.
				if (answersListBean.getContent() != null) {
					rel_fragment_main_question_item_answer.setVisibility(View.VISIBLE);
				} else {
					rel_fragment_main_question_item_answer.setVisibility(View.GONE);
				}
				if (answersListBean.getQuestionObj() != null) {
					tv_fragment_main_quetion_item_question.setText(answersListBean.getQuestionObj().getContent());
				}
				// Example: replysNum 2 gives "2人评论".
				tv_fragment_main_quetion_item_answer_number.setText(answersListBean.getReplysNum() + "人评论");//主评数量
				tv_fragment_main_quetion_item_like_number.setText(answersListBean.getAdmiresNum());//点赞数量
				// Calling equalsIgnoreCase on the literal means a null hasAdmire does not throw;
				// it falls to the unliked icon, as does any value other than "1".
				if ("1".equalsIgnoreCase(answersListBean.getHasAdmire())) {
					Drawable drawable = holder.getConvertView().getContext().getResources().getDrawable(R.mipmap.question_thumbup);
					// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					// setCompoundDrawables draws with the drawable's current bounds, which is why
					// setBounds comes first. The first argument places the icon on the left. Both
					// branches set an icon, so a recycled row never keeps the previous item's like
					// state.
					tv_fragment_main_quetion_item_like_number.setCompoundDrawables(drawable, null, null, null);
				} else {
					Drawable drawable = holder.getConvertView().getContext().getResources().getDrawable(R.mipmap.question_unthumbup);
					// 这一步必须要做,否则不会显示.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					tv_fragment_main_quetion_item_like_number.setCompoundDrawables(drawable, null, null, null);
				}

				if (answersListBean.getContent() != null) {
					tv_fragment_main_quetion_item_answer.setText(answersListBean.getContent());//个人回答的内容
				}
			}

		}
	}

	/**
	 * Only stores the flag; rows change when they are next bound, so call a notify method on the
	 * adapter after switching.
	 */
	public void setCheckable(boolean isCheckAll) {
		this.checkable = isCheckAll;
	}

	public boolean isCheckable() {
		return checkable;
	}

}
