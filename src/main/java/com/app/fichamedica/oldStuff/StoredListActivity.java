/*
 * Base activity for the old list screens. Each subclass passes the three targets to the
 * constructor and supplies loadItems. onCreate wires the list and the button; onResume empties the
 * adapter and refills it from loadItems.
 */
package com.app.fichamedica.oldStuff;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.fichamedica.R;

import app.ui.MainNavigationActivity;

import java.io.Serializable;
import java.util.List;

/**
 * An old-drawer screen in Remedios' layout: its stored items by name, reloaded on resume; a tap
 * opens the item's info screen with the item under extraKey, and the button opens addScreen.
 */
abstract class StoredListActivity<T extends Serializable> extends MainNavigationActivity {

    /**
     * infoScreen and extraKey go together: the tapped item is sent to infoScreen under extraKey,
     * so the key must be the one that screen reads.
     */
    private final Class<?> infoScreen;
    private final String extraKey;
    private final Class<?> addScreen;
    private ArrayAdapter<T> adapter;

    StoredListActivity(Class<?> infoScreen, String extraKey, Class<?> addScreen) {
        this.infoScreen = infoScreen;
        this.extraKey = extraKey;
        this.addScreen = addScreen;
    }

    /**
     * Called on every resume. Its list is shown in the order given, and each row is labelled with
     * the item's toString().
     */
    protected abstract List<T> loadItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_remedios);
        super.setupHeader();
        // Left empty until onResume, which always follows onCreate.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView listView = findViewById(R.id.myListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, infoScreen);
            // T is bound to Serializable, which is what lets putExtra take an arbitrary item.
            intent.putExtra(extraKey, adapter.getItem(position));
            startActivity(intent);
        });
        findViewById(R.id.fab).setOnClickListener(view -> startActivity(new Intent(this, addScreen)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from stacking the same items twice.
        adapter.clear();
        adapter.addAll(loadItems());
    }
}
