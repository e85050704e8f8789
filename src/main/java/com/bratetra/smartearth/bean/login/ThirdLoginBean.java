package com.bratetra.smartearth.bean.login;

/**
 * A sign-in way offered under the one-key login.
 */
public class ThirdLoginBean {
    /**
     * The name is its only field, so rows are told apart by it.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
