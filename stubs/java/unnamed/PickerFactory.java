package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for PictureSelector (its picker screens need the device's camera and media store, which
 * this host does not have): the camera and the gallery are the device's pictures folder, see
 * PictureSelectionBuilder.
 */
public class PickerFactory {

    public static PickerFactory create(Fragment fragment) {
        return new PickerFactory();
    }

    /**
     * mimeType is ignored here; PictureSelector records video for video types.
     */
    public PictureSelectionBuilder openCamera(int mimeType) {
        return new PictureSelectionBuilder(true);
    }

    public PictureSelectionBuilder openGallery(int mimeType) {
        return new PictureSelectionBuilder(false);
    }
}
