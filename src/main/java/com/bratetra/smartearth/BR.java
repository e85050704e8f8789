package com.bratetra.smartearth;

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class BR {

    /**
     * Data binding property ids. _all (0) means every property.
     */
    public static final int _all = 0;

    public static final int loginBean = 1;

}
