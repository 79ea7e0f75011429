/*
 * Holds one shared mutable static tab index, starting at zero.
 */
package com.dorviren.learnsindhi.Controller;

public class Constants {
    public static int SELECTED_TAB = 0;
}
