/*
 * Two target addresses for one item, a web one and a native one; the reader chooses which to open.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class OtherPlatformTargetUrlBean implements Serializable {
    private String h5_url;
    private String native_url;

    public String getH5_url() {
        return h5_url;
    }

    public String getNative_url() {
        return native_url;
    }

}
