/*
 * Parcelable holder for one vowel-usage row: a level id, two vowel strings, two sound strings and
 * two lists of FamilyConsonant. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR uses that constructor to rebuild the object. Any field
 * that is added or moved has to be changed the same way in both methods.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant;

import java.util.ArrayList;

public class MainVowels implements Parcelable {
    int vowelLevelID;
    String vowelOne,vowelTwo,soundOne,soundTwo;
    ArrayList<FamilyConsonant> usageOfVowelsOne,usageOfVowelsTwo;

    /**
     * Leaves the id at 0 and every string and list null until the setters fill them.
     */
    public MainVowels() {
    }

    public int getVowelLevelID() {
        return vowelLevelID;
    }

    public void setVowelLevelID(int vowelLevelID) {
        this.vowelLevelID = vowelLevelID;
    }

    public String getVowelOne() {
        return vowelOne;
    }

    public void setVowelOne(String vowelOne) {
        this.vowelOne = vowelOne;
    }

    public String getVowelTwo() {
        return vowelTwo;
    }

    public void setVowelTwo(String vowelTwo) {
        this.vowelTwo = vowelTwo;
    }

    public String getSoundOne() {
        return soundOne;
    }

    public void setSoundOne(String soundOne) {
        this.soundOne = soundOne;
    }

    public String getSoundTwo() {
        return soundTwo;
    }

    public void setSoundTwo(String soundTwo) {
        this.soundTwo = soundTwo;
    }

    public ArrayList<FamilyConsonant> getUsageOfVowelsOne() {
        return usageOfVowelsOne;
    }

    public void setUsageOfVowelsOne(ArrayList<FamilyConsonant> usageOfVowelsOne) {
        this.usageOfVowelsOne = usageOfVowelsOne;
    }

    public ArrayList<FamilyConsonant> getUsageOfVowelsTwo() {
        return usageOfVowelsTwo;
    }

    public void setUsageOfVowelsTwo(ArrayList<FamilyConsonant> usageOfVowelsTwo) {
        this.usageOfVowelsTwo = usageOfVowelsTwo;
    }

    public static Creator<MainVowels> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads the int, then the four strings, then the two lists, matching writeToParcel; reading in
     * any other order would hand one field's data to another.
     */
    protected MainVowels(Parcel in) {
        vowelLevelID = in.readInt();
        vowelOne = in.readString();
        vowelTwo = in.readString();
        soundOne = in.readString();
        soundTwo = in.readString();
        // FamilyConsonant.CREATOR rebuilds each element, so its own parcel format must match what
        // writeTypedList wrote. A list written as null comes back null, and an empty one comes
        // back empty.
        usageOfVowelsOne = in.createTypedArrayList(com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant.CREATOR);
        usageOfVowelsTwo = in.createTypedArrayList(com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vowelLevelID);
        dest.writeString(vowelOne);
        dest.writeString(vowelTwo);
        dest.writeString(soundOne);
        dest.writeString(soundTwo);
        dest.writeTypedList(usageOfVowelsOne);
        dest.writeTypedList(usageOfVowelsTwo);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild MainVowels from a Parcel, and getCREATOR returns this
     * same static instance.
     */
    public static final Creator<MainVowels> CREATOR = new Creator<MainVowels>() {
        @Override
        public MainVowels createFromParcel(Parcel in) {
            return new MainVowels(in);
        }

        @Override
        public MainVowels[] newArray(int size) {
            return new MainVowels[size];
        }
    };
}
