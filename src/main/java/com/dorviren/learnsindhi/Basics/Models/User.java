/*
 * Persists one learner's profile, progress and hint settings in two Android SharedPreferences
 * files, and reads each value from the preferences on every call rather than caching it. Scalar
 * values go through paired getters and setters, each under a fixed key. Per-level results are kept
 * as JSON string arrays through Gson. A load method decodes the array into a mutable list, or
 * returns null when the key is absent. An add method then overwrites or appends one index, and a
 * store method re-encodes the whole list. Setters use apply, so the in-memory preferences change
 * at once and the disk write follows in the background.
 */
package com.dorviren.learnsindhi.Basics.Models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Instances share state only through the preferences files. Two User objects built from the same
 * Context therefore see each other's writes.
 */
public class User {


    /**
     * Main store, the file "com.app.Sindhi". It holds the profile fields, scores, points, version
     * values and the JSON-encoded per-level lists. removeUserDetails clears all of it.
     */
    SharedPreferences sp;
    /**
     * Second store, the file "app.sindhi.number". It holds the guide counters and hint flags. Only
     * removeNewUserDetails clears it, so clearing sp leaves these values intact.
     */
    SharedPreferences sp2;
    Context context;

    /**
     * These three sets start empty and are reached only through their getters and setters. The
     * persisted wrong, attempt and accuracy lists live under separate preference keys.
     */
    Set<String> total_wrong;
    Set<String> total_Attempts;
    Set<String> total_Accuracy;

    /**
     * Starts null; in this class only setNumber_level_scores assigns it.
     */
    ArrayList<String> number_level_scores;

    /**
     * Held in memory only; getUser_number_current_level reads the stored preference rather than
     * this field.
     */
    int user_number_current_level = 0;

    /**
     * Opens both preference files in private mode. Constructing again with the same Context
     * reaches the same stored data.
     */
    public User(Context context) {

        this.context = context;
        this.sp = context.getSharedPreferences("com.app.Sindhi", Context.MODE_PRIVATE);
        this.sp2 = context.getSharedPreferences("app.sindhi.number", Context.MODE_PRIVATE);

        total_wrong = new HashSet<>();
        total_Attempts = new HashSet<>();
        total_Accuracy = new HashSet<>();

    }

    public SharedPreferences getSp() {
        return sp;
    }

    /**
     * Replacing sp redirects every sp-backed getter, setter and JSON list method to the given
     * preferences. sp2 keeps its file, and so does loadTotalAttemts, which opens its file by name.
     */
    public void setSp(SharedPreferences sp) {
        this.sp = sp;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Only this field changes; sp and sp2 stay bound to the files opened in the constructor.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Set<String> getTotal_wrong() {
        return total_wrong;
    }

    public void setTotal_wrong(Set<String> total_wrong) {
        this.total_wrong = total_wrong;
    }

    public Set<String> getTotal_Attempts() {
        return total_Attempts;
    }

    public void setTotal_Attempts(Set<String> total_Attempts) {
        this.total_Attempts = total_Attempts;
    }

    public Set<String> getTotal_Accuracy() {
        return total_Accuracy;
    }

    public void setTotal_Accuracy(Set<String> total_Accuracy) {
        this.total_Accuracy = total_Accuracy;
    }

    public ArrayList<String> getNumber_level_scores() {
        return number_level_scores;
    }

    public void setNumber_level_scores(ArrayList<String> number_level_scores) {
        this.number_level_scores = number_level_scores;
    }

    /**
     * Returns -1 when no level has been stored, which keeps "never set" apart from level 0.
     */
    public int getUser_number_current_level() {
        return sp.getInt("user_current_level",-1);
    }

    /**
     * Writes to sp, so after removeUserDetails the getter falls back to -1.
     */
    public void setUser_number_current_level(int user_number_current_level,boolean status) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("user_current_level", user_number_current_level);
            editor.apply();
    }

