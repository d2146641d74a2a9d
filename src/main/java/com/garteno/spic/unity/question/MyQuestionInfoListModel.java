/*
 * Models one page of the user's answers. Each AnswersListBean carries its text, counts, liked
 * flag, a local selection flag and, in QuestionObjBean, the question it answers. It extends
 * HomeFeedItem and starts with the user-answer item type. Together with QuestionObjBean it is
 * Serializable, so an answer can be written whole with Java serialization.
 */
package com.garteno.spic.unity.question;

import app.list.item.HomeFeedItem;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's answers.
 */
public class MyQuestionInfoListModel {

    private String totalPage;
    private List<AnswersListBean> answersList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<AnswersListBean> getAnswersList() {
        return answersList;
    }

    public void setAnswersList(List<AnswersListBean> answersList) {
        this.answersList = answersList;
    }

    /**
     * An answer of the user; hasAdmire "1" when liked. select is a local flag.
     */
    public static class AnswersListBean extends HomeFeedItem implements Serializable {

        /**
         * A fixed UID keeps the serialized form from shifting when the class is recompiled and a
         * computed UID would change.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String content;
        /**
         * Counts held as text, for example "12"; not parsed or updated here.
         */
        private String admiresNum;
        private String hasAdmire;
        private String replysNum;
        private QuestionObjBean questionObj;
        /**
         * False on every new bean until setSelect changes it.
         */
        private boolean select;

        /** Shown as an answer of the user on the home list unless a caller sets another item type. */
        public AnswersListBean() {
            // Any bean made through this constructor already has its item type before any field is
            // set.
            setItemType(HomeFeedItem.MY_QUESTION_INFO);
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

        public String getReplysNum() {
            return replysNum;
        }

        public void setReplysNum(String replysNum) {
            this.replysNum = replysNum;
        }

        public QuestionObjBean getQuestionObj() {
            return questionObj;
        }

        public void setQuestionObj(QuestionObjBean questionObj) {
            this.questionObj = questionObj;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * The question this answer belongs to, reduced to its id and text; it is Serializable
         * because it is written out with the answer.
         */
        public static class QuestionObjBean implements Serializable {

            /**
             * Has its own fixed UID, independent of the enclosing answer's.
             */
            private static final long serialVersionUID = 1L;

            private String id;
            private String content;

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
        }
    }
}
