package com.alnelio.app_data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import com.alnelio.app_data.dbhelper.GalhCategoryData;
import com.alnelio.app_data.dbhelper.GalhJumlaData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Serves a prebuilt database shipped in assets as engurdu.db and copied into the app's database
 * folder. Every query goes through myDataBase, so openDataBase must run before any query method.
 */
public class DatabaseHelper2 extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/com.alnelio/databases/";
    /**
     * This one name is both the asset file name and the on-disk database name, so the copy and the
     * open only line up while they match.
     */
    private static final String DB_NAME = "engurdu.db";



    private SQLiteDatabase myDataBase;

    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public DatabaseHelper2(Context context) {
        // onCreate is empty, so the framework only creates an empty file here, which copyDataBase
        // then overwrites.
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() throws IOException {

        //By calling this method and empty database will be created into the default system path
        //of your application so we are gonna be able to overwrite that database with our database.

        this.getReadableDatabase();

        // Releases the helper's own connection, opened just above to create the file and folder,
        // before the file is overwritten.
        this.close();

        try {

            // This copy runs on every call, so any existing database file is replaced with the
            // asset contents each time.
            copyDataBase();

        } catch (IOException e) {

            // A failed first copy surfaces as an unchecked RuntimeException, and the checkDataBase
            // retry below is then never reached.
            throw new RuntimeException(e);

        }

        // The second copy is tried only when the copied file cannot be opened. The DB_PATH folder
        // is created first in case it is absent.
        if (!checkDataBase()) {

            this.getReadableDatabase();

            try {
                File file = new File(DB_PATH);
                if (!file.exists()) {
                    file.mkdir();
                }
                copyDataBase();
            } catch (IOException e) {

                // This is an Error, not an Exception, so callers that catch Exception will not
                // stop it.
                throw new Error("Error copying database");

            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String dbPath;
            File databasePath = myContext.getDatabasePath(DB_NAME);
            // On API P and newer the path comes from a fresh helper's connection; older versions
            // build it by hand under the data directory. The read-only reopen below always uses
            // getDatabasePath, whichever branch ran.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DatabaseHelper2 dbhelper = new DatabaseHelper2(myContext);
                SQLiteDatabase database = dbhelper.getReadableDatabase();
                dbPath = database.getPath();
                dbhelper.close();
            }
            else {
                dbPath = Environment.getDataDirectory() + "/data/com.alnelio/databases/";
                dbPath += DB_NAME;
            }

            // database is getting changed, so we have to disable the lock
            checkDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
            //disable the lock
            checkDB.disableWriteAheadLogging();
            checkDB.close();
            //re-open it read-only
            checkDB = SQLiteDatabase.openDatabase(databasePath.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {

            //database does't exist yet.

        }

        // Any SQLiteException leaves checkDB null, which reports false. A non-null handle is
        // closed so the check keeps no connection open.
        if (checkDB != null) {

            checkDB.close();

        }

        return checkDB != null ? true : false;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring byte stream.
     */
    private void copyDataBase() throws IOException {

        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db, the one openDataBase reads

        String outFileName = myContext.getDatabasePath(DB_NAME).getPath();

        //Open the empty db as the output stream

        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile

        byte[] buffer = new byte[1024];

        // The loop ends when read returns -1 at end of stream; bytes move in 1024-byte chunks.
        int length;

        while ((length = myInput.read(buffer)) > 0) {

            myOutput.write(buffer, 0, length);

        }

        //Close the streams

        myOutput.flush();

        myOutput.close();

        myInput.close();

    }

    /**
     * Read-only, so the query methods below can read but never write.
     */
    public void openDataBase() throws SQLException {

        //Open the database
        File db = myContext.getDatabasePath(DB_NAME);
        String myPath = db.getPath();

        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }


    @Override
    public synchronized void close() {

        // myDataBase is separate from the helper's own connection, so both are closed.
        if (myDataBase != null)
            myDataBase.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Runs only when DATABASE_VERSION is raised above the version stored in the file.
        myContext.deleteDatabase("sindhicheenidb");

    }
    private static final int DATABASE_VERSION = 1;
    // Table Names
    private static final String TABLE_SINDHIJUMLA = "sindhicheenidb";

    // Common column names
    private static final String KEY_ID = "_id";
    /**
     * These column names must match the schema of the shipped asset database.
     */
    private static final String SABAQ = "category";
    //for language
    private static final String SINDHI_JUMLO = "sindhiJumlo";
    private static final String CHEENI_JUMLO = "cheeniJumlo";
    private static final String PINYIN_JUMLA = "pinyin";


    private static final String CHEENI_SADO_JUMLO = "cheeniSadoJumlo";
    private static final String SABAQPHOTO = "sabaqphoto";

    /**
     * Returns every row, or an empty list when the table is empty. The getString indices 0 to 6
     * follow the projection array order, so reordering the array shifts every setter.
     */
    ArrayList<GalhJumlaData> getAllTravelPhraseData() {
        ArrayList<GalhJumlaData> list = new ArrayList<>();

        Cursor cursor = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{KEY_ID, SABAQ, SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO},
                null, null,
                null, null, null);

        if (cursor.moveToFirst()) {
            do {

                GalhJumlaData galhJumlaData = new GalhJumlaData();
                // _id is read as text and parsed, so a null or non-numeric id throws
                // NumberFormatException.
                galhJumlaData.setID(Integer.parseInt(cursor.getString(0)));
                galhJumlaData.setCategory(cursor.getString(1));
                galhJumlaData.setSindhiJumlo(cursor.getString(2));
                galhJumlaData.setCheeniJumlo(cursor.getString(3));
                galhJumlaData.setCheeniSadoJumlo(cursor.getString(4));
                galhJumlaData.setPinyin(cursor.getString(5));
                galhJumlaData.setSabaqphoto(cursor.getString(6));

                list.add(galhJumlaData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public ArrayList<GalhJumlaData> getTravelPhraseDatabyCategory(String _category) {
        ArrayList<GalhJumlaData> list = new ArrayList<>();

        // The category is bound as a selection argument, so its text is matched exactly and never
        // parsed as SQL.
        Cursor cursor = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{KEY_ID, SABAQ, SINDHI_JUMLO, CHEENI_JUMLO, CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO}, SABAQ + "= ?",
                new String[]{_category}, null,
                null, null);
        if (cursor.moveToFirst()) {
            do {

                GalhJumlaData galhJumlaData = new GalhJumlaData();
                galhJumlaData.setID(Integer.parseInt(cursor.getString(0)));
                galhJumlaData.setCategory(cursor.getString(1));
                galhJumlaData.setSindhiJumlo(cursor.getString(2));
                galhJumlaData.setCheeniJumlo(cursor.getString(3));
                galhJumlaData.setCheeniSadoJumlo(cursor.getString(4));
                galhJumlaData.setPinyin(cursor.getString(5));
                galhJumlaData.setSabaqphoto(cursor.getString(6));

                list.add(galhJumlaData);
            } while (cursor.moveToNext());

        }
        cursor.close();
        return list;
    }


    public ArrayList<GalhCategoryData> getAllCategoryData() {
        Integer counter = 0;
        ArrayList<GalhCategoryData> list = new ArrayList<>();
        DB_PATH = myContext.getDatabasePath(DB_PATH).getAbsolutePath();

        // one row per category
        Cursor cursor = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{KEY_ID, SABAQ, SINDHI_JUMLO, CHEENI_JUMLO,
                CHEENI_SADO_JUMLO, PINYIN_JUMLA, SABAQPHOTO}, null, null, SABAQ, null, null);

        if (cursor.moveToFirst()) {
            do {
                // IDs are 1-based positions in this result, not the rows' _id values. For example,
                // the third category gets 3.
                counter=counter+1;
                GalhCategoryData galhCategoryData = new GalhCategoryData();
                galhCategoryData.setID(counter);
                galhCategoryData.setCategory(cursor.getString(1));
                galhCategoryData.setSabaqphoto(cursor.getString(6));

                list.add(galhCategoryData);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }


}
