package com.app.fichamedica.oldStuff;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.fichamedica.R;

import app.database.MedicalRecordDbHelper;
import app.model.MedicalRecord;
import app.ui.MainNavigationActivity;

/**
 * The old drawer's home: the medical records; a tap opens FichaMedica, the button adds one.
 */
public class MainActivity extends MainNavigationActivity {

    private ArrayAdapter<MedicalRecord> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_remedios);
        super.setupHeader();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.myListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FichaMedica.class);
            intent.putExtra("FichaMedica", adapter.getItem(position));
            startActivity(intent);
        });
        findViewById(R.id.fab).setOnClickListener(view -> startActivity(new Intent(this, NewFichaMedica.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(MedicalRecordDbHelper.getInstance(this).listMedicalRecords());
    }
}
