/*
 * Shows one medicine record and lets the user edit or delete it. onCreate sets up the toolbar and
 * edit button and reads the Remedio passed under "Remedio". loadViews then writes its seven text
 * values into the layout's fields. Editing passes the same object to NewRemedios and closes this
 * screen. Deleting, after a confirm dialog, removes the record through MedicineDbHelper and closes
 * the screen.
 */
package com.app.fichamedica.oldStuff;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.fichamedica.R;
import app.ui.MainNavigationActivity;
import app.database.MedicineDbHelper;
import app.model.Remedio;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class infoRemedio extends MainNavigationActivity {
    private Remedio remedio;
    private EditText nameField;
    private EditText indicationField;
    private EditText contraIndicationField;
    private EditText posologyField;
    private EditText compositionField;
    private EditText sideEffectField;
    private EditText overdoseField;
    private FloatingActionButton fab;
    private MedicineDbHelper remedioDatabase;

    /**
     * Gets the views from the layout and inflates them to the Remedio´s information
     */
    private void loadViews(){
        nameField = findViewById(R.id.nameField);
        indicationField = findViewById(R.id.indicationField);
        contraIndicationField = findViewById(R.id.contraIndicationField);
        posologyField = findViewById(R.id.posologyField);
        compositionField = findViewById(R.id.compositionField);
        sideEffectField = findViewById(R.id.sideEffectField);
        overdoseField = findViewById(R.id.overdoseField);
        
        //Inflate the EditText´s with the Remedio´s information
        nameField.setText(remedio.getNome().toString());
        indicationField.setText(remedio.getIndicacao().toString());
        contraIndicationField.setText(remedio.getContra_indicacao().toString());
        posologyField.setText(remedio.getPosologia().toString());
        compositionField.setText(remedio.getComposicao().toString());
        sideEffectField.setText(remedio.getEfeito_colateral().toString());
        overdoseField.setText(remedio.getSuper_dosagem().toString());

        // Focus starts on the name field rather than a later one.
        nameField.requestFocus();
    }

    /**
     * Gets the Remedio object that was passed in the intent
     */
    private void loadRemedio(){
        //Give the selected Remedio object to the local remedio
        remedio = (Remedio)getIntent().getSerializableExtra("Remedio");
    }

    /**
     * Shows de delete Remedio alert dialog
     */
    private void showDeleteDialog(){
        AlertDialog dialog;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.deletar_remedio));
        //Creates an "YES" button and his onClickListener
        dialogBuilder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The helper is made only when deletion is confirmed, so cancelling the dialog
                // never opens the database.
                remedioDatabase = new MedicineDbHelper(getApplicationContext());
                remedioDatabase.deleteMedicine(remedio); //Delete the Remedio from the DB
                // Finishing returns to the screen that opened this one, since the shown record no
                // longer exists.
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
    public void setupFab() {
        fab = findViewById(R.id.fabEdit);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), NewRemedios.class);
                // This uses the same key that loadRemedio reads, so NewRemedios receives the
                // object under "Remedio".
                intent.putExtra("Remedio", remedio);
                startActivity(intent);

                // Closing this screen keeps the back stack from returning to values from before
                // the edit.
                finish();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupFab and loadViews look up their views.
        setContentView(R.layout.activity_remedios_information);
        setupToolbar();
        // setupFab can run before loadRemedio because remedio is only read when the button is
        // clicked, after onCreate has set it.
        setupFab();

        loadRemedio();
        loadViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The inflated menu must hold an item with id R.id.delete for onOptionsItemSelected to
        // open the dialog.
        inflater.inflate(R.menu.new_menu2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.delete) {
            // Nothing is removed until the user confirms in the dialog, and the item still reaches
            // the superclass afterwards.
            showDeleteDialog();
        }

        return super.onOptionsItemSelected(item);
    }


}
