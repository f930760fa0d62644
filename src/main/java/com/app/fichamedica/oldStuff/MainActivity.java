/*
 * Ties StoredListActivity to medical records. Every record from MedicalRecordDbHelper is listed,
 * and a tap passes the MedicalRecord under "FichaMedica", the key FichaMedica reads.
 */
package com.app.fichamedica.oldStuff;

import app.database.MedicalRecordDbHelper;
import app.model.MedicalRecord;

import java.util.List;

/**
 * The old drawer's home: the medical records; a tap opens FichaMedica, the button adds one.
 */
public class MainActivity extends StoredListActivity<MedicalRecord> {

    public MainActivity() {
        super(FichaMedica.class, "FichaMedica", NewFichaMedica.class);
    }

    @Override
    protected List<MedicalRecord> loadItems() {
        return MedicalRecordDbHelper.getInstance(this).listMedicalRecords();
    }
}
