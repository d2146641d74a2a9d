/*
 * Helpers for image picking screens. One adds equal-width ImageView slots to a row container. Two
 * resolve a content Uri to a file path by querying the content resolver. Two renumber maps keyed
 * "0", "1", and so on after an entry is dropped. The last looks up a media-store image id for a
 * file path and builds its content Uri.
 */
package com.garteno.spic.tools;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garteno.spic.R;

import device.DeviceInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ImageUtils2 {


    public static ImageView addImageView(Activity mActivity, ViewGroup linear_grade_add) {
        // Under five children, a slot is added and returned. At exactly five the whole container
        // is hidden and null is returned; above five, null is returned and nothing changes.
        if (linear_grade_add.getChildCount() < 5) {
            // Each slot gets a quarter of the screen width left after one dp10 margin; for
            // example, 1080 px with dp10 = 30 px gives (1080 - 30) / 4 = 262 px.
            int screenWidth = (DeviceInfo.getScreenWidth(mActivity) - (int) mActivity.getResources().getDimension(R.dimen.dp10)) / 4;
            ImageView iv_add = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            iv_add.setLayoutParams(layoutParams);
            // Inserting at childCount - 1 puts the new view before the last existing child, so
            // with children [a, b] it lands between them.
            linear_grade_add.addView(iv_add, linear_grade_add.getChildCount() - 1);
            // Right padding of dp10 spaces the slots apart inside their fixed width.
            iv_add.setPadding(0, 0, (int) mActivity.getResources().getDimension(R.dimen.dp10), 0);
            return iv_add;
        } else if(linear_grade_add.getChildCount() == 5) {
            linear_grade_add.setVisibility(View.INVISIBLE);
        }
        return null;
    }

    public static String getPathFromIntent(Intent data, Activity mActivity) {
        String file = null;
        if (data != null) {
            Uri uri = data.getData();
            if (uri == null) return null;
            // A null projection asks for all columns; a null intent, a null Uri or a cursor with
            // no rows yields null.
            Cursor c = mActivity.getContentResolver()
                    .query(uri, null, null, null, null);
            // With no cursor, the Uri's path part is returned unchanged.
            if (c == null) {
                System.out.println(uri.getPath());
                return uri.getPath();
            } else {
                if (c.moveToFirst()) {

                // Takes the first column whose name contains "data", such as the media store's
                // _data column; if no name matches, the result stays null.
                for(int i = 0; i < c.getColumnCount(); ++i) {
                    String column = c.getColumnName(i);
                    if(column.contains("data")) {
                        file = c.getString(i);
                        break;
                    }
                }
                }
                // The cursor is closed whether or not a row was found.
                c.close();
            }
        }
        return file;
    }

    /**
     * Same lookup as getPathFromIntent, but starting from a Uri instead of an intent.
     */
    public static String getPathFromUri(Uri uri, Activity mActivity) {
        String file = null;
        if (uri == null) return null;
        Cursor c = mActivity.getContentResolver()
                .query(uri, null, null, null, null);
        if (c == null) {
            System.out.println(uri.getPath());
            return uri.getPath();
        } else {
            if (c.moveToFirst()) {

            for(int i = 0; i < c.getColumnCount(); ++i) {
                String column = c.getColumnName(i);
                if(column.contains("data")) {
                    file = c.getString(i);
                    break;
                }
            }
            }
            c.close();
        }
        return file;
    }

    /**
     * 删除指定序号的条目，其余条目按序号重新排列
     */
    public static Map<String, String> removeMapEntry(Map<String, String> map, String k) {
        // Gathers the values of keys "0" to size-1 in order, removing those keys, then drops one
        // value and writes the rest back from "0". Example: {"0":a,"1":b,"2":c} with k "1" gives
        // {"0":a,"1":c}.
        int len = map.size();
        // k must be decimal text; anything else throws NumberFormatException.
        int index = Integer.parseInt(k);

        List list = new LinkedList();
        for(int i = 0; i < len; ++i) {
            String v = map.get("" + i);

            if(v != null) {
                map.remove("" + i);
                list.add(v);
            }
        }

        // index counts among the values found, not map keys; an index at or past that count throws
        // IndexOutOfBoundsException.
        list.remove(index);

        for(int i = 0; i < list.size(); ++i) {
            map.put("" + i, (String)list.get(i));
        }

        return map;
    }

    /**
     * map队列体往前移一格
     */
    public static Map<String, String> shiftMapEntries(Map<String, String> map, String k) {
        int index = Integer.parseInt(k);
        // Each key from k onward takes the next key's value, and key size-1 becomes null, so the
        // map keeps its size. Example: {"0":a,"1":b,"2":c} with k "0" becomes
        // {"0":b,"1":c,"2":null}.
        for(int i = index; i < map.size(); ++i) {
            if(i != map.size() - 1) {
                map.put("" + i, map.get("" + (i + 1)));
            } else {
                map.put("" + i, null);
            }
        }
        return map;
    }

    /**
     * 这里是把uri地址转换成图库的地址
     */
    public static Uri getImageUri(Activity c, String path) {
        // Decodes percent escapes, then asks the external images table for rows whose _data equals
        // the path; the loop keeps the id of the last matching row.
        if(path != null) {
            String path2 = Uri.decode(path);
            Log.d("GifHeaderParser", "path2 is " + path2);
            ContentResolver cr = c.getContentResolver();
            StringBuffer buff = new StringBuffer();
            buff.append("(").append("_data").append("=").append("?").append(")");
            Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, buff.toString(), new String[]{path2}, null);
            int index = 0;

            for(cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getInt(cur.getColumnIndex("_id"));
            }

            cur.close();
            // An index of 0 means no row matched, so null is returned.
            if(index != 0) {
                // Appends the found id to the external images content Uri.
                Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                if(uri_temp != null) {
                    return uri_temp;
                }
            }
        }
        return null;
    }
}
