/*
 * Drives the app's two navigation drawers under Robolectric: the newer one in PrincipalActivity
 * swaps fragments into a single container, and the older one in Historico starts a separate
 * activity and finishes itself. Each test builds a fresh activity, picks menu items by calling
 * onNavigationItemSelected directly with items found through item, and then drains the main looper
 * with idle, settle or idleFor before asserting. Rating and feedback are checked twice: first with
 * activity checking off, and then after letWebLinksResolve. From then on, intents that nothing
 * resolves fail, so the app takes its fallback branch.
 */
package com.app.fichamedica.oldStuff;

import static com.app.fichamedica.AppTestSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.fichamedica.AppTestSetup;
import com.app.fichamedica.R;
import com.google.android.material.navigation.NavigationView;

import app.database.MedicalRecordDbHelper;
import app.model.MedicalRecord;
import app.ui.MainNavigationActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private Context context;

    @Before
    public void setUp() {
        // Gives each test a fresh context, used below for the database helpers and for the package
        // manager and application shadows.
        context = AppTestSetup.prepare();
    }

    /**
     * Looks the menu item up by id in the NavigationView with the given view id, so one helper
     * serves both drawers (R.id.nav_view and R.id.navigationView); Menu.findItem returns null when
     * the id is not in that menu.
     */
    private static MenuItem item(Activity activity, int navigationView, int id) {
        return ((NavigationView) activity.findViewById(navigationView)).getMenu().findItem(id);
    }

    /** Runs the drawer's slide to its end: it moves a step each time the window is drawn. */
    private static void settle(Activity activity) {
        // The window must already be laid out (the activity set up), because Bitmap.createBitmap
        // rejects a zero width or height. Sixty frames of 16 ms each advance the clock by 960 ms
        // in all.
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void letWebLinksResolve() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        // The intent must equal the one the app builds, data string included, or the lookup will
        // not match it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.app.fichamedica")), browser);
        shadowOf((Application) context).checkActivities(true);
    }

    @Test
    public void eachDrawerItemShowsItsScreenWithTitleAndCheck() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // Three parallel arrays read with the same index, so they must stay the same length and
        // order. Titles are the ones the app sets for each item.
        int[] items = {R.id.nav_ficha_medica, R.id.nav_registro, R.id.nav_remedios, R.id.nav_alarmes, R.id.nav_configuracao, R.id.nav_home};
        int[] titles = {R.string.activity_name_ficha_medica, R.string.activity_name_registro, R.string.activity_name_remedios,
                R.string.activity_name_main, R.string.activity_name_configuracao, R.string.activity_name_registro};
        Class<?>[] screens = {FichaListFragment.class, ChooseFichaFragment.class, RemediosFragment.class,
                AlarmeFragment.class, app.ui.ItemListFragment.class, app.fragments.TabsFragment.class};
        for (int i = 0; i < items.length; i++) {
            MenuItem menuItem = item(principal, R.id.nav_view, items[i]);
            principal.onNavigationItemSelected(menuItem);
            // Commits the fragment transaction started by the selection before the container is
            // inspected.
            idle();
            assertEquals(principal.getString(titles[i]), principal.toolbar.getTitle().toString());
            assertTrue(menuItem.isChecked());
            // assertSame on the class demands the exact fragment class; a subclass would fail.
            assertSame(screens[i], principal.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass());
        }
    }

    @Test
    public void ratingAndFeedbackOpenTheirLinksOrSaySo() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        principal.onNavigationItemSelected(item(principal, R.id.nav_view, R.id.nav_avalie));
        assertEquals("market://details?id=com.app.fichamedica", shadowOf(principal).getNextStartedActivity().getDataString());
        principal.onNavigationItemSelected(item(principal, R.id.nav_view, R.id.nav_feedback));
        Intent chooser = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        letWebLinksResolve();
        principal.onNavigationItemSelected(item(principal, R.id.nav_view, R.id.nav_avalie));
        assertEquals("http://play.google.com/store/apps/details?id=com.app.fichamedica",
                shadowOf(principal).getNextStartedActivity().getDataString());
        principal.onNavigationItemSelected(item(principal, R.id.nav_view, R.id.nav_feedback));
        assertEquals(principal.getString(R.string.no_email_client), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeavesHospitals() {
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        DrawerLayout drawer = principal.findViewById(R.id.drawer_layout);
        principal.onNavigationItemSelected(item(principal, R.id.nav_view, R.id.nav_remedios));
        idle();
        // Opening without animation makes the drawer open at once. Closing it by back animates,
        // which is why settle runs before the check.
        drawer.openDrawer(GravityCompat.START, false);
        principal.onBackPressed();
        settle(principal);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(principal.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof RemediosFragment);

        // With the drawer closed, back from a non-home screen brings back the same homeFragment
        // instance and checks the home item.
        principal.onBackPressed();
        idle();
        assertSame(principal.homeFragment, principal.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        assertTrue(item(principal, R.id.nav_view, R.id.nav_home).isChecked());

        // Page 2 of the home pager is the hospitals tab. Back from there moves the pager to page 1
        // rather than leaving the activity.
        principal.homeFragment.viewPager.setCurrentItem(2);
        idle();
        principal.onBackPressed();
        idle();
        assertEquals(1, principal.homeFragment.viewPager.getCurrentItem());
        assertFalse(principal.isFinishing());

        // Back from page 1 finishes the activity.
        principal.onBackPressed();
        idle();
        assertTrue(principal.isFinishing());
    }

    @Test
    public void theOldDrawerHomeListsRecordsAndShowsTheUser() throws Exception {
        MedicalRecord record = new MedicalRecord();
        record.setNome("Maria");
        // The record is stored before MainActivity is built, so the list it fills while being
        // created already holds it.
        MedicalRecordDbHelper.getInstance(context).insertMedicalRecord(record);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = home.findViewById(R.id.myListView);
        assertEquals("Maria", list.getAdapter().getItem(0).toString());
        // A null view is passed, so the item click listener must not rely on its view argument.
        list.performItemClick(null, 0, 0);
        assertEquals(FichaMedica.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertEquals("Usuário", ((TextView) home.findViewById(R.id.nomeDrawerTextView)).getText().toString());
        assertEquals("usuario@mail.example", ((TextView) home.findViewById(R.id.emailDrawerTextView)).getText().toString());
        ImageView avatar = home.findViewById(R.id.drawerImageView);
        // The avatar is set asynchronously. The loop polls up to 100 times at 20 ms (about 2 s),
        // draining the looper each time, and stops as soon as a drawable appears.
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(avatar.getDrawable());

        avatar.performClick();
        // Assumes the avatar drawables have consecutive resource ids starting at avatar_1, offset
        // by MainNavigationActivity.avatarIndex after the click.
        assertEquals(R.drawable.avatar_1 + MainNavigationActivity.avatarIndex, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        // -1 means the preference has not yet been written. It is polled the same way as the
        // avatar, because the save also happens asynchronously.
        int saved = -1;
        for (int i = 0; i < 100 && saved == -1; i++) {
            Thread.sleep(20);
            idle();
            saved = home.getPreferences(Context.MODE_PRIVATE).getInt(home.getString(R.string.saved_avatar), -1);
        }
        assertEquals(MainNavigationActivity.avatarIndex, saved);
    }

    @Test
    public void theOldDrawerOpensEachScreen() {
        int[] items = {R.id.principalDrawerItem, R.id.homeDrawerItem, R.id.historicoDrawerItem, R.id.remedioDrawerItem,
                R.id.alarmesDrawerItem, R.id.configuracoesDrawerItem};
        Class<?>[] screens = {PrincipalActivity.class, MainActivity.class, Historico.class, Remedios.class,
                Alarmes.class, Configuracoes.class};
        for (int i = 0; i < items.length; i++) {
            // A new Historico is built on each pass because every selection finishes the screen.
            Historico screen = Robolectric.buildActivity(Historico.class).setup().get();
            screen.onNavigationItemSelected(item(screen, R.id.navigationView, items[i]));
            // Advances the clock 200 ms so that a start the app posts with a delay has run before
            // the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }

        // A fresh screen for rating and feedback. These run first with activity checking off, so
        // both intents count as started.
        Historico screen = Robolectric.buildActivity(Historico.class).setup().get();
        screen.onNavigationItemSelected(item(screen, R.id.navigationView, R.id.noteDrawerItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("market://details?id=com.app.fichamedica", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.onNavigationItemSelected(item(screen, R.id.navigationView, R.id.sendFeedbackDrawerItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());

        letWebLinksResolve();
        screen.onNavigationItemSelected(item(screen, R.id.navigationView, R.id.noteDrawerItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("http://play.google.com/store/apps/details?id=com.app.fichamedica",
                shadowOf(screen).getNextStartedActivity().getDataString());
        screen.onNavigationItemSelected(item(screen, R.id.navigationView, R.id.sendFeedbackDrawerItem));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(screen.getString(R.string.noEmailClientMessage), ShadowToast.getTextOfLatestToast());

        // The old layout's drawer uses its own id, drawerLayout, not drawer_layout.
        DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        screen.onBackPressed();
        settle(screen);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
