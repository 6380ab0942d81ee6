/*
 * Stores playlist entries for VideoItem objects in one SQLite table and reads them back sorted by
 * playlist position. Each method opens the database through the helper and maps VideoItem fields
 * to columns in a fixed order, and the reader relies on that same order by index. The reader
 * copies each row's autoincrement id into DataBaseID, which UpdateData uses to find the row, while
 * DeleteData matches on the stored video id instead.
 */
package com.ralvotra.lavacalola.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;

import java.util.ArrayList;

public class SQLiteDBHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "toyplayerdatabase2";

    // PlayList table name
    private static final String TABLE_PLAYLIST = "PlayList";

    // PlayList Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The songID column holds VideoItem.id and pathserver holds vimeoURL.
     */
    private static final String videoID = "songID";
    private static final String title = "title";
    private static final String isDownload = "isDownload";
    private static final String pathserver = "pathserver";
    private static final String positionlist = "positionlist";
    private static final String imageresource = "imageresource";

    public SQLiteDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order fixes the indexes 0 to 6 read in GetPlayListData; isDownload is TEXT
        // because the boolean is written in its string form.
        String CREATE_TITLES_TABLE = "CREATE TABLE " + TABLE_PLAYLIST + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + videoID + " INTEGER,"
                + title + " TEXT,"
                + isDownload + " TEXT,"
                + pathserver + " TEXT" + ","
                + positionlist + " INTEGER" + ","
                + imageresource + " TEXT)";
        db.execSQL(CREATE_TITLES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // Appends a name column after the existing ones, so indexes 0 to 6 used by the reader
            // stay valid; no method here writes to it.
            db.execSQL( "ALTER TABLE "  + TABLE_PLAYLIST +" ADD COLUMN name TEXT" );
        }
    }

    /**
     * No id value is put, so the autoincrement key is always fresh and each call inserts a new
     * row, even for a video already stored; the replace policy acts only on a constraint conflict.
     */
    public void AddData(VideoItem videoItem){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(videoID, videoItem.id);
        contentValues.put(title, videoItem.title);
        contentValues.put(isDownload,String.valueOf(videoItem.isDownload));
        contentValues.put(pathserver,videoItem.vimeoURL);
        contentValues.put(positionlist, videoItem.playlistPosition);
        contentValues.put(imageresource, videoItem.imageSource);
        db.insertWithOnConflict(TABLE_PLAYLIST, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
    }

    /**
     * An empty table yields an empty list, because moveToFirst fails and the loop is skipped.
     */
    public ArrayList GetPlayListData(){
        ArrayList<VideoItem> VideoTitles = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery( "SELECT  * FROM " + TABLE_PLAYLIST + " ORDER BY " + positionlist, null);
        if (cursor.moveToFirst()) {
            do {
                VideoItem videoItem = new VideoItem();
                videoItem.DataBaseID = cursor.getInt(0);
                videoItem.id = cursor.getInt(1);
                videoItem.title = cursor.getString(2);
                // Boolean.valueOf gives true only for the text true, ignoring case, so the stored
                // strings round-trip and a null becomes false.
                videoItem.isDownload = Boolean.valueOf(cursor.getString(3));
                videoItem.vimeoURL = cursor.getString(4);
                videoItem.playlistPosition = cursor.getInt(5);
                videoItem.imageSource = cursor.getString(6);
                VideoTitles.add(videoItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return VideoTitles;
    }

    /**
     * Overwrites every stored column of the row whose id equals DataBaseID and returns the number
     * of rows changed, which is 0 when no row has that id.
     */
    public int UpdateData(VideoItem videoItem) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(videoID, videoItem.id);
        contentValues.put(title, videoItem.title);
        contentValues.put(isDownload, String.valueOf(videoItem.isDownload));
        contentValues.put(pathserver, videoItem.vimeoURL);
        contentValues.put(positionlist, videoItem.playlistPosition);
        contentValues.put(imageresource, videoItem.imageSource);

        return db.update(TABLE_PLAYLIST, contentValues, KEY_ID + " = ?",
                new String[]{String.valueOf(videoItem.DataBaseID)});
    }

    public void DeleteData(VideoItem video){
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the songID column, not the primary key, so every row holding this video id is
        // removed, including duplicates added by AddData.
        db.delete(TABLE_PLAYLIST, videoID + " = ?",
                new String[]{String.valueOf(video.id)});
        db.close();
    }

}
