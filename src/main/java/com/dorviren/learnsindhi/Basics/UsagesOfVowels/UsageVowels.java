/*
 * Parcelable pair of an int id and one string, written to a Parcel and read back as the id first
 * and then the string.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageVowels implements Parcelable {
    int usageVowelID;
    String usageVowel;

    /**
     * Sets both fields directly; there is no no-arg constructor, so any code that creates one
     * outside a Parcel must supply both values.
     */
    public UsageVowels(int usageVowelID, String usageVowel) {
        this.usageVowelID = usageVowelID;
        this.usageVowel = usageVowel;
    }

    public int getUsageVowelID() {
        return usageVowelID;
    }

    public void setUsageVowelID(int usageVowelID) {
        this.usageVowelID = usageVowelID;
    }

    public String getUsageVowel() {
        return usageVowel;
    }

    public void setUsageVowel(String usageVowel) {
        this.usageVowel = usageVowel;
    }
    public static Creator<UsageVowels> getCREATOR() {
        return CREATOR;
    }


    /**
     * Must read in the same order that writeToParcel writes: readInt before readString.
     */
    protected UsageVowels(Parcel in) {
        usageVowelID = in.readInt();
        usageVowel = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<UsageVowels> CREATOR = new Creator<UsageVowels>() {
        @Override
        public UsageVowels createFromParcel(Parcel in) {
            return new UsageVowels(in);
        }

        @Override
        public UsageVowels[] newArray(int size) {
            return new UsageVowels[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(usageVowelID);
        dest.writeString(usageVowel);
    }
}
