/*
 * Groups a list of Levels under one header id and title; the list is kept by reference and can be
 * read or replaced through getLevel and setLevel.
 */
package com.dorviren.learnsindhi.Basics.Models;

import java.util.ArrayList;

public class StickyHeader{

    int headerID;
    String header;

    /**
     * Stores the list as given, so a null level list stays null.
     */
    public StickyHeader(int headerID, String header, ArrayList<Levels> level) {
        this.headerID = headerID;
        this.header = header;
        this.level = level;
    }

    public int getHeaderID() {
        return headerID;
    }

    public void setHeaderID(int headerID) {
        this.headerID = headerID;
    }

    public ArrayList<Levels> getLevel() {
        return level;
    }

    public void setLevel(ArrayList<Levels> level) {
        this.level = level;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    ArrayList<Levels> level;
}
