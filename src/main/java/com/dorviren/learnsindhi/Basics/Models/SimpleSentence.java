/*
 * Plain data holder for one practice sentence: an id, Sindhi, transliterated and English text, a
 * list of Options, a sound string and a score. Unlike the letter and level models it is not
 * Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.dorviren.learnsindhi.Basics.Models;

import com.dorviren.learnsindhi.Basics.Sentence.Options;

import java.util.ArrayList;

public class SimpleSentence {
    int sentID;
    /**
     * Not set by either constructor, so it starts at 0 until setScore is called.
     */
    int score;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    String sindhiEnglishSentence;
    String sindhiSentence;
    String EnglishSentence;
    ArrayList<Options> options;
    String sound;

    public int getSentID() {
        return sentID;
    }
    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
    public void setSentID(int sentID) {
        this.sentID = sentID;
    }

    public String getSindhiSentence() {
        return sindhiSentence;
    }

    public void setSindhiSentence(String sindhiSentence) {
        this.sindhiSentence = sindhiSentence;
    }

    public String getSindhiEnglishSentence() {
        return sindhiEnglishSentence;
    }

    public void setSindhiEnglishSentence(String sindhiEnglishSentence) {
        this.sindhiEnglishSentence = sindhiEnglishSentence;
    }

    public String getEnglishSentence() {
        return EnglishSentence;
    }

    public void setEnglishSentence(String englishSentence) {
        EnglishSentence = englishSentence;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this sentence's options.
     */
    public ArrayList<Options> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<Options> options) {
        this.options = options;
    }

    /**
     * Leaves every field null or 0; callers fill it through the setters.
     */
    public SimpleSentence() {
    }

    /**
     * Keeps the given options list by reference, not a copy.
     */
    public SimpleSentence(int sentID, String sindhiEnglishSentence, String sindhiSentence, String englishSentence, ArrayList<Options>  options, String sound) {
        this.sentID = sentID;
        this.sindhiEnglishSentence = sindhiEnglishSentence;
        this.sindhiSentence = sindhiSentence;
        EnglishSentence = englishSentence;
        this.options = options;
        this.sound = sound;
    }
}
