/*
 * Stores one line of a rhyme, its Sindhi and English text plus a time and a position, and can be
 * passed through a Parcel or serialized. Constructors and setTime take the time as a long but keep
 * it as a double, and position defaults to -1 when a constructor does not supply it. isBetween
 * compares a playback value against a window passed in by the caller and never reads this line's
 * own time.
 */
package com.dorviren.learnsindhi.Rhymes.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SingleRhyme implements Parcelable, Serializable{

    public static final Creator<SingleRhyme> CREATOR = new Creator<SingleRhyme>() {
        @Override
        public SingleRhyme createFromParcel(Parcel in) {
            return new SingleRhyme(in);
        }

        @Override
        public SingleRhyme[] newArray(int size) {
            return new SingleRhyme[size];
        }
    };
    private String sindhi;
    private String english;
    private double time;
    /**
     * -1 marks a line built without a position, such as by the three-argument constructor.
     */
    private int position = -1;

    public SingleRhyme(long time, int position) {
        this.time = time;
        this.position = position;
    }

    /**
     * Reads sindhi, english, time, position in the same order writeToParcel writes them; the two
     * must change together.
     */
    protected SingleRhyme(Parcel in) {
        sindhi = in.readString();
        english = in.readString();
        time = in.readDouble();
        position = in.readInt();
    }

    public SingleRhyme(String english, String sindhi, long time){
        this.sindhi = sindhi;
        this.english = english;
        this.time = time;
    }
    public SingleRhyme(String english, String sindhi, long time, int position){
        this.sindhi = sindhi;
        this.english = english;
        this.time = time;
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sindhi);
        dest.writeString(english);
        dest.writeDouble(time);
        dest.writeInt(position);
    }
    public double getTime() {
        return time;
    }

    /**
     * Takes a long and widens it to double, so fractional times can only come from the Parcel
     * constructor.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public String getSindhi() {
        return sindhi;
    }

    public void setSindhi(String sindhi) {
        this.sindhi = sindhi;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Both bounds are exclusive: with beforeTime 5.0 and afterTime 8.0, a currentDuration of 5.0
     * or 8.0 returns false and 6.5 returns true.
     */
    public boolean isBetween(double currentDuration,double beforeTime, double afterTime) {
        return currentDuration > beforeTime && currentDuration < afterTime;
    }
}
