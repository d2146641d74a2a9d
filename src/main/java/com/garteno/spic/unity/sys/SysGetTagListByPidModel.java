/*
 * Holds a two-level tag tree: a list of TagListBean entries, each with an id, a title and its own
 * list of ChildTagListBean children carrying childId and childTitle. Nothing here links a child
 * back to its parent or checks ids for duplicates, so a child belongs to a parent only by sitting
 * in that parent's list.
 */
package com.garteno.spic.unity.sys;

import java.util.List;

/**
 * Tags under a parent tag, each with its child tags.
 */
public class SysGetTagListByPidModel {

    private List<TagListBean> tagList;

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    public static class TagListBean {

        private String id;
        private String title;
        /**
         * May be null if it was never set, so code walking the tree must check it before
         * iterating.
         */
        private List<ChildTagListBean> childTagList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildTagListBean> getChildTagList() {
            return childTagList;
        }

        public void setChildTagList(List<ChildTagListBean> childTagList) {
            this.childTagList = childTagList;
        }

        public static class ChildTagListBean {

            private String childId;
            private String childTitle;

            public String getChildId() {
                return childId;
            }

            public void setChildId(String childId) {
                this.childId = childId;
            }

            public String getChildTitle() {
                return childTitle;
            }

            public void setChildTitle(String childTitle) {
                this.childTitle = childTitle;
            }
        }
    }
}
