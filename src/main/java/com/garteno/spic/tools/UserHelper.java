/*
 * Reads the signed-in user's state from the application's cache component under string keys such
 * as "user_id", "isMentor", "IDENTITY_STATUS", "name" and "rank", and turns stored codes into
 * booleans or display text. It also maps between code strings and the labels in the Constants
 * arrays, and checks contact membership through the chat client. checkLogin can also open
 * LoginActivity when no user id is cached.
 */
package com.garteno.spic.tools;

import android.content.Context;
import android.content.Intent;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.activities.login.LoginActivity;
import com.garteno.spic.base.Constants;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/** 用户工具类
 */
public class UserHelper {
    public static boolean enabled = true;

    public static boolean isLoggedIn() {
        return checkLogin(false);
    }

    public static boolean checkLogin(boolean isRedirect) {
        String user_id = BoilerplateApplication.getInstance().getComponent().getCache()
                .getString("user_id");
        if (!StringUtils.isEmpty(user_id)) {
            return true;
        }
        // A non-empty cached user_id is the only sign of being logged in. When it is missing and
        // isRedirect is true, LoginActivity starts from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
        if (isRedirect) {
            Context context = BoilerplateApplication.getAppContext();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return false;
    }


    public static boolean isMentor() {
        String str = BoilerplateApplication.getInstance().getComponent().getCache()
                .getString("isMentor");
        // Only "1" counts as mentor; "2", a missing value or anything else gives false.
        if ("1".equals(str)) {
            return true;
        } else if ("2".equals(str)) {
            return false;
        } else {
            return false;
        }
    }

    public static boolean isCurrentUser(String user_id) {
        String currentuser_id = BoilerplateApplication.getInstance().getComponent().getCache()
                .getString("user_id");
        // A missing or empty current id never matches, even when user_id is empty too.
        return !StringUtils.isEmpty(currentuser_id) && currentuser_id.equals(user_id);
    }

    public static boolean isAllowed() {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isIdentityVerified(boolean b, Context context) {
        String flag = BoilerplateApplication.getInstance().getComponent().getCache()
                .getString("IDENTITY_STATUS");
        // Status "1" or "3" counts as verified, compared case-insensitively; "2", null and any
        // other value do not.
        if ("1".equalsIgnoreCase(flag)) {
            return true;
        } else if ("2".equalsIgnoreCase(flag)) {
            return false;
        } else if ("3".equalsIgnoreCase(flag)) {
            return true;
        } else {
            return false;
        }
    }


    public static String getUserId() {
        String user_id = BoilerplateApplication.getInstance().getComponent().getCache()
                .getString("user_id");
        // Returns an empty string rather than null when no id is cached.
        return StringUtils.isEmpty(user_id) ? "" : user_id;
    }

    public static String genderToText(String gender) {
        // Codes "1" and "2" map to the male and female labels; anything else, null included, gives
        // an empty string.
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        }
        return "";
    }

    public static String textToGender(String text) {
        // Inverse of genderToText; unknown text gives an empty string.
        if ("男".equals(text)) {
            return "1";
        } else if ("女".equals(text)) {
            return "2";
        }
        return "";
    }

    public static String codeToLabel(String value) {
        if (StringUtils.isEmpty(value)) {
            return "";
        }
        int index = -1;
        // This loop has no break, so with duplicate codes the last match wins, while labelToCode
        // stops at the first matching label.
        for (int i = 0, length = Constants.valueCodes.length; i < length; i++) {
            if (value.equals(Constants.valueCodes[i])) {
                index = i;
            }
        }
        // valueLabels must be at least as long as valueCodes for the found index to be readable.
        return (index > -1) ? Constants.valueLabels[index] : "";
    }

    public static String labelToCode(String label) {
        if (StringUtils.isEmpty(label)) {
            return "";
        }
        int index = -1;
        for (int i = 0, length = Constants.valueLabels.length; i < length; i++) {
            if (Constants.valueLabels[i].equals(label)) {
                index = i;
                break;
            }
        }
        return (index > -1) ? Constants.valueCodes[index]
                : "";
    }

    public static String indexToText(String indexOf) {
        // Only a single character is accepted, so positions past 9 give an empty string. The text
        // is 1-based: "2" gives indexLabels[1].
        if (StringUtils.isEmpty(indexOf) || indexOf.length() != 1) {
            return "";
        }
        try {
            // A non-digit character throws NumberFormatException, which is caught and ends in an
            // empty string.
            int index = Integer.valueOf(indexOf) - 1;
            if (Constants.indexLabels.length > index
                    && index >= 0) {
                return Constants.indexLabels[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int textToIndex(String text) {
        if (StringUtils.isEmpty(text)) {
            return -1;
        }
        int index = -1;
        for (int i = 0, length = Constants.indexLabels.length; i < length; i++) {
            if (Constants.indexLabels[i].equals(text)) {
                index = i;
                break;
            }
        }
        // Result is 1-based. Empty text gives -1, but text matching no label gives 0, since -1
        // plus 1 is returned.
        return index + 1;
    }

    public static String getUserName() {
        String name = BoilerplateApplication.getInstance().getComponent().getCache().getString("name");
        // Falls back to the cached "nickname" when "name" is empty, returning that value as the
        // cache gives it.
        if (StringUtils.isEmpty(name)) {
            name = BoilerplateApplication.getInstance().getComponent().getCache().getString("nickname");
        }
        return name;
    }

    public static String getUserRank() {
        String rank = BoilerplateApplication.getInstance().getComponent().getCache().getString("rank");
        // A missing rank defaults to "0".
        return StringUtils.isEmpty(rank) ? "0" : rank;
    }

    public static boolean parseFlag(String d) {
        // Only "1", in any case, is true.
        if ("1".equalsIgnoreCase(d)) {
            return true;
        } else {
            return false;
        }
    }

    public static String firstNonEmpty(String d, String e) {
        // Returns d when non-empty, else e when non-empty, else an empty string, so the result is
        // never null.
        if(!StringUtils.isEmpty(d)) {
            return d;
        } else if(StringUtils.isEmpty(d) || "".equalsIgnoreCase(d)) {
            return !StringUtils.isEmpty(e) ? e : "";
        }
        return "";
    }

    /**
     * 判断是否是该用户的好友
     * @param username 环信用户名
     * @return 是否为好友
     */
    public static boolean isContact(String username) {
        try {
            // Each call fetches the whole contact list from the server; a HyphenateException is
            // printed and treated as not a contact.
            List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
            if (usernames.contains(username)) {
                return true;
            }

        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        return false;
    }
}
