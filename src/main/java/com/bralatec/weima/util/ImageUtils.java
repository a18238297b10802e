/*
 * Turns a picked-image Uri into a file path, and decodes a File into a Bitmap. getImagePath
 * handles document URIs from the media and downloads providers and passes other URIs to
 * getImagePathLegacy. Both resolve through query, which reads the DATA column of the first row and
 * returns null when there is none.
 */
package com.bralatec.weima.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

public class ImageUtils {

    public static Bitmap getBitmap(File file) {
        // decodeFile returns null when the file is missing or not a decodable image.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /** File path of a picked image: document, content or file uri. */
    public static String getImagePath(Context context, Uri uri) {
        // Document URIs exist only from KitKat, so older versions go straight to the legacy path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:number, such as image:42, so the part
                // after the colon is the MediaStore _ID; an id without a colon throws
                // ArrayIndexOutOfBoundsException.
                return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{docId.split(":")[1]});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A raw: id already holds the file path: raw:/storage/x.jpg gives /storage/x.jpg.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    return query(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId)), null, null);
                } catch (NumberFormatException e) {
                    // A non-numeric download id yields null instead of a crash.
                    return null;
                }
            }
            // Document URIs from any other provider give null.
            return null;
        }
        return getImagePathLegacy(context, uri);
    }

    /** File path of a content or file uri. */
    public static String getImagePathLegacy(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return query(context, uri, null, null);
    }

    private static String query(Context context, Uri uri, String selection, String[] args) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }
}
