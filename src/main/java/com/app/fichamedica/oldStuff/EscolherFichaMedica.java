/*
 * Hosts ChooseFichaFragment and implements its listener interface, so the fragment's attach check
 * passes.
 */
package com.app.fichamedica.oldStuff;

import android.os.Bundle;

import app.ui.MainNavigationActivity;

import com.app.fichamedica.R;

/**
 * The choice of ChooseFichaFragment as a screen of its own, with a toolbar.
 */
public class EscolherFichaMedica extends MainNavigationActivity implements ChooseFichaFragment.ChooseFichaListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escolher_ficha_medica);
        setupToolbar();
        // Only on first creation. After a recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new ChooseFichaFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just finishes, returning to whatever screen started this one.
        finish();
        return true;
    }
}
