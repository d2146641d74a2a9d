// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.utils.EaseSmileUtils: turns the chat's
// smiley codes such as "[):]" into emoji characters (no smiley images are bundled).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public class EaseSmileUtils {
    private static final Map<String, String> SMILES = new LinkedHashMap<>();

    static {
        String[][] table = {
            {"[):]", "\uD83D\uDE0A"}, {"[:D]", "\uD83D\uDE03"}, {"[;)]", "\uD83D\uDE09"},
            {"[:-o]", "\uD83D\uDE2E"}, {"[:p]", "\uD83D\uDE1B"}, {"[(H)]", "\uD83D\uDE0E"},
            {"[:@]", "\uD83D\uDE21"}, {"[:s]", "\uD83D\uDE15"}, {"[$]", "\uD83D\uDE33"},
            {"[:(]", "\uD83D\uDE1E"}, {"[:'(]", "\uD83D\uDE22"}, {"[:|]", "\uD83D\uDE10"},
            {"[(a)]", "\uD83D\uDE07"}, {"[|-)]", "\uD83D\uDE34"}, {"[:-*]", "\uD83D\uDE18"},
            {"[(|)]", "\u2764"}, {"[(u)]", "\uD83D\uDC94"}, {"[(*)]", "\u2B50"},
            {"[(F)]", "\uD83C\uDF39"}, {"[(D)]", "\uD83D\uDC4D"},
        };
        for (String[] row : table) {
            SMILES.put(row[0], row[1]);
        }
    }

    private EaseSmileUtils() {
    }

    /**
     * Only an exact smiley code gives true here, whereas EaseUI matches each code's pattern
     * anywhere in key, so text that merely contains a code also gives true.
     */
    public static boolean containsKey(String key) {
        return SMILES.containsKey(key);
    }

    /** text with every known smiley code replaced by its emoji. */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        addSmiles(context, builder);
        return builder;
    }

    /** Replaces smiley codes in place; true when any was found. */
    public static boolean addSmiles(Context context, SpannableStringBuilder text) {
        boolean found = false;
        for (Map.Entry<String, String> entry : SMILES.entrySet()) {
            String code = entry.getKey();
            int at = text.toString().indexOf(code);
            while (at >= 0) {
                // The code's characters are swapped for the emoji, so the text's length changes;
                // EaseUI instead lays an image span over the code and leaves the characters in
                // place.
                text.replace(at, at + code.length(), entry.getValue());
                found = true;
                at = text.toString().indexOf(code, at + entry.getValue().length());
            }
        }
        return found;
    }
}
