package com.app.fichamedica.oldStuff;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.fichamedica.R;
import app.ui.MainNavigationActivity;
import app.database.RecordDbHelper;
import app.model.Consultation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows one Consultation read-only. Editing goes to NewRegistroMedico and deletion removes the
 * row; no alarm is involved.
 */
public class infoRegistro extends MainNavigationActivity {
    private Consultation registro;
    private EditText diagnosisField;
    private EditText prescriptionField;
    private EditText symptomsField;
    private EditText temperatureField;
    private EditText pressureField;
    private EditText heartRateField;
    private EditText observationsField;
    private EditText dateField;
    private FloatingActionButton fabEdit;
    private Animation fabAnimation;
    private RecordDbHelper recordDatabase;

    /**
     * Gets the views from the layout and inflates them to the registro medico´s information
     */
    private void loadViews() {
        diagnosisField = findViewById(R.id.diagnosisField);
        prescriptionField = findViewById(R.id.prescriptionField);
        symptomsField = findViewById(R.id.symptomsField);
        temperatureField = findViewById(R.id.temperatureField);
        pressureField = findViewById(R.id.pressureField);
        heartRateField = findViewById(R.id.heartRateField);
        observationsField = findViewById(R.id.observationsField);
        dateField = findViewById(R.id.dateField);

        //Format the date String: "yyyy-MM-dd HH:mm:ss" --> the locale's date format
        String date = registro.getData(); //Datetime from de DB
        // d stays null until a parse succeeds.
        Date d = null;
        String dateString = "";
        // A null date from the database leaves dateString empty, so the date field shows nothing.
        if (date != null){
            // The pattern must match the text the database stores. Text that does not match makes
            // parse throw ParseException, which is only printed, and leaves dateString empty.
            SimpleDateFormat formatterIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                d = formatterIn.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Short date in the device's locale. Only the date part of the stored value is shown.
            java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getApplicationContext());
            if (d != null)
                dateString = dateFormat.format(d);
        }

        //Inflate the EditText´s with the Registro Medico´s information
        diagnosisField.setText(registro.getDiagnostico());
        prescriptionField.setText(registro.getPrescricao_medica());
        symptomsField.setText(registro.getSintomas());
        temperatureField.setText(registro.getTemperatura());
        pressureField.setText(registro.getPressao());
        heartRateField.setText(registro.getBatimentos());
        observationsField.setText(registro.getObservacoes());
        dateField.setText(dateString);

        // Starts with focus on symptoms instead of the first field in the layout.
        symptomsField.requestFocus();
    }

    /**
     * Gets the Consultation object that was passed in the intent
     */
    private void loadRegistro(){
        //Give the selected Registro object to the local registro
        registro = (Consultation)getIntent().getSerializableExtra("Registro");
    }

    /**
     * Shows de delete Registro Medico alert dialog
     */
    private void showDeleteDialog(){
        AlertDialog dialog;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.deletar_registro_medico));
        //Creates an "YES" button and his onClickListener
        dialogBuilder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                recordDatabase = new RecordDbHelper(getApplicationContext());
                // Records have no scheduled alarm, so unlike infoAlarm there is nothing to cancel
                // before deleting.
                recordDatabase.deleteRecord(registro); //Delete the Registro Medico from the DB

                // Static flag that PrincipalActivity reads to refresh its record list on return.
                PrincipalActivity.reloadSecondaryOnResume = true; //Flag PrincipalActivity to reload on resume
                finish();
            }
        });
        //Creates an "NO" button and his onClickListener
        dialogBuilder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Sets up the FAB (floating action button) edit
     */
    public void setupFab(){
        fabEdit = findViewById(R.id.fabEdit);
        fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), NewRegistroMedico.class);
                // Uses the same "Registro" key that loadRegistro reads.
                intent.putExtra("Registro", registro);
                startActivity(intent);

                // Finishing here means the old values are not shown again after editing.
                finish();
            }
        });
        fabAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_in);
        fabEdit.startAnimation(fabAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_info_ficha);

        // setupFab may run before loadRegistro because the click listener reads registro only when
        // tapped. loadViews must come after loadRegistro.
        setupToolbar();
        setupFab();
        loadRegistro();
        loadViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Delete is reachable only through an item with id delete in this menu.
        inflater.inflate(R.menu.new_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.delete) {
            showDeleteDialog();
        }

        return super.onOptionsItemSelected(item);
    }

}
