/*
 * Groups three lists of Vowels into one object and implements Android's Parcelable interface. Its
 * CREATOR builds instances through the protected Parcel constructor and allocates arrays of a
 * requested size. The constructor and setters store the given lists by reference without copying,
 * so later changes to those lists show through the getters.
 */
package com.dorviren.learnsindhi.Basics.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VowelLetter implements Parcelable {

    ArrayList<Vowels> vowel_one;
    ArrayList<Vowels> vowel_two;
    ArrayList<Vowels> vowel_three;

    public VowelLetter(ArrayList<Vowels> vowel_one, ArrayList<Vowels> vowel_two, ArrayList<Vowels> vowel_three) {
        this.vowel_one = vowel_one;
        this.vowel_two = vowel_two;
        this.vowel_three = vowel_three;
    }

    protected VowelLetter(Parcel in) {
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances. newArray
     * returns an array whose slots all start null.
     */
    public static final Creator<VowelLetter> CREATOR = new Creator<VowelLetter>() {
        @Override
        public VowelLetter createFromParcel(Parcel in) {
            return new VowelLetter(in);
        }

        @Override
        public VowelLetter[] newArray(int size) {
            return new VowelLetter[size];
        }
    };

    public ArrayList<Vowels> getVowel_one() {
        return vowel_one;
    }

    public void setVowel_one(ArrayList<Vowels> vowel_one) {
        this.vowel_one = vowel_one;
    }

    public ArrayList<Vowels> getVowel_two() {
        return vowel_two;
    }

    public void setVowel_two(ArrayList<Vowels> vowel_two) {
        this.vowel_two = vowel_two;
    }

    public ArrayList<Vowels> getVowel_three() {
        return vowel_three;
    }

    public void setVowel_three(ArrayList<Vowels> vowel_three) {
        this.vowel_three = vowel_three;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
