/*
 * Parcelable record of a forum post so it can travel in a Bundle or Intent between screens; the
 * seven fields are written and read in one fixed order.
 */
package com.dorviren.learnsindhi.Speaking.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post of the community forum.
 */
public class Forum implements Parcelable {
    private int forum_id;
    private String forum_title;
    private String forum_audio;
    private String post_date;
    private String post_by;
    private String post_by_image;
    private int claps;

    public Forum(int forum_id, String forum_title, String forum_audio, String post_date, String post_by, String post_by_image, int claps) {
        this.forum_id = forum_id;
        this.forum_title = forum_title;
        this.forum_audio = forum_audio;
        this.post_date = post_date;
        this.post_by = post_by;
        this.post_by_image = post_by_image;
        this.claps = claps;
    }

    protected Forum(Parcel in) {
        // Reads in exactly the order writeToParcel writes: an int, five strings, an int. Java
        // evaluates the arguments left to right, which makes this single call line up with the
        // writes.
        this(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    /**
     * CREATOR must be public, static and named exactly so; Android finds it by reflection when
     * unparceling.
     */
    public static final Creator<Forum> CREATOR = new Creator<Forum>() {
        @Override
        public Forum createFromParcel(Parcel in) {
            return new Forum(in);
        }

        @Override
        public Forum[] newArray(int size) {
            return new Forum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must go in at the same place here and in the Parcel constructor, or every
        // value after it shifts.
        dest.writeInt(forum_id);
        dest.writeString(forum_title);
        dest.writeString(forum_audio);
        dest.writeString(post_date);
        dest.writeString(post_by);
        dest.writeString(post_by_image);
        dest.writeInt(claps);
    }

    public String getForum_title() {
        return forum_title;
    }

    public String getPost_date() {
        return post_date;
    }

    public String getPost_by() {
        return post_by;
    }

    public String getPost_by_image() {
        return post_by_image;
    }

    public int getClaps() {
        return claps;
    }
}
