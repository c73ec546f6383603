/*
 * Copies a prebuilt SQLite file from the app assets into the app's database folder and reads
 * phrase rows from its sindhicheenidb table. createDataBase writes the asset over the helper's
 * database file and checks that the result opens. openDataBase then opens that file read-only into
 * the shared myDataBase field, which every query method reads, so it must run before any of them.
 * Each query maps cursor columns by position into GalhJumlaData or GalhCategoryData lists, and
 * close releases both myDataBase and the helper's own connection.
 */
package com.alnelio;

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

public class DatabaseHelper2 extends SQLiteOpenHelper {
    /**
     * Set only by openDataBase; it stays null until then, and the query methods dereference it.
     */
    private SQLiteDatabase myDataBase;
    private static final int DATABASE_VERSION = 1;
    /**
     * Static and reassigned by getAllCategoryData; createDataBase's retry makes this folder.
     */
    private static String DB_PATH = "/data/data/com.alnelio/databases/";
    private static final String DB_NAME = "engurdu.db";
    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     */
    public DatabaseHelper2(Context context) {
        // Version 1 with no cursor factory; the helper's own file is the same DB_NAME path that
        // copyDataBase overwrites.
        super(context, DB_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own database.
     */
    public void createDataBase() throws IOException {
        // Opening through the helper makes it create the database folder and an empty file, and
        // closing releases that file before the copy overwrites it.
        this.getReadableDatabase();
        close();
        try {
            copyDataBase();
        } catch (IOException e) {
            // A failed first copy is rethrown unchecked, so the existence check below never runs.
            throw new RuntimeException(e);
        }

        boolean dbExist = checkDataBase();
        // If the copied file cannot be opened, the folder is made and the copy is tried once more;
        // a second failure becomes an Error.
        if (!dbExist) {
//      getting this far, a new empty database has been created and must be overwritten
            this.getReadableDatabase();
            try {
                File dir = new File(DB_PATH);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                copyDataBase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            File dbFile = myContext.getDatabasePath(DB_NAME);
            String checkDbLink = "";

//      for Android API 28 or more
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DatabaseHelper2 pathHelper = new DatabaseHelper2(myContext);
                checkDbLink = pathHelper.getReadableDatabase().getPath();
                pathHelper.close();
            } else {
//        for Android API lower than Android 28
                checkDbLink = Environment.getDataDirectory() + "/data/" + "com.alnelio" + "/databases/" + DB_NAME;
            }

            checkDB = SQLiteDatabase.openDatabase(checkDbLink, null, SQLiteDatabase.OPEN_READWRITE);
            // Write-ahead logging is turned off on that file while it is open read-write, before
            // the read-only open at getDatabasePath.
            checkDB.disableWriteAheadLogging();
            checkDB.close();
            checkDB = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }

        // An SQLiteException from the first open leaves checkDB null, which reports the database
        // as missing.
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null ? true : false;
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
     */
    private void copyDataBase() throws IOException {
        // Streams the asset in 1024-byte chunks until read returns 0 or -1; for example, a
        // 2500-byte asset is written as 1024, 1024 and 452 bytes.
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        String outFileName = myContext.getDatabasePath(DB_NAME).getPath();
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * This is where we will open the database
     */
    public void openDataBase() throws SQLException {
        File dbFile = myContext.getDatabasePath(DB_NAME);
        // Read-only, so the query methods below can read the copied data but not change it.
        myDataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        // Closes the connection from openDataBase, if there is one, then the connection the base
        // helper keeps from getReadableDatabase.
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    /**
     * Nothing to create here: the schema and rows come from the copied asset file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        myContext.deleteDatabase("sindhicheenidb");
    }

    /**
     * The column order in each query array fixes cursor indices 0 to 6, which the getString calls
     * below read by position.
     */
    private static final String KEY_ID = "_id";
    private static final String SABAQ = "category";
    private static final String CHEENI_JUMLO = "cheeniJumlo";
    private static final String CHEENI_SADO_JUMLO = "cheeniSadoJumlo";
    private static final String SINDHI_JUMLO = "sindhiJumlo";
    private static final String PINYIN_JUMLA = "pinyin";
    private static final String SABAQPHOTO = "sabaqphoto";

    private static final String TABLE_SINDHIJUMLA = "sindhicheenidb";


    ArrayList<GalhJumlaData> getAllTravelPhraseData() {
        ArrayList<GalhJumlaData> travelPhraseList = new ArrayList<>();

        // No selection, grouping or ordering, so every row comes back; an empty table gives an
        // empty list.
        Cursor c = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{
                KEY_ID,
                SABAQ,
                SINDHI_JUMLO,
                CHEENI_JUMLO,
                CHEENI_SADO_JUMLO,
                PINYIN_JUMLA,
                SABAQPHOTO
        }, null, null, null, null, null);

        if (c.moveToFirst()) {
            do {
                GalhJumlaData travelPhraseData = new GalhJumlaData();

                // The _id is read as text and parsed, so a null or non-numeric value throws
                // NumberFormatException.
                travelPhraseData.setID(Integer.parseInt(c.getString(0)));
                travelPhraseData.setCategory(c.getString(1));
                travelPhraseData.setSindhiJumlo(c.getString(2));
                travelPhraseData.setCheeniJumlo(c.getString(3));
                travelPhraseData.setCheeniSadoJumlo(c.getString(4));
                travelPhraseData.setPinyin(c.getString(5));
                travelPhraseData.setSabaqphoto(c.getString(6));

                travelPhraseList.add(travelPhraseData);
            } while (c.moveToNext());
        }
        c.close();
        return travelPhraseList;
    }

//  This returns data according to sabaq
    public ArrayList<GalhJumlaData> getTravelPhraseDatabyCategory(String _category) {
        ArrayList<GalhJumlaData> galhJumlaDataList = new ArrayList<>();

        // The category is bound as an argument to the ? placeholder instead of being joined into
        // the SQL text.
        Cursor c = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{
                KEY_ID,
                SABAQ,
                SINDHI_JUMLO,
                CHEENI_JUMLO,
                CHEENI_SADO_JUMLO,
                PINYIN_JUMLA,
                SABAQPHOTO
        }, SABAQ + "= ?", new String[]{_category}, null, null, null);


        if (c.moveToFirst()) {
            do {
                GalhJumlaData jumlaData = new GalhJumlaData();
                jumlaData.setID(Integer.parseInt(c.getString(0)));
                jumlaData.setCategory(c.getString(1));
                jumlaData.setSindhiJumlo(c.getString(2));
                jumlaData.setCheeniJumlo(c.getString(3));
                jumlaData.setCheeniSadoJumlo(c.getString(4));
                jumlaData.setPinyin(c.getString(5));
                jumlaData.setSabaqphoto(c.getString(6));

                galhJumlaDataList.add(jumlaData);
            } while (c.moveToNext());
        }
        c.close();
        return galhJumlaDataList;
    }

//  This returns the  category names minus repitition
    public ArrayList<GalhCategoryData> getAllCategoryData() {
        ArrayList<GalhCategoryData> galhCategoryDataList = new ArrayList<>();
        Integer counter = 0;
        // Changes the static DB_PATH for every later createDataBase retry in the process.
        DB_PATH = myContext.getDatabasePath(DB_PATH).getAbsolutePath();
        // Grouping by category returns one row per distinct category; the other columns come from
        // one row of that group, as SQLite chooses.
        Cursor c = myDataBase.query(TABLE_SINDHIJUMLA, new String[]{
                KEY_ID,
                SABAQ,
                SINDHI_JUMLO,
                CHEENI_JUMLO,
                CHEENI_SADO_JUMLO,
                PINYIN_JUMLA,
                SABAQPHOTO
        }, null, null, SABAQ, null, null);

        if (c.moveToFirst()) {
            do {
                counter++;
                GalhCategoryData galhCategoryData = new GalhCategoryData();
                // IDs are a running count in cursor order, not the table's _id; categories A, A, B
                // give two items with IDs 1 and 2.
                galhCategoryData.setID(counter);
                galhCategoryData.setCategory(c.getString(1));
                galhCategoryData.setSabaqphoto(c.getString(6));

                galhCategoryDataList.add(galhCategoryData);
            } while (c.moveToNext());
        }
        c.close();
        return galhCategoryDataList;
    }

}
