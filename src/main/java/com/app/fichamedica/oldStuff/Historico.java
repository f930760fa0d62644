package com.app.fichamedica.oldStuff;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.fichamedica.R;

import app.database.RecordDbHelper;
import app.model.Consultation;
import app.ui.MainNavigationActivity;

/**
 * The old drawer's consultation history; a tap opens infoRegistro, the button starts a new one.
 */
public class Historico extends MainNavigationActivity {

    private ArrayAdapter<Consultation> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_remedios);
        super.setupHeader();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.myListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, infoRegistro.class);
            intent.putExtra("Registro", adapter.getItem(position));
            startActivity(intent);
        });
        findViewById(R.id.fab).setOnClickListener(view -> startActivity(new Intent(this, EscolherFichaMedica.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(RecordDbHelper.getInstance(this).listRecords());
    }
}
