package com.app.fichamedica.oldStuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.alarm.BootReceiver;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.PicassoProvider;

import app.database.AlarmDbHelper;
import app.model.Alarm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startPicasso() throws Exception {
        // Each test has its own application and database folder; drop the helper kept from the last.
        java.lang.reflect.Field instance = AlarmDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class, context.getPackageName() + ".com.squareup.picasso");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void createdAlarmIsStoredScheduledAndListedOnTheTab() {
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class).setup();
        PrincipalActivity principal = home.get();
        principal.homeFragment.viewPager.setCurrentItem(0);
        idle();
        principal.homeFragment.fab.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent newAlarmIntent = shadowOf(principal).getNextStartedActivity();
        assertEquals(NewAlarm.class.getName(), newAlarmIntent.getComponent().getClassName());

        home.pause();
        NewAlarm newAlarm = Robolectric.buildActivity(NewAlarm.class, newAlarmIntent).setup().get();
        ((TextInputLayout) newAlarm.findViewById(R.id.nameField)).getEditText().setText("Insulina");
        shadowOf(newAlarm).clickMenuItem(R.id.action_save);
        assertTrue(newAlarm.isFinishing());

        Alarm stored = AlarmDbHelper.getInstance(context).listAlarms().get(0);
        assertEquals("Insulina", stored.getName());
        assertEquals(1, stored.getActive());
        assertEquals(8, stored.getHour());
        assertEquals(30, stored.getMinute());
        ShadowAlarmManager.ScheduledAlarm scheduled = alarmManager().getNextScheduledAlarm();
        assertNotNull(scheduled);
        assertEquals(86400000L, scheduled.getIntervalMs());

        home.resume();
        idle();
        RecyclerView list = principal.homeFragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0").getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyNameShowsTheErrorAndStoresNothing() {
        NewAlarm newAlarm = Robolectric.buildActivity(NewAlarm.class).setup().get();
        shadowOf(newAlarm).clickMenuItem(R.id.action_save);
        TextInputLayout name = newAlarm.findViewById(R.id.nameField);
        assertEquals(newAlarm.getString(R.string.name_alarm_error), name.getError().toString());
        assertTrue(AlarmDbHelper.getInstance(context).listAlarms().isEmpty());
    }

    @Test
    public void bootReschedulesOnlyActiveAlarms() {
        AlarmDbHelper helper = new AlarmDbHelper(context);
        for (int active = 0; active <= 1; active++) {
            Alarm alarm = new Alarm();
            alarm.setName("alarme " + active);
            alarm.setActive(active);
            alarm.setHour(9);
            helper.insertAlarm(alarm);
        }
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarmManager().getScheduledAlarms().size());
    }
}
