/*
 * Forms a tree, because all_children holds more nodes of the same shape. Walking it is recursive,
 * and a leaf has a null or empty child list.
 */
package com.evdania.ddshop.bean.home;

import java.util.List;

/**
 * A goods category of the home page with its icon, its page (url_h5) and its children.
 */
public class IndexCateBean {
    private String name;
    private String icon;
    private String url_h5;
    private List<IndexCateBean> all_children;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl_h5() {
        return url_h5;
    }

    public List<IndexCateBean> getAll_children() {
        return all_children;
    }
}
