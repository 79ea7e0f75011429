/*
 * Holds one row of the community ranking and lets it pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same nine fields in the same
 * order. CREATOR is what Android uses to rebuild rows from a Parcel. Other fields are changed only
 * through the plain getters and setters.
 */
package com.dorviren.learnsindhi.Basics.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the community ranking.
 */
public class Community implements Parcelable {
    private int userID;
    private String userName;
    private String city;
    private String country;
    private String email;
    private String profileImage;
    private int rank;
    private double total_score;
    private double total_accuracy;

    public Community() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: int, five strings, int, two doubles. A
     * mismatch shifts every later field.
     */
    protected Community(Parcel in) {
        userID = in.readInt();
        userName = in.readString();
        city = in.readString();
        country = in.readString();
        email = in.readString();
        profileImage = in.readString();
        rank = in.readInt();
        total_score = in.readDouble();
        total_accuracy = in.readDouble();
    }

    /**
     * Android looks up this public static field by name to unparcel the type, so it must keep the
     * name CREATOR.
     */
    public static final Creator<Community> CREATOR = new Creator<Community>() {
        @Override
        public Community createFromParcel(Parcel in) {
            return new Community(in);
        }

        @Override
        public Community[] newArray(int size) {
            return new Community[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the Parcel constructor.
        dest.writeInt(userID);
        dest.writeString(userName);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(email);
        dest.writeString(profileImage);
        dest.writeInt(rank);
        dest.writeDouble(total_score);
        dest.writeDouble(total_accuracy);
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public double getTotal_accuracy() {
        return total_accuracy;
    }

    public void setTotal_accuracy(double total_accuracy) {
        this.total_accuracy = total_accuracy;
    }
}
