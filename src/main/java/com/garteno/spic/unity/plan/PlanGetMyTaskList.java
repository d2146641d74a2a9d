/*
 * Holds one page of the user's task list: paging values as strings plus a list of TaskPlanListBean
 * rows. Each row extends PlanMainMultiItemEntiry and reports item type 2 through getItemType, so
 * it can share a list with other entries of that base and still be told apart from them. Each row
 * may also carry one TutoringListBean. The outer class implements Serializable, and every field is
 * a plain String, list or bean with unchecked accessors.
 */
package com.garteno.spic.unity.plan;

import com.garteno.spic.unity.PlanMainMultiItemEntiry;

import java.io.Serializable;
import java.util.List;

/**
 * 我的计划列表（获取我的任务列表）
 */
public class PlanGetMyTaskList implements Serializable{

    /**
     * Paging values come in and go out as text. To decide whether another page exists, a caller
     * parses pageIndex and totalPage (for example "2" against "3" leaves one more page) and must
     * handle null or non-numeric text itself.
     */
    private String pageIndex; //当前第几页
    private String pageSize;  //每页个数
    private String totalPage; //总页数
    private List<TaskPlanListBean> taskList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<TaskPlanListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskPlanListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * One task row. type, taskStatus and result each use numeric codes held as strings, so compare
     * them with equals against "1", "2" and so on, never by reference.
     */
    public static class TaskPlanListBean extends PlanMainMultiItemEntiry {
        private String answerCount;//回答数
        private String descp;//任务描述
        private String endDate;//结束时间
        private String id;//任务Id
        private String isNew;//是否有新评论
        private String lastCommDateTime;//最新的评论时间
        private String publishDatetime;//任务发布时间
        private String questionCount;//问答数量
        /**
         * reportCount and tutoringCount, like the other counts, are strings and need parsing
         * before they can be summed or compared.
         */
        private String reportCount;
        /**
         * By the listed codes, a lower number means a better grade, running from "1" down to "6".
         */
        private String result;//回答评价 1：优秀 2：良  3：中  4：及格  5：差 6:不及格
        private String taskStatus;//我的任务状态,1.已完成 2.进行中
        private String title;//任务标题
        private String tutoringCount;
        /**
         * Holds a single TutoringListBean object, not a collection, or null when unset.
         */
        private TutoringListBean tutoringList;
        private String type;//1：测评任务 2：课程任务
        public String getResult() {
            return result;
        }
        public void setResult(String result) {
            this.result = result;
        }
        public String getTaskStatus() {
            return taskStatus;
        }
        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getLastCommDateTime() {
            return lastCommDateTime;
        }

        public void setLastCommDateTime(String lastCommDateTime) {
            this.lastCommDateTime = lastCommDateTime;
        }

        public String getPublishDatetime() {
            return publishDatetime;
        }

        public void setPublishDatetime(String publishDatetime) {
            this.publishDatetime = publishDatetime;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
        }

        public String getReportCount() {
            return reportCount;
        }

        public void setReportCount(String reportCount) {
            this.reportCount = reportCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTutoringCount() {
            return tutoringCount;
        }

        public void setTutoringCount(String tutoringCount) {
            this.tutoringCount = tutoringCount;
        }

        public TutoringListBean getTutoringList() {
            return tutoringList;
        }

        public void setTutoringList(TutoringListBean tutoringList) {
            this.tutoringList = tutoringList;
        }


        // 列表中的任务条目类型
        @Override
        public int getItemType() {
            // The value is fixed at 2 for every row and ignores the type field, so test tasks and
            // course tasks share one item type; changing it changes which row kind any item-type
            // matching in list code selects.
            return 2;
        }

        /**
         * Tutoring details attached to a task: content, title, description and id, all plain
         * strings with unchecked accessors and no link back to the owning task.
         */
        public static class TutoringListBean {
            private String content;
            private String tutorinTitle;
            private String tutoringDescp;
            private String tutoringId;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTutorinTitle() {
                return tutorinTitle;
            }

            public void setTutorinTitle(String tutorinTitle) {
                this.tutorinTitle = tutorinTitle;
            }

            public String getTutoringDescp() {
                return tutoringDescp;
            }

            public void setTutoringDescp(String tutoringDescp) {
                this.tutoringDescp = tutoringDescp;
            }

            public String getTutoringId() {
                return tutoringId;
            }

            public void setTutoringId(String tutoringId) {
                this.tutoringId = tutoringId;
            }
        }
    }
}
