/*
 * Robolectric tests for the settings list, reached both through PrincipalActivity's drawer and
 * through the older Configuracoes activity. Row 0 picks a language, row 1 opens mail support and
 * row 2 shows the licences dialog. The helpers lay out the settings RecyclerView, click a row,
 * then work on the latest dialog. The language test checks that a choice changes the default
 * Locale and resources at once, restarts the screen, and is reapplied on later starts after the
 * Locale is reset.
 */
package com.app.fichamedica.oldStuff;

import static com.app.fichamedica.AppTestSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.AppTestSetup;
import com.app.fichamedica.R;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Context context;

    @Before
    public void setUp() {
        context = AppTestSetup.prepare();
    }

    /**
     * Lays the list out into a 1000 by 2000 box so the row's holder exists, clicks it, then idles
     * so any dialog or started activity is recorded.
     */
    private static void clickRow(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.settingsRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    /**
     * Opens the language dialog from row 0 and clicks the entry at index; the same index is passed
     * as both position and id.
     */
    private static void chooseLanguage(Activity activity, int index) {
        clickRow(activity, 0);
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        languages.performItemClick(languages.getChildAt(index), index, index);
        idle();
    }

    private PrincipalActivity settingsOnTheNewDrawer() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        principal.onNavigationItemSelected(((NavigationView) principal.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_configuracao));
        idle();
        return principal;
    }

    @Test
    public void aChosenLanguageAppliesAtOnceAndAfterARestart() {
        PrincipalActivity principal = settingsOnTheNewDrawer();
        // Entry 2 must switch to Spanish everywhere at once: the default Locale, the activity's
        // resources, a translated string, and a finish followed by a restart of PrincipalActivity.
        chooseLanguage(principal, 2);
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", principal.getResources().getConfiguration().locale.getLanguage());
        assertEquals("Hospitales", principal.getString(R.string.menu_hospitais));
        assertTrue(principal.isFinishing());
        assertEquals(PrincipalActivity.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());

        // The default Locale is reset to Portuguese before a new start, so Spanish strings
        // afterwards can come only from the saved choice being reapplied.
        Locale.setDefault(new Locale("pt"));
        PrincipalActivity restarted = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("Hospitales", restarted.getString(R.string.menu_hospitais));

        Configuracoes old = Robolectric.buildActivity(Configuracoes.class).setup().get();
        // On the older screen entry 0 selects English, and that screen restarts itself rather than
        // PrincipalActivity.
        chooseLanguage(old, 0);
        assertEquals("en", Locale.getDefault().getLanguage());
        assertEquals("Hospitals", old.getString(R.string.menu_hospitais));
        assertTrue(old.isFinishing());
        assertEquals(Configuracoes.class.getName(), shadowOf(old).getNextStartedActivity().getComponent().getClassName());

        // A fresh start on a device in Portuguese: the whole screen, drawer included, is in English.
        RuntimeEnvironment.setQualifiers("pt");
        // Both the resource qualifiers and the default Locale are Portuguese here, so an English
        // menu title can come only from the stored English choice.
        Locale.setDefault(new Locale("pt"));
        PrincipalActivity english = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertEquals("Home", ((NavigationView) english.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_home).getTitle().toString());
    }

    @Test
    public void supportOpensAMailChooserOrSaysThereIsNone() {
        PrincipalActivity principal = settingsOnTheNewDrawer();
        clickRow(principal, 1);
        // Row 1 must start a chooser wrapping a mail Intent whose first EXTRA_EMAIL entry is the
        // support address.
        Intent chooser = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With checkActivities(true), Robolectric throws on starting an Intent that no activity
        // resolves, which simulates a device without mail apps; the older screen must then show
        // the no-mail toast.
        shadowOf((Application) context).checkActivities(true);
        Configuracoes old = Robolectric.buildActivity(Configuracoes.class).setup().get();
        clickRow(old, 1);
        assertEquals(context.getString(R.string.toast_no_mail_apps), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheLicences() {
        // Row 2 opens a dialog that must be showing and must display the licences string.
        clickRow(settingsOnTheNewDrawer(), 2);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(context.getString(R.string.licenses), ((TextView) about.findViewById(R.id.licensesText)).getText().toString());
    }
}
