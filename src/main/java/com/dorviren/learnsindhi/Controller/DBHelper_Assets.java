/*
 * Reads the prebundled lesson database shipped with the app and turns each table's rows into model
 * objects for the lessons. Every query method follows the same path. It gets the database from the
 * asset helper and runs a raw SELECT. It then walks the cursor row by row, copying columns into a
 * new model by the column-name constants declared below, and decodes any JSON-text columns into
 * typed lists with Gson. It closes the cursor and the database before returning. List methods
 * return one model per row, while the two detail methods filter by ids and fill a single object;
 * no method keeps state between calls.
 */
package com.dorviren.learnsindhi.Controller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.dorviren.learnsindhi.Basics.ConsonantShape.ConsonantShape;
import com.dorviren.learnsindhi.Basics.ConsonantShape.ConsonantShapeDetails;
import com.dorviren.learnsindhi.Basics.ConsonantShape.FamilyConsonant;
import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.Basics.Number.Numbers;
import com.dorviren.learnsindhi.Basics.Number.NumbersBottom;
import com.dorviren.learnsindhi.Basics.Sentence.Option;
import com.dorviren.learnsindhi.Basics.Sentence.Options;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.MainVowels;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.UsageGame;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.VowelUsageDetails;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.WordDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * SQLiteAssetHelper copies the named database out of the app's assets on first open instead of
 * creating tables in code, so the table and column names below must match that bundled file
 * exactly.
 */
public class DBHelper_Assets extends SQLiteAssetHelper {

    /**
     * File name of the bundled database; the asset helper looks for it among the app's assets and
     * opens the copy it makes on the device.
     */
    private static final String DATABASE_NAME = "LEARN_SINDHI_DB.DB";
    /**
     * Schema version handed to the helper, which compares it with the installed copy's version to
     * decide whether its upgrade handling runs.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Columns of the consonant level list; KEY_LEVEL_ID_F is also the filter column of the detail
     * table and the level column of the vowel usage table.
     */
    private static final String TABLE_CONSONANT_SHAPE = "ConsonantShape";
    private static final String KEY_CONSONANT_LEVEL_ID = "consonant_level_id";
    private static final String KEY_LEVEL_ID_F = "level_id";
    private static final String KEY_CONSONANT_ONE = "consonant_one";
    private static final String KEY_CONSONANT_TWO = "consonant_two";
    private static final String KEY_CONSONANT_THREE = "consonant_three";
    private static final String KEY_CONSONANT_ONE_READ = "consonant_one_read_score";
    private static final String KEY_CONSONANT_TWO_READ = "consonant_two_read_score";
    private static final String KEY_CONSONANT_THREE_READ = "consonant_three_read_score";
    private static final String KEY_CONSONANT_LEVEL_SCORE = "consonant_level_score";
    private static final String KEY_CONSONANT_LEVEL_ACCURACY = "consonant_level_accuracy";

    /**
     * Detail table with one row per level and position, holding write, Sindhi, Sindhi-English and
     * English text for the begin, end, middle and independent forms, plus a JSON array in
     * family_consonant.
     */
    private static final String TABLE_CONSONANT_SHAPE_DETAIL = "ConsonantShapeDetail";
    private static final String KEY_DETAIL_ID = "detail_id";
    private static final String KEY_POSITION_ID = "position_id";
    private static final String KEY_BEGIN_WRITE = "position_begin_write";
    private static final String KEY_BEGIN_SINDHI = "position_begin_sindhi";
    private static final String KEY_BEGIN_SINDHI_ENGLISH = "position_begin_sindhi_english";
    private static final String KEY_BEGIN_ENGLISH = "position_begin_english";
    private static final String KEY_END_WRITE = "position_end_write";
    private static final String KEY_END_SINDHI = "position_end_sindhi";
    private static final String KEY_END_SINDHI_ENGLISH = "position_end_sindhi_english";
    private static final String KEY_END_ENGLISH = "position_end_english";
    private static final String KEY_MIDDLE_WRITE = "position_middle_write";
    private static final String KEY_MIDDLE_SINDHI = "position_middle_sindhi";
    private static final String KEY_MIDDLE_SINDHI_ENGLISH = "position_middle_sindhi_english";
    private static final String KEY_MIDDLE_ENGLISH = "position_middle_english";
    private static final String KEY_INDEPENDENT_WRITE = "position_independent_write";
    private static final String KEY_INDEPENDENT_SINDHI = "position_independent_sindhi";
    private static final String KEY_INDEPENDENT_SINDHI_ENGLISH = "position_independent_sindhi_english";
    private static final String KEY_INDEPENDENT_ENGLISH = "position_independent_english";
    private static final String KEY_CONSONANT_FAMILY = "family_consonant";

