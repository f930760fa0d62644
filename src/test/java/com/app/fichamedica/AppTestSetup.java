/*
 * Shared preparation and helpers for the app's screen tests. prepare runs at the start of each
 * test, before any activity is built, and returns the application context. idle drains the main
 * looper. tabList finds a home pager page's list and lays it out so that its view holders exist.
 */
package com.app.fichamedica;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.squareup.picasso.PicassoProvider;

import app.database.AlarmDbHelper;
import app.database.MarkerDbHelper;
import app.database.MedicalRecordDbHelper;
import app.database.MedicineDbHelper;
import app.database.RecordDbHelper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What every screen test needs before the app starts, as a device would give it: Picasso's content
 * provider (Robolectric does not start the manifest's providers), and database helpers bound to
 * this test's application rather than an earlier test's (the getInstance singletons are static).
 */
public final class AppTestSetup {

    private AppTestSetup() {
    }

    public static Context prepare() {
        Context context = RuntimeEnvironment.getApplication();
        // The authority is built from the running package's name plus .com.squareup.picasso, so it
        // follows whatever package the test runs under.
        Robolectric.setupContentProvider(PicassoProvider.class, context.getPackageName() + ".com.squareup.picasso");
        try {
            for (Class<?> helper : new Class<?>[]{AlarmDbHelper.class, MarkerDbHelper.class,
                    MedicalRecordDbHelper.class, MedicineDbHelper.class, RecordDbHelper.class}) {
                // Each helper must declare a static field named instance. If it is missing,
                // NoSuchFieldException is thrown and turned into an AssertionError below.
                Field instance = helper.getDeclaredField("instance");
                instance.setAccessible(true);
                // The target is null because the field is static. Clearing it makes the next
                // getInstance build a helper on this test's context.
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return context;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of a home pager page (0 alarms, 1 records, 2 hospitals), laid out. */
    public static RecyclerView tabList(PrincipalActivity activity, int page) {
        // Finds the page fragment by the tag FragmentPagerAdapter gives its pages:
        // android:switcher:, the pager id, a colon, then the position. Page 2 is
        // android:switcher:<viewPager id>:2.
        RecyclerView list = activity.homeFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page)
                .getView().findViewById(R.id.recyclerView);
        // Giving the list a measured size and a 1000 by 2000 pixel layout makes it bind its first
        // rows, so findViewHolderForAdapterPosition can return holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }
}
