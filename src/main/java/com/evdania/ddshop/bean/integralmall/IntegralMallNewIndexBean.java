/*
 * Wraps the points mall home page's list of goods classes. Each class exposes only its label.
 */
package com.evdania.ddshop.bean.integralmall;

import java.util.List;

/**
 * The points mall's home page: its goods classes.
 */
public class IntegralMallNewIndexBean {
    /**
     * Null if it was never filled; getClasses returns it as is.
     */
    private List<IntegralClass> classes;

    public List<IntegralClass> getClasses() {
        return classes;
    }

    /**
     * A goods class of the points mall.
     */
    public static class IntegralClass {
        private String label;

        public String getLabel() {
            return label;
        }
    }
}
