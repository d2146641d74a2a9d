/*
 * Holds one page of messages: a page count as text and a list of message entries. Each entry
 * states what kind of message it is and, for notices, how to open it. Check type, then funcType,
 * before deciding what urlOrId holds. Task, mentor and mentee ids are also carried on each entry.
 * None of the classes is Serializable, and all fields are null until set.
 */
package com.garteno.spic.unity.message;

import java.util.List;

/**
 * One page of messages.
 */
public class SysGetMessageByTypeAndStatusModel {

    /**
     * The page count is text, so parse it before comparing it with a page index.
     */
    private String totalPage;
    private List<MessageListBean> messageList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    /**
     * type "1" system notice (funcType "1" link in urlOrId, "2" screen given by moduleType), "2" plain message.
     * isRead "1" when read.
     */
    public static class MessageListBean {

        private String id;
        private String type;
        private String message;
        private String createDatetime;
        /**
         * A read check is a text comparison with "1"; any other value, null included, fails that
         * comparison.
         */
        private String isRead;
        /**
         * funcType has a meaning only when type is "1".
         */
        private String funcType;
        /**
         * Holds a web link when funcType is "1" and an id for the screen named by moduleType when
         * funcType is "2". Its format cannot be checked without funcType.
         */
        private String urlOrId;
        private String moduleType;
        /**
         * These four ids are kept as text on the message; this class does not tie them to type or
         * funcType.
         */
        private String taskId;
        private String taskType;
        private String mentorId;
        private String menteeId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getFuncType() {
            return funcType;
        }

        public void setFuncType(String funcType) {
            this.funcType = funcType;
        }

        public String getUrlOrId() {
            return urlOrId;
        }

        public void setUrlOrId(String urlOrId) {
            this.urlOrId = urlOrId;
        }

        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getMentorId() {
            return mentorId;
        }

        public void setMentorId(String mentorId) {
            this.mentorId = mentorId;
        }

        public String getMenteeId() {
            return menteeId;
        }

        public void setMenteeId(String menteeId) {
            this.menteeId = menteeId;
        }
    }
}
