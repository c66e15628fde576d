/*
 * Holds a module descriptor with name, url, md5, main class, version and flags. fromJson builds it
 * from a JSON object with short keys, and toString prints every field for logging.
 */
package unnamed;

import org.json.JSONObject;

public class IcecreamInfo {
    public String mainClass = "";
    public String md5 = "";
    public String name = "";
    public String url = "";

    public boolean encrypted = false;
    public boolean hasSO = false;
    public boolean mobile = false;
    /**
     * Unlike the other strings it has no initializer, so it is null on a fresh instance; fromJson
     * sets it to an empty string when the key is missing.
     */
    public String type;

    public String dependLocalVersion = "";

    @Override
    public String toString() {
        return "IcecreamInfo{name='" + name + "', type='" + type + "', url='" + url + "', md5='" + md5 + "', hasSO='" + hasSO + "', mainClass='" + mainClass + "', dependLocalVersion=" + dependLocalVersion + ", encrypted=" + encrypted + ", mobile=" + mobile + "}";
    }

    /**
     * Missing keys give empty strings through optString and false for the booleans, so every field
     * fromJson sets ends up non-null; a null json throws.
     */
    public static IcecreamInfo fromJson(JSONObject json) {
        String name = json.optString("n", "");
        String md5 = json.optString("md");
        String url = json.optString("url");
        String mainCls = json.optString("mc");

        boolean hasSO = json.optBoolean("so", false);
        String depVer = json.optString("v");

        String type = json.optString("t");
        boolean ed = json.optBoolean("ed", false);
        boolean mo = json.optBoolean("mo", false);

        IcecreamInfo info = new IcecreamInfo();
        info.name = name;
        info.md5 = md5;
        info.url = url;
        info.mainClass = mainCls;
        info.dependLocalVersion = depVer;
        info.hasSO = hasSO;
        info.type = type;
        info.encrypted = ed;
        info.mobile = mo;

        return info;
    }
}
