/*
 * Describes one course level: an id, a level label, three item strings, an accuracy value, the
 * consonant letters and Similar_Consonants list it uses, one vowel, and three single
 * Similar_Consonants slots. It is Parcelable, and writeToParcel and the Parcel constructor walk
 * the same twelve fields in the same order, passing nested objects to their own writeToParcel or
 * CREATOR. The public constructor never sets the three single slots, so they stay null until their
 * setters run. Without equals or hashCode, two Levels are equal only when they are the same
 * object.
 */
package com.dorviren.learnsindhi.Basics.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Levels implements Parcelable {
    ArrayList<ConsonantLetter> consonantLetterArrayList;
    /**
     * Like the _two and _three slots, this is not filled by the constructor and is written and
     * read as a possibly null parcelable.
     */
    Similar_Consonants similar_consonants_one;
    VowelLetter vowelsLetter;
    String LevelNo;
    Similar_Consonants similar_consonants_two;
    Similar_Consonants similar_consonants_three;
    ArrayList<Similar_Consonants> similar_consonantsArrayList;
    int levelID;

    /**
     * Stores both lists by reference, so later changes to the caller's lists show up in this
     * level.
     */
    public Levels(int levelID,String levelNo, String item_one, String item_two, String item_three, int accuracy, ArrayList<Similar_Consonants> similar_consonants, ArrayList<ConsonantLetter> consonantLetters, VowelLetter vowelsLetter) {
        this.LevelNo = levelNo;
        this.levelID = levelID;
        this.item_one = item_one;
        this.item_two = item_two;
        this.item_three = item_three;
        Accuracy = accuracy;
        this.similar_consonantsArrayList = similar_consonants;
        this.consonantLetterArrayList = consonantLetters;
        this.vowelsLetter = vowelsLetter;
    }

    public int getLevelID() {
        return levelID;
    }

    public void setLevelID(int levelID) {
        this.levelID = levelID;
    }

    public Similar_Consonants getSimilar_consonants_one() {
        return similar_consonants_one;
    }

    public void setSimilar_consonants_one(Similar_Consonants similar_consonants_one) {
        this.similar_consonants_one = similar_consonants_one;
    }

    public Similar_Consonants getSimilar_consonants_two() {
        return similar_consonants_two;
    }

    public void setSimilar_consonants_two(Similar_Consonants similar_consonants_two) {
        this.similar_consonants_two = similar_consonants_two;
    }

    public Similar_Consonants getSimilar_consonants_three() {
        return similar_consonants_three;
    }

    public void setSimilar_consonants_three(Similar_Consonants similar_consonants_three) {
        this.similar_consonants_three = similar_consonants_three;
    }

    /**
     * Returns the same static CREATOR that Android uses to rebuild Levels from a Parcel.
     */
    public static Creator<Levels> getCREATOR() {
        return CREATOR;
    }

    /**
     * Order mirrors writeToParcel: int id, four strings, int accuracy, three pairs, two typed
     * lists, then the vowel.
     */
    protected Levels(Parcel in) {
        levelID = in.readInt();
        LevelNo = in.readString();
        item_one = in.readString();
        item_two = in.readString();
        item_three = in.readString();
        Accuracy = in.readInt();
        similar_consonants_one = in.readParcelable(Similar_Consonants.class.getClassLoader());
        similar_consonants_two = in.readParcelable(Similar_Consonants.class.getClassLoader());
        similar_consonants_three = in.readParcelable(Similar_Consonants.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // list comes back as null rather than empty.
        consonantLetterArrayList = in.createTypedArrayList(ConsonantLetter.CREATOR);
        similar_consonantsArrayList= in.createTypedArrayList(Similar_Consonants.CREATOR);
        // VowelLetter must be Parcelable, since writeParcelable accepts only that type.
        vowelsLetter = in.readParcelable(VowelLetter.class.getClassLoader());
    }

    public ArrayList<Similar_Consonants> getSimilar_consonantsArrayList() {
        return similar_consonantsArrayList;
    }

    public void setSimilar_consonantsArrayList(ArrayList<Similar_Consonants> similar_consonantsArrayList) {
        this.similar_consonantsArrayList = similar_consonantsArrayList;
    }

    public static final Creator<Levels> CREATOR = new Creator<Levels>() {
        @Override
        public Levels createFromParcel(Parcel in) {
            return new Levels(in);
        }

        @Override
        public Levels[] newArray(int size) {
            return new Levels[size];
        }
    };

    public String getLevelNo() {
        return LevelNo;
    }

    public void setLevelNo(String levelNo) {
        LevelNo = levelNo;
    }

    public String getItem_one() {
        return item_one;
    }

    public void setItem_one(String item_one) {
        this.item_one = item_one;
    }

    public String getItem_two() {
        return item_two;
    }

    public void setItem_two(String item_two) {
        this.item_two = item_two;
    }

    public String getItem_three() {
        return item_three;
    }

    public void setItem_three(String item_three) {
        this.item_three = item_three;
    }

    public int getAccuracy() {
        return Accuracy;
    }

    public void setAccuracy(int accuracy) {
        Accuracy = accuracy;
    }

    /**
     * Declared after use; field order in the class does not affect the constructor or parceling.
     */
    String item_one;
    String item_two;
    String item_three;
    int Accuracy;

    public ArrayList<ConsonantLetter> getConsonantLetterArrayList() {
        return consonantLetterArrayList;
    }

    public void setConsonantLetterArrayList(ArrayList<ConsonantLetter> consonantLetterArrayList) {
        this.consonantLetterArrayList = consonantLetterArrayList;
    }

    public VowelLetter getVowelsLetter() {
        return vowelsLetter;
    }

    public void setVowelsLetter(VowelLetter vowelsLetter) {
        this.vowelsLetter = vowelsLetter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(levelID);
        dest.writeString(LevelNo);
        dest.writeString(item_one);
        dest.writeString(item_two);
        dest.writeString(item_three);
        dest.writeInt(Accuracy);
        dest.writeParcelable(similar_consonants_one, flags);
        dest.writeParcelable(similar_consonants_two, flags);
        dest.writeParcelable(similar_consonants_three, flags);
        // Each element is written through ConsonantLetter.writeToParcel, which also writes its
        // nested pair.
        dest.writeTypedList(consonantLetterArrayList);
        dest.writeTypedList(similar_consonantsArrayList);
        dest.writeParcelable(vowelsLetter, flags);
    }
}
