/*
 * Plain data holder filled field by field through setters; word, sound and the Option list are
 * read back by getters, while ID and score are only written.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import com.dorviren.learnsindhi.Basics.Sentence.Option;

import java.util.ArrayList;

/**
 * One question of the usage-of-vowels game: the word to find among its options, and its sound.
 */
public class UsageGame {
    private int ID;
    private String word;
    private String sound;
    private int score;
    /**
     * Stored as given, not copied, so later changes to the caller's list show here.
     */
    private ArrayList<Option> option;

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public ArrayList<Option> getOption() {
        return option;
    }

    public void setOption(ArrayList<Option> option) {
        this.option = option;
    }
}
