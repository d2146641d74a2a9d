package com.garteno.spic.base;

/**
 * Values shared across screens: the labels and codes of the education and study-time choices,
 * the yes/no codes of a task's flags, analytics keys, and the state screens hand each other.
 */
public class Constants {

    /** Folder under external storage that downloads go to, as FileDownloader builds it. */
    public static final String DOWNLOAD_DIR = "/spicDownload/";

    public static final String CHANNEL = "spic";
    public static final String TD_APP_ID = "<TD_APP_ID>";
    public static final String TD_FALLBACK_APP_ID = "<TD_FALLBACK_APP_ID>";
    public static final String TD_CHANNEL_ID = "spic";

    /** Education labels; a level's code is its 1-based index (UserHelper.textToIndex). */
    public static final String[] indexLabels = {"高中及以下", "大专", "本科", "硕士", "博士"};
    public static final String[] EDUCATION_LEVELS = indexLabels;
    public static final String[] EDUCATION_OPTIONS = indexLabels;
    /** The education code sent when none is chosen. */
    public static final String EDUCATION_NONE = "0";

    /** Study-time codes and their labels, in the same order (UserHelper.codeToLabel). */
    public static final String[] valueCodes = {"1", "2", "3"};
    public static final String[] valueLabels = {"工作日", "周末", "不限"};
    public static final String[] STUDY_TIME_OPTIONS = valueLabels;

    public static final String PROJECT_YES = "1";
    public static final String PROJECT_NO = "2";
    public static final String SELF_YES = "1";
    public static final String SELF_NO = "2";

    /** The easemob id of the group created last, which its chat then opens. */
    public static String createdGroupId;
    /** The task list type the "my tasks" screen shows: "1" or "2". */
    public static String currentType = "1";
    public static boolean isAppVisible = true;
}
