/*
 * A filter entry with a name, a selection flag and an Integer type; select is a Boolean, so an
 * entry never set reads as null, not false.
 */
package com.bratetra.smartearth.bean;

/**
 * Entry of the block filter of a subject page.
 */
public class FilterBean {
    private String name;
    private Boolean select;
    private Integer type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
