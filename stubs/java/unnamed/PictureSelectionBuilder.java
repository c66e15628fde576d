package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for PictureSelector's selection settings, under both sets of names its callers use.
 * forResult stands in for the device: the camera takes a photo into the pictures folder (a plain
 * grey frame); the gallery picks the newest pictures there, one in single mode (1), up to
 * maxSelectNum in multi mode (2), and cancels when there is none. Cropping, compressing and the
 * looks of the picker are not done here.
 */
public class PictureSelectionBuilder {
    private final boolean camera;
    private int selectionMode = 1;
    private int maxSelectNum = 9;

    PictureSelectionBuilder(boolean camera) {
        this.camera = camera;
    }

    public PictureSelectionBuilder setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionBuilder selectionMode(int mode) {
        return setSelectionMode(mode);
    }

    public PictureSelectionBuilder maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    /**
     * Unlike PictureSelector, which opens its picker screen and calls back only once the user
     * leaves it, this calls the callback before it returns, on the caller's thread, with no screen
     * shown.
     */
    public void forResult(ResultCallback callback) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<LocalMedia> result = new ArrayList<>();
        if (camera) {
            File photo = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
            folder.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            try (OutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                callback.onCancel();
                return;
            }
            result.add(new LocalMedia(photo.getAbsolutePath()));
        } else {
            File[] pictures = folder.listFiles(File::isFile);
            if (pictures != null) {
                Arrays.sort(pictures, Comparator.comparingLong(File::lastModified).reversed());
                for (int i = 0; i < pictures.length && i < (selectionMode == 1 ? 1 : maxSelectNum); i++) {
                    result.add(new LocalMedia(pictures[i].getAbsolutePath()));
                }
            }
        }
        if (result.isEmpty()) {
            callback.onCancel();
        } else {
            callback.onResult(result);
        }
    }

    public PictureSelectionBuilder cameraImageQuality(int quality) {
        return this;
    }

    public PictureSelectionBuilder withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionBuilder setCropRatio(int x, int y) {
        return this;
    }

    public PictureSelectionBuilder enableCrop(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setCropEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder showCropFrame(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setShowCropFrame(boolean on) {
        return this;
    }

    public PictureSelectionBuilder showCropGrid(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setShowCropGrid(boolean on) {
        return this;
    }

    public PictureSelectionBuilder isCompress(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setCompressEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionBuilder minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionBuilder isDisplayCamera(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setCameraMode(boolean on) {
        return this;
    }

    public PictureSelectionBuilder imageEngine(Object engine) {
        return this;
    }

    public PictureSelectionBuilder setImageEngine(Object engine) {
        return this;
    }

    public PictureSelectionBuilder statusBarColor(int color) {
        return this;
    }

    public PictureSelectionBuilder setThemeColor(int color) {
        return this;
    }

    public PictureSelectionBuilder cropImageWideHigh(int width, int height) {
        return this;
    }

    public PictureSelectionBuilder rotateEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setRotateEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder dimmedLayerColor(int color) {
        return this;
    }

    public PictureSelectionBuilder setDimmedColor(int color) {
        return this;
    }

    public PictureSelectionBuilder cropFrameColor(int color) {
        return this;
    }

    public PictureSelectionBuilder setMaskColor(int color) {
        return this;
    }

    public PictureSelectionBuilder scaleEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setScaleEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder isPreviewImage(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setPreviewEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder isOriginalControl(boolean on) {
        return this;
    }

    public PictureSelectionBuilder hideBottomControls(boolean on) {
        return this;
    }

    public PictureSelectionBuilder freeStyleCropEnabled(boolean on) {
        return this;
    }

    public PictureSelectionBuilder setFreeStyleCropEnabled(boolean on) {
        return this;
    }
}
