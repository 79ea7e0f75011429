/*
 * Stores learning progress and lesson content in a local SQLite database through Android's
 * SQLiteOpenHelper. The schema for all four tables is built in onCreate. onCreate runs on the
 * first open, and again after onUpgrade or dropTable has dropped every table. Progress is kept as
 * one Levels row per recorded activity, written by add_to_db and counted by isRead and
 * getNoOfActivityRead. getNumbers turns every Numbers row into a Numbers object and decodes its
 * similar-number list from JSON with Gson. Each helper method (dropTable, add_to_db, isRead,
 * getNoOfActivityRead, getNumbers) gets its own database handle and closes it before returning.
 */
package com.dorviren.learnsindhi.Controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorviren.learnsindhi.Basics.Number.Numbers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    Context context;

    /**
     * Raising this value makes Android call onUpgrade on devices holding a database of an older
     * version, which discards every stored row.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Name of the database file on the device; a different name would open a separate, empty
     * database.
     */
    private static final String DATABASE_NAME = "LEARN_SINDHI_DB";

    //table names
    private static final String TABLE_LEVEL = "Levels";
    private static final String TABLE_NUMBERS = "Numbers";
    private static final String TABLE_CONSONANT_SHAPE = "ConsonantShape";
    private static final String TABLE_CONSONANT_SHAPE_DETAIL = "ConsonantShapeDetail";


    //LEVEL KEYS
    private static final String KEY_LEVEL_ID = "level_id";
    /**
     * Paired with level_id, each Levels row marks one activity of one level as done.
     */
    private static final String KEY_ACTIVITY_NO = "activity_no";
    //NUMBER KEYS
    private static final String KEY_NUMBER_ID = "number_id";
    private static final String KEY_NUMBER_SINDHI = "number_sindhi";
    private static final String KEY_NUMBER_ENGLISH = "number_english";
    private static final String KEY_NUMBER_TEXT_SINDHI = "number_text_sindhi";
    private static final String KEY_NUMBER_TEXT_ENGLISH = "number_text_english";
    private static final String KEY_NUMBER_TEXT_SINDHI_ENNGLISH = "number_text_sindhi_english";
    private static final String KEY_NUMBER_IMAGE = "number_image";
    private static final String KEY_NUMBER_SPRITE = "number_sprite";
    private static final String KEY_SIMILAR_NUMBER = "number_similar";

    //CONSONANT SHAPE KEYS
    private static final String KEY_CONSONANT_LEVEL_ID = "consonant_level_id";
    private static final String KEY_CONSONANT_ONE = "consonant_one";
    private static final String KEY_CONSONANT_TWO = "consonant_two";
    private static final String KEY_CONSONANT_THREE = "consonant_three";

    /**
     * Integer read scores, one for each of the three consonant columns above, followed by two REAL
     * columns for the level's score and accuracy.
     */
    private static final String KEY_CONSONANT_ONE_READ = "consonant_one_read_score";
    private static final String KEY_CONSONANT_TWO_READ = "consonant_two_read_score";
    private static final String KEY_CONSONANT_THREE_READ = "consonant_three_read_score";

    private static final String KEY_CONSONANT_LEVEL_SCORE = "consonant_level_score";
    private static final String KEY_CONSONANT_LEVEL_ACCURACY = "consonant_level_accuracy";


    //CONSONANT SHAPE DETAIL KEYS
    private static final String KEY_DETAIL_ID = "detail_id";
    private static final String KEY_POSITION_ID = "position_id";
    /**
     * Same column name as in Levels, so a detail row names its level under the identical key.
     */
    private static final String KEY_LEVEL_ID_F = KEY_LEVEL_ID;

    private static final String KEY_BEGIN_WRITE = "position_begin_write";
    private static final String KEY_BEGIN_SINDHI = "position_begin_sindhi";
    private static final String KEY_BEGIN_SINDHI_ENGLISH = "position_begin_sindhi_english";
    private static final String KEY_BEGIN_ENGLISH = "position_begin_english";

    private static final String KEY_MIDDLE_WRITE = "position_middle_write";
    private static final String KEY_MIDDLE_SINDHI = "position_middle_sindhi";
    private static final String KEY_MIDDLE_SINDHI_ENGLISH = "position_middle_sindhi_english";
    private static final String KEY_MIDDLE_ENGLISH = "position_middle_english";

    private static final String KEY_END_WRITE = "position_end_write";
    private static final String KEY_END_SINDHI = "position_end_sindhi";
    private static final String KEY_END_SINDHI_ENGLISH = "position_end_sindhi_english";
    private static final String KEY_END_ENGLISH = "position_end_english";

    private static final String KEY_INDEPENDENT_WRITE = "position_independent_write";
    private static final String KEY_INDEPENDENT_SINDHI = "position_independent_sindhi";
    private static final String KEY_INDEPENDENT_SINDHI_ENGLISH = "position_independent_sindhi_english";
    private static final String KEY_INDEPENDENT_ENGLISH = "position_independent_english";

    private static final String KEY_CONSONANT_FAMILY = "family_consonant";



    /**
     * The constructor does not open the file; SQLiteOpenHelper opens it lazily on the first
     * getWritableDatabase or getReadableDatabase call, and the null factory selects the default
     * cursor.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        this.context = context;
    }

    /**
     * Every table is dropped whatever oldVersion is, so saved progress in Levels does not survive
     * a version change; IF EXISTS keeps a missing table from failing the upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older tables if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEVEL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NUMBERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSONANT_SHAPE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSONANT_SHAPE_DETAIL);

        // Create tables again
        onCreate(db);
    }

    /**
     * CREATE TABLE is used without IF NOT EXISTS, so this only succeeds on a database where the
     * four tables are absent: on first creation, or after the drops in onUpgrade and dropTable.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Both columns have TEXT affinity, so integer ids put by add_to_db are stored as text such
        // as '3'; this is why the string bind arguments in isRead and getNoOfActivityRead match
        // them.
        String CREATE_LEVEL_TABLE = "CREATE TABLE " + TABLE_LEVEL + "("
                + KEY_LEVEL_ID + " TEXT,"
                + KEY_ACTIVITY_NO + " TEXT" + ")";
        db.execSQL(CREATE_LEVEL_TABLE);
        Log.e("Table Created", "LEVEL");

        String CREATE_NUMBERS_TABLE = "CREATE TABLE " + TABLE_NUMBERS + "("
                + KEY_NUMBER_ID + " NUMBER,"
                + KEY_NUMBER_SINDHI + " TEXT,"
                + KEY_NUMBER_ENGLISH + " TEXT,"
                + KEY_NUMBER_TEXT_SINDHI + " TEXT,"
                + KEY_NUMBER_TEXT_ENGLISH + " TEXT,"
                + KEY_NUMBER_TEXT_SINDHI_ENNGLISH + " TEXT,"
                + KEY_NUMBER_SPRITE + " TEXT,"


                + KEY_NUMBER_IMAGE + " TEXT,"
                + KEY_SIMILAR_NUMBER + " TEXT" + ")";
        db.execSQL(CREATE_NUMBERS_TABLE);
        Log.e("Table Created", "NUMBERS");

        String CREATE_CONSONAN_SHAPE_TABLE = "CREATE TABLE " + TABLE_CONSONANT_SHAPE + "("
                + KEY_CONSONANT_LEVEL_ID + " NUMBER,"
                + KEY_CONSONANT_ONE + " TEXT,"
                + KEY_CONSONANT_TWO + " TEXT,"
                + KEY_CONSONANT_THREE + " TEXT,"


                + KEY_CONSONANT_ONE_READ + " INTEGER,"
                + KEY_CONSONANT_TWO_READ + " INTEGER,"
                + KEY_CONSONANT_THREE_READ + " INTEGER,"

                + KEY_CONSONANT_LEVEL_SCORE + " REAL,"
                + KEY_CONSONANT_LEVEL_ACCURACY + " REAL" + ")";
        db.execSQL(CREATE_CONSONAN_SHAPE_TABLE);
        Log.e("Table Created", "CONSONANT SHAPE");


        // Columns are grouped by position (begin, middle, end, independent), and each group has
        // write, Sindhi, Sindhi-English and English text.
        String CREATE_CONSONANT_SHAPE__DETAILS_TABLE = "CREATE TABLE " + TABLE_CONSONANT_SHAPE_DETAIL + "("
                + KEY_DETAIL_ID + " NUMBER,"
                + KEY_POSITION_ID + " NUMBER,"
                + KEY_LEVEL_ID_F + " NUMBER,"

                + KEY_BEGIN_WRITE + " TEXT,"
                + KEY_BEGIN_SINDHI + " TEXT,"
                + KEY_BEGIN_SINDHI_ENGLISH + " TEXT,"
                + KEY_BEGIN_ENGLISH + " TEXT,"

                + KEY_MIDDLE_WRITE + " TEXT,"
                + KEY_MIDDLE_SINDHI + " TEXT,"
                + KEY_MIDDLE_SINDHI_ENGLISH + " TEXT,"
                + KEY_MIDDLE_ENGLISH + " TEXT,"

                + KEY_END_WRITE + " TEXT,"
                + KEY_END_SINDHI + " TEXT,"
                + KEY_END_SINDHI_ENGLISH + " TEXT,"
                + KEY_END_ENGLISH + " TEXT,"

                + KEY_INDEPENDENT_WRITE + " TEXT,"
                + KEY_INDEPENDENT_SINDHI + " TEXT,"
                + KEY_INDEPENDENT_SINDHI_ENGLISH + " TEXT,"
                + KEY_INDEPENDENT_ENGLISH + " TEXT,"
                + KEY_CONSONANT_FAMILY + " TEXT" + ")";
        db.execSQL(CREATE_CONSONANT_SHAPE__DETAILS_TABLE);
        Log.e("Table Created", "CONSONANT SHAPE DETAILS");
    }

    /**
     * Resets all four tables to empty on demand, using the same drop-then-create order as
     * onUpgrade, on a handle this method opens and closes itself.
     */
    public void dropTable() {
        // Drop older table if existed
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LEVEL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NUMBERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSONANT_SHAPE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONSONANT_SHAPE_DETAIL);

        // Create tables again
        onCreate(db);
        // Closing here is harmless for later calls, because each one reopens the database through
        // the helper.
        db.close();
    }

    /**
     * Inserts without checking for an existing row, so recording the same level and activity twice
     * leaves two rows.
     */
    public void add_to_db(int levelId, int activityNo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_LEVEL_ID, levelId);
        values.put(KEY_ACTIVITY_NO, activityNo);

        db.insert(TABLE_LEVEL, null, values);
        Log.e("add_to_db level", "succeed");
        db.close();
    }

    /**
     * Returns a row count rather than a flag: 0 means the activity was never recorded, and
     * duplicates from add_to_db can push it above 1. For example, levelId 3 and activityNo 2 bind
     * the strings "3" and "2".
     */
    public int isRead(int levelId, int activityNo) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LEVEL + " WHERE " + KEY_LEVEL_ID + "=?" + " and " + KEY_ACTIVITY_NO + "=?;", new String[]{levelId + "",
                activityNo + ""});
        // The count is taken before the cursor is closed, since a closed cursor can no longer be
        // read.
        int countActivityRead = cursor.getCount();
        cursor.close();
        if (db.isOpen()) {
            db.close();
        }
        return countActivityRead;
    }

    /**
     * Counts every Levels row for the level, duplicates included. For example, activity 1 recorded
     * twice plus activity 2 recorded once gives 3.
     */
    public int getNoOfActivityRead(int levelId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LEVEL + " WHERE " + KEY_LEVEL_ID + "=?", new String[]{levelId + ""
        });
        int count = cursor.getCount();
        cursor.close();
        if (db.isOpen()) {
            db.close();
        }
        return count;
    }

    /**
     * Builds a new list holding one object per Numbers row, in the order SQLite returns them
     * without ORDER BY; the list is empty when the table has no rows.
     */
    public ArrayList<Numbers> getNumbers() {
        SQLiteDatabase db = this.getReadableDatabase();

        //Get all rows from Numbers table
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_NUMBERS + ";", new String[]{});
        ArrayList<Numbers> numbersArrayList = new ArrayList<>();
        // moveToFirst returns false on an empty cursor, so the do-while body never runs against a
        // cursor with no current row.
        if (cursor.moveToFirst()) {
            do {
                Numbers numbers = new Numbers();
                // Each column is looked up by name, so the order of columns in CREATE TABLE does
                // not matter to this mapping.
                numbers.setNumberID(cursor.getInt(cursor.getColumnIndex(KEY_NUMBER_ID)));

                numbers.setNumberSindhi(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_SINDHI)));
                numbers.setNumberEnglish(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_ENGLISH)));

                numbers.setNumberTextSindhi(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_TEXT_SINDHI)));
                numbers.setNumberTextEnglish(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_TEXT_ENGLISH)));
                numbers.setNumberTextSindhiEnglish(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_TEXT_SINDHI_ENNGLISH)));

                numbers.setImage(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_IMAGE)));
                numbers.setSpite(cursor.getString(cursor.getColumnIndex(KEY_NUMBER_SPRITE)));

                // A TypeToken keeps the full ArrayList<String> type that erasure would drop, so
                // Gson builds a list of strings. A NULL similar-number column makes fromJson
                // return null instead of an empty list.
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();


                //similar numbers are stored as a JSON array of strings
                numbers.setNumbersArrayList((new Gson()).fromJson(cursor.getString(cursor.getColumnIndex(KEY_SIMILAR_NUMBER)), type));
                numbersArrayList.add(numbers);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before its database so that no open cursor is left on a closed
        // connection.
        cursor.close();
        db.close();
        return numbersArrayList;

    }

}
