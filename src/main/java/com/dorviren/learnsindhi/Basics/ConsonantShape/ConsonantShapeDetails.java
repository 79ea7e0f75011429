/*
 * Holds one record of consonant-shape data: three integer ids, sixteen strings in four groups of
 * four (Begin, Middle, End, Independent), and a list of FamilyConsonant entries. Values are filled
 * either through the full constructor or through the setters, and read back through the getters.
 * As a Parcelable, it flattens itself into an Android Parcel in a fixed sequence. CREATOR rebuilds
 * it through the protected Parcel constructor, which reads that same sequence. Each list element
 * is parcelled by FamilyConsonant's own writeToParcel and CREATOR.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The fields are package-private, so other classes in this package can read and write them
 * directly, not only through the getters and setters.
 */
public class ConsonantShapeDetails implements Parcelable{
    /**
     * These three ints are the first values written to and read from a Parcel, in exactly this
     * order.
     */
    int detailID;
    int positionID;
    int levelID;
    /**
     * Each of the four position groups holds Write, Sindhi, SindhiEnglish and English strings. The
     * parcel code walks all sixteen in this declaration order, so adding or moving a field means
     * changing both writeToParcel and the Parcel constructor.
     */
    String positionBeginWrite;
    String positionBeginSindhi;
    String positionBeginSindhiEnglish;
    String positionBeginEnglish;
    String positionMiddleWrite;
    String positionMiddleSindhi;
    String positionMiddleSindhiEnglish;
    String positionMiddleEnglish;
    String positionEndWrite;
    String positionEndSindhi;
    String positionEndSindhiEnglish;
    String positionEndEnglish;
    String positionIndependentWrite;
    String positionIndependentSindhi;
    String positionIndependentSindhiEnglish;
    String positionIndependentEnglish;
    /**
     * May be null. writeTypedList and createTypedArrayList carry a null list across a Parcel as
     * null rather than as an empty list.
     */
    ArrayList<FamilyConsonant> arrayListFamilyConsonant;

    /**
     * Leaves the ints at 0 and every String and the list null until the setters fill them. Such an
     * object can still be parcelled, because writeString and writeTypedList both accept null.
     */
    public ConsonantShapeDetails(){

    }

    /**
     * Assigns all twenty values as given, with no validation. The list is kept by reference, so
     * later changes made through the caller's list are visible here.
     */
    public ConsonantShapeDetails(int detailID, int positionID, int levelID, String positionBeginWrite, String positionBeginSindhi, String positionBeginSindhiEnglish, String positionBeginEnglish, String positionMiddleWrite, String positionMiddleSindhi, String positionMiddleSindhiEnglish, String positionMiddleEnglish, String positionEndWrite, String positionEndSindhi, String positionEndSindhiEnglish, String positionEndEnglish, String positionIndependentWrite, String positionIndependentSindhi, String positionIndependentSindhiEnglish, String positionIndependentEnglish, ArrayList<FamilyConsonant> arrayListFamilyConsonant) {
        this.detailID = detailID;
        this.positionID = positionID;
        this.levelID = levelID;
        this.positionBeginWrite = positionBeginWrite;
        this.positionBeginSindhi = positionBeginSindhi;
        this.positionBeginSindhiEnglish = positionBeginSindhiEnglish;
        this.positionBeginEnglish = positionBeginEnglish;
        this.positionMiddleWrite = positionMiddleWrite;
        this.positionMiddleSindhi = positionMiddleSindhi;
        this.positionMiddleSindhiEnglish = positionMiddleSindhiEnglish;
        this.positionMiddleEnglish = positionMiddleEnglish;
        this.positionEndWrite = positionEndWrite;
        this.positionEndSindhi = positionEndSindhi;
        this.positionEndSindhiEnglish = positionEndSindhiEnglish;
        this.positionEndEnglish = positionEndEnglish;
        this.positionIndependentWrite = positionIndependentWrite;
        this.positionIndependentSindhi = positionIndependentSindhi;
        this.positionIndependentSindhiEnglish = positionIndependentSindhiEnglish;
        this.positionIndependentEnglish = positionIndependentEnglish;
        this.arrayListFamilyConsonant = arrayListFamilyConsonant;
    }