    /**
     * Vowel usage list; the two group columns hold JSON arrays that are decoded as FamilyConsonant
     * lists.
     */
    private static final String TABLE_VOWEL_USAGE = "UsageOfVowels";
    private static final String KEY_VOWEL_ONE = "vowel_one";
    private static final String KEY_VOWEL_TWO = "vowel_two";
    private static final String KEY_VOWEL_SOUND_ONE = "sound_word_one";
    private static final String KEY_VOWEL_SOUND_TWO = "sound_word_two";

    private static final String KEY_VOWEL_GROUP_ONE = "group_consonants_one";
    private static final String KEY_VOWEL_GROUP_TWO = "group_consonants_two";

    /**
     * Vowel detail table; detail_id, position_id and level_id together form the lookup used by
     * getVowelUsageDetails, and example and family_consonant hold JSON arrays.
     */
    private static final String TABLE_VOWEL_USAGE_DETAIL = "VowelUsageDetails";
    private static final String KEY_CONSONANT = "consonant";
    private static final String KEY_CONSONANT_ENGLISH = "consonant_english";
    private static final String KEY_VOWEL = "vowel";
    private static final String KEY_VOWEL_ENGLISH = "vowel_english";
    private static final String KEY_VOWEL_WORD = "word";
    private static final String KEY_VOWEL_WORD_ENGLISH = "word_english";
    private static final String KEY_VOWEL_DETAIL_ID = "detail_id";
    private static final String KEY_VOWEL_POSITION_ID = "position_id";
    private static final String KEY_VOWEL_LEVEL_ID = "level_id";
    private static final String KEY_VOWEL_FAMILY_CONSONANT = "family_consonant";
    private static final String KEY_VOWEL_EXAMPLE = "example";

    /**
     * number_similar and number_game_series are JSON arrays, and both are decoded as NumbersBottom
     * lists.
     */
    private static final String TABLE_NUMBERS = "Numbers";
    private static final String KEY_NUMBER_ID = "number_id";
    private static final String KEY_NUMBER_SINDHI = "number_sindhi";
    private static final String KEY_NUMBER_ENGLISH = "number_english";
    private static final String KEY_NUMBER_TEXT_SINDHI = "number_text_sindhi";
    private static final String KEY_NUMBER_TEXT_SINDHI_ENNGLISH = "number_text_sindhi_english";
    private static final String KEY_NUMBER_TEXT_ENGLISH = "number_text_english";
    private static final String KEY_NUMBER_IMAGE = "number_image";
    private static final String KEY_NUMBER_SPRITE = "number_sprite";
    private static final String KEY_SIMILAR_NUMBER = "number_similar";
    private static final String KEY_NUMBER_GAME_SERIES = "number_game_series";

    /**
     * options holds a JSON array that is decoded into Options objects.
     */
    private static final String TABLE_SIMPLE_SENTENCE = "SimpleSentence";
    private static final String KEY_SIMPLE_SENTENCE_ID = "sentID";
    private static final String KEY_SIMPLE_SENTENCE_SINDHI = "SindhiSentence";
    private static final String KEY_SIMPLE_SENTENCE_SINDHI_ENGLISH = "SindhiEnglishSentence";
    private static final String KEY_SIMPLE_SENTENCE_ENGLISH = "EnglishSentence";
    private static final String KEY_SIMPLE_SENTENCE_OPTIONS = "options";
    private static final String KEY_SIMPLE_SENTENCE_SOUND = "sound";

