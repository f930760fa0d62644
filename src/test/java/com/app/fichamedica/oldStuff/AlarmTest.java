/*
 * Drives the alarm feature end to end through its screens and Android services, taking the
 * database and the AlarmManager shadow as ground truth. Alarms reach the database either through
 * NewAlarm's form or directly through storeAlarm. Tests then open PrincipalActivity on its alarms
 * tab, tap cards into infoAlarm, and check stored rows, scheduled alarms, started or stopped
 * services and notifications. Each test starts from AppTestSetup.prepare, so the database helpers
 * are rebuilt on this test's context. Dialogs are driven through ShadowDialog.getLatestDialog, so
 * the dialog being driven must be the last one shown.
 */
package com.app.fichamedica.oldStuff;

import static com.app.fichamedica.AppTestSetup.idle;
import static com.app.fichamedica.AppTestSetup.tabList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.AppTestSetup;
import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.alarm.AlarmReceiver;
import com.app.fichamedica.oldStuff.alarm.BootReceiver;
import com.app.fichamedica.oldStuff.alarm.RingtonePlayingService;
import com.app.fichamedica.oldStuff.alarm.SchedulingService;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import app.database.AlarmDbHelper;
import app.model.Alarm;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * Set in setUp to the context prepare returns. Every database call here goes through it.
     */
    private Context context;

    @Before
    public void setUp() {
        context = AppTestSetup.prepare();
    }

    /**
     * The shadow of the app's AlarmManager, from which scheduled alarms are read back.
     */
    private ShadowAlarmManager alarmManager() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Inserts one row directly, without any screen, and puts the id insertAlarm returns on the
     * alarm for later lookups and request-code checks. The tests below assert that interval 2
     * shows as the 3-hour label and schedules every 10800000 ms, which is 3 × 3600000.
     */
    private Alarm storeAlarm(int active) {
        Alarm alarm = new Alarm();
        alarm.setName("Insulina");
        alarm.setActive(active);
        alarm.setHour(8);
        alarm.setMinute(30);
        alarm.setInterval(2);
        alarm.setVibrate(1);
        alarm.setObs("em jejum");
        alarm.setId(AlarmDbHelper.getInstance(context).insertAlarm(alarm));
        return alarm;
    }

    /**
     * Taps OK on the most recent dialog, then idles so the work of its click handler has run. The
     * cast requires that dialog to be an AppCompat AlertDialog.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks an interval in NewAlarm's dialog by its label, as a user reads it. */
    private static void pickInterval(NewAlarm screen, int label) {
        screen.findViewById(R.id.intervalText).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Finds the row by its label text instead of a fixed index, so reordering intervalList
        // does not change which interval is picked.
        int index = java.util.Arrays.asList(screen.intervalList).indexOf(screen.getString(label));
        choices.performItemClick(choices.getChildAt(index), index, index);
        clickPositive();
    }

    /** infoAlarm as a tap on the first card of the alarms tab opens it. */
    private infoAlarm openFirstAlarmFromTab(PrincipalActivity principal) {
        // Clicks the card inside the holder at position 0, which tabList's layout has bound. The
        // shadow records the activity it starts but does not launch it.
        tabList(principal, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alarm_card).performClick();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(infoAlarm.class.getName(), intent.getComponent().getClassName());
        // Builds infoAlarm from the recorded intent, so it gets the same extras a real tap passes.
        return Robolectric.buildActivity(infoAlarm.class, intent).setup().get();
    }

    private PrincipalActivity startOnAlarmsTab(ActivityController<PrincipalActivity> home) {
        // setup takes the activity through create, start and resume before the pager moves to page
        // 0.
        home.setup();
        home.get().homeFragment.viewPager.setCurrentItem(0);
        idle();
        return home.get();
    }

    @Test
    public void createdAlarmIsStoredScheduledAndListedOnTheTab() {
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class);
        PrincipalActivity principal = startOnAlarmsTab(home);
        // The fab opens a TimePickerDialog. The 7:05 picked here reaches the stored row through
        // the NewAlarm intent it starts.
        principal.homeFragment.fab.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent newAlarmIntent = shadowOf(principal).getNextStartedActivity();
        assertEquals(NewAlarm.class.getName(), newAlarmIntent.getComponent().getClassName());

        // Home is paused while NewAlarm is in front, so the later resume can be checked to show
        // the new row.
        home.pause();
        NewAlarm newAlarm = Robolectric.buildActivity(NewAlarm.class, newAlarmIntent).setup().get();
        ((TextInputLayout) newAlarm.findViewById(R.id.nameField)).getEditText().setText("Insulina");
        pickInterval(newAlarm, R.string.de4_em_4_horas);
        ((Switch) newAlarm.findViewById(R.id.vibrateSwitch)).setChecked(false);
        ((EditText) newAlarm.findViewById(R.id.notesField)).setText("em jejum");
        shadowOf(newAlarm).clickMenuItem(R.id.action_save);
        assertTrue(newAlarm.isFinishing());

        Alarm stored = AlarmDbHelper.getInstance(context).listAlarms().get(0);
        // The 4-hour label is stored as interval 3, and the picked time 7:05 reaches the row as
        // hour 7, minute 5.
        assertEquals("Alarme{id=" + stored.getId() + ", active=1, name='Insulina', interval=3, vibrate=0, hour=7, minute=5, obs='em jejum'}",
                stored.infoAlarme());
        ShadowAlarmManager.ScheduledAlarm scheduled = alarmManager().getNextScheduledAlarm();
        // 14400000 ms is 4 × 3600000, matching the 4-hour label picked above.
        assertEquals(14400000L, scheduled.getIntervalMs());
        // Only the hour and minute of the first trigger are checked, in local time, because its
        // date depends on when the test runs.
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(scheduled.getTriggerAtMs());
        assertEquals(7, first.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, first.get(Calendar.MINUTE));

        home.resume();
        idle();
        assertEquals(1, tabList(principal, 0).getAdapter().getItemCount());
        // Hour and minute are zero-padded with an h suffix, so 7 and 5 give 07:05h.
        assertEquals("07:05h", ((TextView) tabList(principal, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_alarm_hour)).getText().toString());
        infoAlarm info = openFirstAlarmFromTab(principal);
        assertEquals(info.getString(R.string.de4_em_4_horas), ((TextView) info.findViewById(R.id.intervalLabel)).getText().toString());
    }

    @Test
    public void emptyNameShowsTheErrorAndStoresNothing() {
        NewAlarm newAlarm = Robolectric.buildActivity(NewAlarm.class).setup().get();
        // With no name entered, save sets the error on the name field, keeps the screen open and
        // writes nothing.
        shadowOf(newAlarm).clickMenuItem(R.id.action_save);
        TextInputLayout name = newAlarm.findViewById(R.id.nameField);
        assertEquals(newAlarm.getString(R.string.name_alarm_error), name.getError().toString());
        assertFalse(newAlarm.isFinishing());
        assertTrue(AlarmDbHelper.getInstance(context).listAlarms().isEmpty());
    }

    @Test
    public void everyAlarmListShowsTheStoredAlarms() {
        // One active and one inactive alarm, so a count of 2 shows that each list includes
        // inactive alarms.
        storeAlarm(1);
        storeAlarm(0);
        PrincipalActivity principal = startOnAlarmsTab(Robolectric.buildActivity(PrincipalActivity.class));
        assertEquals(2, tabList(principal, 0).getAdapter().getItemCount());

        // Selecting the drawer's alarms item shows a separate list, found by the id alarmList.
        principal.onNavigationItemSelected(((NavigationView) principal.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_alarmes));
        idle();
        RecyclerView drawerList = principal.findViewById(R.id.alarmList);
        assertEquals(2, drawerList.getAdapter().getItemCount());

        // The Alarmes screen reads the same table into a ListView.
        Alarmes old = Robolectric.buildActivity(Alarmes.class).setup().get();
        assertEquals(2, ((ListView) old.findViewById(R.id.myListView)).getAdapter().getCount());
    }

    @Test
    public void tappingACardShowsTheAlarm() {
        storeAlarm(1);
        infoAlarm info = openFirstAlarmFromTab(startOnAlarmsTab(Robolectric.buildActivity(PrincipalActivity.class)));
        assertEquals("Insulina", ((TextInputLayout) info.findViewById(R.id.nameLayout)).getEditText().getText().toString());
        // Hour 8 and minute 30 show as 08:30h. Stored interval 2 shows the 3-hour label, and
        // vibrate 1 leaves the switch on.
        assertEquals("08:30h", ((TextView) info.findViewById(R.id.timeLabel)).getText().toString());
        assertEquals(info.getString(R.string.de3_em_3_horas), ((TextView) info.findViewById(R.id.intervalLabel)).getText().toString());
        assertTrue(((Switch) info.findViewById(R.id.vibrateSwitch)).isChecked());
        assertEquals("em jejum", ((EditText) info.findViewById(R.id.obsField)).getText().toString());
    }

    @Test
    public void editingSavesTheRowAndSchedulesItAgain() {
        Alarm alarm = storeAlarm(1);
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class);
        PrincipalActivity principal = startOnAlarmsTab(home);
        infoAlarm info = openFirstAlarmFromTab(principal);
        // The edit fab starts NewAlarm in edit mode, which shows in its title and in a form filled
        // from the row.
        info.findViewById(R.id.fabEdit).performClick();
        Intent editIntent = shadowOf(info).getNextStartedActivity();
        NewAlarm edit = Robolectric.buildActivity(NewAlarm.class, editIntent).setup().get();
        assertEquals(edit.getString(R.string.title_activity_edit_new_alarm), edit.getSupportActionBar().getTitle().toString());
        EditText name = ((TextInputLayout) edit.findViewById(R.id.nameField)).getEditText();
        assertEquals("Insulina", name.getText().toString());

        name.setText("Insulina noite");
        pickInterval(edit, R.string.de24_em_24_horas);
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // Saving an edit updates the same id instead of inserting a new row, so there is still one
        // row.
        Alarm stored = AlarmDbHelper.getInstance(context).getAlarm(alarm.getId());
        assertEquals("Insulina noite", stored.getName());
        assertEquals(1, AlarmDbHelper.getInstance(context).listAlarms().size());
        // 86400000 ms is 24 × 3600000, matching the 24-hour label picked above.
        assertEquals(86400000L, alarmManager().getNextScheduledAlarm().getIntervalMs());

        // Pausing and resuming home lets its list pick up the edited row before the card is opened
        // again.
        home.pause().resume();
        idle();
        info = openFirstAlarmFromTab(principal);
        assertEquals(info.getString(R.string.de24_em_24_horas), ((TextView) info.findViewById(R.id.intervalLabel)).getText().toString());
    }

    @Test
    public void deleteAsksThenCancelsAndRemovesTheAlarm() {
        Alarm alarm = storeAlarm(1);
        // Scheduling first means the later empty schedule list shows that delete cancelled the
        // alarm.
        new AlarmReceiver().scheduleAlarm(context, alarm.getInterval(), alarm.getHour(), alarm.getMinute(), alarm.getId());
        ActivityController<PrincipalActivity> home = Robolectric.buildActivity(PrincipalActivity.class);
        PrincipalActivity principal = startOnAlarmsTab(home);
        infoAlarm info = openFirstAlarmFromTab(principal);

        // The delete item only asks; the row stays until the dialog's positive button is clicked.
        shadowOf(info).clickMenuItem(R.id.delete);
        assertEquals(1, AlarmDbHelper.getInstance(context).listAlarms().size());
        clickPositive();
        assertNull(AlarmDbHelper.getInstance(context).getAlarm(alarm.getId()));
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());

        home.pause().resume();
        idle();
        assertEquals(0, tabList(principal, 0).getAdapter().getItemCount());
    }

    @Test
    public void theCardSwitchTurnsTheAlarmOffAndOn() {
        Alarm alarm = storeAlarm(1);
        PrincipalActivity principal = startOnAlarmsTab(Robolectric.buildActivity(PrincipalActivity.class));
        // The card's switch is bound from the stored active flag, which is 1 here.
        Switch active = tabList(principal, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_active);
        assertTrue(active.isChecked());
        Application app = (Application) context;

        // Turning the switch off writes active 0, leaves nothing scheduled and stops
        // RingtonePlayingService.
        active.performClick();
        assertEquals(0, AlarmDbHelper.getInstance(context).getAlarm(alarm.getId()).getActive());
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
        assertEquals(RingtonePlayingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        active.performClick();
        assertEquals(1, AlarmDbHelper.getInstance(context).getAlarm(alarm.getId()).getActive());
        // Turning it back on schedules with the row's interval 2, which gives 10800000 ms.
        assertEquals(10800000L, alarmManager().getNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void aFiredAlarmNotifiesRingsAndStops() {
        Alarm alarm = storeAlarm(1);
        Application app = (Application) context;
        // Calls the receiver as a fired alarm would, with the stored id in the intent extras.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class).putExtra("[REQUEST-CODE]", alarm.getId()));
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(SchedulingService.class.getName(), serviceIntent.getComponent().getClassName());
        // The receiver hands the work to SchedulingService and holds a wake lock until that
        // service has run.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        // handleIntent runs the intent service's work at once, and the wake lock is released once
        // it is done.
        Robolectric.buildIntentService(SchedulingService.class, serviceIntent).handleIntent();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Notification id 1 opens AlarmeRinging, and RingtonePlayingService is started with the
        // row's vibrate value of 1.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        Intent ringing = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AlarmeRinging.class.getName(), ringing.getComponent().getClassName());
        Intent ringtone = shadowOf(app).getNextStartedService();
        assertEquals(RingtonePlayingService.class.getName(), ringtone.getComponent().getClassName());
        assertEquals(1, ringtone.getIntExtra("[VIBRATE-VALUE]", -1));

        AlarmeRinging screen = Robolectric.buildActivity(AlarmeRinging.class, ringing).setup().get();
        assertEquals("Insulina", ((TextView) screen.findViewById(R.id.alarmName)).getText().toString());
        screen.findViewById(R.id.stopButton).performClick();
        assertEquals(RingtonePlayingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The stop button stops the ringtone service and finishes the ringing screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSecondStartWhileRingingLeavesNothingRingingOnceStopped() {
        // Every data source resolves to empty media info, so the shadowed player can prepare and
        // play a ringtone without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ServiceController<RingtonePlayingService> service = Robolectric.buildService(RingtonePlayingService.class,
                new Intent(context, RingtonePlayingService.class)).create().startCommand(0, 1);
        // Reads the private field ringtone to keep hold of the first instance, which a second
        // start may replace.
        Ringtone first = ReflectionHelpers.getField(service.get(), "ringtone");
        assertTrue(first.isPlaying());

        // A second start, with start id 2, comes while the first ringtone plays. After destroy,
        // neither the first ringtone nor the one now in the field may still be playing.
        service.startCommand(0, 2);
        service.destroy();
        assertFalse(first.isPlaying());
        assertFalse(((Ringtone) ReflectionHelpers.getField(service.get(), "ringtone")).isPlaying());
    }

    @Test
    public void bootReschedulesOnlyActiveAlarms() {
        // The inactive alarm goes in first. The single schedule then carrying the active row's id
        // shows that the inactive row was skipped and not scheduled.
        storeAlarm(0);
        Alarm active = storeAlarm(1);
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarmManager().getScheduledAlarms().size());
        // The PendingIntent's request code is the alarm id, which ties each schedule to its row.
        assertEquals(active.getId(), shadowOf(alarmManager().getNextScheduledAlarm().operation).getRequestCode());
    }
}
