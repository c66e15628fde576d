/*
 * Mutable two-level chain tree for selection screens. The parent has a setter for every field, so
 * code can build it field by field, while each child is made through its constructor with its own
 * selected flag.
 */
package com.evdania.ddshop.bean.mine;

import java.util.List;

/**
 * An industry chain as the screens show it: its name and its child chains, each selectable.
 */
public class IndustryChainBean {
    private String id;
    private String name;
    /**
     * The parent's flag is separate from the children's flags. Nothing here keeps them in step, so
     * ticking a child leaves the parent unchanged unless the caller sets it.
     */
    private boolean selected;
    private List<IndustryChainChildBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<IndustryChainChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndustryChainChildBean> children) {
        this.children = children;
    }

    public static class IndustryChainChildBean {
        private String name;
        private String id;
        private boolean selected;

        /**
         * Takes name before id, so the argument order matters. Swapping the two strings compiles
         * without error.
         */
        public IndustryChainChildBean(String name, String id, boolean selected) {
            this.name = name;
            this.id = id;
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
