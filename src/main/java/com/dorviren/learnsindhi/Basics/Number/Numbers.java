/*
 * Carries one number's ID, image and text fields plus two NumbersBottom lists through a Parcel. A
 * record is filled either by the nine-argument constructor or by the no-argument one followed by
 * setters. writeToParcel and the Parcel constructor walk the ten fields in one fixed order, and
 * the Parcel constructor rebuilds the lists element by element through NumbersBottom.CREATOR.
 */
package com.dorviren.learnsindhi.Basics.Number;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable record for one number: an ID, seven strings and two lists of NumbersBottom entries.
 */
public class Numbers  implements Parcelable{

    int numberID;
    String image;
    String spite;
    String numberSindhi;
    String numberEnglish;
    String numberTextSindhiEnglish;
    String numberTextEnglish;
    String numberTextSindhi;
    /**
     * Both lists are handed out and stored by reference through their getters and setters, so
     * edits to a returned list change this record.
     */
    ArrayList<NumbersBottom> numbersArrayList;
    ArrayList<NumbersBottom> number_games_series;




    public ArrayList<NumbersBottom> getNumber_games_series() {
        return number_games_series;
    }

    public void setNumber_games_series(ArrayList<NumbersBottom> number_games_series) {
        this.number_games_series = number_games_series;
    }

    /**
     * Leaves number_games_series null, so it has to be set through setNumber_games_series.
     * Otherwise it is written to a Parcel as a null list.
     */
    public Numbers(int numberID, String image, String spite, String numberSindhi, String numberEnglish, String numberTextSindhiEnglish, String numberTextEnglish, String numberTextSindhi, ArrayList<NumbersBottom> numbersArrayList) {
        this.numberID = numberID;
        this.image = image;
        this.spite = spite;
        this.numberSindhi = numberSindhi;
        this.numberEnglish = numberEnglish;
        this.numberTextSindhiEnglish = numberTextSindhiEnglish;
        this.numberTextEnglish = numberTextEnglish;
        this.numberTextSindhi = numberTextSindhi;
        this.numbersArrayList = numbersArrayList;
    }

    /**
     * Leaves numberID at 0 and every reference field null, for callers that fill the record
     * through setters.
     */
    public Numbers(){}

    public int getNumberID() {
        return numberID;
    }

    public void setNumberID(int numberID) {
        this.numberID = numberID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSpite() {
        return spite;
    }

    public void setSpite(String spite) {
        this.spite = spite;
    }

    public String getNumberSindhi() {
        return numberSindhi;
    }

    public void setNumberSindhi(String numberSindhi) {
        this.numberSindhi = numberSindhi;
    }

    public String getNumberEnglish() {
        return numberEnglish;
    }

    public void setNumberEnglish(String numberEnglish) {
        this.numberEnglish = numberEnglish;
    }

    public String getNumberTextSindhiEnglish() {
        return numberTextSindhiEnglish;
    }

    public void setNumberTextSindhiEnglish(String numberTextSindhiEnglish) {
        this.numberTextSindhiEnglish = numberTextSindhiEnglish;
    }

    public String getNumberTextEnglish() {
        return numberTextEnglish;
    }

    public void setNumberTextEnglish(String numberTextEnglish) {
        this.numberTextEnglish = numberTextEnglish;
    }

    public String getNumberTextSindhi() {
        return numberTextSindhi;
    }

    public void setNumberTextSindhi(String numberTextSindhi) {
        this.numberTextSindhi = numberTextSindhi;
    }

    public ArrayList<NumbersBottom> getNumbersArrayList() {
        return numbersArrayList;
    }

    public void setNumbersArrayList(ArrayList<NumbersBottom> numbersArrayList) {
        this.numbersArrayList = numbersArrayList;
    }


    /**
     * Static accessor that returns the same CREATOR instance as the field below.
     */
    public static Parcelable.Creator<Numbers> getCREATOR() {
        return CREATOR;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is one int, seven strings and then the two typed lists. The Parcel
        // constructor must read in exactly this sequence, or the strings and lists shift into the
        // wrong fields.
        dest.writeInt(this.numberID);
        dest.writeString(this.image);
        dest.writeString(this.spite);
        dest.writeString(this.numberSindhi);
        dest.writeString(this.numberEnglish);
        dest.writeString(this.numberTextSindhiEnglish);
        dest.writeString(this.numberTextEnglish);
        dest.writeString(this.numberTextSindhi);
        // writeTypedList flattens each NumbersBottom through its own writeToParcel. A null list is
        // written as a marker and comes back null, not empty.
        dest.writeTypedList(this.numbersArrayList);
        dest.writeTypedList(this.number_games_series);
    }

    protected Numbers(Parcel in) {
        this.numberID = in.readInt();
        this.image = in.readString();
        this.spite = in.readString();
        this.numberSindhi = in.readString();
        this.numberEnglish = in.readString();
        this.numberTextSindhiEnglish = in.readString();
        this.numberTextEnglish = in.readString();
        this.numberTextSindhi = in.readString();
        // createTypedArrayList builds a new ArrayList and calls NumbersBottom.CREATOR once per
        // element, so the receiver gets new objects, not the sender's.
        this.numbersArrayList = in.createTypedArrayList(NumbersBottom.CREATOR);
        this.number_games_series = in.createTypedArrayList(NumbersBottom.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a Numbers; newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<Numbers> CREATOR = new Parcelable.Creator<Numbers>() {
        @Override
        public Numbers createFromParcel(Parcel source) {
            return new Numbers(source);
        }

        @Override
        public Numbers[] newArray(int size) {
            return new Numbers[size];
        }
    };
}
