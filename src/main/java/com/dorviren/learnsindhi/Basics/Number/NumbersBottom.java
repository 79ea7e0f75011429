/*
 * Pairs a Sindhi and an English form of a number so the pair can sit in the lists of Numbers and
 * travel through a Parcel. writeToParcel writes numberSindhi and then numberEnglish, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.dorviren.learnsindhi.Basics.Number;

import android.os.Parcel;
import android.os.Parcelable;

public class NumbersBottom implements Parcelable{


    String numberSindhi;
    String numberEnglish;



    public NumbersBottom(String numberSindhi, String numberEnglish) {
        this.numberSindhi = numberSindhi;
        this.numberEnglish = numberEnglish;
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



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null. writeString and readString carry null through unchanged, so a
        // pair with one side missing is rebuilt as it was.
        dest.writeString(this.numberSindhi);
        dest.writeString(this.numberEnglish);
    }

    protected NumbersBottom(Parcel in) {
        this.numberSindhi = in.readString();
        this.numberEnglish = in.readString();
    }

    public static final Parcelable.Creator<NumbersBottom> CREATOR = new Parcelable.Creator<NumbersBottom>() {
        @Override
        public NumbersBottom createFromParcel(Parcel source) {
            return new NumbersBottom(source);
        }

        @Override
        public NumbersBottom[] newArray(int size) {
            return new NumbersBottom[size];
        }
    };
}
