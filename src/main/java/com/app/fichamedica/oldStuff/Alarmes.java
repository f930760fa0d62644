package com.app.fichamedica.oldStuff;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.fichamedica.R;

import app.database.AlarmDbHelper;
import app.model.Alarm;
import app.ui.MainNavigationActivity;

/**
 * The old drawer's alarm list; a tap opens infoAlarm, the button adds an alarm.
 */
public class Alarmes extends MainNavigationActivity {

    private ArrayAdapter<Alarm> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_remedios);
        super.setupHeader();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.myListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, infoAlarm.class);
            intent.putExtra("[ALARM-OBJECT]", adapter.getItem(position));
            startActivity(intent);
        });
        findViewById(R.id.fab).setOnClickListener(view -> startActivity(new Intent(this, NewAlarm.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        adapter.addAll(AlarmDbHelper.getInstance(this).listAlarms());
    }
}
