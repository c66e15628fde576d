/*
 * An ImageSpan built from a context and a bitmap, with ImageSpan's default bottom alignment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * A bitmap drawn in a line of text, in place of the characters it covers.
 */
public class BitmapSpan extends ImageSpan {
    public BitmapSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
