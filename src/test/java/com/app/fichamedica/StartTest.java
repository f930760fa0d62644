/*
 * Checks the app's first screen. One test confirms the manifest's launcher is PrincipalActivity,
 * then checks the toolbar icon, three tabs with icons starting on the middle one, the visible fab,
 * and the opened drawer's header and its eight menu items in order. The other moves the home pager
 * and checks that the toolbar title follows the page. Each test calls AppTestSetup.prepare before
 * building the activity.
 */
package com.app.fichamedica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTabsAndDrawer() {
        Context context = AppTestSetup.prepare();
        // Checked through the package manager, so a change of launcher in the manifest fails here
        // and not only in the screenshot run.
        assertEquals(PrincipalActivity.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());

        PrincipalActivity activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // Lets fragment transactions and posted work from setup finish before any views are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        // Page 1 is selected at start, which AppTestSetup.tabList's pages list as the records
        // page.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, activity.homeFragment.fab.getVisibility());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // false skips the animation, so one idle is enough for the drawer to report open.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        assertNotNull(navigation.getHeaderView(0).findViewById(R.id.imageView_profile));
        assertEquals("Ficha Médica", ((TextView) navigation.getHeaderView(0).findViewById(R.id.textview_name)).getText().toString());
        Menu menu = navigation.getMenu();
        // Both count and order are checked, so adding, removing or moving an item fails here.
        assertEquals(8, menu.size());
        int[] items = {R.id.nav_home, R.id.nav_ficha_medica, R.id.nav_registro, R.id.nav_remedios,
                R.id.nav_alarmes, R.id.nav_configuracao, R.id.nav_avalie, R.id.nav_feedback};
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getItem(i).getItemId());
        }
        // The first item, nav_home, is the one checked at start.
        assertTrue(menu.getItem(0).isChecked());
    }

    @Test
    public void swipingToAPageSetsItsTitle() {
        AppTestSetup.prepare();
        PrincipalActivity activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // The title is read after idling so that any work posted by the page change has run. Page
        // 2 should show the hospitals title and page 0 the alarm title.
        activity.homeFragment.viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.menu_hospitais), activity.toolbar.getTitle().toString());
        activity.homeFragment.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.menu_alarme), activity.toolbar.getTitle().toString());
    }
}
