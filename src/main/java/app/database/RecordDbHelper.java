/*
 * Keeps consultations in the Registro table of BD_REGISTRO.db. listRecords and getRecords both run
 * through query, which maps each row by fixed column index. Insert, update and delete key on the
 * id that SQLite assigns. The idFichaMedica link is only a stored number: medical records live in
 * another database file, so SQLite never checks that the record exists.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.Consultation;

import java.util.ArrayList;

/**
 * Owns the single Registro table of consultations, each tied to a medical record by idFichaMedica.
 * Insert, update and delete catch SQLException and only log it.
 */
public class RecordDbHelper extends SQLiteOpenHelper {

    private static RecordDbHelper instance;

    public RecordDbHelper(Context context) {
        // Version 1; any change triggers onUpgrade, which drops every consultation.
        super(context, "BD_REGISTRO.db", null, 1);
    }

    public static RecordDbHelper getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the static instance retains no Activity.
            instance = new RecordDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // data, temperatura, pressao and batimentos are TEXT, so they are stored and compared as
        // the strings given.
        sqLiteDatabase.execSQL("CREATE TABLE Registro( " +
                "id INTEGER PRIMARY KEY, " +
                "idFichaMedica INTEGER, " +
                "nome TEXT, " +
                "data TEXT, " +
                "sintomas TEXT, " +
                "diagnostico TEXT, " +
                "prescricao_medica TEXT, " +
                "temperatura TEXT, " +
                "pressao TEXT, " +
                "batimentos TEXT, " +
                "observacoes TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Registro");
        onCreate(sqLiteDatabase);
    }

    //every consultation on db
    public ArrayList<Consultation> listRecords() {
        // Null args are fine here because the SQL has no placeholders.
        return query("Select * from Registro", null);
    }

    //the consultations of one medical record
    public ArrayList<Consultation> getRecords(int idFichaMedica) {
        // The id is bound to the ?, so 3 is sent as "3" and converted by the integer column's
        // affinity; an unknown id returns an empty list.
        return query("Select * from Registro where idFichaMedica = ?",
                new String[]{String.valueOf(idFichaMedica)});
    }

    public void insertRecord(Consultation record) {
        try {
            // The new rowid is neither returned nor set on record.
            getWritableDatabase().insert("Registro", null, toValues(record));
        } catch (SQLException e) {
            Log.e("INSERIR_REGISTRO", e.getMessage());
        }
    }

    public void updateRecord(Consultation record) {
        try {
            // Matches on record.getId(); with no such row nothing changes and nothing is reported.
            getWritableDatabase().update("Registro", toValues(record), "id = ?",
                    new String[]{String.valueOf(record.getId())});
        } catch (SQLException e) {
            Log.e("UPDATE_REGISTRO", e.getMessage());
        }
    }

    public void deleteRecord(Consultation record) {
        try {
            // Only record's id is used; its other fields are ignored.
            getWritableDatabase().delete("Registro", "id = ?", new String[]{String.valueOf(record.getId())});
        } catch (SQLException e) {
            Log.e("DELETAR_REGISTRO", e.getMessage());
        }
    }

    // Indexes follow the column order in onCreate, which Select * keeps.
    private ArrayList<Consultation> query(String sql, String[] args) {
        ArrayList<Consultation> array = new ArrayList<>();
        // Shared by both listing methods; args must supply one value per ? in sql.
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                Consultation record = new Consultation();
                // Columns 0 to 10 are id, idFichaMedica, nome, data, sintomas, diagnostico,
                // prescricao_medica, temperatura, pressao, batimentos and observacoes.
                record.setId(cursor.getInt(0));
                record.setIdFichaMedica(cursor.getInt(1));
                record.setNome(cursor.getString(2));
                record.setData(cursor.getString(3));
                record.setSintomas(cursor.getString(4));
                record.setDiagnostico(cursor.getString(5));
                record.setPrescricao_medica(cursor.getString(6));
                record.setTemperatura(cursor.getString(7));
                record.setPressao(cursor.getString(8));
                record.setBatimentos(cursor.getString(9));
                record.setObservacoes(cursor.getString(10));
                array.add(record);
            }
        } catch (SQLException e) {
            Log.e("LISTAR_REGISTROS", e.getMessage());
        } finally {
            // Closed in finally so the cursor is released even if a row fails to read.
            cursor.close();
        }
        return array;
    }

    // id is left out so SQLite assigns it on insert.
    private ContentValues toValues(Consultation record) {
        ContentValues cv = new ContentValues();
        // Keys must equal the column names in onCreate, or the insert or update fails on an
        // unknown column.
        cv.put("idFichaMedica", record.getIdFichaMedica());
        cv.put("nome", record.getNome());
        cv.put("data", record.getData());
        cv.put("sintomas", record.getSintomas());
        cv.put("diagnostico", record.getDiagnostico());
        cv.put("prescricao_medica", record.getPrescricao_medica());
        cv.put("temperatura", record.getTemperatura());
        cv.put("pressao", record.getPressao());
        cv.put("batimentos", record.getBatimentos());
        cv.put("observacoes", record.getObservacoes());
        return cv;
    }
}
