package com.dorviren.learnsindhi.Basics.Sentence;

/**
 * A word of the game's sentence: shown, or blank until it is answered.
 */
public class Question {
    private String word;
    private boolean blank;

    public Question(String word, boolean blank) {
        this.word = word;
        this.blank = blank;
    }

    public String getWord() {
        return word;
    }

    public boolean isBlank() {
        return blank;
    }

    public void setBlank(boolean blank) {
        this.blank = blank;
    }
}
