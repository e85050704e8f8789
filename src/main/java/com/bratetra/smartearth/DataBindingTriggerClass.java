/*
 * Declares an empty public class with no fields or methods; its unused warning is suppressed.
 */
package com.bratetra.smartearth;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
