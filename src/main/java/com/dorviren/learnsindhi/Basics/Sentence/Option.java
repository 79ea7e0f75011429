package com.dorviren.learnsindhi.Basics.Sentence;

/**
 * One answer choice, read by Gson from the database's JSON.
 */
public class Option {
    private String option;

    public String getOption() {
        return option;
    }
}
