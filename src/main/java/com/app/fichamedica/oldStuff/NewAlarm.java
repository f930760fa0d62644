/*
 * Activity screen that creates or edits a repeating alarm with a name, start time, repeat
 * interval, vibrate flag and notes. onCreate reads an Alarm from the intent extras: when one is
 * present it binds the widgets and fills them for editing, otherwise it takes the start hour and
 * minute from the extras and shows defaults. The time picker and the interval dialog write into
 * the hour, minute and interval fields, and the save menu action reads those fields back. Saving
 * inserts a new row or updates the loaded alarm through AlarmDbHelper, schedules it with
 * AlarmReceiver and sets PrincipalActivity.reloadMainOnResume before finishing.
 */
package com.app.fichamedica.oldStuff;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import com.app.fichamedica.R;
import app.database.AlarmDbHelper;
import app.model.Alarm;
import app.ui.MainNavigationActivity;
import com.app.fichamedica.oldStuff.alarm.AlarmReceiver;
import com.google.android.material.textfield.TextInputLayout;

public class NewAlarm extends MainNavigationActivity {

    /**
     * Widgets
     */
    private TextInputLayout nameLayout;
    private TextView hourText, intervalText;
    private EditText obsField;
    private ImageView iconImage;
    private Switch vibrateSwitch;
    /**
     * Variables
     */
    private int hour, minute;
    /**
     * Index into intervalList that is selected for a new alarm; 7 is the last entry, every 24
     * hours.
     */
    private int interval = 7;
    /**
     * Decides on save whether the loaded alarme is updated or a new alarm is inserted.
     */
    private boolean isEdit = false;
    private String intervalLabel;

    /**
     * DB variables
     */
    private AlarmDbHelper db;
    /**
     * The alarm passed in for editing; it stays null in create mode, and the edit save path
     * changes this same object before writing it back.
     */
    private Alarm alarme;

    /**
     * Alarm variables
     */
    private AlarmReceiver alarm;
    private Bundle bundle;
    public CharSequence[] helperOptions;
    public CharSequence[] intervalList;

    /**
     * Scroll
     */
    private ScrollView scrollView;

