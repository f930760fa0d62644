/*
 * Builds the settings list from three parallel arrays and hands them to SettingsAdapter, with this
 * activity as its context.
 */
package com.app.fichamedica.oldStuff;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;

import app.adapter.SettingsAdapter;
import app.ui.MainNavigationActivity;

/**
 * The old drawer's settings list: language, support and about, as ItemListFragment shows them.
 */
public class Configuracoes extends MainNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_configuracoes);
        super.setupHeader();
        // icons, titles and subtitles are parallel: index i of each describes row i. All three
        // must keep the same length and order, or rows get mismatched parts.
        int[] icons = {R.drawable.configuration, R.drawable.emaily_ic, R.drawable.about_ic};
        String[] titles = {getString(R.string.configuration), getString(R.string.app_name), getString(R.string.about)};
        String[] subtitles = {getString(R.string.app_configuration), getString(R.string.recovery_web), getString(R.string.app_info)};
        RecyclerView recyclerView = findViewById(R.id.settingsRecyclerView);
        // Adds a vertical divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new SettingsAdapter(icons, titles, subtitles, this));
    }
}
