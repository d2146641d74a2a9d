/*
 * Static helpers for checking input text, masking personal numbers, normalizing dates, shortening
 * numbers and building URLs. Each validator compiles a regex and uses matches(), so the whole
 * string must fit. bindEmojiFilter hooks containsEmoji into an EditText. formatDate, getDatePart
 * and getTimePart all go through parseDate, which stores its result in the static formattedDate,
 * so that value must be read right after the parse. buildUrl calls buildUrlWithToken, which adds
 * the token and user id from the application's user cache, and then appends encoded query pairs.
 */
package com.garteno.spic.tools;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garteno.spic.BoilerplateApplication;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StringUtils {
    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=utf-8");
    /**
     * Splits on '&' and returns the piece at index segment, or "" when there are fewer pieces: for
     * "a&b", segment 1 gives "b" and segment 2 gives "". split drops trailing empty pieces, so
     * "a&&" yields only one piece.
     */
    public static String getSegment(String value, int segment) {
        String[] segments = value.split("&");
        if(segments.length<0){
            return value;
        }
        if (segments.length>segment){
            return segments[segment];
        }else {
            return "";
        }
    }

    /**
     * Null and zero length both count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNumber(String mobiles) {
        // The whole string must be a 1 followed by exactly ten digits, eleven in all, so spaces or
        // a country prefix fail.
        String telRegex = "^1\\d{10}$";
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }

    public static boolean isSixDigitCode(String code) {
        String pwdRegex = "^\\d{6}$";
        return Pattern.compile(pwdRegex).matcher(code).matches();
    }

    /*验证邮箱*/
    public static boolean isEmail(String email) {
        String str = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.compile(str).matcher(email).matches();
    }

    public static boolean isFourCharCode(String code) {
        // \w covers letters, digits and underscore, so exactly four of those characters pass.
        String pwdRegex = "^\\w{4}$";
        return Pattern.compile(pwdRegex).matcher(code).matches();
    }

    /**
     * 6到18位、数字、字母、下划线及特殊符号、不包括空格
     */
    public static boolean isValidPassword(String password) {
        // Through matches(), the whole input must be 6 to 18 characters, each a word character or
        // one of the symbols listed in the class; a space fails.
        String pwdRegex = "[-_=`~!@#%&;:,<.>/\\\\'\\\\\\\"\\\\\\\\^\\\\\\\\$\\\\\\\\)\\\\\\\\(\\\\\\\\}\\\\\\\\{\\\\\\\\.\\\\\\\\+\\\\\\\\|\\\\\\\\*\\\\\\\\?\\]\\[\\w]{6,18}$";
        return Pattern.compile(pwdRegex).matcher(password).matches();
    }

    public static boolean isIdCardVerified(String idCard) {
        // ResponseHelper returns a message string, and the card passes only when that string
        // equals the success message, compared ignoring case.
        String idRes = ResponseHelper.validateIdCard(idCard);
        if ("身份证正确".equalsIgnoreCase(idRes)) {
            return true;
        }
        return false;
    }

    /**
     * JSON格式转换
     */
    public static String toJson2(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * 身份证号码中间16位变*
     *
     * @param text 身份证号码
     */
    public static String maskIdCard(String text) {
        if (isEmpty(text)) {
            return "";
        }
        // Keeps the first digit and the final digit or X of an 18-character number and stars the
        // 16 between them; text with no such 18-character run comes back unchanged.
        text = text.replaceAll("(\\d{1})\\d{16}([\\dXx]{1})", "$1****************$2");
        return text;
    }

    /**
     * 电话号码中间4位变*
     *
     * @param text 电话号码
     */
    public static String maskPhone(String text) {
        if (isEmpty(text)) {
            return "";
        }
        // For 13812345678 the groups are 138 and 5678, giving 138****5678; text without eleven
        // consecutive digits is returned unchanged.
        text = text.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return text;
    }

    /**
     * 邮箱号码中间变*
     *
     * @param text 邮箱号码
     */
    public static String maskEmail(String text) {
        if (isEmpty(text)) {
            return "";
        }
        text = text.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
        return text;
    }

    /**
     * 根据当前时间返回上下午
     */

    public static String getAmPm() {
        long currentTime = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTime);
        // AM_PM is 0 for the morning half of the day in the device's default time zone, which
        // gives the morning label; otherwise the afternoon label is returned.
        if (cal.get(Calendar.AM_PM) == 0) {
            return "上午";
        } else {
            return "下午";
        }
    }

    public static String getImgAuthCodeUrl() {
        // Appending the current time in milliseconds gives every call a different query string.
        return "http://app-server.example/leaderAppApi/158/sys/getImgAuthCode?" + new Date().getTime();
    }

    public static String toNonNullString(CharSequence text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        return text.toString();
    }

    public static RequestBody toRequestBody(String json) {
        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }

    /**
     * Null, blank, non-numeric or out-of-int-range input throws inside valueOf and yields 0, so a
     * failure looks the same as a parsed "0".
     */
    public static int parseIntOrZero(String number) {
        int result;
        try {
            result = Integer.valueOf(number);
        } catch (Exception e) {
            return 0;
        }
        return result;
    }

    /**
     * 判断字符串是否为单个数字（可带正负号）
     */
    public static boolean startsWithDigit(String param) {
        // The whole string must be one digit with an optional sign: "7" and "-3" pass, "12" and
        // "7a" fail.
        if (Pattern.compile("^[-+]?[0-9]").matcher(param).matches()) {
            return true;
        }
        return false;
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(Context context, String source) {
        if (isEmpty(source)) {
            return false;
        }
        // Matches any supplementary character whose UTF-16 high surrogate is D83C or D83D, plus
        // the BMP range U+2600 to U+27FF. find() reports a hit anywhere in the text.
        Pattern p = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
        Matcher matcher = p.matcher(source);
        return matcher.find();
    }

    /**
     * 检测是否有emoji表情
     */
    public static boolean containsEmoji(Context context, CharSequence source) {
        if (isEmpty(source)) {
            return false;
        }
        // Same pattern as the String overload, applied to the live CharSequence that a TextWatcher
        // passes in.
        Pattern p = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
        Matcher matcher = p.matcher(source);
        return matcher.find();
    }

    /**
     * 绑定过滤emoji表情
     */
    public static void bindEmojiFilter(final Context context, final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            // Last text seen without emoji; it starts empty, so a first input containing emoji
            // clears the field.
            private String lastValidText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // setText fires onTextChanged again with lastValidText, which has no emoji, so the
                // else branch stores the same value and the nesting stops after one level.
                if (containsEmoji(context, s)) {
                    editText.setText(lastValidText);
                    // Puts the cursor at the end of the restored text.
                    editText.setSelection(lastValidText.length());
                } else {
                    lastValidText = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        });
    }

    /**
     * Output of parseDate, read by formatDate and getDatePart; it holds the last successful parse,
     * so any other parse in between changes what they read.
     */
    private static String formattedDate;

    /**
     * Returns the date as zero-padded yyyy-MM-dd, or "" when the input is empty or does not parse;
     * "2020/1/5" becomes "2020-01-05".
     */
    public static String formatDate(String originDate) {
        if (isEmpty(originDate)) {
            return "";
        }
        if (!parseDate(originDate)) {
            return "";
        }
        return formattedDate;
    }

    /**
     * 解析时间，给formattedDate赋值
     *
     * @return true：解析成功, false:解析失败
     */
    public static boolean parseDate(String originDate) {
        // Only the first separator kind found is replaced: "2020.01.05 12:30" gets hyphens for its
        // dots and keeps the colon, while "2020-01-05 12:30:00" has no dot or slash, so its colons
        // become hyphens.
        if (originDate.contains(".")) {
            originDate = originDate.replace(".", "-");
        } else if (originDate.contains("/")) {
            originDate = originDate.replace("/", "-");
        } else if (originDate.contains(":")) {
            originDate = originDate.replace(":", "-");
        } else if (originDate.contains("年") && originDate.contains("月") && originDate.contains("日")) {
            // The year and month markers become hyphens and the day marker is dropped.
            originDate = originDate.replace("年", "-").replace("月", "-").replace("日", "");
        }

        DateFormat sdfOrigin = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Strict parsing rejects out-of-range fields such as month 13 or February 30 instead of
        // rolling them over.
        sdfOrigin.setLenient(false);

        Date date;
        try {
            // parse reads from the start of the text and ignores anything left after the date, so
            // a trailing time does not make it fail.
            date = sdfOrigin.parse(originDate);
        } catch (Exception e) {
            return false;
        }
        formattedDate = sdfOrigin.format(date);
        return true;
    }

    public static String getDatePart(String originDate) {
        if (isEmpty(originDate)) {
            return "";
        }
        if (!parseDate(originDate)) {
            return "";
        }
        // For a four-digit year formattedDate is already ten characters, so this cut leaves it
        // unchanged; the length test checks the input, not the result.
        if (!isEmpty(originDate) && originDate.length() >= 10) {
            formattedDate = formattedDate.substring(0, 10);
        }
        return formattedDate;
    }

    public static String getTimePart(String originDate) {
        if (isEmpty(originDate)) {
            return "";
        }
        if (!parseDate(originDate)) {
            return "";
        }
        // Takes everything from index 11 of the original input, so "2020-01-05 12:30:00" gives
        // "12:30:00". An input of exactly 11 characters yields "", and a shorter one skips the
        // cut. The date only has to parse; its normalized text is not used here.
        String timePart = originDate.length() >= 11 ? originDate.substring(11, originDate.length()) : "";
        if (!isEmpty(timePart)) {
            // A second cut applies only when the remainder is still 11 or more characters and
            // drops its first 11. Dots then become hyphens, so a remainder of "12.30" becomes
            // "12-30".
            if (timePart.length() >= 11) {
                timePart = timePart.substring(11, timePart.length());
            }
            if (timePart.contains(".")) {
                timePart = timePart.replace(".", "-");
            }
        }
        return timePart;
    }

    public static boolean isPhoneNumber(String str) {
        // Accepts an 11-digit mobile starting with 13, 15 or 18, or a landline. A landline is a
        // three-digit area code starting 01 or 02 followed by 8 digits, or a four-digit code
        // starting 03 to 09 followed by 7 or 8 digits. A hyphen after the area code is optional,
        // and a hyphen plus a 1 to 4 digit extension may follow.
        Pattern pattern = Pattern.compile("((^(13|15|18)[0-9]{9}$)|(^0[1,2]{1}\\d{1}-?\\d{8}$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}$)|(^0[1,2]{1}\\d{1}-?\\d{8}-(\\d{1,4})$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}-(\\d{1,4})$))");
        return pattern.matcher(str).matches();
    }

    public static Map<String, String> parseQueryParams(String url) {
        // Only the text between the first and second '?' is read, and the map is empty when there
        // is no '?'. "k=v" pairs are kept, while "k", "k=" and "a=b=c" are dropped. A repeated key
        // keeps its last value, and nothing is URL-decoded.
        Map<String, String> params = new HashMap<String, String>();
        if (url.contains("?")) {
            String[] paramsUrlOnly = url.split("\\?");
            if (paramsUrlOnly.length > 1) {
                String[] paramsLine = paramsUrlOnly[1].split("\\&");
                for (int i = 0; i < paramsLine.length; i++) {
                    if (StringUtils.isEmpty(paramsLine[i])) {
                        continue;
                    }
                    String[] param = paramsLine[i].split("\\=");

                    if (param.length == 2) {
                        params.put(param[0], param[1]);
                    }
                }
            }
        }
        return params;
    }

    /**
     * 获取地址最后一节。如果地址中没有"/"，返回原字符串
     *
     * @param fullPath 完整路径
     * @return 地址最后一节
     */
    public static String getLastPathSegment(String fullPath) {
        // split drops trailing empty pieces, so "a/b/" gives "b", and a path of only slashes gives
        // an empty array and thus "".
        String[] splitPath = fullPath.split("\\/");
        return splitPath.length > 0 ? splitPath[splitPath.length - 1] : "";
    }

    /**
     * A null argument becomes the text "null", which fails to parse and is returned as is.
     */
    public static String abbreviateNumber(Object number) {
        return abbreviateNumber(String.valueOf(number));
    }

    public static String abbreviateNumber(String obj) {
        if ("".equals(obj) || obj == null) {
            return "0";
        }
        // The value is parsed after trimming, but for values under 1000, negatives included, the
        // untrimmed input is returned. Non-numeric input prints a stack trace and is returned
        // unchanged.
        try {
            long value = Long.parseLong(obj.trim());
            double result;
            // 十亿
            result = value / Math.pow(10, 9);
            // Each unit shows one decimal below 10 and none from 10 upward: 1234 becomes 1.234,
            // printed "1.2k", and 12345 becomes 12.345, printed "12k".
            if (value >= Math.pow(10, 9)) {
                if (result < 10) {
                    return formatDecimal(result, 1) + "b";
                } else {
                    return formatDecimal(result, 0) + "b";
                }
            } else if (value >= Math.pow(10, 6)) {
                result = value / Math.pow(10, 6);
                if (result < 10) {
                    return formatDecimal(result, 1) + "m";
                } else {
                    return formatDecimal(result, 0) + "m";
                }
            } else if (value >= Math.pow(10, 3)) {
                result = value / Math.pow(10, 3);
                if (result < 10) {
                    return formatDecimal(result, 1) + "k";
                } else {
                    return formatDecimal(result, 0) + "k";
                }
            } else {
                return obj;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static String formatDecimal(double amount, int decimals) {

        StringBuilder format = new StringBuilder();
        // The pattern is "#" or "#." followed by one '#' per decimal. '#' drops trailing zeros, so
        // 2.0 with one decimal prints "2". Rounding uses DecimalFormat's default half-even mode
        // and the default locale's separators.
        if (decimals == 0) {
            format.append("#");
        } else {
            format.append("#.");
            for (int i = 0; i < decimals; i++) {
                format.append("#");
            }
        }
        DecimalFormat df = new DecimalFormat(format.toString());
        return df.format(amount);
    }

    /**
     * 返回拼接完成后的URL
     */
    @NonNull
    public static String buildUrlWithToken(String part2) {
        StringBuilder stb = new StringBuilder();
        // Absolute http or https links are kept; anything else, including an empty string, is
        // placed after the fixed HTML base path.
        if(!TextUtils.isEmpty(part2)&&part2.startsWith("http")) {
            stb.append(part2);
        }else{
            stb.append("http://app-server.example/leaderHTML/158/");
            stb.append(part2);
        }
        // Uses '&' when the link already has a query and starts one otherwise; part2 must not be
        // null because contains is called on it.
        if (part2.contains("?")) {
            stb.append("&token=");
            // Token and user id come from the user cache under tokenId and user_id and are
            // appended without encoding.
            stb.append(BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("tokenId"));
            stb.append("&userId=");
            stb.append(BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("user_id"));
        } else {
            stb.append("?token=");
            stb.append(BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("tokenId"));
            stb.append("&userId=");
            stb.append(BoilerplateApplication.getInstance().getComponent().getRepository().getUserCache().getString("user_id"));
        }
        return stb.toString();
    }

    @NonNull
    public static String buildUrl(String part2, Map<String, String> param) {
        // Relative paths get the same base prefix here, so buildUrlWithToken receives an http link
        // and keeps it as is.
        if(TextUtils.isEmpty(part2)||!part2.startsWith("http")) {
            part2= "http://app-server.example/leaderHTML/158/"+part2;
        }
        StringBuilder stb;
        // Any link that already contains "token" anywhere, even in its path, skips adding the
        // token and user id.
        if(part2.contains("token")) {
            stb  = new StringBuilder(part2);
        }else {
            stb  = new StringBuilder(buildUrlWithToken(part2));
        }
        Iterator<Map.Entry<String,String>> iterator = param.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<String, String> current = iterator.next();
            // Each pair gets '?' if the URL has none yet, otherwise '&'. Keys and values are
            // encoded with Uri.encode and appear in the map's iteration order; param must not be
            // null.
            stb.append(stb.indexOf("?") < 0 ? "?" : "&");
            stb.append(Uri.encode(current.getKey()));
            stb.append("=");
            stb.append(Uri.encode(current.getValue()));
        }
        return stb.toString();
    }
}
