/*
 * Groups two ConsonantLetter objects as a pair and carries them as a Parcelable, writing and
 * reading similar_one before similar_two. Since each letter can hold its own Similar_Consonants,
 * parceling follows these links from letter to pair to letter.
 */
package com.dorviren.learnsindhi.Basics.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class Similar_Consonants implements Parcelable {

    ConsonantLetter similar_one;
    ConsonantLetter similar_two;

    public Similar_Consonants(ConsonantLetter similar_one, ConsonantLetter similar_two) {
        this.similar_one = similar_one;
        this.similar_two = similar_two;
    }

    /**
     * Reads in the order writeToParcel writes; either letter comes back null if it was written as
     * null.
     */
    protected Similar_Consonants(Parcel in) {
        similar_one = in.readParcelable(ConsonantLetter.class.getClassLoader());
        similar_two = in.readParcelable(ConsonantLetter.class.getClassLoader());
    }

    public static final Creator<Similar_Consonants> CREATOR = new Creator<Similar_Consonants>() {
        @Override
        public Similar_Consonants createFromParcel(Parcel in) {
            return new Similar_Consonants(in);
        }

        @Override
        public Similar_Consonants[] newArray(int size) {
            return new Similar_Consonants[size];
        }
    };

    public ConsonantLetter getSimilar_one() {
        return similar_one;
    }

    public void setSimilar_one(ConsonantLetter similar_one) {
        this.similar_one = similar_one;
    }

    public ConsonantLetter getSimilar_two() {
        return similar_two;
    }

    public void setSimilar_two(ConsonantLetter similar_two) {
        this.similar_two = similar_two;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each call writes the whole letter, so the Parcel grows with the chain of nested pairs.
        dest.writeParcelable(similar_one, flags);
        dest.writeParcelable(similar_two, flags);
    }
}
