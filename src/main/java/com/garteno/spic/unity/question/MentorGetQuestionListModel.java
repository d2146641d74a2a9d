/*
 * Models one page of questions, with totalPage and questionList at the top. Each question has its
 * text, counts, origin fields, asker, latest answer and attached files. QuestionListBean extends
 * HomeFeedItem, so a question can be placed directly in the home list, and its constructor gives
 * it the question item type. QuestionListBean and LastAnswerObjBean are Serializable, so a
 * question can be written whole with Java serialization.
 */
package com.garteno.spic.unity.question;

import app.list.item.HomeFeedItem;
import com.garteno.spic.unity.plan.AttachMent;

import java.io.Serializable;
import java.util.List;

/**
 * One page of questions.
 */
public class MentorGetQuestionListModel {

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
     * A question. rsModule/rsType/rsId tell where it was asked (mentor, task or course).
     */
    public static class QuestionListBean extends HomeFeedItem implements Serializable {

        /**
         * Fixed so the serialized form does not depend on a UID computed from the class shape.
         * Change it only when a field change must break old serialized data.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String content;
        /**
         * A count held as text, for example "3"; nothing here keeps it in step with the answers.
         */
        private String answersNum;
        private String updateDatetime;
        /**
         * rsId, rsModule and rsType are stored independently; nothing here checks that they
         * describe the same origin.
         */
        private String rsId;
        private String rsModule;
        private String rsType;
        private UserObj userObj;
        /**
         * Null until set; holds only the latest answer, not the full list.
         */
        private LastAnswerObjBean lastAnswerObj;
        /**
         * Holds AttachMent directly rather than the RsListBean subclass, so any AttachMent
         * instance can be stored.
         */
        private List<AttachMent> resources;

        /** Shown as a question on the home list unless a caller sets another item type. */
        public QuestionListBean() {
            // Runs for every instance built with this constructor, so the item type is already set
            // before any field is filled.
            setItemType(HomeFeedItem.QUESTION);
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

        public String getAnswersNum() {
            return answersNum;
        }

        public void setAnswersNum(String answersNum) {
            this.answersNum = answersNum;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public void setUpdateDatetime(String updateDatetime) {
            this.updateDatetime = updateDatetime;
        }

        public String getRsId() {
            return rsId;
        }

        public void setRsId(String rsId) {
            this.rsId = rsId;
        }

        public String getRsModule() {
            return rsModule;
        }

        public void setRsModule(String rsModule) {
            this.rsModule = rsModule;
        }

        public String getRsType() {
            return rsType;
        }

        public void setRsType(String rsType) {
            this.rsType = rsType;
        }

        public UserObj getUserObj() {
            return userObj;
        }

        public void setUserObj(UserObj userObj) {
            this.userObj = userObj;
        }

        public LastAnswerObjBean getLastAnswerObj() {
            return lastAnswerObj;
        }

        public void setLastAnswerObj(LastAnswerObjBean lastAnswerObj) {
            this.lastAnswerObj = lastAnswerObj;
        }

        public List<AttachMent> getResources() {
            return resources;
        }

        public void setResources(List<AttachMent> resources) {
            this.resources = resources;
        }

        /**
         * The latest answer; userType "2" when a mentor wrote it.
         */
        public static class LastAnswerObjBean implements Serializable {

            /**
             * Needed because the question's lastAnswerObj field is written along with the question
             * during serialization; the fixed UID keeps this class's form stable.
             */
            private static final long serialVersionUID = 1L;

            private String id;
            private String content;
            /**
             * Any value other than "2" is stored unchanged; nothing here interprets it.
             */
            private String userType;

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

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
