/*
 * Holds one consonant for the lessons: its Sindhi form, English and transliterated forms, the int
 * Constant_Logo, an optional description and answer, and a link to a Similar_Consonants pair. It
 * is Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must keep the same field order, and the nested pair is written through its own
 * writeToParcel. equals and hashCode compare only the three letter strings, description and
 * Constant_Logo, so two letters that differ only in answer or pair count as equal.
 */
package com.dorviren.learnsindhi.Basics.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsonantLetter implements Parcelable {

    String SindhiLetter;
    String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Nested pair that stays null when the four-argument constructor is used; it is parceled but
     * ignored by equals and hashCode.
     */
    Similar_Consonants similarConsonants;
    String EnglishLetter;
    String SindhiEngLetter;
    String description;
    int Constant_Logo;



    public String getSindhiLetter() {
        return SindhiLetter;
    }

    public void setSindhiLetter(String sindhiLetter) {
        SindhiLetter = sindhiLetter;
    }

    public Similar_Consonants getSimilarConsonants() {
        return similarConsonants;
    }

    public void setSimilarConsonants(Similar_Consonants similarConsonants) {
        this.similarConsonants = similarConsonants;
    }

    public int getConstant_Logo() {
        return Constant_Logo;
    }

    public void setConstant_Logo(int constant_Logo) {
        Constant_Logo = constant_Logo;
    }


    public ConsonantLetter(String sindhiLetter, String englishLetter, String sindhiEngLetter, int constant_Logo, String description,String answer, Similar_Consonants similarConsonants) {
        SindhiLetter = sindhiLetter;
        EnglishLetter = englishLetter;
        SindhiEngLetter = sindhiEngLetter;
        this.description = description;
        Constant_Logo = constant_Logo;
        this.similarConsonants = similarConsonants;
        this.answer = answer;
    }

    /**
     * Leaves description, answer and similarConsonants null; writeToParcel still accepts these,
     * since a Parcel writes a null marker for null strings and parcelables.
     */
    public ConsonantLetter(String sindhiLetter, String englishLetter, String sindhiEngLetter, int constant_Logo) {
        SindhiLetter = sindhiLetter;
        EnglishLetter = englishLetter;
        SindhiEngLetter = sindhiEngLetter;
        Constant_Logo = constant_Logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSindhiEngLetter() {
        return SindhiEngLetter;
    }

    public void setSindhiEngLetter(String sindhiEngLetter) {
        SindhiEngLetter = sindhiEngLetter;
    }

    public String getEnglishLetter() {
        return EnglishLetter;
    }

    public void setEnglishLetter(String englishLetter) {
        EnglishLetter = englishLetter;
    }

    /**
     * Reads exactly as writeToParcel writes: five strings, then the nested pair, then the int;
     * reordering either side shifts every later value.
     */
    protected ConsonantLetter(Parcel in) {
        SindhiLetter = in.readString();
        EnglishLetter = in.readString();
        SindhiEngLetter = in.readString();
        description = in.readString();
        answer = in.readString();
        // The class loader lets the Parcel find Similar_Consonants when it rebuilds the nested
        // object.
        similarConsonants = in.readParcelable(Similar_Consonants.class.getClassLoader());
        Constant_Logo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor
        dest.writeString(SindhiLetter);
        dest.writeString(EnglishLetter);
        dest.writeString(SindhiEngLetter);
        dest.writeString(description);
        dest.writeString(answer);
        dest.writeParcelable(similarConsonants, flags);
        dest.writeInt(Constant_Logo);

    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    public static final Creator<ConsonantLetter> CREATOR = new Creator<ConsonantLetter>() {
        @Override
        public ConsonantLetter createFromParcel(Parcel in) {
            return new ConsonantLetter(in);
        }

        @Override
        public ConsonantLetter[] newArray(int size) {
            return new ConsonantLetter[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ConsonantLetter))
            return false;
        ConsonantLetter that = (ConsonantLetter) o;
        // The cheap int check runs first; the string checks treat two nulls as equal.
        if (Constant_Logo != that.Constant_Logo)
            return false;
        if (SindhiLetter != null ? !SindhiLetter.equals(that.SindhiLetter) : that.SindhiLetter != null)
            return false;
        if (EnglishLetter != null ? !EnglishLetter.equals(that.EnglishLetter) : that.EnglishLetter != null)
            return false;
        if (SindhiEngLetter != null ? !SindhiEngLetter.equals(that.SindhiEngLetter) : that.SindhiEngLetter != null)
            return false;
        return (description != null ? description.equals(that.description) : that.description == null);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal letters hash equally; with all strings
        // null and Constant_Logo 5, the result goes 0, 0, 0, 0, then 31*0+5 = 5.
        int result = SindhiLetter != null ? SindhiLetter.hashCode() : 0;
        result = 31 * result + (EnglishLetter != null ? EnglishLetter.hashCode() : 0);
        result = 31 * result + (SindhiEngLetter != null ? SindhiEngLetter.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Constant_Logo;
        return result;
    }
}
