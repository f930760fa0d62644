/*
 * Keeps alarms in the Alarme table of BD_ALARME.db and converts rows to Alarm objects and back.
 * Callers take the shared helper from getInstance. Every read goes through readAlarm and every
 * write goes through toValues, so both must stay in step with the columns in onCreate. Caught
 * errors become an empty list, null, -1 or a silent no-op.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.Alarm;

import java.util.ArrayList;

/**
 * Owns the single Alarme table. Insert, update and delete catch SQLException and only log it.
 */
public class AlarmDbHelper extends SQLiteOpenHelper {

    private static AlarmDbHelper instance;

    public AlarmDbHelper(Context context) {
        // Schema version 1; raising it makes SQLiteOpenHelper call onUpgrade the next time the
        // database is opened.
        super(context, "BD_ALARME.db", null, 1);
    }

    public static AlarmDbHelper getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any Activity, so the static instance never keeps a
            // screen alive.
            instance = new AlarmDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once, when the file is new. Because id is INTEGER PRIMARY KEY it aliases SQLite's
        // rowid, so an insert without id gets the next free number.
        sqLiteDatabase.execSQL("CREATE TABLE Alarme( " +
                "id INTEGER PRIMARY KEY, " +
                "name TEXT, " +
                "active INTEGER, " +
                "hour INTEGER, " +
                "minute INTEGER, " +
                "interval INTEGER, " +
                "vibrate INTEGER, " +
                "obs TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change drops every stored alarm and recreates the table empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Alarme");
        onCreate(sqLiteDatabase);
    }

    //list every alarm on db
    public ArrayList<Alarm> listAlarms() {
        ArrayList<Alarm> array = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("Select * from Alarme", null);
        try {
            while (cursor.moveToNext()) {
                array.add(readAlarm(cursor));
            }
        } catch (SQLException e) {
            Log.e("LISTAR_ALARMES", e.getMessage());
        } finally {
            cursor.close();
        }
        return array;
    }

    //the alarm with this id, or null when there is none
    public Alarm getAlarm(int id) {
        Alarm alarm = null;
        Cursor cursor = getReadableDatabase().rawQuery("Select * from Alarme where id = ?",
                new String[]{String.valueOf(id)});
        try {
            // id is the primary key, so at most one row can match and a single moveToNext is
            // enough.
            if (cursor.moveToNext()) {
                alarm = readAlarm(cursor);
            }
        } catch (SQLException e) {
            Log.e("BUSCAR_ALARME", e.getMessage());
        } finally {
            cursor.close();
        }
        return alarm;
    }

    //insert a new alarm and return its row id (-1 when it fails)
    public int insertAlarm(Alarm alarm) {
        try {
            // insert returns the new rowid as a long, or -1 when it fails without throwing; the
            // int cast is exact while ids fit in an int.
            return (int) getWritableDatabase().insert("Alarme", null, toValues(alarm));
        } catch (SQLException e) {
            Log.e("INSERIR_ALARME", e.getMessage());
            return -1;
        }
    }

    public void updateAlarm(Alarm alarm) {
        try {
            // Rows are matched on alarm.getId(), so the object needs the id from insertAlarm or
            // from a read. With no matching row nothing changes and nothing is reported.
            getWritableDatabase().update("Alarme", toValues(alarm), "id = ?",
                    new String[]{String.valueOf(alarm.getId())});
        } catch (SQLException e) {
            Log.e("UPDATE_ALARME", e.getMessage());
        }
    }

    public void deleteAlarm(Alarm alarm) {
        try {
            // Only the id of alarm is used; when no row has that id, nothing is deleted.
            getWritableDatabase().delete("Alarme", "id = ?", new String[]{String.valueOf(alarm.getId())});
        } catch (SQLException e) {
            Log.e("DELETAR_ALARME", e.getMessage());
        }
    }

    // Indexes follow the column order in onCreate, which Select * keeps.
    private Alarm readAlarm(Cursor cursor) {
        Alarm alarm = new Alarm();
        // Columns 0 to 7 are id, name, active, hour, minute, interval, vibrate and obs.
        alarm.setId(cursor.getInt(0));
        alarm.setName(cursor.getString(1));
        alarm.setActive(cursor.getInt(2));
        alarm.setHour(cursor.getInt(3));
        alarm.setMinute(cursor.getInt(4));
        alarm.setInterval(cursor.getInt(5));
        alarm.setVibrate(cursor.getInt(6));
        alarm.setObs(cursor.getString(7));
        return alarm;
    }

    // id is left out so SQLite assigns it on insert.
    private ContentValues toValues(Alarm alarm) {
        ContentValues cv = new ContentValues();
        cv.put("name", alarm.getName());
        cv.put("active", alarm.getActive());
        cv.put("hour", alarm.getHour());
        cv.put("minute", alarm.getMinute());
        cv.put("interval", alarm.getInterval());
        cv.put("vibrate", alarm.getVibrate());
        cv.put("obs", alarm.getObs());
        return cv;
    }
}
