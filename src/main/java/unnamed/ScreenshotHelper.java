/*
 * Draws a view's content onto a white bitmap at its full laid-out size and saves it as a PNG
 * through MediaStoreImageUtils. Both outcomes are reported to the user by toast. All of this runs
 * on the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.evdania.ddshop.util.MediaStoreImageUtils;
import com.hjq.toast.ToastUtils;

import java.io.IOException;

/**
 * Saves a picture of a page into the gallery: the whole content of a scrolling view, not only
 * what shows.
 */
public class ScreenshotHelper {
    private final Activity activity;

    public ScreenshotHelper(Activity activity) {
        this.activity = activity;
    }

    public void capture(View view) {
        // A ViewGroup with exactly one child is drawn through that child. Example: a scroll view
        // 800px tall holding a 2400px column gives a bitmap 2400px tall.
        View content = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1 ? ((ViewGroup) view).getChildAt(0) : view;
        // A view that has not been laid out has zero size, and createBitmap rejects a zero
        // dimension, so the method stops here with the failure toast.
        if (content.getWidth() == 0 || content.getHeight() == 0) {
            ToastUtils.show("截图失败");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first, so transparent parts of the view are saved white instead of
        // clear.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        try {
            MediaStoreImageUtils.savePngToPictures(activity, bitmap);
            ToastUtils.show("截图已保存到相册");
        } catch (IOException e) {
            ToastUtils.show("截图失败");
        }
    }
}
