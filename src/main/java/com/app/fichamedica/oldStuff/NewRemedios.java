/*
 * Activity screen that creates or edits a medicine with a name, indication, contraindication,
 * dosage, composition, side effects and overdose notes. onCreate binds the text fields and reads
 * an optional Remedio from the intent extras; one being present means edit mode and its values are
 * shown. On save, collectRemedio builds a fresh Remedio or returns null when the name is blank; a
 * non-null result is updated, carrying the loaded id, or inserted through MedicineDbHelper,
 * PrincipalActivity.firstRunDone is set and the screen closes. A null result puts the name error
 * on the name field and keeps the screen open.
 */
package com.app.fichamedica.oldStuff;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.app.fichamedica.R;
import app.database.MedicineDbHelper;
import app.model.Remedio;
import app.ui.MainNavigationActivity;
import com.google.android.material.textfield.TextInputLayout;

public class NewRemedios extends MainNavigationActivity {

    private TextInputLayout nameLayout;
    private EditText nome, indicacao, contraIndicacao, posologia, composicao, efeitoColateral, superDosagem;
    /**
     * The medicine passed in for editing; null means the save action inserts a new one.
     */
    private Remedio remedio;

    private void bindViews() {
        nome = findViewById(R.id.remedioNomeField);
        indicacao = findViewById(R.id.indicacaoField);
        contraIndicacao = findViewById(R.id.contraIndicacaoField);
        posologia = findViewById(R.id.posologiaField);
        composicao = findViewById(R.id.composicaoField);
        efeitoColateral = findViewById(R.id.efeitoField);
        superDosagem = findViewById(R.id.superDosagemField);
        nameLayout = findViewById(R.id.remedioNameField);
    }

    private void populateFields() {
        getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_edit_new_remedios));
        // Each getter result is converted with toString, so every text property of the loaded
        // medicine must be non-null to reach the end of this method.
        nome.setText(remedio.getNome().toString());
        indicacao.setText(remedio.getIndicacao().toString());
        contraIndicacao.setText(remedio.getContra_indicacao().toString());
        posologia.setText(remedio.getPosologia().toString());
        composicao.setText(remedio.getComposicao().toString());
        efeitoColateral.setText(remedio.getEfeito_colateral().toString());
        superDosagem.setText(remedio.getSuper_dosagem().toString());
    }

    /**
     * Returns null when the name is empty or only whitespace; the other fields are stored as
     * typed, including empty text.
     */
    public Remedio collectRemedio() {
        Remedio remedio = new Remedio();

        if (nome.getText().toString().trim().length() == 0) {
            return null;
        }

        remedio.setNome(nome.getText().toString());
        remedio.setIndicacao(indicacao.getText().toString());
        remedio.setContra_indicacao(contraIndicacao.getText().toString());
        remedio.setPosologia(posologia.getText().toString());
        remedio.setComposicao(composicao.getText().toString());
        remedio.setEfeito_colateral(efeitoColateral.getText().toString());
        remedio.setSuper_dosagem(superDosagem.getText().toString());
        return remedio;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_remedios);
        setupToolbar();

        bindViews();
        final Bundle bundle = getIntent().getExtras();

        // A missing extras bundle or key leaves remedio null, so the screen stays in create mode;
        // the exception is ignored.
        try {
            remedio = (Remedio) bundle.getSerializable("Remedio");
        } catch (final Exception e) {
        }

        if (remedio != null) {
            populateFields();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_remedios, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        switch (id) {

            case R.id.action_save:
                final Remedio remedioNew = collectRemedio();
                if (remedio != null) {
                    if (remedioNew != null) {
                        // collectRemedio always returns a new object, so the loaded id is copied
                        // on to make the update refer to the existing medicine.
                        remedioNew.setId(remedio.getId());
                        final MedicineDbHelper medicineDbHelper = new MedicineDbHelper(this);
                        medicineDbHelper.updateMedicine(remedioNew);
                        // Sets this static flag on PrincipalActivity after both update and insert,
                        // then closes the helper before finishing.
                        PrincipalActivity.firstRunDone = true;
                        medicineDbHelper.close();
                        finish();
                    } else {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getResources().getString(R.string.nome_remedio_error));
                        nameLayout.requestFocus();
                    }
                } else {
                    if (remedioNew != null) {
                        final MedicineDbHelper medicineDbHelper = new MedicineDbHelper(this);
                        medicineDbHelper.insertMedicine(remedioNew);
                        PrincipalActivity.firstRunDone = true;
                        medicineDbHelper.close();
                        finish();
                    } else {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getResources().getString(R.string.nome_remedio_error));
                        nameLayout.requestFocus();
                    }
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