    /**
     * The sound and score names here are also used by the sentence and vowel detail readers,
     * because those tables use the same column names.
     */
    private static final String TABLE_USAGE_GAME = "UsageGame";
    private static final String KEY_USAGE_GAME_ID = "id";
    private static final String KEY_USAGE_GAME_SOUND = "sound";
    private static final String KEY_USAGE_GAME_WORD = "word";
    private static final String KEY_USAGE_GAME_OPTIONS = "option";
    private static final String KEY_USAGE_GAME_SCORE = "score";


    //Constructor
    public DBHelper_Assets(Context context) {
        // Uses the fixed file name and version with no cursor factory, so the platform's default
        // cursors are used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public DBHelper_Assets(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // Lets a caller open a different asset database or version with the same readers, which
        // only work if that file has the same tables and columns.
        super(context, name, factory, version);
    }

    /**
     * Returns every row of the Numbers table in cursor order; an empty table gives an empty list,
     * not null.
     */
    public ArrayList<Numbers> getNumbers() {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM "
                + TABLE_NUMBERS + ";";

        // The argument array is empty because the query has no placeholders.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{});

        ArrayList<Numbers> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // Runs only when moveToFirst found a row, so an empty result skips the loop instead of
            // reading a column before the first row.
            do {
                Numbers numbers = new Numbers();
                numbers.setNumberID(cursor.getInt((cursor.getColumnIndex(KEY_NUMBER_ID))));
                numbers.setNumberSindhi(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_SINDHI))));
                numbers.setNumberEnglish(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_ENGLISH))));

                numbers.setNumberTextSindhi(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_TEXT_SINDHI))));
                numbers.setNumberTextEnglish(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_TEXT_ENGLISH))));
                numbers.setNumberTextSindhiEnglish(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_TEXT_SINDHI_ENNGLISH))));

                numbers.setImage(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_IMAGE))));
                numbers.setSpite(cursor.getString((cursor.getColumnIndex(KEY_NUMBER_SPRITE))));

                // One Gson and one list type serve both JSON columns, since both decode to
                // ArrayList<NumbersBottom>. The anonymous TypeToken subclass keeps the generic
                // element type that erasure would otherwise lose, so elements come back as
                // NumbersBottom rather than as maps.
                Gson similar = new Gson();
                Type similarType = new TypeToken<ArrayList<NumbersBottom>>() {
                }.getType();
                // Gson returns null for a null string, so a NULL column leaves this list null
                // rather than empty, and consumers must allow for that.
                ArrayList<NumbersBottom> similarList = similar.fromJson(cursor.getString(cursor.getColumnIndex(KEY_SIMILAR_NUMBER)), similarType);
                ArrayList<NumbersBottom> numberGameSeries = similar.fromJson(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_GAME_SERIES)), similarType);

                numbers.setNumber_games_series(numberGameSeries);
                numbers.setNumbersArrayList(similarList);

                list.add(numbers);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database; the database is closed on every call, so the
        // next call gets it again through the helper.
        cursor.close();
        db.close();

        return list;

    }

    /**
     * Returns all consonant levels, one ConsonantShape per row, each with three consonants, a read
     * score for each of them, and the level's score and accuracy as stored.
     */
    public ArrayList<ConsonantShape> getConsonantShape() {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM " + TABLE_CONSONANT_SHAPE + ";";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{});
        ArrayList<ConsonantShape> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ConsonantShape consonantShape = new ConsonantShape();
                consonantShape.setLevelID(cursor.getInt((cursor.getColumnIndex(KEY_CONSONANT_LEVEL_ID))));
                consonantShape.setConsonantOne(cursor.getString((cursor.getColumnIndex(KEY_CONSONANT_ONE))));
                consonantShape.setConsonantTwo(cursor.getString((cursor.getColumnIndex(KEY_CONSONANT_TWO))));
                consonantShape.setConsonantThree(cursor.getString((cursor.getColumnIndex(KEY_CONSONANT_THREE))));

                consonantShape.setConsonantOneReadScore(cursor.getInt((cursor.getColumnIndex(KEY_CONSONANT_ONE_READ))));
                consonantShape.setConsonantTwoReadScore(cursor.getInt((cursor.getColumnIndex(KEY_CONSONANT_TWO_READ))));
                consonantShape.setConsonantThreeReadScore(cursor.getInt((cursor.getColumnIndex(KEY_CONSONANT_THREE_READ))));

                consonantShape.setLevelScore(cursor.getInt((cursor.getColumnIndex(KEY_CONSONANT_LEVEL_SCORE))));
                consonantShape.setLevelAccuracy(cursor.getInt((cursor.getColumnIndex(KEY_CONSONANT_LEVEL_ACCURACY))));

                list.add(consonantShape);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Looks up the detail row for one level and position, binding both ids as string arguments.
     */
    public ConsonantShapeDetails getConsonantShapeDetails(int level_id, int position_id) {

        SQLiteDatabase db = this.getWritableDatabase();

        // The ids go in as placeholders rather than concatenated text, and the argument array
        // lists them in the same order as the ? marks: level first, then position.
        String selectQuery = "SELECT * FROM " + TABLE_CONSONANT_SHAPE_DETAIL + " where " + KEY_LEVEL_ID_F + " = ? AND " + KEY_POSITION_ID + " = ?;";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(level_id), String.valueOf(position_id)});
        // Every matching row fills this one object, so if several rows match, the last row's
        // values remain. If none match, the caller gets a fresh object with no fields set instead
        // of null.
        ConsonantShapeDetails consonantShapeDetails = new ConsonantShapeDetails();
        if (cursor.moveToFirst()) {
            do {
                consonantShapeDetails.setDetailID(cursor.getInt((cursor.getColumnIndex(KEY_DETAIL_ID))));
                consonantShapeDetails.setPositionID(cursor.getInt((cursor.getColumnIndex(KEY_POSITION_ID))));
                consonantShapeDetails.setLevelID(cursor.getInt((cursor.getColumnIndex(KEY_LEVEL_ID_F))));

                consonantShapeDetails.setPositionBeginWrite(cursor.getString((cursor.getColumnIndex(KEY_BEGIN_WRITE))));
                consonantShapeDetails.setPositionBeginSindhi(cursor.getString((cursor.getColumnIndex(KEY_BEGIN_SINDHI))));
                consonantShapeDetails.setPositionBeginSindhiEnglish(cursor.getString((cursor.getColumnIndex(KEY_BEGIN_SINDHI_ENGLISH))));
                consonantShapeDetails.setPositionBeginEnglish(cursor.getString((cursor.getColumnIndex(KEY_BEGIN_ENGLISH))));

                consonantShapeDetails.setPositionEndWrite(cursor.getString((cursor.getColumnIndex(KEY_END_WRITE))));
                consonantShapeDetails.setPositionEndSindhi(cursor.getString((cursor.getColumnIndex(KEY_END_SINDHI))));
                consonantShapeDetails.setPositionEndSindhiEnglish(cursor.getString((cursor.getColumnIndex(KEY_END_SINDHI_ENGLISH))));
                consonantShapeDetails.setPositionEndEnglish(cursor.getString((cursor.getColumnIndex(KEY_END_ENGLISH))));

                consonantShapeDetails.setPositionMiddleWrite(cursor.getString((cursor.getColumnIndex(KEY_MIDDLE_WRITE))));
                consonantShapeDetails.setPositionMiddleSindhi(cursor.getString((cursor.getColumnIndex(KEY_MIDDLE_SINDHI))));
                consonantShapeDetails.setPositionMiddleSindhiEnglish(cursor.getString((cursor.getColumnIndex(KEY_MIDDLE_SINDHI_ENGLISH))));
                consonantShapeDetails.setPositionMiddleEnglish(cursor.getString((cursor.getColumnIndex(KEY_MIDDLE_ENGLISH))));

                consonantShapeDetails.setPositionIndependentWrite(cursor.getString((cursor.getColumnIndex(KEY_INDEPENDENT_WRITE))));
                consonantShapeDetails.setPositionIndependentSindhi(cursor.getString((cursor.getColumnIndex(KEY_INDEPENDENT_SINDHI))));
                consonantShapeDetails.setPositionIndependentSindhiEnglish(cursor.getString((cursor.getColumnIndex(KEY_INDEPENDENT_SINDHI_ENGLISH))));
                consonantShapeDetails.setPositionIndependentEnglish(cursor.getString((cursor.getColumnIndex(KEY_INDEPENDENT_ENGLISH))));

                Gson gson = new Gson();
                Type familyConsonant = new TypeToken<ArrayList<FamilyConsonant>>() {
                }.getType();
                // family_consonant is decoded as a JSON array of FamilyConsonant entries; a NULL
                // column leaves the list null.
                ArrayList<FamilyConsonant> familyConsonantList = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_CONSONANT_FAMILY)), familyConsonant);

                consonantShapeDetails.setArrayListFamilyConsonant(familyConsonantList);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return consonantShapeDetails;
    }

    /**
     * Reads each vowel level with its two vowels and sound names, and decodes the two consonant
     * group JSON columns with one shared FamilyConsonant list type.
     */
    public ArrayList<MainVowels> getVowelUsage() {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM " + TABLE_VOWEL_USAGE + ";";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{});
        ArrayList<MainVowels> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                MainVowels usageOfVowels = new MainVowels();
                // The level id comes from level_id, the same column name that the consonant detail
                // query filters on.
                usageOfVowels.setVowelLevelID(cursor.getInt((cursor.getColumnIndex(KEY_LEVEL_ID_F))));
                usageOfVowels.setVowelOne(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_ONE))));
                usageOfVowels.setVowelTwo(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_TWO))));

                usageOfVowels.setSoundOne(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_SOUND_ONE))));
                usageOfVowels.setSoundTwo(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_SOUND_TWO))));

                Gson gson = new Gson();
                Type vowelGroupOne = new TypeToken<ArrayList<FamilyConsonant>>() {
                }.getType();
                ArrayList<FamilyConsonant> groupOne = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_VOWEL_GROUP_ONE)), vowelGroupOne);
                ArrayList<FamilyConsonant> groupTwo = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_VOWEL_GROUP_TWO)), vowelGroupOne);

                usageOfVowels.setUsageOfVowelsOne(groupOne);
                usageOfVowels.setUsageOfVowelsTwo(groupTwo);

                list.add(usageOfVowels);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Fetches one vowel detail by level, position and detail id. For example, level_id 1,
     * position_id 2 and detail_id 3 bind as "1", "2" and "3" to the three placeholders in that
     * order.
     */
    public VowelUsageDetails getVowelUsageDetails(int level_id, int position_id, int detail_id) {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_VOWEL_USAGE_DETAIL + " where " + KEY_VOWEL_LEVEL_ID + " = ? AND " + KEY_VOWEL_POSITION_ID + " = ? AND " + KEY_VOWEL_DETAIL_ID + " = ?;";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(level_id), String.valueOf(position_id), String.valueOf(detail_id)});

        // As with the consonant details, later matching rows overwrite earlier ones, and no match
        // returns an unfilled object rather than null.
        VowelUsageDetails detail = new VowelUsageDetails();

        if (cursor.moveToFirst()) {
            do {
                detail.setDetailID(cursor.getInt((cursor.getColumnIndex(KEY_VOWEL_DETAIL_ID))));
                detail.setPositionID(cursor.getInt((cursor.getColumnIndex(KEY_VOWEL_POSITION_ID))));
                detail.setLevelID(cursor.getInt((cursor.getColumnIndex(KEY_VOWEL_LEVEL_ID))));

                detail.setConsonant(cursor.getString((cursor.getColumnIndex(KEY_CONSONANT))));
                detail.setConsonantEnglish(cursor.getString((cursor.getColumnIndex(KEY_CONSONANT_ENGLISH))));
                detail.setVowel(cursor.getString((cursor.getColumnIndex(KEY_VOWEL))));
                detail.setVowelEnglish(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_ENGLISH))));
                detail.setWord(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_WORD))));
                detail.setWordEnglish(cursor.getString((cursor.getColumnIndex(KEY_VOWEL_WORD_ENGLISH))));

                // The sound column is read through the usage game constant, because both tables
                // name it sound.
                detail.setSound(cursor.getString((cursor.getColumnIndex(KEY_USAGE_GAME_SOUND))));

                // One Gson instance decodes both JSON columns, each with its own TypeToken:
                // example into WordDetails and family_consonant into FamilyConsonant.
                Gson gson = new Gson();
                Type example = new TypeToken<ArrayList<WordDetails>>() {
                }.getType();
                ArrayList<WordDetails> examples = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_VOWEL_EXAMPLE)), example);
                detail.setExamples(examples);

                Type familyConsonant = new TypeToken<ArrayList<FamilyConsonant>>() {
                }.getType();
                ArrayList<FamilyConsonant> familyConsonantList = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_VOWEL_FAMILY_CONSONANT)), familyConsonant);

                detail.setFamilyConsonant(familyConsonantList);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return detail;
    }

    /**
     * Returns all sentences with their Sindhi, Sindhi-English and English text, sound and score,
     * plus answer options decoded from JSON.
     */
    public ArrayList<SimpleSentence> getSimpleSentence() {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM " + TABLE_SIMPLE_SENTENCE + ";";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{});
        ArrayList<SimpleSentence> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                SimpleSentence simpleSentence = new SimpleSentence();
                simpleSentence.setSentID(cursor.getInt((cursor.getColumnIndex(KEY_SIMPLE_SENTENCE_ID))));
                simpleSentence.setSindhiSentence(cursor.getString((cursor.getColumnIndex(KEY_SIMPLE_SENTENCE_SINDHI))));
                simpleSentence.setSindhiEnglishSentence(cursor.getString((cursor.getColumnIndex(KEY_SIMPLE_SENTENCE_SINDHI_ENGLISH))));
                simpleSentence.setEnglishSentence(cursor.getString((cursor.getColumnIndex(KEY_SIMPLE_SENTENCE_ENGLISH))));
                simpleSentence.setSound(cursor.getString((cursor.getColumnIndex(KEY_SIMPLE_SENTENCE_SOUND))));
                // score is read through the usage game constant, since both tables share that
                // column name.
                simpleSentence.setScore(cursor.getInt((cursor.getColumnIndex(KEY_USAGE_GAME_SCORE))));

                Gson gson = new Gson();
                // The element type here is Options, while the usage game decodes Option, so each
                // JSON column must match its own class's field names.
                Type options = new TypeToken<ArrayList<Options>>() {
                }.getType();
                ArrayList<Options> myOptions = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_SIMPLE_SENTENCE_OPTIONS)), options);

                simpleSentence.setOptions(myOptions);

                list.add(simpleSentence);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns every usage game row with its id, word, sound, score and a JSON list of Option
     * choices.
     */
    public ArrayList<UsageGame> getUsageGame() {
        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "SELECT  * FROM " + TABLE_USAGE_GAME + ";";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{});
        ArrayList<UsageGame> list = new ArrayList<>();
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                UsageGame usageGame = new UsageGame();

                usageGame.setID(cursor.getInt((cursor.getColumnIndex(KEY_USAGE_GAME_ID))));
                usageGame.setWord(cursor.getString((cursor.getColumnIndex(KEY_USAGE_GAME_WORD))));
                usageGame.setSound(cursor.getString((cursor.getColumnIndex(KEY_USAGE_GAME_SOUND))));
                usageGame.setScore(cursor.getInt((cursor.getColumnIndex(KEY_USAGE_GAME_SCORE))));

                Gson gson = new Gson();
                Type options = new TypeToken<ArrayList<Option>>() {
                }.getType();
                // Gson decodes the option column, and a NULL value leaves the option list null.
                ArrayList<Option> myOptions = gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_USAGE_GAME_OPTIONS)), options);

                usageGame.setOption(myOptions);

                list.add(usageGame);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

}
