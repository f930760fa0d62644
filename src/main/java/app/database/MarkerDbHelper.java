/*
 * Keeps saved places in the Marker table of BD_MARKER.db. getInstance hands out one shared helper.
 * listMarkers turns every row into a Marker, insertMarker adds one, and both delete methods go
 * through the private delete with a one-placeholder where clause. Coordinates, color and alpha are
 * stored as text and come back as the same strings.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.Marker;

import java.util.ArrayList;

/**
 * Owns the single Marker table of saved places. Insert and delete catch SQLException and only log
 * it.
 */
public class MarkerDbHelper extends SQLiteOpenHelper {

    private static MarkerDbHelper instance;

    public MarkerDbHelper(Context context) {
        // Version 1; any change triggers onUpgrade, which drops every saved place.
        super(context, "BD_MARKER.db", null, 1);
    }

    public static MarkerDbHelper getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the static instance keeps no Activity alive.
            instance = new MarkerDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // id INTEGER PRIMARY KEY aliases the rowid, so inserts without an id get a fresh number.
        sqLiteDatabase.execSQL("CREATE TABLE Marker( " +
                "id INTEGER PRIMARY KEY, " +
                "title TEXT, " +
                "endereco TEXT, " +
                "snippet TEXT, " +
                "latitude TEXT, " +
                "longitude TEXT, " +
                "draggable INTEGER, " +
                "color TEXT, " +
                "alpha TEXT, " +
                "telephone TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Marker");
        onCreate(sqLiteDatabase);
    }

    //list every saved place on db
    public ArrayList<Marker> listMarkers() {
        ArrayList<Marker> array = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("Select * from Marker", null);
        try {
            while (cursor.moveToNext()) {
                // Indexes follow the column order in onCreate, which Select * keeps.
                Marker marker = new Marker(cursor.getString(1), cursor.getString(2),
                        cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getString(9));
                // The constructor above took columns 1, 2, 4, 5, 6 and 9; id, snippet, color and
                // alpha (columns 0, 3, 7 and 8) are set here.
                marker.setId(cursor.getInt(0));
                marker.setSnippet(cursor.getString(3));
                marker.setColor(cursor.getString(7));
                marker.setAlpha(cursor.getString(8));
                array.add(marker);
            }
        } catch (SQLException e) {
            Log.e("LISTAR_MARKERS", e.getMessage());
        } finally {
            // Closed in finally so the cursor is released even if a row fails to read.
            cursor.close();
        }
        return array;
    }

    // id is left out so SQLite assigns it.
    public void insertMarker(Marker marker) {
        ContentValues cv = new ContentValues();
        cv.put("title", marker.getTitle());
        cv.put("endereco", marker.getEndereco());
        cv.put("snippet", marker.getSnippet());
        cv.put("latitude", marker.getLatitude());
        cv.put("longitude", marker.getLongitude());
        cv.put("draggable", marker.getDraggable());
        cv.put("color", marker.getColor());
        cv.put("alpha", marker.getAlpha());
        cv.put("telephone", marker.getTelephone());
        try {
            // The new rowid is neither returned nor stored on marker, so its id stays unknown
            // until listMarkers reads it back.
            getWritableDatabase().insert("Marker", null, cv);
        } catch (SQLException e) {
            Log.e("INSERIR_MARKER", e.getMessage());
        }
    }

    public void deleteMarkerByTitle(String title) {
        // Every row with this title is deleted, so duplicate titles are all removed together.
        delete("title = ?", title);
    }

    public void deleteMarkerById(Marker marker) {
        delete("id = ?", String.valueOf(marker.getId()));
    }

    /**
     * where carries one ? that is bound to value, so value never becomes SQL text; a value with no
     * match deletes nothing.
     */
    private void delete(String where, String value) {
        try {
            getWritableDatabase().delete("Marker", where, new String[]{value});
        } catch (SQLException e) {
            Log.e("DELETAR_MARKER", e.getMessage());
        }
    }
}
