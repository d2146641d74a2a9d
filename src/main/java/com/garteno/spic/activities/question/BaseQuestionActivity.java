/*
 * Shared answer-input behaviour for question screens. Subclasses supply the answer EditText, the
 * default hint, the data repository and the presenter. inputMethodState watches decor-view layout
 * changes to tell whether the soft keyboard is up. While it is up, the hint shows the reply
 * target's title or the default hint, and users who fail UserHelper.isAllowed() get a real-name
 * dialog instead. Sending goes through clickToAnswerActivity and then requestSendAnswer, which
 * validates the text and hands a request map to the presenter. On success an AnswerSuccess event
 * is posted and the input is reset.
 */
package com.garteno.spic.activities.question;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.EditText;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.event.AnswerSuccess;
import com.garteno.spic.unity.question.AddQuestionAnswerModel;
import com.garteno.spic.view.dialog.RealNameDialog;

import app.navigation.UIHelper;
import app.question.AddAnswerPresenter;
import app.question.AddQuestionAnswerView;
import device.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseQuestionActivity extends BaseActivity implements AddQuestionAnswerView {

    /**
     * Reply target whose extras replace the send intent and supply the hint title. This class only
     * ever clears it, setting it to null whenever the keyboard is judged hidden.
     */
    protected Intent answerIntent;

    /**
     * Makes the first layout callback return early, so the layout pass on entry does not run the
     * keyboard logic.
     */
    boolean init = true;

    /**
     * Needs getEtClickAnswer() to return a live view. Each call registers one more layout listener
     * and binds the emoji filter again.
     */
    public void inputMethodState() {
        StringUtils.bindEmojiFilter(context, getEtClickAnswer());


        // 软键盘判定阈值：屏幕高度的三分之一
        final int keyboardThreshold = ScreenUtil.getScreenHeight(context) / 3;

        // The keyboard is judged shown when the layout bottom exceeds the visible frame bottom by
        // more than a third of the screen. For example, a 1920px screen gives a threshold of 640;
        // bottom 1920 with a visible bottom of 1000 gives a gap of 920, which is above 640, so the
        // keyboard branch runs.
        getWindow().getDecorView().addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

                    // 防止初次进入键盘和EditText变化,以及关闭activity出现的事件
                    if (init) {
                        init = false;
                        return;
                    }
                    Rect rect = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    // 软键盘隐藏
                    if (bottom != 0 && oldBottom != 0 && (bottom - rect.bottom) <= keyboardThreshold) {
                        // Keyboard hidden: drop the reply target so the next send uses the
                        // caller's intent, and restore the default hint.
                        answerIntent = null;
                        getEtClickAnswer().setHint(defualtHit());
                    } else {
                        //键盘显示
                        if (UserHelper.isAllowed()) {
                            // The TITLE extra becomes the hint only when a reply target exists and
                            // the title is non-empty.
                            if (!(answerIntent == null) && !TextUtils.isEmpty(answerIntent.getStringExtra("TITLE"))) {
                                getEtClickAnswer().setHint(answerIntent.getStringExtra("TITLE"));
                            } else {
                                getEtClickAnswer().setHint(defualtHit());
                            }
                        } else {

                            String stringBuilder = context.getString(R.string.common_answer);
                            // Users who are not allowed get a dialog whose listener opens the
                            // ID-card completion screen. The keyboard is then forced closed so no
                            // text can be typed.
                            RealNameDialog promptDialog = new RealNameDialog(context, stringBuilder);
                            promptDialog.setListener(() -> {

                                Intent intent = new Intent();
                                UIHelper.showPersonModifyIDCardCompleteActivity(this, intent);
                            });
                            promptDialog.show();
                            KeyboardUtils.setSoftInputVisible(getEtClickAnswer(), false);
                        }
                    }
                });
    }

    /***
     * 点击发送按钮发送评论
     */
    public void clickToAnswerActivity(Intent intent) {

        // With a reply target set, it becomes the intent that is sent, but it first takes the
        // imageId list from the passed intent. This mutates answerIntent itself.
        if (!(answerIntent == null)) {
            answerIntent.putStringArrayListExtra("imageId", intent.getStringArrayListExtra("imageId"));
            intent = answerIntent;
        }
        requestSendAnswer(intent);
    }

    public abstract DataRepository getDataManager();

    /***
     * 执行发送评论网络请求
     */
    private void requestSendAnswer(Intent intent) {
        // Content is trimmed first. Empty text or text over 2000 characters shows a snackbar and
        // sends nothing. For example, "  hi  " becomes "hi", length 2, and passes.
        Map<String, Object> map = new HashMap<>();

        map.put("answerId", intent.getStringExtra("ANSWERID"));

        String content = getEtClickAnswer().getText().toString().trim();
        if (StringUtils.isEmpty(content) || "".equalsIgnoreCase(content)) {
            SnackbarUtils.showActivityLongSnackbar(activity, "").show();
            return;
        }
        if (content.length() > 2000) {
            SnackbarUtils.showActivityLongSnackbar(activity, "不能超过二千字").show();
            return;
        }

        map.put("content", content);
        // The author is the user_id held in the repository's user cache.
        map.put("createUser", getDataManager().getUserCache().getString("user_id"));
        map.put("",
                "");
        //回复的的ID
        map.put("pid", intent.getStringExtra("PID"));
        //问题id回复 或者别人的都要传递
        map.put("quesitonId", intent.getStringExtra("QUESITON_ID"));

        // 1为回答 2为回复
        map.put("type", intent.getStringExtra("type"));
        // imageId is always present in the map, as an empty list when the intent carries none.
        if (intent.getStringArrayListExtra("imageId") != null) {
            map.put("imageId", intent.getStringArrayListExtra("imageId"));
        } else {
            map.put("imageId", new ArrayList<String>());
        }

        getAddQuestionAnswerPresenter().requestAddAnswerOrReply(map);
    }

    @Override
    public void addQuestionAnswerSuccess(AddQuestionAnswerModel addQuestionAnswerModel) {
        AnswerSuccess answerSuccess = new AnswerSuccess();
        answerSuccess.setAnswerModel(addQuestionAnswerModel);
        EventBus.getDefault().post(answerSuccess);
        getEtClickAnswer().setText("");
        getEtClickAnswer().setHint(defualtHit());
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * The single input field read for content and used for hints and keyboard control.
     */
    public abstract EditText getEtClickAnswer();

    /**
     * Hint restored whenever there is no reply target or after a successful send.
     */
    public abstract String defualtHit();

    //发送回答的内容
    public abstract AddAnswerPresenter getAddQuestionAnswerPresenter();


}
