package com.garteno.spic.unity.main;

import app.list.item.HomeFeedItem;

import java.io.Serializable;

/**
 * A recommended special topic shown on the home list.
 */
public class Special extends HomeFeedItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String imgUrl;
    private String url;
    private String browser;

    /** Shown as a special topic on the home list unless a caller sets another item type. */
    public Special() {
        setItemType(HomeFeedItem.SPECIAL);
    }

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

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }
}
