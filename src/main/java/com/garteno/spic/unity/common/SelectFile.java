/*
 * Describes one local file in an upload picker through plain accessors with no checks. Nothing
 * here keeps len and lenName in step, so code that changes one must also set the other.
 */
package com.garteno.spic.unity.common;

/**
 * A local file offered for upload: len in bytes, lenName the formatted size, type the extension.
 */
public class SelectFile {

    private String name;
    private String path;
    /**
     * A long, so files over the int limit of 2,147,483,647 bytes still fit; 0 when unset.
     */
    private long len;
    private String lenName;
    /**
     * Time is kept as text with no format enforced.
     */
    private String time;
    private String type;
    private String source;
    /**
     * Starts false, so every file is unselected when built.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLen() {
        return len;
    }

    public void setLen(long len) {
        this.len = len;
    }

    public String getLenName() {
        return lenName;
    }

    public void setLenName(String lenName) {
        this.lenName = lenName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
