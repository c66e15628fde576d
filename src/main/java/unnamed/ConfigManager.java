/*
 * Holds one process-wide map from name to JSON object. ConcurrentHashMap lets threads set and read
 * configs at the same time.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location module's settings, each a JSON object under a name.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * ConcurrentHashMap rejects null keys and values, so storing a null name or config throws
     * NullPointerException.
     */
    private final Map<String, JSONObject> configs = new ConcurrentHashMap<>();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setJsonConfig(String name, JSONObject config) {
        configs.put(name, config);
    }

    public JSONObject getJsonConfig(String name, JSONObject fallback) {
        JSONObject config = configs.get(name);
        // The stored object itself is returned, not a copy. The fallback is returned only when
        // nothing was stored under that name.
        return config != null ? config : fallback;
    }
}
