/*
 * Serializable holder for one share action: title, text, page and image URLs, an optional video
 * URL, the target platform, a course ID and three int codes. The content and share codes each have
 * named constants with display strings that pair with them by value.
 */
package com.garteno.spic.unity;

import java.io.Serializable;

public class ShareBean implements Serializable {

    private String shareCourseID;

    /**
     * App type codes: 0 marks a class item, 1 a micro-journal item; AppType starts at 0 by Java
     * default.
     */
    public static final int APP_TYPE_CONTENT_CALSS = 0;
    public static final int APP_TYPE_CONTENT_MicroJournal = 1;
    private int AppType;
    /**
     * Starts at CONTENT_TYPE_H5 (0); naming the static constant declared below works because
     * static fields are set before any instance exists.
     */
    private int ContentType = CONTENT_TYPE_H5;
    private String  AppImageUrl;
    /**
     * Starts at 0, which equals SHARE_TYPE_SIMALL_CLASS.
     */
    private int shareType;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    private String videoUrl;

    /**
     * Code 1 pairs with the video label and code 0 with "H5".
     */
    public static final int CONTENT_TYPE_VODIE = 1;
    public static final int CONTENT_TYPE_H5 = 0;
    public static final String CONTENT_TYPE_H5_STRING = "H5";
    public static final String CONTENT_TYPE_VODIE_STRING = "视频";


    /**
     * Share codes 0 and 1 pair with the class and micro-journal labels below.
     */
    public static final int SHARE_TYPE_SIMALL_CLASS = 0;
    public static final int SHARE_TYPE_SIMALL_MicroJournal = 1;
    public static final String SHARE_TYPE_SIMALL_CLASS_STRING = "微课";
    public static final String SHARE_TYPE_SIMALL_MicroJournal_STRING = "微刊";

    public int getAppType() {
        return AppType;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }



    public String getShareCourseID() {
        return shareCourseID;
    }

    public void setShareCourseID(String shareCourseID) {
        this.shareCourseID = shareCourseID;
    }


    public String getAppImageUrl() {
        return AppImageUrl;
    }

    public void setAppImageUrl(String appImageUrl) {
        AppImageUrl = appImageUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getContentType() {
        return ContentType;
    }

    public void setContentType(int contentType) {
        ContentType = contentType;
    }



    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getPlatformToShare() {
        return platformToShare;
    }

    public void setPlatformToShare(String platformToShare) {
        this.platformToShare = platformToShare;
    }

    /**
     * Every field is a String or int, so default serialization covers the class; with no
     * serialVersionUID declared, adding or removing fields changes the computed one and older
     * serialized data no longer reads back.
     */
    private String title;
    private String url;
    private String titleUrl;
    private String text;
    private String ImageUrl;
    private String platformToShare;


}
