/*
 * Models one page of answers to a question, together with the total count. Each AnswersListBean
 * extends QuestionFeedItem and starts with the answer item type, so answers can sit directly in
 * the question details list. An answer carries its author in UserObj, one latest reply in
 * ReplysListItem and its attached files as AttachMent.
 */
package com.garteno.spic.unity.question;

import app.list.item.QuestionFeedItem;
import com.garteno.spic.unity.plan.AttachMent;

import java.util.List;

/**
 * One page of the answers to a question; answersTotalNum counts all of them.
 */
public class QuestionDetailAnswerModel {

    /**
     * The page count and the total are both text. answersTotalNum counts every page, so it can
     * exceed the size of this page's answersList.
     */
    private String totalPage;
    private String answersTotalNum;
    private List<AnswersListBean> answersList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public String getAnswersTotalNum() {
        return answersTotalNum;
    }

    public void setAnswersTotalNum(String answersTotalNum) {
        this.answersTotalNum = answersTotalNum;
    }

    public List<AnswersListBean> getAnswersList() {
        return answersList;
    }

    public void setAnswersList(List<AnswersListBean> answersList) {
        this.answersList = answersList;
    }

    /**
     * An answer to the question; replysList is its latest reply. hasAdmire "1" when liked.
     */
    public static class AnswersListBean extends QuestionFeedItem {

        private String id;
        private String content;
        /**
         * Kept as the text received; not parsed into a date.
         */
        private String updateDatetime;
        /**
         * The like count as text, for example "7"; it is not updated here when hasAdmire changes.
         */
        private String admiresNum;
        private String hasAdmire;
        private UserObj userObj;
        /**
         * A single ReplysListItem, not a collection.
         */
        private ReplysListItem replysList;
        /**
         * Null until set; stored as given, without copying.
         */
        private List<AttachMent> resources;

        /** Shown as an answer row of the question details list. */
        public AnswersListBean() {
            // Runs on every construction, so each answer is ready as a row before its fields are
            // set.
            setItemType(QuestionFeedItem.QUESTION_ANSWER);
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

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public String getAdmiresNum() {
            return admiresNum;
        }

        public void setAdmiresNum(String admiresNum) {
            this.admiresNum = admiresNum;
        }

        public String getHasAdmire() {
            return hasAdmire;
        }

        public void setHasAdmire(String hasAdmire) {
            this.hasAdmire = hasAdmire;
        }

        public UserObj getUserObj() {
            return userObj;
        }

        public void setUserObj(UserObj userObj) {
            this.userObj = userObj;
        }

        public ReplysListItem getReplysList() {
            return replysList;
        }

        public void setReplysList(ReplysListItem replysList) {
            this.replysList = replysList;
        }

        public List<AttachMent> getResources() {
            return resources;
        }

        public void setResources(List<AttachMent> resources) {
            this.resources = resources;
        }
    }
}
