/*
 * Holds the sort options of the course list as CueWordsListBean entries, each with an id, a label
 * and a sort value, all stored and returned as given without checks.
 */
package com.garteno.spic.unity.common;

import java.util.List;

/**
 * Sort options of the course list: contentX is the label, sortType the value sent back.
 */
public class AllSysCueWordsByCondationCueWords {

    /**
     * Null until set, not an empty list, so callers must check before looping.
     */
    private List<CueWordsListBean> cueWordsList;

    public List<CueWordsListBean> getCueWordsList() {
        return cueWordsList;
    }

    public void setCueWordsList(List<CueWordsListBean> cueWordsList) {
        this.cueWordsList = cueWordsList;
    }

    public static class CueWordsListBean {

        private String id;
        private String contentX;
        /**
         * Kept as text and not parsed or checked here.
         */
        private String sortType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContentX() {
            return contentX;
        }

        public void setContentX(String contentX) {
            this.contentX = contentX;
        }

        public String getSortType() {
            return sortType;
        }

        public void setSortType(String sortType) {
            this.sortType = sortType;
        }
    }
}
