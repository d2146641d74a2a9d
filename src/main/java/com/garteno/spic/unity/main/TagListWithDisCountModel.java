/*
 * Holds a two-level tag tree. Each top-level tag carries a course count, a selection flag kept in
 * memory and a list of child tags. Each child carries its own count and a favour flag. Counts are
 * strings, so any sum or sort needs parsing. None of the three classes implements Serializable,
 * and every list is null until set.
 */
package com.garteno.spic.unity.main;

import java.util.List;

/**
 * Course tags with the number of courses under each.
 */
public class TagListWithDisCountModel {

    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {

        private String id;
        private String title;
        /**
         * rsCount is text, so summing child counts needs parsing first. For example, "3" and "4"
         * must become 3 and 4 to give 7; joining the strings would give "34".
         */
        private String rsCount;
        /**
         * Kept only on the object: it starts false and changes only through setSelectBoolean.
         */
        private boolean selectBoolean;
        /**
         * ChildListBean has no child list of its own, so the tree never goes deeper than two
         * levels.
         */
        private List<ChildListBean> childList;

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

        public String getRsCount() {
            return rsCount;
        }

        public void setRsCount(String rsCount) {
            this.rsCount = rsCount;
        }

        public boolean isSelectBoolean() {
            return selectBoolean;
        }

        public void setSelectBoolean(boolean selectBoolean) {
            this.selectBoolean = selectBoolean;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBean> childList) {
            this.childList = childList;
        }

        /**
         * hasFavour "1" when chosen, "2" when not.
         */
        public static class ChildListBean {

            private String id;
            private String title;
            private String rsCount;
            /**
             * Tests on this field compare text. A null value, or any value other than "1" or "2",
             * matches neither case.
             */
            private String hasFavour;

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

            public String getRsCount() {
                return rsCount;
            }

            public void setRsCount(String rsCount) {
                this.rsCount = rsCount;
            }

            public String getHasFavour() {
                return hasFavour;
            }

            public void setHasFavour(String hasFavour) {
                this.hasFavour = hasFavour;
            }
        }
    }
}
