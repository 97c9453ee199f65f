/*
 * Gives access to a prepackaged SQLite file that is copied from assets into files/databases/
 * instead of being built by SQLiteOpenHelper, so onCreate and onUpgrade are empty. Callers use
 * create_database to copy the file if it is absent, then open_database, then the queries, then
 * close. The queries read categories, store or read per-category rewards, and list messages.
 */
package com.pelranor.appClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import veldarex.R;

public class dbHelper extends SQLiteOpenHelper {
    /**
     * Static, so the name given to the most recently built helper applies to every instance.
     */
    private static String DB_NAME;
    private SQLiteDatabase mDatabase;
    private Context mContext;
    private String path;

    public dbHelper(Context context,String db_name){
        super(context, db_name, null, 1);
        this.mContext = context;
        // This path lies under getFilesDir, not the platform's default database folder; all
        // queries go through mDatabase from open_database.
        path = context.getFilesDir().getAbsolutePath() + "/databases/";
        DB_NAME = db_name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Copies only when the file is missing, so an existing copy, with the rewards written to it,
     * is never overwritten by the asset.
     */
    public void create_database() throws IOException {
        boolean dbExists = check_database();

        if(!dbExists) {
            copy_database();
        }
    }

    public boolean check_database() {
        File file = new File(path + DB_NAME);
        if(file.exists()) {
            Log.d("True", "Returned true");
            return true;
        }
        else{
            // Creates the databases folder so that copy_database can create the file there.
            file.getParentFile().mkdirs();
            Log.d("CreatedPath", "Made the right directory");
            return false;
        }
    }

    /**
     * Streams the asset in 1024-byte chunks until read returns a value of 0 or less.
     */
    public void copy_database() throws IOException{
        InputStream inputStream = mContext.getAssets().open(DB_NAME);
        String outfile = path + DB_NAME;
        OutputStream myOutput = new FileOutputStream(outfile);
        byte[] buffer = new byte[1024];
        int length;
        while((length = inputStream.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        inputStream.close();
    }

    /**
     * OPEN_READWRITE throws if the file does not exist, so create_database must have run first.
     */
    public void open_database(){
        String myPath = path + DB_NAME;
        mDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void close_database(){
        if(mDatabase != null) {
            mDatabase.close();
        }
    }

    /**
     * cat_type is inserted unquoted, so it must be a numeric literal. Three ids from string
     * resources are excluded, and the result order is random on every call. An empty result leaves
     * all three lists empty.
     */
    public categoryBeen getCatagory(String cat_type){
        categoryBeen cats = new categoryBeen();
        Cursor cursor = null;

        String query = "SELECT * FROM  category where cat_type="+cat_type+" and cat_id!="+ mContext.getResources().getString(R.string.cat1)  + "   and cat_id!="+mContext.getResources().getString(R.string.cat2) + "  and cat_id!="+mContext.getResources().getString(R.string.cat3)+"    ORDER BY RANDOM()";
        cursor = mDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while(cursor.isAfterLast() == false) {
            String cat_name = cursor.getString(cursor.getColumnIndex("cat_name"));
            int cat_id = cursor.getInt(cursor.getColumnIndex("cat_id"));
            int reward = cursor.getInt(cursor.getColumnIndex("reward"));
            cats.setCatId(cat_id);
            cats.setCatName(cat_name);
            cats.setReward(reward);


            cursor.moveToNext();
        }
        cursor.close();
        return cats;
    }


    /**
     * Returns the reward from the last matching row, or 0 when no row matches.
     */
    public int getCatagoryReward(String catId){

        Cursor cursor = null;

        String query = "SELECT reward FROM  category where cat_id="+catId+" ";
        cursor = mDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        int reward = 0;
        while(cursor.isAfterLast() == false) {
            reward = cursor.getInt(cursor.getColumnIndex("reward"));

            cursor.moveToNext();
        }
        cursor.close();
        return reward;
    }

    /**
     * Stores 50, the value AddMob compares against to decide whether to open the category.
     */
    public void updateReward(String catId){
        String field = "reward";
        ContentValues values = new ContentValues();
        values.put(field, "50");
        String where = "cat_id=" +catId;
        mDatabase.update("category", values, where, null);
    }





    /**
     * Rows are read newest id first, then only the sms list is shuffled, so getSms_id keeps
     * descending order.
     */
    public messageBeen getMessagelist(String cat_id){
        messageBeen messages = new messageBeen();
        Cursor cursor = null;

        String query = "SELECT * FROM  message where cat_id="+cat_id+"  ORDER BY id DESC";
        cursor = mDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while(cursor.isAfterLast() == false) {
            int sms_id = cursor.getInt(cursor.getColumnIndex("id"));
            String sms = cursor.getString(cursor.getColumnIndex("sms"));

            messages.setSmsId(sms_id);
            messages.setSms(sms);


            cursor.moveToNext();
        }
        cursor.close();
        Collections.shuffle(messages.getSms());

        return messages;
    }

}
