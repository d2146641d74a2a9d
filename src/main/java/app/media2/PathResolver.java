package app.media2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * A utility class dedicated to path resolving across multiple
 * android versions for {@link android.net.Uri}.
 */
public class PathResolver {

    /**
     * Resolves Path for a given uri across multiple versions of android.
     * @param context Context of the caller.
     * @param uri The {@link android.net.Uri} to be resolved.
     * @return The absolute path of the {@link android.net.Uri} in given {@link android.content.Context}, or null.
     */
    public static String getPath(Context context, Uri uri) {
        // CursorLoader is available from API 11 and DocumentsContract from API 19, which sets the
        // split points.
        if (Build.VERSION.SDK_INT < 11)
            return getContentPath(context, uri);
        else if (Build.VERSION.SDK_INT < 19)
            return getCursorLoaderPath(context, uri);
        else //SDK >= 19
            return getDocumentPath(context, uri);
    }

    /**
     * Resolves Absolute path of the given Uri, for Android Versions >= 19
     * @param context Context of the caller.
     * @param uri The {@link android.net.Uri} to be resolved.
     * @return The absolute path of the {@link android.net.Uri} in given {@link android.content.Context}, or null.
     */
    @TargetApi(19)
    private static String getDocumentPath(Context context, Uri uri) {

        // Links that are not document links are resolved by querying them directly.
        if (!DocumentsContract.isDocumentUri(context, uri)) { return getCursorLoaderPath(context, uri); }

        //get id part without the prefix
        String docId = DocumentsContract.getDocumentId(uri);
        // A document id such as "image:42" yields "42". An id without a colon is used whole.
        String[] segments = docId.split(":");
        if (segments == null) { return null; }

        String id = "";
        if (segments.length > 1 ) id = segments[1];
        else id = segments[0];

        //where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        String[] proj = { MediaStore.Images.Media.DATA };
        String[] selArgs = { id };
        String path = null;
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                proj, sel, selArgs, null);

        int column_index = cursor.getColumnIndex(proj[0]);

        // The path stays null when no row matches.
        if(cursor.moveToFirst()){
            path = cursor.getString(column_index);
        }
        cursor.close();

        return path;
    }

    /**
     * Resolves absolute path for the given {@link android.net.Uri} on Android versions 11 to 18.
     * @param context Context of the caller.
     * @param uri The {@link android.net.Uri} to be resolved.
     * @return The absolute path of the {@link android.net.Uri} in given {@link android.content.Context}, or null.
     */
    private static String getCursorLoaderPath(Context context, Uri uri) {
        String path = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        // loadInBackground runs the query synchronously on the calling thread.
        CursorLoader loader = new CursorLoader(context, uri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if(cursor != null ){
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                path = cursor.getString(column_index);
            }
            cursor.close();
        }

        return path;
    }

    /**
     * Resolves absolute path for the given {@link android.net.Uri} on Android versions below 11.
     * @param context Context of the caller.
     * @param uri The {@link android.net.Uri} to be resolved.
     * @return The absolute path of the {@link android.net.Uri} in given {@link android.content.Context}, or null.
     */
    private static String getContentPath(Context context, Uri uri) {
        String path = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        // Queries the uri directly, so it only resolves content uris that expose the DATA column.
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                path = cursor.getString(column_index);
            }
            cursor.close();
        }

        return path;
    }

}
