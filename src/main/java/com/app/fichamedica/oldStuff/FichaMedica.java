/*
 * Keeps the record from the intent in fichaMedica. On each resume it swaps in the stored record
 * with the same id, then fills the five text views from it.
 */
package com.app.fichamedica.oldStuff;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.fichamedica.R;

import app.database.MedicalRecordDbHelper;
import app.model.MedicalRecord;
import app.ui.MainNavigationActivity;

/**
 * Shows the medical record passed as "FichaMedica"; its edit button opens NewFichaMedica in edit
 * mode with the same extra. The record is read again on resume, so an edit shows at once.
 */
public class FichaMedica extends MainNavigationActivity {

    /**
     * Starts as the record from the intent and is replaced by the database row whose id matches.
     */
    private MedicalRecord fichaMedica;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ficha_medica);
        setupToolbar();
        fichaMedica = (MedicalRecord) getIntent().getSerializableExtra("FichaMedica");
        findViewById(R.id.editButton).setOnClickListener(v -> {
            Intent intent = new Intent(this, NewFichaMedica.class);
            // Read at click time, so after a resume this is the refreshed record rather than the
            // intent's.
            intent.putExtra("FichaMedica", fichaMedica);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scans the whole list for a matching id. If none matches, the current record stays and is
        // shown.
        for (MedicalRecord record : MedicalRecordDbHelper.getInstance(this).listMedicalRecords()) {
            if (record.getId() == fichaMedica.getId()) {
                fichaMedica = record;
            }
        }
        ((TextView) findViewById(R.id.nameView)).setText(fichaMedica.getNome());
        ((TextView) findViewById(R.id.bloodTypeView)).setText(fichaMedica.getTipo_sanguineo());
        ((TextView) findViewById(R.id.allergyView)).setText(fichaMedica.getAlergia());
        ((TextView) findViewById(R.id.healthPlanView)).setText(fichaMedica.getPlano_saude());
        ((TextView) findViewById(R.id.emergencyPhoneView)).setText(fichaMedica.getTel_emergencia());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