    public int getDetailID() {
        return detailID;
    }

    public void setDetailID(int detailID) {
        this.detailID = detailID;
    }

    public int getPositionID() {
        return positionID;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public int getLevelID() {
        return levelID;
    }

    public void setLevelID(int levelID) {
        this.levelID = levelID;
    }

    public String getPositionBeginWrite() {
        return positionBeginWrite;
    }

    public void setPositionBeginWrite(String positionBeginWrite) {
        this.positionBeginWrite = positionBeginWrite;
    }

    public String getPositionBeginSindhi() {
        return positionBeginSindhi;
    }

    public void setPositionBeginSindhi(String positionBeginSindhi) {
        this.positionBeginSindhi = positionBeginSindhi;
    }

    public String getPositionBeginSindhiEnglish() {
        return positionBeginSindhiEnglish;
    }

    public void setPositionBeginSindhiEnglish(String positionBeginSindhiEnglish) {
        this.positionBeginSindhiEnglish = positionBeginSindhiEnglish;
    }

    public String getPositionBeginEnglish() {
        return positionBeginEnglish;
    }

    public void setPositionBeginEnglish(String positionBeginEnglish) {
        this.positionBeginEnglish = positionBeginEnglish;
    }

    public String getPositionMiddleWrite() {
        return positionMiddleWrite;
    }

    public void setPositionMiddleWrite(String positionMiddleWrite) {
        this.positionMiddleWrite = positionMiddleWrite;
    }

    public String getPositionMiddleSindhi() {
        return positionMiddleSindhi;
    }

    public void setPositionMiddleSindhi(String positionMiddleSindhi) {
        this.positionMiddleSindhi = positionMiddleSindhi;
    }

    public String getPositionMiddleSindhiEnglish() {
        return positionMiddleSindhiEnglish;
    }

    public void setPositionMiddleSindhiEnglish(String positionMiddleSindhiEnglish) {
        this.positionMiddleSindhiEnglish = positionMiddleSindhiEnglish;
    }

    public String getPositionMiddleEnglish() {
        return positionMiddleEnglish;
    }

    public void setPositionMiddleEnglish(String positionMiddleEnglish) {
        this.positionMiddleEnglish = positionMiddleEnglish;
    }

    public String getPositionEndWrite() {
        return positionEndWrite;
    }

    public void setPositionEndWrite(String positionEndWrite) {
        this.positionEndWrite = positionEndWrite;
    }

    public String getPositionEndSindhi() {
        return positionEndSindhi;
    }

    public void setPositionEndSindhi(String positionEndSindhi) {
        this.positionEndSindhi = positionEndSindhi;
    }

    public String getPositionEndSindhiEnglish() {
        return positionEndSindhiEnglish;
    }

    public void setPositionEndSindhiEnglish(String positionEndSindhiEnglish) {
        this.positionEndSindhiEnglish = positionEndSindhiEnglish;
    }

    public String getPositionEndEnglish() {
        return positionEndEnglish;
    }

    public void setPositionEndEnglish(String positionEndEnglish) {
        this.positionEndEnglish = positionEndEnglish;
    }

    public String getPositionIndependentWrite() {
        return positionIndependentWrite;
    }

    public void setPositionIndependentWrite(String positionIndependentWrite) {
        this.positionIndependentWrite = positionIndependentWrite;
    }

    public String getPositionIndependentSindhi() {
        return positionIndependentSindhi;
    }

    public void setPositionIndependentSindhi(String positionIndependentSindhi) {
        this.positionIndependentSindhi = positionIndependentSindhi;
    }

    public String getPositionIndependentSindhiEnglish() {
        return positionIndependentSindhiEnglish;
    }

    public void setPositionIndependentSindhiEnglish(String positionIndependentSindhiEnglish) {
        this.positionIndependentSindhiEnglish = positionIndependentSindhiEnglish;
    }

    public String getPositionIndependentEnglish() {
        return positionIndependentEnglish;
    }

    public void setPositionIndependentEnglish(String positionIndependentEnglish) {
        this.positionIndependentEnglish = positionIndependentEnglish;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object.
     */
    public ArrayList<FamilyConsonant> getArrayListFamilyConsonant() {
        return arrayListFamilyConsonant;
    }

    public void setArrayListFamilyConsonant(ArrayList<FamilyConsonant> arrayListFamilyConsonant) {
        this.arrayListFamilyConsonant = arrayListFamilyConsonant;
    }

    /**
     * Gives static access to the same CREATOR instance declared below.
     */
    public static Creator<ConsonantShapeDetails> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returns 0 because the parcelled contents are only ints, strings and FamilyConsonant entries,
     * none of which are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 3 ints, then 16 strings, then the list, for 20 entries in all. If two strings
        // were swapped here but not in the Parcel constructor, the text would silently land in the
        // wrong fields, for example Middle text in a Begin field.
        dest.writeInt(this.detailID);
        dest.writeInt(this.positionID);
        dest.writeInt(this.levelID);
        dest.writeString(this.positionBeginWrite);
        dest.writeString(this.positionBeginSindhi);
        dest.writeString(this.positionBeginSindhiEnglish);
        dest.writeString(this.positionBeginEnglish);
        dest.writeString(this.positionMiddleWrite);
        dest.writeString(this.positionMiddleSindhi);
        dest.writeString(this.positionMiddleSindhiEnglish);
        dest.writeString(this.positionMiddleEnglish);
        dest.writeString(this.positionEndWrite);
        dest.writeString(this.positionEndSindhi);
        dest.writeString(this.positionEndSindhiEnglish);
        dest.writeString(this.positionEndEnglish);
        dest.writeString(this.positionIndependentWrite);
        dest.writeString(this.positionIndependentSindhi);
        dest.writeString(this.positionIndependentSindhiEnglish);
        dest.writeString(this.positionIndependentEnglish);
        // Writes the list size, then each FamilyConsonant through its writeToParcel. A null list
        // is written as a size marker of -1.
        dest.writeTypedList(this.arrayListFamilyConsonant);
    }

    /**
     * Rebuilds an instance from a Parcel made by writeToParcel, reading the same 3 ints, 16
     * strings and list in the same order. It is reached through CREATOR.createFromParcel.
     */
    protected ConsonantShapeDetails(Parcel in) {
        this.detailID = in.readInt();
        this.positionID = in.readInt();
        this.levelID = in.readInt();
        this.positionBeginWrite = in.readString();
        this.positionBeginSindhi = in.readString();
        this.positionBeginSindhiEnglish = in.readString();
        this.positionBeginEnglish = in.readString();
        this.positionMiddleWrite = in.readString();
        this.positionMiddleSindhi = in.readString();
        this.positionMiddleSindhiEnglish = in.readString();
        this.positionMiddleEnglish = in.readString();
        this.positionEndWrite = in.readString();
        this.positionEndSindhi = in.readString();
        this.positionEndSindhiEnglish = in.readString();
        this.positionEndEnglish = in.readString();
        this.positionIndependentWrite = in.readString();
        this.positionIndependentSindhi = in.readString();
        this.positionIndependentSindhiEnglish = in.readString();
        this.positionIndependentEnglish = in.readString();
        // Uses FamilyConsonant.CREATOR to recreate each element. A size marker of -1 yields null;
        // any other size yields a new ArrayList with that many items.
        this.arrayListFamilyConsonant = in.createTypedArrayList(FamilyConsonant.CREATOR);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ConsonantShapeDetails> CREATOR = new Parcelable.Creator<ConsonantShapeDetails>() {
        @Override
        public ConsonantShapeDetails createFromParcel(Parcel source) {
            return new ConsonantShapeDetails(source);
        }

        @Override
        public ConsonantShapeDetails[] newArray(int size) {
            return new ConsonantShapeDetails[size];
        }
    };
}
