/*
 * Gives read access to a prebuilt SQLite file of fire station contacts shipped in the app's
 * assets. When no file exists at the target path, the constructor copies the asset there, then
 * opens the file directly into mDB; onCreate and onUpgrade repeat the same copy-and-open. Every
 * query runs against the single table tblStations. getTableName turns a menu item id into a
 * province name, getStationNames lists the stations for that province, and getAllData returns the
 * full row for one station name.
 */
package com.pridalix.fireoutsix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class DBHelper extends SQLiteOpenHelper
{
    public final static String DATABASE_NAME = "Station_DB.db";
    public final static int DATABASE_VERSION = 3;
    /**
     * Built in the constructor from the package name. DATABASE_FULL_PATH is this directory plus
     * DATABASE_NAME.
     */
    private String DATABASE_LOCATION = "";
    private String DATABASE_FULL_PATH = "";
    private Context mContext;

    //Table Details
    private final String TBL_CAPIZ = "Capiz";
    private final String TBL_OCCIDENTAL = "Negros Occidental";
    private final String TBL_AKLAN = "Aklan";
    private final String TBL_ANTIQUE = "Antique";
    private final String TBL_ILOILO = "Iloilo";
    private final String TBL_GUIMARAS = "Guimaras";
    private final String TBL_ORD = "ORD";

    //Column Details
    private final String COL_KEY = "key";
    private final String COL_STATION_NAME = "station_name";
    private final String COL_FIRE_MARSHAL = "fire_marshal";
    private final String COL_MOBILE_PHONE = "mobile_phone";
    private final String COL_TELEPHONE = "telephone";
    private final String COL_ADDRESS = "address";

    /**
     * Written by getTableName as a side effect of each matched id.
     */
    private String SELECTED_TABLE = "";

    public SQLiteDatabase mDB;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.mContext = context;
        DATABASE_LOCATION = "data/data/" + mContext.getPackageName() + "/database/";
        DATABASE_FULL_PATH = DATABASE_LOCATION + DATABASE_NAME;

        // The copy runs only when no file is at the full path, so an existing file is kept. A
        // failed copy is only logged, and the open below still runs, opening or creating a file at
        // that path.
        if(!isExistingDB())
        {
            try
            {
                File f = new File(DATABASE_LOCATION);
                f.mkdirs();
                extractAssetToDatabaseDirectory(DATABASE_NAME);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        mDB = SQLiteDatabase.openOrCreateDatabase(DATABASE_FULL_PATH, null);
    }

    boolean isExistingDB()
    {
        File f = new File(DATABASE_FULL_PATH);
        return f.exists();
    }

    /**
     * Copies the named asset byte for byte to DATABASE_FULL_PATH, overwriting any file there; the
     * output path does not depend on the argument. Each read fills up to 4096 bytes and writes
     * exactly i bytes, so a final short read of 1000 bytes writes 1000. The loop ends when read
     * returns 0 or -1.
     */
    public void extractAssetToDatabaseDirectory(String DATABASE_NAME) throws IOException
    {
        InputStream inputStream = mContext.getAssets().open(DATABASE_NAME);
        File file = new File(DATABASE_FULL_PATH);
        OutputStream outputStream = new FileOutputStream(file);

        byte[] buffer = new byte[4096];

        int i = 0;
        while((i = inputStream.read(buffer)) > 0)
        {
            outputStream.write(buffer, 0, i);
        }

        inputStream.close();
        outputStream.flush();
        outputStream.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try
        {
            File f = new File(DATABASE_LOCATION);
            f.mkdirs();
            extractAssetToDatabaseDirectory(DATABASE_NAME);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        mDB = SQLiteDatabase.openOrCreateDatabase(DATABASE_FULL_PATH, null);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any stored version below 3 gets the asset recopied over the file, discarding its
        // contents, before mDB is reopened.
        if(oldVersion < DATABASE_VERSION)
        {
            try
            {
                File f = new File(DATABASE_LOCATION);
                f.mkdirs();
                extractAssetToDatabaseDirectory(DATABASE_NAME);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        mDB = SQLiteDatabase.openOrCreateDatabase(DATABASE_FULL_PATH, null);
    }

    public ArrayList<String> getStationNames(int itemId)
    {
        // Filters tblStations by province rather than choosing a table. For R.id.action_iloilo the
        // query reads SELECT * FROM tblStations WHERE [province]='Iloilo' ORDER BY [key] ASC.
        String query = "SELECT * FROM tblStations WHERE [province]="+"'"+getTableName(itemId)+"'" + " ORDER BY "+"["+COL_KEY+"]"+" ASC";
        Cursor data = mDB.rawQuery(query, null);

        ArrayList<String> output = new ArrayList<String>();

        while(data.moveToNext())
        {
            // Collects only station_name, in key order; no matching rows gives an empty list.
            output.add(data.getString(data.getColumnIndex(COL_STATION_NAME)));
        }
        data.close();

        return output;
    }

    public Cursor getAllData(String databaseName, String station)
    {
        // The station name is bound to the ? placeholder rather than concatenated into the SQL.
        // The caller owns the returned cursor and must close it.
        return mDB.rawQuery("SELECT * FROM " + "tblStations" + " WHERE [station_name] = ?", new String[]{String.valueOf(station)});
    }

    /**
     * Maps the seven province menu ids to province names and copies each into SELECTED_TABLE. Any
     * other id returns an empty string and leaves SELECTED_TABLE unchanged.
     */
    public String getTableName(int itemId)
    {
        String tableName = "";
        if(itemId == R.id.action_aklan) {tableName = TBL_AKLAN; SELECTED_TABLE = TBL_AKLAN;}
        else if(itemId == R.id.action_antique) { tableName = TBL_ANTIQUE; SELECTED_TABLE = TBL_ANTIQUE; }
        else if(itemId == R.id.action_capiz) {tableName = TBL_CAPIZ; SELECTED_TABLE = TBL_CAPIZ;}
        else if(itemId == R.id.action_guimaras) {tableName = TBL_GUIMARAS; SELECTED_TABLE = TBL_GUIMARAS;}
        else if(itemId == R.id.action_iloilo) {tableName = TBL_ILOILO; SELECTED_TABLE = TBL_ILOILO;}
        else if(itemId == R.id.action_negros) {tableName = TBL_OCCIDENTAL; SELECTED_TABLE = TBL_OCCIDENTAL;}
        else if(itemId == R.id.action_ord) {tableName = TBL_ORD; SELECTED_TABLE = TBL_ORD;}

        return tableName;
    }
}
