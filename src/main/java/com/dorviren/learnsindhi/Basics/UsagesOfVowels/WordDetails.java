/*
 * Parcelable record for one example word: an int id and four strings named word, sindhi,
 * sindhiEnglish and english, which VowelUsageDetails carries in its examples list.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.os.Parcel;
import android.os.Parcelable;

public class WordDetails implements Parcelable{
    int wordID;
    String word,sindhi, sindhiEnglish, english;

    /**
     * Sets all five fields; the empty constructor below leaves the id at 0 and every string null.
     */
    public WordDetails(int wordID, String word, String sindhi, String sindhiEnglish, String english) {
        this.wordID = wordID;
        this.word = word;
        this.sindhi = sindhi;
        this.sindhiEnglish = sindhiEnglish;
        this.english = english;
    }

    public WordDetails() {
    }

    /**
     * Reads the id and then the four strings in the order writeToParcel writes them.
     * VowelUsageDetails relies on this pairing when it rebuilds its examples.
     */
    protected WordDetails(Parcel in) {
        wordID = in.readInt();
        word = in.readString();
        sindhi = in.readString();
        sindhiEnglish = in.readString();
        english = in.readString();
    }

    public int getWordID() {
        return wordID;
    }

    public void setWordID(int wordID) {
        this.wordID = wordID;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSindhi() {
        return sindhi;
    }

    public void setSindhi(String sindhi) {
        this.sindhi = sindhi;
    }

    public String getSindhiEnglish() {
        return sindhiEnglish;
    }

    public void setSindhiEnglish(String sindhiEnglish) {
        this.sindhiEnglish = sindhiEnglish;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
    }
    public static Creator<WordDetails> getCREATOR() {
        return CREATOR;
    }

    /**
     * Writes the five fields in their declaration order, which the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wordID);
        dest.writeString(word);
        dest.writeString(sindhi);
        dest.writeString(sindhiEnglish);
        dest.writeString(english);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * VowelUsageDetails passes this to createTypedArrayList, which calls createFromParcel for each
     * stored example.
     */
    public static final Creator<WordDetails> CREATOR = new Creator<WordDetails>() {
        @Override
        public WordDetails createFromParcel(Parcel in) {
            return new WordDetails(in);
        }

        @Override
        public WordDetails[] newArray(int size) {
            return new WordDetails[size];
        }
    };
}
