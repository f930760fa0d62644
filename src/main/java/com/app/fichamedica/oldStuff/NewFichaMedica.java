/*
 * Activity screen that creates or edits a medical record holding a name, allergies, health plan,
 * emergency phone and blood type. onCreate binds the widgets and reads an optional MedicalRecord
 * and a choose-mode flag from the intent extras; a record present means edit mode and its values
 * are shown. On save, collectFicha builds a fresh MedicalRecord from the widgets or returns null
 * when the name is blank. A non-null result is updated, carrying the loaded id, or inserted
 * through MedicalRecordDbHelper, PrincipalActivity.refreshPending is set and the screen closes; a
 * null result shows the name error instead.
 */
package com.app.fichamedica.oldStuff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.fichamedica.R;
import app.database.MedicalRecordDbHelper;
import app.model.MedicalRecord;
import app.ui.MainNavigationActivity;
import com.google.android.material.textfield.TextInputLayout;

public class NewFichaMedica extends MainNavigationActivity {
    private EditText nome, alergia, planoSaude, telEmergencia;
    private TextInputLayout nameLayout;
    private RadioGroup bloodTypeGroup, rhGroup;
    private RadioButton bloodTypeButton, rhButton;
    /**
     * The record passed in for editing; null means the save action inserts a new record.
     */
    private MedicalRecord fichaMedica;

    /**
     * Set from the "ESCOLHER_FICHA" extra; when true, a successful insert reports RESULT_OK to the
     * caller.
     */
    private boolean chooseMode = false;

    private void bindViews() {
        nome = findViewById(R.id.nomeField);
        alergia = findViewById(R.id.alergiaField);
        planoSaude = findViewById(R.id.planoField);
        telEmergencia = findViewById(R.id.telField);
        nameLayout = findViewById(R.id.fichaNameField);
        bloodTypeGroup = findViewById(R.id.bloodTypeGroup);
        rhGroup = findViewById(R.id.rhGroup);
    }

    private void populateFields() {
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_edit_new_ficha));

        nome.setText(fichaMedica.getNome());
        alergia.setText(fichaMedica.getAlergia());
        planoSaude.setText(fichaMedica.getPlano_saude());
        telEmergencia.setText(fichaMedica.getTel_emergencia());
        // The stored blood type is one string such as "A+" or "AB-"; each case checks one button
        // in each radio group, type and Rh. A null value or any other string leaves both groups
        // unchecked.
        if (fichaMedica.getTipo_sanguineo() != null) {
            switch (fichaMedica.getTipo_sanguineo()) {
                case "A+":
                    bloodTypeButton = findViewById(R.id.radio_A);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_pos)).setChecked(true);
                    break;
                case "A-":
                    bloodTypeButton = findViewById(R.id.radio_A);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_neg)).setChecked(true);
                    break;
                case "B+":
                    bloodTypeButton = findViewById(R.id.radio_B);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_pos)).setChecked(true);
                    break;
                case "B-":
                    bloodTypeButton = findViewById(R.id.radio_B);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_neg)).setChecked(true);
                    break;
                case "O+":
                    bloodTypeButton = findViewById(R.id.radio_O);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_pos)).setChecked(true);
                    break;
                case "O-":
                    bloodTypeButton = findViewById(R.id.radio_O);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_neg)).setChecked(true);
                    break;
                case "AB+":
                    bloodTypeButton = findViewById(R.id.radio_AB);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_pos)).setChecked(true);
                    break;
                case "AB-":
                    bloodTypeButton = findViewById(R.id.radio_AB);
                    bloodTypeButton.setChecked(true);
                    ((RadioButton) findViewById(R.id.radio_neg)).setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new MedicalRecord from the widgets, or returns null when the name is empty or only
     * whitespace, which onOptionsItemSelected treats as a validation error.
     */
    public MedicalRecord collectFicha() {
        MedicalRecord ficha = new MedicalRecord();

        // getCheckedRadioButtonId gives -1 when nothing is checked in the group; the guard below
        // uses that to skip the blood type.
        int selectedId = bloodTypeGroup.getCheckedRadioButtonId();
        bloodTypeButton = findViewById(selectedId);

        int selectedRhId = rhGroup.getCheckedRadioButtonId();
        rhButton = findViewById(selectedRhId);

        if (nome.getText().toString().trim().length() == 0) {
            return null;
        }

        ficha.setNome(nome.getText().toString());
        ficha.setAlergia(alergia.getText().toString());
        ficha.setPlano_saude(planoSaude.getText().toString());
        ficha.setTel_emergencia(telEmergencia.getText().toString());
        // The blood type is only set when both groups have a choice, and it is the two button
        // labels joined, so the labels must combine into the forms populateFields matches, such as
        // "B" and "-" making "B-".
        if (selectedId != -1 && selectedRhId != -1) {
            ficha.setTipo_sanguineo(bloodTypeButton.getText() + rhButton.getText().toString());
        }
        return ficha;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ficha_medica);
        setupToolbar();

        bindViews();

        // With no extras the bundle is null and the lookups below throw; the exception is caught,
        // leaving create mode with chooseMode false.
        final Bundle bundle = getIntent().getExtras();

        try {
            fichaMedica = (MedicalRecord) bundle.getSerializable("FichaMedica");
            if (bundle.getBoolean("ESCOLHER_FICHA", false)) {
                chooseMode = true;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        if (fichaMedica != null) {
            populateFields();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_ficha_medica, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {

            case R.id.action_save:
                final MedicalRecord ficha = collectFicha();
                if (fichaMedica != null) {
                    if (ficha != null) {
                        // collectFicha always returns a new object, so the loaded id is copied on
                        // to make the update refer to the existing record.
                        ficha.setId(fichaMedica.getId());
                        final MedicalRecordDbHelper medicalRecordDbHelper = new MedicalRecordDbHelper(this);
                        medicalRecordDbHelper.updateMedicalRecord(ficha);
                        PrincipalActivity.refreshPending = true;
                        Log.i("Update Ficha Medica", "Ficha Medica foi Editada");
                        medicalRecordDbHelper.close();
                        finish();
                    } else {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getResources().getString(R.string.nome_ficha_error));
                        nameLayout.requestFocus();
                    }

                } else {
                    if (ficha != null) {
                        final MedicalRecordDbHelper medicalRecordDbHelper = new MedicalRecordDbHelper(this);
                        medicalRecordDbHelper.insertMedicalRecord(ficha);
                        PrincipalActivity.refreshPending = true;
                        Log.i("Salvar Ficha Medica",
                                "Ficha Medica foi Salva");
                        medicalRecordDbHelper.close();
                        // In choose mode the result is set before finishing so the calling screen
                        // receives RESULT_OK with an empty intent.
                        if (chooseMode) {
                            setResult(Activity.RESULT_OK, new Intent());
                            finish();
                        }
                        finish();
                    } else {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getResources().getString(R.string.nome_ficha_error));
                        nameLayout.requestFocus();
                    }
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
