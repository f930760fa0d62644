/*
 * An activity with no layout that turns two string extras into a geo URI and hands it to whichever
 * app views it.
 */
package com.app.fichamedica.oldStuff;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Target of the home-screen shortcut that MapFragment makes: opens the place at the LATITUDE and
 * LONGITUDE extras (strings) in a maps app, then closes.
 */
public class MarkerShortcut extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For "-23.5" and "-46.6" this gives "geo:-23.5,-46.6?q=-23.5,-46.6". A missing extra
        // becomes the text "null".
        String position = getIntent().getStringExtra("LATITUDE") + "," + getIntent().getStringExtra("LONGITUDE");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position)));
        // Finishes right after starting the viewer, so nothing of this activity stays on screen.
        finish();
    }
}