    /**
     * Returns 0 until setVersion stores a value.
     */
    public int getVersion(){
        return sp.getInt("version",0);
    }
    public void setVersion(int version) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("version",version);
        editor.apply();
    }

    /**
     * Kept in sp2 with a default of 0, so it survives removeUserDetails.
     */
    public int getNumberListGuide()
    {
        return sp2.getInt("NumberListGuide",0);
    }


    public void setNumberListGuide(int Result)
    {
        SharedPreferences.Editor editor = sp2.edit();
        editor.putInt("NumberListGuide",Result);
        editor.apply();
    }

    /**
     * The stored key is "NumberGuide" rather than the method's name; the value reads 0 when unset.
     */
    public int getNumberGameGuide()
    {
        return sp2.getInt("NumberGuide",0);
    }


    public void setNumberGameGuide(int Result)
    {
        SharedPreferences.Editor editor = sp2.edit();
        editor.putInt("NumberGuide",Result);
        editor.apply();
    }


    /**
     * Replaces the entire "total_wrongs" entry with a JSON array of the list's elements, for
     * example ["0","2"]. loadTotalWrongs decodes it as a String array, so the elements are
     * expected to be strings.
     */
    public void storeTotalWrongs(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("total_wrongs", jsonString);
        editor.apply();
    }


    /**
     * Returns an empty string, not null, when no email is stored. The matching writer is
     * setUser_email.
     */
    public String getEmail() {
        return sp.getString("user_email", "");
    }

    public void setUser_email(String user_email) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user_email", user_email);
        editor.apply();
    }

    public String getCity() {
        return sp.getString("city", "");
    }

    public void setCity(String city) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("city", city);
        editor.apply();
    }

    /**
     * Stored as a single opaque string; returns an empty string when absent.
     */
    public String getLoadedHistory()
    {
        return sp.getString("LoadedHistory", "");
    }

    public void setLoadedHistory(String LoadedHistory)
    {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("LoadedHistory",LoadedHistory);
        editor.apply();
    }

    public String getCountryID() {
        return sp.getString("country_id", "");
    }

    public void setCountryID(String country_id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("country_id", country_id);
        editor.apply();
    }

    public String getOrgID() {
        return sp.getString("organization_id", "");
    }

    public void setOrgID(String organization_id) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("organization_id", organization_id);
        editor.apply();
    }

    public String getFirstName() {
        return sp.getString("firstname", "");
    }

    public void setFirstName(String firstname) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("firstname", firstname);
        editor.apply();
    }

    public String getLastName() {

            return sp.getString("lastname", "");
    }

    public void setLastName(String lastname) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("lastname", lastname);
        editor.apply();
    }


    /**
     * Defaults to the four-letter text "null" rather than a null reference, unlike the other
     * string getters, which default to an empty string.
     */
    public String getUserProfile() {
        return sp.getString("photo", "null");
    }

    public void setUserProfile(String photo) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("photo", photo);
        editor.apply();
    }


    /**
     * Returns 0 when no id has been stored.
     */
    public int getUser_id() {
        return  sp.getInt("user_id",0);

    }

    public void setUser_id(int user_id) {

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("user_id", user_id);
        editor.apply();


    }

    /**
     * Returns null, not an empty list, when the key is missing; addToWrongs and getFromWrongs both
     * test for that.
     */
    public ArrayList loadTotalWrongs(Context context) {

        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("total_wrongs")) {
            // contains was checked first, so the null default here is not reached.
            String jsonString = prefs.getString("total_wrongs", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            // Arrays.asList gives a fixed-size view on which add throws
            // UnsupportedOperationException. The copy into a new ArrayList is what lets the add
            // methods grow the list.
            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    public void addToWrongs(Context context, int postion, String value) {

        // Reads, edits and rewrites the whole list on each call. Because apply updates the
        // in-memory store at once, back-to-back calls see each other's values.
        List arrayList = loadTotalWrongs(context);

        if (arrayList == null) {
            arrayList = new ArrayList<String>();
            // With no stored list, the levels before postion read "0".
            while (arrayList.size() < postion) arrayList.add("0");
            // Example: with nothing stored, postion 2 and value "5" gives ["0","0","5"].
            arrayList.add(value);

        } else {
            // An index below the size overwrites and an index equal to the size appends. Example:
            // stored ["1","4"] with postion 1 and value "6" gives ["1","6"]; postion 2 gives
            // ["1","4","6"]. postion 3 throws IndexOutOfBoundsException, because ArrayList.add
            // cannot skip slots.
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeTotalWrongs(arrayList);

    }

    /**
     * Returns "0" when there is no list or the position is at or past its end, so callers always
     * get a string. A negative position reaches get and throws.
     */
    public String getFromWrongs(Context context, int position) {

        List arrayList = loadTotalWrongs(context);
        String value;

        if (arrayList == null) {
            value = "0";
            return value;
        } else {
            if (position >= arrayList.size()) {
                value = "0";
                return value;
            } else {
                value = (String) arrayList.get(position);
                return value;
            }
        }
    }

    /**
     * Same encoding as storeTotalWrongs, written under "total_attempts" in sp.
     */
    public void storeTotalAttemts(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("total_attempts", jsonString);
        editor.apply();
    }

    public ArrayList loadTotalAttemts(Context context) {

        ArrayList inputArrayList;

        // Opens the file by name instead of using sp. The name matches the constructor's, so it
        // reads what storeTotalAttemts wrote there.
        SharedPreferences prefs = context.getSharedPreferences("com.app.Sindhi", Context.MODE_PRIVATE);
        if (prefs.contains("total_attempts")) {
            String jsonString = prefs.getString("total_attempts", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    public void addToAttemts(Context context, int postion, String value) {

        // Follows the same fill, overwrite or append rules as addToWrongs, on the "total_attempts"
        // list.
        List arrayList = loadTotalAttemts(context);

        if (arrayList == null) {
            arrayList = new ArrayList<String>();
            // With no stored list, the levels before postion read "0".
            while (arrayList.size() < postion) arrayList.add("0");
            arrayList.add(value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeTotalAttemts(arrayList);

    }

    /**
     * Returns "0" for a missing list or an out-of-range index, like getFromWrongs.
     */
    public String getFromAttemts(Context context, int position) {

        List arrayList = loadTotalAttemts(context);
        String value;

        if (arrayList == null) {
            value = "0";
            return value;
        } else {
            if (position >= arrayList.size()) {
                value = "0";
                return value;
            } else {
                value = (String) arrayList.get(position);
                return value;
            }
        }
    }

    /**
     * Rewrites "total_accuracy" in sp in full.
     */
    public void storeTotalAccuracy(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("total_accuracy", jsonString);
        editor.apply();

    }

    /**
     * Reads "total_accuracy" from sp; returns null when the key is absent.
     */
    public ArrayList loadTotalAccuracy(Context context) {

        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("total_accuracy")) {
            String jsonString = prefs.getString("total_accuracy", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    public void addToAccuracy(Context context, int postion, String value) {

        List arrayList = loadTotalAccuracy(context);

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            // On a fresh list this only succeeds for postion 0; any larger index throws
            // IndexOutOfBoundsException. Unlike addToWrongs, no "0" entries are added before it.
            arrayList.add(postion, value);
            Log.e("list is empty", "yes");

        } else {
            // With a stored list, this follows the same overwrite-or-append rule as addToWrongs;
            // postion must not exceed the list size.
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeTotalAccuracy(arrayList);

    }

    /**
     * Same "0" fallbacks as getFromWrongs. Each call that finds a list also logs the index and
     * size at error level.
     */
    public String getFromAccuracy(Context context, int position) {

        List arrayList = loadTotalAccuracy(context);
        String value;

        if (arrayList == null) {
            value = "0";
            return value;
        } else {
            Log.e("Index and size", position + "  " + arrayList.size());
            if (position >= arrayList.size()) {
                value = "0";
                return value;
            } else {
                value = (String) arrayList.get(position);
                return value;
            }
        }
    }


    //score

    public float getScore()
    {
            // Returns 0 until setScore stores a value.
            return sp.getFloat("user_score",0);
    }

    public void setScore(float score) {

            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat("user_score", score);
            editor.apply();


    }


    //getversion_code

    public int getVersionCode()
    {

            // Stored under "version_code1"; returns 3, not 0, when nothing is stored.
            return sp.getInt("version_code1",3);
    }

    public void setVersionCode(int version_code) {

            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("version_code1", version_code);
            editor.apply();


    }

    //score
    public ArrayList getScoreOfLevel() {

        // Decodes the "level_score" array that addScoreToLevel and storeScore write; returns null
        // when the key is absent.
        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("level_score")) {
            String jsonString = prefs.getString("level_score", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    //number score
    public String getNumberLevelScore(int position) {
        // Looks up the "number_score" list that addNumberScoreToLevel writes. Returns "0" for a
        // missing list or an index past its end.
        List arrayList = getNumberScoreOfLevel();
        String value;
        if (arrayList == null) {
            value = "0";
            return value;
        } else {
            Log.e("Index and size", position + "  " + arrayList.size());
            if (position >= arrayList.size()) {
                value = "0";
                return value;
            } else {
                value = (String) arrayList.get(position);
                return value;
            }
        }
    }

    //usage score
    public ArrayList getUsageScoreOfLevel() {

        // Decodes "usage_score", which addUsageScoreToLevel writes; returns null when absent.
        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("usage_score")) {
            String jsonString = prefs.getString("usage_score", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    /**
     * Returns "0" for a missing usage list or an out-of-range position.
     */
    public String getUsageLevelScore(int position) {
        List arrayList = getUsageScoreOfLevel();
        String value;
        if (arrayList == null) {
            value = "0";
            return value;
        } else {
            Log.e("Index and size", position + "  " + arrayList.size());
            if (position >= arrayList.size()) {
                value = "0";
                return value;
            } else {
                value = (String) arrayList.get(position);
                return value;
            }
        }
    }

    //sentence score
    public ArrayList getSentenceScoreOfLevel() {

        // Decodes "sentence_score", which addSentencesScoreToLevel writes; returns null when
        // absent.
        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("sentence_score")) {
            String jsonString = prefs.getString("sentence_score", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    /**
     * Returns "0" for a missing sentence list or an out-of-range position.
     */
    public String getSentenceLevelScore(int position) {
        List arrayList = getSentenceScoreOfLevel();
        String value;
        if (arrayList == null) {
            value = "0";
            return value;
        } else {
            Log.e("Index and size", position + "  " + arrayList.size());
            if (position >= arrayList.size()) {
                value = "0";
                return value;
            } else {
                value = (String) arrayList.get(position);
                return value;
            }
        }
    }


    /**
     * With an existing list, postion below the size overwrites and postion equal to the size
     * appends. With no list stored yet, only postion 0 is accepted.
     */
    public void addScoreToLevel(int postion, String value) {

        List arrayList = getScoreOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        // Rewrites the whole "level_score" entry, including the entries this call left unchanged.
        storeScore(arrayList);

    }

    /**
     * Same pattern as addScoreToLevel, on "level_score_list", which getListScoreOfLevel reads
     * back.
     */
    public void addListScoreToLevel(int postion, String value) {

        List arrayList = getListScoreOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeListScore(arrayList);

    }

    /**
     * Rewrites "level_score_list" in sp as a JSON array.
     */
    public void storeListScore(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("level_score_list", jsonString);
        editor.apply();
    }


    public ArrayList getListScoreOfLevel() {

        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("level_score_list")) {
            String jsonString = prefs.getString("level_score_list", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }


    /**
     * Rewrites "number_score" in sp, the list getNumberLevelScore reads.
     */
    public void storeNumberScore(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("number_score", jsonString);
        editor.apply();
    }


    public ArrayList getNumberScoreOfLevel() {

        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("number_score")) {
            String jsonString = prefs.getString("number_score", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    /**
     * Same insert rules as addScoreToLevel, applied to "number_score".
     */
    public void addNumberScoreToLevel(int postion, String value) {

        List arrayList = getNumberScoreOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeNumberScore(arrayList);

    }


    //add score to usage
    public void addUsageScoreToLevel(int postion, String value) {

        // Same insert rules as addScoreToLevel, applied to "usage_score".
        List arrayList = getUsageScoreOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeUsageScore(arrayList);

    }

    /**
     * Rewrites "usage_score" in sp as a JSON array.
     */
    public void storeUsageScore(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("usage_score", jsonString);
        editor.apply();
    }

    //add score to sentence
    public void addSentencesScoreToLevel(int postion, String value) {

        // Same insert rules as addScoreToLevel, applied to "sentence_score".
        List arrayList = getSentenceScoreOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeSentenceScore(arrayList);

    }

    /**
     * Rewrites "sentence_score" in sp as a JSON array.
     */
    public void storeSentenceScore(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("sentence_score", jsonString);
        editor.apply();
    }


    /**
     * Rewrites "level_score" in sp as a JSON array.
     */
    public void storeScore(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("level_score", jsonString);
        editor.apply();
    }

    // User points
    public float getUserPoints()
    {
        // A single float total, separate from the per-level "level_point" list; returns 0 when
        // unset.
        return sp.getFloat("user_points",0);
    }

    public void setUserPoints(float points) {

        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat("user_points", points);
        editor.apply();


    }

    //points
    public ArrayList getPointsOfLevel() {

        // Decodes "level_point" from sp; returns null when absent.
        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("level_point")) {
            String jsonString = prefs.getString("level_point", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

    /**
     * Same insert rules as addScoreToLevel, applied to "level_point".
     */
    public void addPointsToLevel(int postion, String value) {

        List arrayList = getPointsOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storePoints(arrayList);

    }

    public void storePoints(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("level_point", jsonString);
        editor.apply();
    }


    /**
     * Writes the list as a JSON array under "activity_level_read" in sp.
     */
    public void storeLevelActivityRead(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("activity_level_read", jsonString);
        editor.apply();
    }


    /**
     * Removes every key in sp: profile, scores, JSON lists, points and version values. The guide
     * counters and hint flags in sp2 remain.
     */
    public void removeUserDetails() {
        sp.edit().clear().apply();
    }

    /**
     * Removes only the sp2 guide counters and hint flags.
     */
    public void removeNewUserDetails() {
        sp2.edit().clear().apply();
    }


    /**
     * The four hint flags live in sp2 under short keys such as "cont_hint". Each reads false until
     * set.
     */
    public boolean getConsonantHint(){
        return sp2.getBoolean("cont_hint",false);
    }
    public void setConsonantHint(boolean hint){
        SharedPreferences.Editor editor = sp2.edit();
        editor.putBoolean("cont_hint",hint);
        editor.apply();
    }

    public boolean getVowelHint(){
        return sp2.getBoolean("vowel_hint",false);
    }
    public void setVowelHint(boolean hint){
        SharedPreferences.Editor editor = sp2.edit();
        editor.putBoolean("vowel_hint",hint);
        editor.apply();
    }

    public boolean getPositionHint(){
        return sp2.getBoolean("pos_hint",false);
    }
    public void setPositionHint(boolean hint){
        SharedPreferences.Editor editor = sp2.edit();
        editor.putBoolean("pos_hint",hint);
        editor.apply();
    }
    public boolean getUsageHint(){
        return sp2.getBoolean("use_hint",false);
    }
    public void setUsageHint(boolean hint){
        SharedPreferences.Editor editor = sp2.edit();
        editor.putBoolean("use_hint",hint);
        editor.apply();
    }

    //NEW LEVEL
    public void addNewLevelScoreToLevel(int postion, String value) {

        // Same insert rules as addScoreToLevel, applied to "new_level_score".
        List arrayList = getNewLevelScoreOfLevel();

        if (arrayList == null) {
            arrayList = new ArrayList<String>();

            arrayList.add(postion, value);

        } else {
            if (arrayList.size() > postion) {
                arrayList.set(postion, value);
            } else {
                arrayList.add(postion, value);
            }
        }

        storeNewLevelScore(arrayList);

    }

    /**
     * Rewrites "new_level_score" in sp as a JSON array.
     */
    public void storeNewLevelScore(List inputArrayList) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonString = gson.toJson(inputArrayList);
        editor.putString("new_level_score", jsonString);
        editor.apply();
    }


    /**
     * Decodes "new_level_score" from sp; returns null when absent.
     */
    public ArrayList getNewLevelScoreOfLevel() {

        ArrayList inputArrayList;

        SharedPreferences prefs = sp;
        if (prefs.contains("new_level_score")) {
            String jsonString = prefs.getString("new_level_score", null);

            Gson gson = new Gson();

            String[] favoriteItems = gson.fromJson(jsonString, String[].class);

            List favoriteList = Arrays.asList(favoriteItems);

            inputArrayList = new ArrayList<String>(favoriteList);

            return inputArrayList;

        } else {
            return null;
        }
    }

}
