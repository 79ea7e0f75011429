package com.dorviren.learnsindhi.Rhymes.Models;

/**
 * One row of a menu: a name and, for the main menu, an icon.
 */
public class Menu {
    private int icon;
    private String name;

    public Menu(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public Menu(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
