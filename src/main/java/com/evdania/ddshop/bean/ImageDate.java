/*
 * One process-wide instance holds a key-to-value map: the sending code calls save() and the
 * receiving code calls get() with the same key.
 */
package com.evdania.ddshop.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands data that is too big for an intent to the next screen: saved under a key, read back there.
 */
public class ImageDate {
    private static final ImageDate INSTANCE = new ImageDate();
    private final Map<String, Object> values = new HashMap<>();

    public static ImageDate getInstance() {
        return INSTANCE;
    }

    /**
     * Saving again under a key that is already present replaces the earlier value.
     */
    public void save(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Returns null for a key that was never saved.
     */
    public Object get(String key) {
        return values.get(key);
    }
}
