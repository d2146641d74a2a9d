/*
 * Holds one page of files shared in a chat: the page count and that page's files as
 * ResourceListBean entries. Only the entries implement Serializable, so a single file entry can be
 * serialized on its own while the page wrapper cannot. All fields are read and written through
 * plain accessors with no checks.
 */
package com.garteno.spic.unity.chat;

import java.io.Serializable;
import java.util.List;

/**
 * One page of files shared in a chat. size is the file length in bytes; check is a local flag.
 */
public class ResourceList {

    /**
     * An int that reads 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int totalPage;
    private List<ResourceListBean> resourceList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ResourceListBean> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<ResourceListBean> resourceList) {
        this.resourceList = resourceList;
    }

    public static class ResourceListBean implements Serializable {

        /**
         * Fixed so serialized entries stay readable after compatible field changes.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String showUrl;
        private String type;
        /**
         * A long, so files larger than the int limit of 2,147,483,647 bytes (about 2 GB) still
         * fit; 0 when unset.
         */
        private long size;
        private String createDatetime;
        private String fromName;
        private String userName;
        /**
         * Starts false, so every entry is unchecked when built.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getFromName() {
            return fromName;
        }

        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
