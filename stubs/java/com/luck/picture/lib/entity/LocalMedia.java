package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector's picked picture (the picker is replaced, see unnamed.PickerFactory):
 * the file it is in.
 */
public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * The file to use: the picture's own, as nothing is cropped or compressed here.
     */
    public String getAvailablePath() {
        return path;
    }
}
