/*
 * Activity screen that creates or edits a medical consultation entry linked to a medical record by
 * id and name. onCreate binds the fields, shows today as the default date and wires a date picker
 * that stores the chosen year, month and day, where -1 means no date picked. It then reads an
 * optional MedicalRecord and Consultation from the intent; a Consultation means edit mode, and
 * populateFields fills the fields and rebuilds the linked record from it. On save, collectRegistro
 * validates that the symptoms are not blank; an edit then writes the widget values into the loaded
 * entry with fillRegistro and updates it, while a new entry is inserted, both through
 * RecordDbHelper, before PrincipalActivity.reloadSecondaryOnResume is set and the screen closes.
 */
package com.app.fichamedica.oldStuff;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.app.fichamedica.R;
import app.database.RecordDbHelper;
import app.model.Consultation;
import app.model.MedicalRecord;
import app.ui.MainNavigationActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class NewRegistroMedico extends MainNavigationActivity {

    /**
     * The record the entry belongs to; collectRegistro and fillRegistro copy its id and name into
     * the entry.
     */
    private MedicalRecord fichaMedica;
    private Consultation registro;

    private TextInputLayout nameLayout;
    private EditText diagnostico, prescricao, sintomas, temperatura, pressao, batimentos, observacoes;
    private TextView dateText;

    /**
     * Date chosen in the picker; -1 in any part means the user has not picked one, so the save
     * path uses today for a new entry or keeps the stored date when editing.
     */
    private int year = -1, month = -1, day = -1;

    private void bindViews() {
        diagnostico = findViewById(R.id.diagnosticoField);
        prescricao = findViewById(R.id.prescricaoField);
        sintomas = findViewById(R.id.sintomasField);
        temperatura = findViewById(R.id.temperaturaField);
        pressao = findViewById(R.id.pressaoField);
        batimentos = findViewById(R.id.batimentosField);
        observacoes = findViewById(R.id.observacoesField);
        dateText = findViewById(R.id.dateText);
        Calendar now = Calendar.getInstance();
        // Shows today as the default date; in edit mode populateFields replaces it with the stored
        // date.
        dateText.setText(formatDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE)));
        nameLayout = findViewById(R.id.sintomasLayout);

        // Captured once here, so the picker always opens at the date the screen was created, not
        // at a previously picked or stored date.
        final Calendar calendar = Calendar.getInstance();
        dateText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {

                DatePickerDialog datePickerDialog = new DatePickerDialog(view.getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The month from DatePicker is zero-based like Calendar.MONTH, so
                                // the same values can go to formatDate and formatDateTime as the
                                // Calendar-based calls pass.
                                NewRegistroMedico.this.year = year;
                                month = monthOfYear;
                                day = dayOfMonth;
                                dateText.setText(formatDate(year, monthOfYear, dayOfMonth));
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

                datePickerDialog.show();

            }
        });
        sintomas.requestFocus();
    }

    private void populateFields() {
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_edit_new_registro));

        diagnostico.setText(registro.getDiagnostico());
        prescricao.setText(registro.getPrescricao_medica());
        sintomas.setText(registro.getSintomas());
        temperatura.setText(registro.getTemperatura());
        pressao.setText(registro.getPressao());
        batimentos.setText(registro.getBatimentos());
        observacoes.setText(registro.getObservacoes());
        dateText.setText(formatDateString(registro.getData(), dateTimeFormat, getApplicationContext()));
        // Edit mode rebuilds the linked record from the id and name stored in the entry, because
        // collectRegistro and fillRegistro read them from fichaMedica.
        fichaMedica = new MedicalRecord();
        fichaMedica.setId(registro.getIdFichaMedica());
        fichaMedica.setNome(registro.getNome());
    }

    public Consultation collectRegistro() {
        /**
         * Gets the information fields when you are creating a new Record
         */
        Consultation registro = new Consultation();

        // Symptoms are the required field: empty or whitespace-only text returns null, which the
        // save action shows as an error on the symptoms layout.
        if (sintomas.getText().toString().trim().length() == 0) {
            return null;
        }

        registro.setNome(fichaMedica.getNome());
        registro.setIdFichaMedica(fichaMedica.getId());
        registro.setDiagnostico(diagnostico.getText().toString());
        registro.setPrescricao_medica(prescricao.getText().toString());
        registro.setSintomas(sintomas.getText().toString());
        registro.setTemperatura(temperatura.getText().toString());
        registro.setPressao(pressao.getText().toString());
        registro.setBatimentos(batimentos.getText().toString());
        registro.setObservacoes(observacoes.getText().toString());
        // Uses the picked date when all three parts are set, otherwise the current date.
        if (year != -1 && month != -1 && day != -1) {
            registro.setData(formatDateTime(year, month, day));
        } else {
            Calendar now = Calendar.getInstance();
            registro.setData(formatDateTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE)));
        }
        return registro;
    }

    /**
     * Writes the widget values into the given existing entry and returns it, or null for blank
     * symptoms; unlike collectRegistro it leaves the date untouched so the save path can choose
     * it.
     */
    public Consultation fillRegistro(Consultation registro) {
        /**
         * Gets the information fields when you are editing a Record
         */
        if (sintomas.getText().toString().trim().length() == 0) {
            return null;
        }

        registro.setNome(fichaMedica.getNome());
        registro.setIdFichaMedica(fichaMedica.getId());
        registro.setDiagnostico(diagnostico.getText().toString());
        registro.setPrescricao_medica(prescricao.getText().toString());
        registro.setSintomas(sintomas.getText().toString());
        registro.setTemperatura(temperatura.getText().toString());
        registro.setPressao(pressao.getText().toString());
        registro.setBatimentos(batimentos.getText().toString());
        registro.setObservacoes(observacoes.getText().toString());
        return registro;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_registro_medico);

        setupToolbar();

        bindViews();

        final Intent intent = getIntent();
        final Bundle bundle = getIntent().getExtras();

        try {
            // In edit mode the "FichaMedica" extra may be absent; populateFields then supplies the
            // linked record.
            fichaMedica = (MedicalRecord) intent.getSerializableExtra("FichaMedica");
            registro = (Consultation) bundle.getSerializable("Registro");
        } catch (final Exception e) {
            e.printStackTrace();
        }

        if (registro != null) {
            populateFields();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_registro_medico, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {

            case R.id.action_save:
                // Called in both modes; in edit mode its result only serves as the blank-symptoms
                // check before fillRegistro changes the loaded entry.
                final Consultation registroMedico = collectRegistro();
                if (registro != null) {
                    if (registroMedico != null) {
                        Consultation updatedRegistroMedico = fillRegistro(registro);
                        updatedRegistroMedico.setId(registro.getId());
                        // A date picked during this edit replaces the stored one; otherwise the
                        // stored date is written back unchanged.
                        if (year != -1 && month != -1 && day != -1) {
                            updatedRegistroMedico.setData(formatDateTime(year, month, day));
                        } else {
                            updatedRegistroMedico.setData(registro.getData());
                        }
                        final RecordDbHelper registroDbHelper = new RecordDbHelper(this);
                        registroDbHelper.updateRecord(updatedRegistroMedico);
                        PrincipalActivity.reloadSecondaryOnResume = true;
                        finish();
                    } else {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getResources().getString(R.string.sintomas_record_error));
                        nameLayout.requestFocus();
                    }
                } else {
                    if (registroMedico != null) {
                        final RecordDbHelper registroDbHelper = new RecordDbHelper(this);
                        registroDbHelper.insertRecord(registroMedico);
                        PrincipalActivity.reloadSecondaryOnResume = true;
                        finish();
                    } else {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getResources().getString(R.string.sintomas_record_error));
                        nameLayout.requestFocus();
                    }
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
