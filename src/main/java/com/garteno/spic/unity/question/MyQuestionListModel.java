/*
 * Models one page of the user's own questions. Each has its text, creation time, answer and like
 * counts as text, and a local selection flag. QuestionListBean extends HomeFeedItem, starts with
 * the user-question item type and is Serializable.
 */
package com.garteno.spic.unity.question;

import app.list.item.HomeFeedItem;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's questions.
 */
public class MyQuestionListModel {

    /**
     * Kept as the text received; not parsed.
     */
    private String totalPage;
    private List<QuestionListBean> questionList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    /**
     * A question of the user; select is a local flag.
     */
    public static class QuestionListBean extends HomeFeedItem implements Serializable {

        /**
         * Fixed so that serialized copies keep matching this class even when its computed UID
         * would change.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String content;
        /**
         * Kept as the text received; not parsed into a date here.
         */
        private String createDatetime;
        /**
         * Counts held as text, for example "5"; not parsed here.
         */
        private String answersNum;
        private String admiresNum;
        /**
         * False on every new bean; only setSelect changes it.
         */
        private boolean select;

        /** Shown as a question of the user on the home list unless a caller sets another item type. */
        public QuestionListBean() {
            // Set in the constructor, so each bean is ready for the home list before its fields
            // are filled.
            setItemType(HomeFeedItem.MY_QUESTION_LIST);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getAnswersNum() {
            return answersNum;
        }

        public void setAnswersNum(String answersNum) {
            this.answersNum = answersNum;
        }

        public String getAdmiresNum() {
            return admiresNum;
        }

        public void setAdmiresNum(String admiresNum) {
            this.admiresNum = admiresNum;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
