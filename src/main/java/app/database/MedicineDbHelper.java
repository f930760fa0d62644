/*
 * Keeps one SQLite database file with a single Remedio table and offers list, insert, update and
 * delete over it, turning each row into a Remedio object and back. getInstance lazily creates one
 * shared helper bound to the application context, though the public constructor still lets callers
 * build separate helpers. onCreate makes the eight-column table, and onUpgrade drops and rebuilds
 * it, so raising the version discards every stored row. Each operation opens the database when it
 * is called and handles SQLException only by logging it, so callers never see a failure.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.Remedio;

import java.util.ArrayList;

public class MedicineDbHelper extends SQLiteOpenHelper {

    /**
     * Shared helper handed out by getInstance; it stays null until the first call.
     */
    private static MedicineDbHelper instance;

    public MedicineDbHelper(Context context) {
        //name of database
        super(context, "BD_REMEDIO.db", null, 1);
    }

    //singleton pattern
    public static MedicineDbHelper getInstance(Context context) {

        // Only the first call builds the helper. Later calls ignore their context argument and
        // return that same object.
        if (instance == null) {
            //the single instance is bound to the application context
            instance = new MedicineDbHelper(context.getApplicationContext());
        }

        return instance;
    }

    //create table 'remedio' with the colunms:
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The column order here fixes the indices 0 to 7 that listMedicines reads. Because id is
        // INTEGER PRIMARY KEY, SQLite assigns it when insertMedicine leaves it out.
        sqLiteDatabase.execSQL("CREATE TABLE Remedio( " +
                "id INTEGER PRIMARY KEY, " +
                "nome TEXT, " +
                "indicacao TEXT, " +
                "contra_indicacao TEXT, " +
                "posologia TEXT, " +
                "composicao TEXT, " +
                "efeito_colateral TEXT, " +
                "super_dosagem TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion){
        // The constructor passes version 1. Opening with any higher version runs this drop, which
        // deletes all existing rows before the table is recreated.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Remedio");
        //recreate the table
        onCreate(sqLiteDatabase);
    }

    //list every medicament on db
    public ArrayList listMedicines(){
        // Raw list of Remedio objects, returned empty when the table has no rows.
        ArrayList array = new ArrayList();
        SQLiteDatabase db = getReadableDatabase();
        // "Select *" returns columns in table-definition order, which is what lets the getters
        // below use fixed positions. Rows come back sorted by nome.
        Cursor cursor = db.rawQuery("Select * from Remedio order by nome",null);
        try {
            // The cursor starts before the first row, and moveToNext returns false past the last,
            // so an empty table skips the loop entirely.
            while (cursor.moveToNext()){
                Remedio medicine = new Remedio();
                medicine.setId(cursor.getInt(0));
                medicine.setNome(cursor.getString(1));
                medicine.setIndicacao(cursor.getString(2));
                medicine.setContra_indicacao(cursor.getString(3));
                medicine.setPosologia(cursor.getString(4));
                medicine.setComposicao(cursor.getString(5));
                medicine.setEfeito_colateral(cursor.getString(6));
                medicine.setSuper_dosagem(cursor.getString(7));
                array.add(medicine);
            }

        }catch (SQLException e){
            // If reading fails partway, the rows already added stay in the list, and that partial
            // list is returned.
            Log.e("LISTAR_REMEDIOS",e.getMessage());
        }finally {
            // Runs whether the loop ends normally or throws, so the cursor is always released.
            cursor.close();
        }

        return array;
    }

    //insert a new medicament on db
    public void insertMedicine(Remedio medicine){
        //to insert on table Remedio need to insert it by the ContentValues
        ContentValues cv = new ContentValues();

        // id is deliberately not put, so SQLite picks a new id. The passed Remedio's own id is
        // left untouched.
        try {
            //param, value
            cv.put("nome",medicine.getNome());
            cv.put("indicacao",medicine.getIndicacao());
            cv.put("contra_indicacao",medicine.getContra_indicacao());
            cv.put("posologia",medicine.getPosologia());
            cv.put("composicao",medicine.getComposicao());
            cv.put("efeito_colateral",medicine.getEfeito_colateral());
            cv.put("super_dosagem",medicine.getSuper_dosagem());

            SQLiteDatabase db = getWritableDatabase();

            // insert cv in the table Remedio
            db.insert("Remedio",null,cv);

            Log.i("INSERIR_REMEDIO","Ficha Medica cadastrada corretamente: "+medicine.getNome());

        }catch (SQLException e){
            Log.e("ERROR",e.getMessage());
        }
    }

    public void updateMedicine(Remedio medicine){
        ContentValues cv = new ContentValues();
        try {

            // id is written with the same value the WHERE clause matches on, so the row keeps its
            // key.
            cv.put("id",medicine.getId());
            cv.put("nome",medicine.getNome());
            cv.put("indicacao",medicine.getIndicacao());
            cv.put("contra_indicacao",medicine.getContra_indicacao());
            cv.put("posologia",medicine.getPosologia());
            cv.put("composicao",medicine.getComposicao());
            cv.put("efeito_colateral",medicine.getEfeito_colateral());
            cv.put("super_dosagem",medicine.getSuper_dosagem());

            SQLiteDatabase db = getWritableDatabase();

            //update row in the table Remedio
            db.update("Remedio",cv,"id ="+ medicine.getId() +";", null);

            Log.i("UPDATE_REMEDIO","Remedio editado corretamente: "+medicine.getNome());

        }catch (SQLException e){
            Log.e("ERROR",e.getMessage());

        }
    }

    public void deleteMedicine(Remedio medicine){
        try {
            SQLiteDatabase db = getWritableDatabase();
            //delete in the table Remedio where id
            db.delete("Remedio","id = '"+ medicine.getId()+"'",null);

        }catch (SQLException e){
            Log.e("DELETAR_REMEDIO",e.getMessage());
        }
    }


}
