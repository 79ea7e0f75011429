/*
 * Parcelable record for one vowel-usage detail. It holds three int ids, six strings for a
 * consonant, a vowel and a word with their English forms, a list of WordDetails examples, a list
 * of FamilyConsonant and a sound string. It can be filled through the all-argument constructor,
 * through setters after the empty constructor, or from a Parcel. writeToParcel and the Parcel
 * constructor share one fixed order in which sound comes last, after both lists, so the two
 * methods must change together.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant;

import java.util.ArrayList;

public class VowelUsageDetails implements Parcelable {
    int detailID, levelID, positionID;
    String  consonant, consonantEnglish, vowel, vowelEnglish, word, wordEnglish, sound;
    ArrayList<WordDetails> examples;
    ArrayList<FamilyConsonant> familyConsonant;

    /**
     * Leaves every int at 0 and every string and list null until the setters run.
     */
    public VowelUsageDetails() {
    }

    /**
     * sound is the last parameter, after the two lists, even though it is declared with the other
     * strings. Callers must pass arguments in this order, and swapping two String arguments
     * compiles without any error.
     */
    public VowelUsageDetails(int detailID, int levelID, int positionID, String consonant, String consonantEnglish, String vowel, String vowelEnglish, String word, String wordEnglish, ArrayList<WordDetails> examples, ArrayList<FamilyConsonant> familyConsonant, String sound) {
        this.detailID = detailID;
        this.levelID = levelID;
        this.positionID = positionID;
        this.consonant = consonant;
        this.consonantEnglish = consonantEnglish;
        this.vowel = vowel;
        this.vowelEnglish = vowelEnglish;
        this.word = word;
        this.wordEnglish = wordEnglish;
        this.examples = examples;
        this.familyConsonant = familyConsonant;
        this.sound = sound;
    }

    public int getDetailID() {
        return detailID;
    }

    public void setDetailID(int detailID) {
        this.detailID = detailID;
    }

    public int getLevelID() {
        return levelID;
    }

    public void setLevelID(int levelID) {
        this.levelID = levelID;
    }

    public int getPositionID() {
        return positionID;
    }

    public void setPositionID(int positionID) {
        this.positionID = positionID;
    }

    public String getConsonant() {
        return consonant;
    }

    public void setConsonant(String consonant) {
        this.consonant = consonant;
    }

    public String getConsonantEnglish() {
        return consonantEnglish;
    }

    public void setConsonantEnglish(String consonantEnglish) {
        this.consonantEnglish = consonantEnglish;
    }

    public String getVowel() {
        return vowel;
    }

    public void setVowel(String vowel) {
        this.vowel = vowel;
    }

    public String getVowelEnglish() {
        return vowelEnglish;
    }

    public void setVowelEnglish(String vowelEnglish) {
        this.vowelEnglish = vowelEnglish;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordEnglish() {
        return wordEnglish;
    }

    public void setWordEnglish(String wordEnglish) {
        this.wordEnglish = wordEnglish;
    }

    public ArrayList<WordDetails> getExamples() {
        return examples;
    }

    public void setExamples(ArrayList<WordDetails> examples) {
        this.examples = examples;
    }

    public ArrayList<FamilyConsonant> getFamilyConsonant() {
        return familyConsonant;
    }

    public void setFamilyConsonant(ArrayList<FamilyConsonant> familyConsonant) {
        this.familyConsonant = familyConsonant;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
    public static Creator<VowelUsageDetails> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads three ints, six strings, the two lists and then sound, which is the same sequence that
     * writeToParcel produces.
     */
    protected VowelUsageDetails(Parcel in) {
        detailID = in.readInt();
        levelID = in.readInt();
        positionID = in.readInt();
        consonant = in.readString();
        consonantEnglish = in.readString();
        vowel = in.readString();
        vowelEnglish = in.readString();
        word = in.readString();
        wordEnglish = in.readString();
        // Each example is rebuilt by WordDetails.CREATOR, so this class's parcel stays readable
        // only while WordDetails reads back exactly what it writes.
        examples = in.createTypedArrayList(WordDetails.CREATOR);
        familyConsonant = in.createTypedArrayList(com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant.CREATOR);
        sound = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(detailID);
        dest.writeInt(levelID);
        dest.writeInt(positionID);
        dest.writeString(consonant);
        dest.writeString(consonantEnglish);
        dest.writeString(vowel);
        dest.writeString(vowelEnglish);
        dest.writeString(word);
        dest.writeString(wordEnglish);
        // writeTypedList stores the list length before the items. A null list is stored as -1 and
        // read back as null, so null and empty lists each come back as they were.
        dest.writeTypedList(examples);
        dest.writeTypedList(familyConsonant);
        // Written after the lists to match the read order; writing it earlier would make the
        // constructor read it as part of the list data.
        dest.writeString(sound);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VowelUsageDetails> CREATOR = new Creator<VowelUsageDetails>() {
        @Override
        public VowelUsageDetails createFromParcel(Parcel in) {
            return new VowelUsageDetails(in);
        }

        @Override
        public VowelUsageDetails[] newArray(int size) {
            return new VowelUsageDetails[size];
        }
    };
}
