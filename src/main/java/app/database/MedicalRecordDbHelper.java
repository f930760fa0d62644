/*
 * Keeps medical records in the FichaMedica table of BD_FICHA_MEDICA.db. getInstance gives one
 * shared helper. listMedicalRecords reads rows by fixed index, while inserts and updates share
 * toValues, so both must follow the columns in onCreate. No delete is offered, and a version
 * change drops every record.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.MedicalRecord;

import java.util.ArrayList;

/**
 * Owns the single FichaMedica table. Insert and update catch SQLException and only log it.
 */
public class MedicalRecordDbHelper extends SQLiteOpenHelper {

    private static MedicalRecordDbHelper instance;

    public MedicalRecordDbHelper(Context context) {
        // Version 1; raising it makes SQLiteOpenHelper run onUpgrade on the next open.
        super(context, "BD_FICHA_MEDICA.db", null, 1);
    }

    public static MedicalRecordDbHelper getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the static instance retains no Activity.
            instance = new MedicalRecordDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE FichaMedica( " +
                "id INTEGER PRIMARY KEY, " +
                "nome TEXT, " +
                "alergia TEXT, " +
                "plano_saude TEXT, " +
                "tel_emergencia TEXT, " +
                "tipo_sanguineo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS FichaMedica");
        onCreate(sqLiteDatabase);
    }

    //list every medical record on db, ordered by name
    public ArrayList<MedicalRecord> listMedicalRecords() {
        ArrayList<MedicalRecord> array = new ArrayList<>();
        // order by nome uses SQLite's default binary collation, so "B" sorts before "a" and a null
        // name comes first.
        Cursor cursor = getReadableDatabase().rawQuery("Select * from FichaMedica order by nome", null);
        try {
            while (cursor.moveToNext()) {
                MedicalRecord record = new MedicalRecord();
                // Columns 0 to 5 are id, nome, alergia, plano_saude, tel_emergencia and
                // tipo_sanguineo.
                record.setId(cursor.getInt(0));
                record.setNome(cursor.getString(1));
                record.setAlergia(cursor.getString(2));
                record.setPlano_saude(cursor.getString(3));
                record.setTel_emergencia(cursor.getString(4));
                record.setTipo_sanguineo(cursor.getString(5));
                array.add(record);
            }
        } catch (SQLException e) {
            Log.e("LISTAR_FICHAS", e.getMessage());
        } finally {
            // Closed in finally so the cursor is released even if a row fails to read.
            cursor.close();
        }
        return array;
    }

    public void insertMedicalRecord(MedicalRecord record) {
        try {
            // The new rowid is neither returned nor set on record, so a later update needs the id
            // read back through listMedicalRecords.
            getWritableDatabase().insert("FichaMedica", null, toValues(record));
        } catch (SQLException e) {
            Log.e("INSERIR_FICHA", e.getMessage());
        }
    }

    public void updateMedicalRecord(MedicalRecord record) {
        try {
            // Matches on record.getId(); an id of 0, or one with no row, updates nothing and
            // reports nothing.
            getWritableDatabase().update("FichaMedica", toValues(record), "id = ?",
                    new String[]{String.valueOf(record.getId())});
        } catch (SQLException e) {
            Log.e("UPDATE_FICHA", e.getMessage());
        }
    }

    // id is left out so SQLite assigns it on insert.
    private ContentValues toValues(MedicalRecord record) {
        // Leaving id out also means update never rewrites a row's key.
        ContentValues cv = new ContentValues();
        cv.put("nome", record.getNome());
        cv.put("alergia", record.getAlergia());
        cv.put("plano_saude", record.getPlano_saude());
        cv.put("tel_emergencia", record.getTel_emergencia());
        cv.put("tipo_sanguineo", record.getTipo_sanguineo());
        return cv;
    }
}
