/*
 * Pairs an integer id with one consonant string and makes the pair Parcelable, so that lists of it
 * can be carried inside ConsonantShapeDetails. writeToParcel emits the int and then the string.
 * The protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyConsonant implements Parcelable{
    int family_id;
    String familyConsonant;

    /**
     * There is no no-argument constructor, so each instance is built either with both values or
     * from a Parcel.
     */
    public FamilyConsonant(int family_id, String familyConsonant) {
        this.family_id = family_id;
        this.familyConsonant = familyConsonant;
    }

    public int getFamily_id() {
        return family_id;
    }

    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public String getFamilyConsonant() {
        return familyConsonant;
    }

    public void setFamilyConsonant(String familyConsonant) {
        this.familyConsonant = familyConsonant;
    }

    public static Creator<FamilyConsonant> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor below: int first, then string.
        dest.writeInt(this.family_id);
        dest.writeString(this.familyConsonant);
    }

    protected FamilyConsonant(Parcel in) {
        this.family_id = in.readInt();
        this.familyConsonant = in.readString();
    }

    public static final Creator<FamilyConsonant> CREATOR = new Creator<FamilyConsonant>() {
        @Override
        public FamilyConsonant createFromParcel(Parcel source) {
            return new FamilyConsonant(source);
        }

        @Override
        public FamilyConsonant[] newArray(int size) {
            return new FamilyConsonant[size];
        }
    };
}
