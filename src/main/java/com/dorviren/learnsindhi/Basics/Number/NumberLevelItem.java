/*
 * Holds a level's integer ID and name so the pair can be sent between Android components through a
 * Parcel. writeToParcel writes the ID and then the name, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.dorviren.learnsindhi.Basics.Number;

import android.os.Parcel;
import android.os.Parcelable;

public class NumberLevelItem implements Parcelable {

    int levelID;
    String levelName;


    public NumberLevelItem(int levelID, String levelName, double x_coord, double y_coord) {
        this.levelID = levelID;
        this.levelName = levelName;

    }

    public NumberLevelItem(int levelID, String levelName) {
        this.levelID = levelID;
        this.levelName = levelName;
    }

    public int getLevelID() {
        return levelID;
    }

    public void setLevelID(int levelID) {
        this.levelID = levelID;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel layout. The Parcel constructor reads an int and then a string,
        // so reordering one side without the other mixes up both fields.
        dest.writeInt(this.levelID);
        dest.writeString(this.levelName);

    }

    protected NumberLevelItem(Parcel in) {
        this.levelID = in.readInt();
        this.levelName = in.readString();

    }

    /**
     * CREATOR is the entry point Android uses to rebuild items from a Parcel. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<NumberLevelItem> CREATOR = new Parcelable.Creator<NumberLevelItem>() {
        @Override
        public NumberLevelItem createFromParcel(Parcel source) {
            return new NumberLevelItem(source);
        }

        @Override
        public NumberLevelItem[] newArray(int size) {
            return new NumberLevelItem[size];
        }
    };
}
