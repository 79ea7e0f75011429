/*
 * Holds one vowel as a mutable pair of an integer ID and a name, both set by the constructor and
 * changeable through setters.
 */
package com.dorviren.learnsindhi.Basics.Models;

public class Vowels {

    int vowelID;
    String vowelName;

    public Vowels(int vowelID, String vowelName) {
        this.vowelID = vowelID;
        this.vowelName = vowelName;
    }

    public int getVowelID() {
        return vowelID;
    }

    public void setVowelID(int vowelID) {
        this.vowelID = vowelID;
    }

    public String getVowelName() {
        return vowelName;
    }

    public void setVowelName(String vowelName) {
        this.vowelName = vowelName;
    }
}
