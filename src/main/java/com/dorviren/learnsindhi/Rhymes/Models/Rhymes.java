/*
 * Holds one rhyme with its titles, credits, image, audio and its list of SingleRhyme lines, and
 * moves it between components as a Parcelable or Serializable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so any field added or reordered must change both
 * together. The line list is written with writeTypedList and read back through
 * SingleRhyme.CREATOR, so each line is flattened by SingleRhyme's own parcel code. The list is
 * stored and returned by reference, so changes made through getRhyme are seen by every holder of
 * this object.
 */
package com.dorviren.learnsindhi.Rhymes.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class Rhymes implements Parcelable, Serializable {

    /**
     * Used by Android to rebuild Rhymes objects and arrays from a Parcel, and by
     * createTypedArrayList-style readers of lists of Rhymes.
     */
    public static final Creator<Rhymes> CREATOR = new Creator<Rhymes>() {
        @Override
        public Rhymes createFromParcel(Parcel in) {
            return new Rhymes(in);
        }

        @Override
        public Rhymes[] newArray(int size) {
            return new Rhymes[size];
        }
    };
    /**
     * Not set by the public constructor, so it stays 0 until setRhymes_id is called; it is still
     * parcelled, so 0 travels as a real value.
     */
    private int rhymes_id;
    /**
     * Kept as an int, so it is parcelled with writeInt rather than as a string.
     */
    private int image;
    private String rhymes_title_sindhi;
    private String rhymes_title_english;
    private String rhymes_audio;
    private String writer;
    private String singer;
    private String music_director;
    private ArrayList<SingleRhyme> rhyme;

    /**
     * The English title comes before the Sindhi title here, the reverse of the field and parcel
     * order, so callers must pass them in this order.
     */
    public Rhymes(int image, String rhymes_title_english,
                  String rhymes_title_sindhi, String rhymes_audio, String writer,
                  String singer, String music_director, ArrayList<SingleRhyme> rhyme) {
        super();

        this.image = image;
        this.rhymes_title_sindhi = rhymes_title_sindhi;
        this.rhymes_title_english = rhymes_title_english;
        this.rhymes_audio = rhymes_audio;
        this.writer = writer;
        this.singer = singer;
        this.music_director = music_director;
        this.rhyme = rhyme;
    }

    /**
     * Each read must match the write at the same position in writeToParcel: two ints, six strings,
     * then the typed list.
     */
    public Rhymes(Parcel in) {
        rhymes_id = in.readInt();
        image = in.readInt();
        rhymes_title_sindhi = in.readString();
        rhymes_title_english = in.readString();
        rhymes_audio = in.readString();
        writer = in.readString();
        singer = in.readString();
        music_director = in.readString();
        // Returns a new ArrayList built with SingleRhyme.CREATOR, which pairs with the
        // writeTypedList call at the end of writeToParcel.
        rhyme = in.createTypedArrayList(SingleRhyme.CREATOR);
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rhymes_id);
        dest.writeInt(image);
        dest.writeString(rhymes_title_sindhi);
        dest.writeString(rhymes_title_english);
        dest.writeString(rhymes_audio);
        dest.writeString(writer);
        dest.writeString(singer);
        dest.writeString(music_director);
        dest.writeTypedList(rhyme);
    }

    public ArrayList<SingleRhyme> getRhyme() {
        return rhyme;
    }

    public void setRhyme(ArrayList<SingleRhyme> rhyme) {
        this.rhyme = rhyme;
    }

    public int getRhymes_id() {
        return rhymes_id;
    }

    public void setRhymes_id(int rhymes_id) {
        this.rhymes_id = rhymes_id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getRhymes_title_sindhi() {
        return rhymes_title_sindhi;
    }

    public void setRhymes_title_sindhi(String rhymes_title_sindhi) {
        this.rhymes_title_sindhi = rhymes_title_sindhi;
    }

    public String getRhymes_title_english() {
        return rhymes_title_english;
    }

    public void setRhymes_title_english(String rhymes_title_english) {
        this.rhymes_title_english = rhymes_title_english;
    }

    public String getRhymes_audio() {
        return rhymes_audio;
    }

    public void setRhymes_audio(String rhymes_audio) {
        this.rhymes_audio = rhymes_audio;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getMusic_director() {
        return music_director;
    }

    public void setMusic_director(String music_director) {
        this.music_director = music_director;
    }
}
