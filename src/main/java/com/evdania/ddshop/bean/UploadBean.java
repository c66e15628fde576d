/*
 * Holds one string, file, readable through getFile(); it is Serializable, so it can be written
 * whole with Java serialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * An uploaded file: its URL.
 */
public class UploadBean implements Serializable {
    private String file;

    public String getFile() {
        return file;
    }
}
