/*
 * Writes a bitmap into the shared Pictures collection. A media-store row is inserted first, with a
 * name based on the time, and then the PNG bytes are streamed into it. Every failure surfaces as
 * an IOException.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures into the system gallery.
 */
public class MediaStoreImageUtils {

    /**
     * Saves the bitmap as a PNG under Pictures in the media store and returns its address there.
     */
    public static Uri savePngToPictures(Activity activity, Bitmap bitmap) throws IOException {
        ContentValues values = new ContentValues();
        // The name is the current time in milliseconds, so two saves within the same millisecond
        // get the same display name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH is a media-store column that exists from Android 10 (API 29) on.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("the media store took no picture");
        }
        // Try-with-resources closes the stream even when the write throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // compress returns false when encoding fails. PNG is lossless, so the quality of 100
            // has no effect.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("the picture was not written");
            }
        }
        return uri;
    }
}
