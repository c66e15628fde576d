/*
 * One class serves both levels of a spec tree: a group lists its values in values, and each value
 * carries id, pic and a selection flag.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/**
 * A spec group of a points-mall goods item (name and its values) or one of its values (id, name,
 * picture and whether it is chosen).
 */
public class IntegralGoodsSpecsBean implements Serializable {
    private String id;
    private String name;
    private String pic;
    /**
     * The only mutable state. setSelected marks the chosen value in place, so every holder of this
     * object sees the change.
     */
    private boolean selected;
    /**
     * The getter returns the stored list itself, so changes made through it affect this bean.
     */
    private List<IntegralGoodsSpecsBean> values;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<IntegralGoodsSpecsBean> getValues() {
        return values;
    }
}
