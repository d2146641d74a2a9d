/*
 * Holds one page of discover content: a page count, the entries as ClassListBean and the tags of
 * the list. Each ClassListBean is also a HomeFeedItem, so the same object can sit in the home
 * feed, with its row kind set in its constructor. An entry may carry one main ResourceBean, a list
 * of further ones and its own tags. Counts, dates and flags are strings stored as given, and each
 * accessor reads or writes one field with no checks.
 */
package com.garteno.spic.unity.find;

import app.list.item.HomeFeedItem;

import java.io.Serializable;
import java.util.List;

/**
 * One page of discover items and the tags of the list.
 */
public class DiscoverGetDiscoverListModel {

    /**
     * Text, so paging code must parse it; Integer.parseInt on null or a non-number throws
     * NumberFormatException.
     */
    private String totalPage;
    /**
     * Null until set, not an empty list, so callers must check for null before looping.
     */
    private List<ClassListBean> classList;
    /**
     * Tags of the whole list; each entry keeps its own tags separately in tagListBeen.
     */
    private List<TagListBean> tagList;

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    /**
     * A course, micro journal or activity. contentType "1" web, "2" link, "3" audio;
     * isAdmire "1" when liked, "2" when not. end and select are local flags.
     */
    public static class ClassListBean extends HomeFeedItem implements Serializable {

        /**
         * Fixed so serialized entries stay readable after compatible field changes.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String title;
        private String introduction;
        private String content;
        /**
         * A text code; a value outside the three known ones is stored unchanged, as nothing here
         * rejects it.
         */
        private String contentType;
        private String imgUrl;
        private String url;
        private String barType;
        /**
         * Duration is text, with no unit or format enforced here.
         */
        private String duration;
        /**
         * Created, published and browse times are separate strings; none is derived from another.
         */
        private String createDatetime;
        private String publishDatetime;
        private String browDatetime;
        private String pageView;
        /**
         * Counters stored as text; nothing here changes them, so an increment after a like or a
         * play must parse the value, add one and write it back, for example "12" becomes "13".
         */
        private String playNum;
        private String admireNum;
        private String commentNum;
        /**
         * Independent of admireNum: setting one does not update the other.
         */
        private String isAdmire;
        /**
         * One main resource; sysDiscoverResourceRsList holds further ones and the two are not
         * linked.
         */
        private ResourceBean resource;
        private List<ResourceBean> sysDiscoverResourceRsList;
        private List<TagListBean> tagListBeen;
        /**
         * Both local flags start false.
         */
        private boolean end;
        private boolean select;

        /** Shown as a course on the home list unless a caller sets another item type. */
        public ClassListBean() {
            // Runs at construction, so every entry carries a row kind from the start, taken from
            // the HomeFeedItem constant.
            setItemType(HomeFeedItem.COURSE);
        }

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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBarType() {
            return barType;
        }

        public void setBarType(String barType) {
            this.barType = barType;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public void setCreateDatetime(String createDatetime) {
            this.createDatetime = createDatetime;
        }

        public String getPublishDatetime() {
            return publishDatetime;
        }

        public void setPublishDatetime(String publishDatetime) {
            this.publishDatetime = publishDatetime;
        }

        public String getBrowDatetime() {
            return browDatetime;
        }

        public void setBrowDatetime(String browDatetime) {
            this.browDatetime = browDatetime;
        }

        public String getPageView() {
            return pageView;
        }

        public void setPageView(String pageView) {
            this.pageView = pageView;
        }

        public String getPlayNum() {
            return playNum;
        }

        public void setPlayNum(String playNum) {
            this.playNum = playNum;
        }

        public String getAdmireNum() {
            return admireNum;
        }

        public void setAdmireNum(String admireNum) {
            this.admireNum = admireNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getIsAdmire() {
            return isAdmire;
        }

        public void setIsAdmire(String isAdmire) {
            this.isAdmire = isAdmire;
        }

        public ResourceBean getResource() {
            return resource;
        }

        public void setResource(ResourceBean resource) {
            this.resource = resource;
        }

        public List<ResourceBean> getSysDiscoverResourceRsList() {
            return sysDiscoverResourceRsList;
        }

        public void setSysDiscoverResourceRsList(List<ResourceBean> sysDiscoverResourceRsList) {
            this.sysDiscoverResourceRsList = sysDiscoverResourceRsList;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show in the entry.
         */
        public List<TagListBean> getTagListBeen() {
            return tagListBeen;
        }

        public void setTagListBeen(List<TagListBean> tagListBeen) {
            this.tagListBeen = tagListBeen;
        }

        public boolean isEnd() {
            return end;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One attached resource with an id, name, type and display url. It implements Serializable
         * because ClassListBean does: a field holding a non-serializable object would make writing
         * the entry fail with NotSerializableException.
         */
        public static class ResourceBean implements Serializable {

            /**
             * Fixed at 1 for the same reason as the entry's own version.
             */
            private static final long serialVersionUID = 1L;

            private String id;
            private String name;
            private String type;
            private String showUrl;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getShowUrl() {
                return showUrl;
            }

            public void setShowUrl(String showUrl) {
                this.showUrl = showUrl;
            }
        }
    }
}
