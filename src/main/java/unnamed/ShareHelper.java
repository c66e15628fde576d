/*
 * Draws a view into a PNG at one fixed path in the cache directory and shares it through a
 * FileProvider content URI in a system chooser. The file is overwritten by each share.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a view as a picture: draws it into a PNG in the app's cache and offers it to the apps
 * that take an image.
 */
public class ShareHelper {
    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareView(View view) {
        // The view must already be laid out: createBitmap rejects a zero width or height. Unlike a
        // screenshot, no background is painted, so transparent areas stay transparent in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(activity.getCacheDir(), "share/share.png");
        // The result of mkdirs is ignored. If the folder is missing, opening the stream below
        // throws an IOException and the failure toast shows.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.show("分享失败");
            return;
        }
        // The authority must match a FileProvider declared as the package name plus .fileprovider,
        // and its paths must cover cache/share; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        // The read grant lets the receiving app open the content URI without access to the app's
        // files.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