    /**
     * @see android.app.Activity#onCreate(Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_alarm);
        setupToolbar();

        // If the intent carries no extras, getExtras returns null and the call below throws; the
        // exception is caught and alarme stays null, so the screen falls into create mode.
        try {
            bundle = getIntent().getExtras();
            alarme = (Alarm) bundle.getSerializable("Alarm");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        /**
         * EDITANDO (alarme is not null)
         */
        if (alarme != null) {
            System.out.println("[EDIT-ALARM]- " + alarme.infoAlarme());
            isEdit = true;
            // Widgets must be bound before populateFields, which writes into them.
            bindViews();
            populateFields();
        }
        /**
         * INICIALIZANDO
         */
        else {
            isEdit = false;
            try {
                final Bundle bundle = getIntent().getExtras();
                // Bundle.getInt returns 0 for a missing key, so an absent "HORA" or "MINUTO" gives
                // 0.
                hour = bundle.getInt("HORA");
                minute = bundle.getInt("MINUTO");
                System.out.println("[NEW-ALARM] - at: " + hour + ":" + minute);
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when reading the extras failed, so the screen is always bound and
                // shows defaults; with no extras the start time reads "00:00h".
                bindViews();
                setDefaults();
            }
        }
    }

    /**
     * @see android.app.Activity#onCreateDialog(int)
     */
    @Override
    protected Dialog onCreateDialog(final int id) {
        // Id 0 is the start-time picker opened by showDialog(0); it starts at the current hour and
        // minute and reports the choice to timeListener. The Activity keeps managed dialogs after
        // their first creation, so later showDialog(0) calls reuse this instance.
        switch (id) {
            case 0:
                return new TimePickerDialog(this, R.style.pickerDialogTheme, timeListener, hour, minute, true);
        }
        return null;
    }

    private void bindViews() {
        // Builds the label arrays from string resources, so it needs a Context and must run after
        // setContentView.
        helperOptions = new CharSequence[]{this.getString(R.string.button_day), this.getString(R.string.button_hour), this.getString(R.string.button_minute),
                this.getString(R.string.tip_notification), this.getString(R.string.button_drug), this.getString(R.string.button_obs)};
        // The order must match the interval indices used in populateFields, AlarmReceiver and the
        // values already stored: index 0 is every hour and index 7 is every 24 hours.
        intervalList = new CharSequence[]{this.getString(R.string.de1_em_1_hora),
                this.getString(R.string.de2_em_2_horas),
                this.getString(R.string.de3_em_3_horas),
                this.getString(R.string.de4_em_4_horas),
                this.getString(R.string.de6_em_6_horas),
                this.getString(R.string.de8_em_8_horas),
                this.getString(R.string.de12_em_12_horas),
                this.getString(R.string.de24_em_24_horas)};
        // The database helper and receiver created here are used on save by createAlarm and by the
        // edit branch of onOptionsItemSelected.
        db = new AlarmDbHelper(this.getApplicationContext());
        alarm = new AlarmReceiver();
        nameLayout = findViewById(R.id.nameField);
        hourText = findViewById(R.id.hourText);
        intervalText = findViewById(R.id.intervalText);
        iconImage = findViewById(R.id.iconImage);
        vibrateSwitch = findViewById(R.id.vibrateSwitch);
        obsField = findViewById(R.id.notesField);
        scrollView = findViewById(R.id.mainScrollView);
    }

    /**
     * Este método é usado na inicialização da tela (START ACTIVITY.CLASS)
     */
    private void setDefaults() {

        // Zero-pads both parts, so hour 7 and minute 5 show as "07:05h".
        hourText.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute) + "h");

        vibrateSwitch.setChecked(true);

        // The time text, the interval text and the icon are the tap targets; the last two both
        // open the interval chooser.
        hourText.setOnClickListener(view -> showDialog(0));

        intervalText.setOnClickListener(v -> showIntervalDialog());

        iconImage.setOnClickListener(v -> showIntervalDialog());
    }

    /**
     * Este método é usado quando está-se editando um alarme
     */
    private void populateFields() {

        getSupportActionBar().setTitle(getString(R.string.title_activity_edit_new_alarm));

        vibrateSwitch.setClickable(true);

        nameLayout.getEditText().setText(alarme.getName());

        hourText.setText(String.format("%02d", alarme.getHour()) + ":" + String.format("%02d", alarme.getMinute()) + "h");

        obsField.setText(alarme.getObs());

        // Copies the stored time into hour and minute, because the save path and the time picker
        // read those fields, not the text.
        setHour(alarme.getHour());
        setMinute(alarme.getMinute());
        // Vibrate is stored as an int: 0 means off, any other value turns the switch on.
        if (alarme.getVibrate() == 0) {
            vibrateSwitch.setChecked(false);
        } else {
            vibrateSwitch.setChecked(true);
        }

        // The stored interval index selects the label, for example 4 gives the 6-hour string; an
        // index outside 0 to 7 matches no case and leaves intervalLabel as it was, null on first
        // load.
        interval = alarme.getInterval();
        switch (alarme.getInterval()) {
            case 0:
                intervalLabel = getResources().getString(R.string.de1_em_1_hora);
                break;
            case 1:
                intervalLabel = getResources().getString(R.string.de2_em_2_horas);
                break;
            case 2:
                intervalLabel = getResources().getString(R.string.de3_em_3_horas);
                break;
            case 3:
                intervalLabel = getResources().getString(R.string.de4_em_4_horas);
                break;
            case 4:
                intervalLabel = getResources().getString(R.string.de6_em_6_horas);
                break;
            case 5:
                intervalLabel = getResources().getString(R.string.de8_em_8_horas);
                break;
            case 6:
                intervalLabel = getResources().getString(R.string.de12_em_12_horas);
                break;
            case 7:
                intervalLabel = getResources().getString(R.string.de24_em_24_horas);
                break;
            default:
                break;
        }
        intervalText.setText(intervalLabel);

        hourText.setOnClickListener(view -> showDialog(0));

        intervalText.setOnClickListener(v -> showIntervalDialog());

        iconImage.setOnClickListener(v -> showIntervalDialog());
    }

    private void showIntervalDialog() {
        // Snapshots the label and index before the dialog opens so the Close button can restore
        // them.
        final String previousText = intervalText.getText().toString();
        final int previousInterval = interval;

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.tip_interval));
        // The current interval is the pre-checked row, and each tap applies the new index and
        // label at once, before any button is pressed.
        builder.setSingleChoiceItems(intervalList, interval, (dialog, which) -> {
            interval = which;
            intervalText.setText(intervalList[which]);
        });

        // OK does nothing more because the selection was already applied by the tap.
        builder.setPositiveButton(getResources().getString(R.string.button_ok), (dialog, which) -> {
        });

        // Cancelling restores the interval that was selected before the dialog opened
        builder.setNegativeButton(getResources().getString(R.string.button_close), (dialog, which) -> {
            intervalText.setText(previousText);
            interval = previousInterval;
        });

        final Dialog alert = builder.create();
        alert.show();
    }

    public int getHour() {
        return hour;
    }

    public void setHour(final int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(final int minute) {
        this.minute = minute;
    }

    /**
     * Builds a new alarm from the widget values, always active, inserts it, and schedules it with
     * the id the insert returns.
     */
    private void createAlarm() {
        final Alarm alarme = new Alarm();

        alarme.setActive(1);

        // The name is trimmed before storage; onOptionsItemSelected has already rejected names
        // that are blank after trimming.
        alarme.setName(nameLayout.getEditText().getText().toString().trim());

        alarme.setInterval(interval);

        if (vibrateSwitch.isChecked()) {
            alarme.setVibrate(1);
        } else {
            alarme.setVibrate(0);
        }
        alarme.setHour(this.getHour());
        alarme.setMinute(this.getMinute());
        alarme.setObs(obsField.getText().toString());

        System.out.println("[ALARM INFO] - " + alarme.infoAlarme());
        // The row id returned here is what scheduleAlarm receives, so scheduling has to follow the
        // insert.
        final int id = db.insertAlarm(alarme);

        PrincipalActivity.reloadMainOnResume = true;

        try {
            // A scheduling failure is only printed; the alarm row stays in the database.
            alarm.scheduleAlarm(this, interval, hour, minute, id);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_alarm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_save:
                if (isEdit) {
                    // A name that is empty or only whitespace shows the error on the name field
                    // and scrolls to the top so it is visible; the screen stays open.
                    if (nameLayout.getEditText().getText().toString().trim().length() == 0) {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getString(R.string.name_alarm_error));
                        scrollView.scrollTo(0, 0);
                    } else {

                        // Overwrites the loaded alarm in place with the widget values and keeps
                        // its id and active state for the update.
                        if (vibrateSwitch.isChecked()) {
                            alarme.setVibrate(1);
                        } else {
                            alarme.setVibrate(0);
                        }
                        alarme.setName(nameLayout.getEditText().getText().toString());
                        alarme.setInterval(interval);
                        alarme.setHour(hour);
                        alarme.setMinute(minute);
                        alarme.setObs(obsField.getText().toString());
                        db.updateAlarm(alarme);

                        PrincipalActivity.reloadMainOnResume = true;

                        // Only alarms whose active value is 1 are scheduled again with the new
                        // time and interval; inactive ones are just saved.
                        if (alarme.getActive() == 1) {
                            try {
                                alarm.scheduleAlarm(this, interval, hour, minute, alarme.getId());
                            } catch (final Exception e) {
                                e.printStackTrace();
                            }
                        }
                        finish();
                    }
                } else {
                    if (nameLayout.getEditText().getText().toString().trim().length() == 0) {
                        nameLayout.setErrorEnabled(true);
                        nameLayout.setError(getString(R.string.name_alarm_error));
                        scrollView.scrollTo(0, 0);
                    } else {
                        // createAlarm already sets the reload flag; the screen closes only after
                        // the insert and scheduling attempt.
                        createAlarm();
                        PrincipalActivity.reloadMainOnResume = true;
                        finish();
                    }
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the time picker result, stores it in hour and minute for the save path and
     * refreshes the label with the same zero-padded format.
     */
    private final TimePickerDialog.OnTimeSetListener timeListener = new TimePickerDialog.OnTimeSetListener() {

        @Override
        public void onTimeSet(final TimePicker view, final int hour, final int minute) {

            setHour(hour);
            setMinute(minute);
            hourText.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute) + "h");
        }
    };
}
