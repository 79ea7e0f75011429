package com.dorviren.learnsindhi.Basics.Sentence;

import java.util.ArrayList;

/**
 * The answer choices for one word of a sentence, read by Gson from the database's JSON.
 */
public class Options {
    public ArrayList<Option> option;
}
