package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector's result listener (the picker is replaced, see PickerFactory).
 */
public interface ResultCallback {
    void onResult(List<LocalMedia> result);

    void onCancel();
}
