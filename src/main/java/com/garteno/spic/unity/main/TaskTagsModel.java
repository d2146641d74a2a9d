/*
 * Holds the tags of one tag type, with that type stored beside the list rather than read from the
 * tags. Inside this file the simple name TagListBean refers to the nested class, not the class of
 * the same name in the find package. Each tag mixes string fields from the data with two boolean
 * flags kept in memory, which start false.
 */
package com.garteno.spic.unity.main;

import java.io.Serializable;
import java.util.List;

/**
 * Tags of one type (type is the requested type, set by the presenter).
 */
public class TaskTagsModel {

    /**
     * The outer type and each tag's own type field are separate; setting one does not change the
     * other.
     */
    private String type;
    /**
     * Null until set. The list is stored without copying, so later changes to it show through the
     * getter.
     */
    private List<TagListBean> tagList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    /**
     * A tag. isChecked "1" when chosen, "2" when not; isSystem "1" for system tags, "2" for own ones.
     * selectBoolean and selfCheck are local flags.
     */
    public static class TagListBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        /**
         * The accessors for pId are named getPId and setPId, with the P in upper case.
         */
        private String pId;
        private String title;
        private String descp;
        private String type;
        private String iconUrl;
        /**
         * isChecked and isSystem are strings, not booleans. A test on them compares text, and null
         * matches neither "1" nor "2".
         */
        private String isChecked;
        private String isSystem;
        private String createUser;
        /**
         * endDatetime is text, so comparing it with the current time needs parsing by the caller.
         */
        private String endDatetime;
        private String dataType;
        /**
         * selectBoolean and selfCheck are independent of isChecked. Changing either flag does not
         * update isChecked, and changing isChecked does not update the flags.
         */
        private boolean selectBoolean;
        private boolean selfCheck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescp() {
            return descp;
        }

        public void setDescp(String descp) {
            this.descp = descp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(String isChecked) {
            this.isChecked = isChecked;
        }

        public String getIsSystem() {
            return isSystem;
        }

        public void setIsSystem(String isSystem) {
            this.isSystem = isSystem;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getEndDatetime() {
            return endDatetime;
        }

        public void setEndDatetime(String endDatetime) {
            this.endDatetime = endDatetime;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public boolean isSelectBoolean() {
            return selectBoolean;
        }

        public void setSelectBoolean(boolean selectBoolean) {
            this.selectBoolean = selectBoolean;
        }

        public boolean isSelfCheck() {
            return selfCheck;
        }

        public void setSelfCheck(boolean selfCheck) {
            this.selfCheck = selfCheck;
        }
    }
}
