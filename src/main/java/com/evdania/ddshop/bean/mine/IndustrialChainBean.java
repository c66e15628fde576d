/*
 * Read-only two-level tree of chains as received. Each entry has an id, a name and a list of
 * SelvesBean children, which have no children of their own.
 */
package com.evdania.ddshop.bean.mine;

import java.util.List;

/**
 * An industry chain as the shop server lists it, with its child chains (selves).
 */
public class IndustrialChainBean {
    private String id;
    private String name;
    private List<SelvesBean> selves;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SelvesBean> getSelves() {
        return selves;
    }

    /**
     * A child chain carries only id and name, with no selection state.
     */
    public static class SelvesBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
