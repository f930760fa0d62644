/*
 * Ties StoredListActivity to consultations. Every record from RecordDbHelper is listed, and a tap
 * passes the Consultation under "Registro". The add button goes through EscolherFichaMedica first,
 * so a record is picked before a consultation is written.
 */
package com.app.fichamedica.oldStuff;

import app.database.RecordDbHelper;
import app.model.Consultation;

import java.util.List;

/**
 * The old drawer's consultation history; a tap opens infoRegistro, the button starts a new one.
 */
public class Historico extends StoredListActivity<Consultation> {

    public Historico() {
        super(infoRegistro.class, "Registro", EscolherFichaMedica.class);
    }

    @Override
    protected List<Consultation> loadItems() {
        return RecordDbHelper.getInstance(this).listRecords();
    }
}
