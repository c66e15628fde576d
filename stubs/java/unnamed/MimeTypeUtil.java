package unnamed;

/**
 * Stand-in for PictureSelector's media types (the picker is replaced, see PickerFactory).
 */
public final class MimeTypeUtil {
    public static int ofImage() {
        return 1;
    }
}
