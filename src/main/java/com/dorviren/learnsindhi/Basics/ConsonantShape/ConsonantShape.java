/*
 * Holds one level of the consonant-shape lesson: a level ID, three consonant strings, a read score
 * per consonant, a level score, an accuracy value and a list of ConsonantShapeDetails per
 * consonant. Adapter_Consonant_Shape reads the ID and the three strings to label a row and to fill
 * the details fragment's arguments. The class implements Parcelable so it can travel inside a
 * Bundle or Intent. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ConsonantShape implements Parcelable {

    /**
     * Shown in the list as "Level N" and passed to the details fragment as level_id.
     */
    int levelID;
    /**
     * An empty string marks a slot that the adapter will not open.
     */
    String consonantOne;
    String consonantTwo;
    String consonantThree;
    int consonantOneReadScore;
    int consonantTwoReadScore;
    int consonantThreeReadScore;
    double levelScore;
    double levelAccuracy;

    /**
     * Detail lists, one per consonant slot. They are neither written to nor read from the Parcel.
     */
    ArrayList<ConsonantShapeDetails> consonantOneDetail;
    ArrayList<ConsonantShapeDetails> consonantTwoDetail;
    ArrayList<ConsonantShapeDetails> consonantThreeDetail;


    public ConsonantShape(int levelID, String consonantOne, String consonantTwo, String consonantThree, int consonantOneReadScore, int consonantTwoReadScore, int consonantThreeReadScore, double levelScore, double levelAccuracy, ArrayList<ConsonantShapeDetails> consonantOneDetail, ArrayList<ConsonantShapeDetails> consonantTwoDetail, ArrayList<ConsonantShapeDetails> consonantThreeDetail) {
        this.levelID = levelID;
        this.consonantOne = consonantOne;
        this.consonantTwo = consonantTwo;
        this.consonantThree = consonantThree;
        this.consonantOneReadScore = consonantOneReadScore;
        this.consonantTwoReadScore = consonantTwoReadScore;
        this.consonantThreeReadScore = consonantThreeReadScore;
        this.levelScore = levelScore;
        this.levelAccuracy = levelAccuracy;
        this.consonantOneDetail = consonantOneDetail;
        this.consonantTwoDetail = consonantTwoDetail;
        this.consonantThreeDetail = consonantThreeDetail;
    }

    /**
     * Every field keeps its Java default (0, 0.0 or null) until a setter assigns it.
     */
    public ConsonantShape() {

    }

    public int getLevelID() {
        return levelID;
    }

    public void setLevelID(int levelID) {
        this.levelID = levelID;
    }

    public String getConsonantOne() {
        return consonantOne;
    }

    public void setConsonantOne(String consonantOne) {
        this.consonantOne = consonantOne;
    }

    public String getConsonantTwo() {
        return consonantTwo;
    }

    public void setConsonantTwo(String consonantTwo) {
        this.consonantTwo = consonantTwo;
    }

    public String getConsonantThree() {
        return consonantThree;
    }

    public void setConsonantThree(String consonantThree) {
        this.consonantThree = consonantThree;
    }

    public int getConsonantOneReadScore() {
        return consonantOneReadScore;
    }

    public void setConsonantOneReadScore(int consonantOneReadScore) {
        this.consonantOneReadScore = consonantOneReadScore;
    }

    public int getConsonantTwoReadScore() {
        return consonantTwoReadScore;
    }

    public void setConsonantTwoReadScore(int consonantTwoReadScore) {
        this.consonantTwoReadScore = consonantTwoReadScore;
    }

    public int getConsonantThreeReadScore() {
        return consonantThreeReadScore;
    }

    public void setConsonantThreeReadScore(int consonantThreeReadScore) {
        this.consonantThreeReadScore = consonantThreeReadScore;
    }

    public double getLevelScore() {
        return levelScore;
    }

    public void setLevelScore(double levelScore) {
        this.levelScore = levelScore;
    }

    public double getLevelAccuracy() {
        return levelAccuracy;
    }

    public void setLevelAccuracy(double levelAccuracy) {
        this.levelAccuracy = levelAccuracy;
    }

    public ArrayList<ConsonantShapeDetails> getConsonantOneDetail() {
        return consonantOneDetail;
    }

    public void setConsonantOneDetail(ArrayList<ConsonantShapeDetails> consonantOneDetail) {
        this.consonantOneDetail = consonantOneDetail;
    }

    public ArrayList<ConsonantShapeDetails> getConsonantTwoDetail() {
        return consonantTwoDetail;
    }

    public void setConsonantTwoDetail(ArrayList<ConsonantShapeDetails> consonantTwoDetail) {
        this.consonantTwoDetail = consonantTwoDetail;
    }

    public ArrayList<ConsonantShapeDetails> getConsonantThreeDetail() {
        return consonantThreeDetail;
    }

    public void setConsonantThreeDetail(ArrayList<ConsonantShapeDetails> consonantThreeDetail) {
        this.consonantThreeDetail = consonantThreeDetail;
    }

    /**
     * Static accessor that returns the same CREATOR instance.
     */
    public static Parcelable.Creator<ConsonantShape> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray makes a typed array for parceled arrays.
     */
    public static final Parcelable.Creator<ConsonantShape> CREATOR = new Parcelable.Creator<ConsonantShape>() {
        public ConsonantShape createFromParcel(Parcel in) {
            return new ConsonantShape(in);
        }

        public ConsonantShape[] newArray(int size) {
            return new ConsonantShape[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: one int, three strings, three ints, then
     * two doubles. Changing one side without the other shifts every later read.
     */
    protected ConsonantShape(Parcel in) {
        levelID = in.readInt();
        consonantOne = in.readString();
        consonantTwo = in.readString();
        consonantThree = in.readString();
        consonantOneReadScore = in.readInt();
        consonantTwoReadScore = in.readInt();
        consonantThreeReadScore = in.readInt();
        levelScore = in.readDouble();
        levelAccuracy = in.readDouble();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order is part of the format: the int ID, the three consonant strings, the three read
        // scores, then the level score and accuracy.
        dest.writeInt(levelID);
        dest.writeString(consonantOne);
        dest.writeString(consonantTwo);
        dest.writeString(consonantThree);
        dest.writeInt(consonantOneReadScore);
        dest.writeInt(consonantTwoReadScore);
        dest.writeInt(consonantThreeReadScore);
        dest.writeDouble(levelScore);
        dest.writeDouble(levelAccuracy);

    }

}
