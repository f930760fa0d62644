/*
 * Shows one saved alarm read-only and lets the user edit or delete it. onCreate takes the Alarm
 * from the launching intent's extras, loadViews copies its fields into views the user cannot
 * change, and setupFab wires the edit button. Editing passes the same object to NewAlarm and
 * closes this screen. Deleting, after confirmation, first cancels the alarm's scheduled broadcast,
 * then removes its database row and sets PrincipalActivity's reload flag.
 */
package com.app.fichamedica.oldStuff;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.alarm.AlarmReceiver;
import app.ui.MainNavigationActivity;
import app.database.AlarmDbHelper;
import app.model.Alarm;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public class infoAlarm extends MainNavigationActivity {
    //The intent extra key of the selected Alarm object
    private final String alarmKey = "[ALARM-OBJECT]";

    private Alarm alarm; //The selected Alarm object
    private AlarmDbHelper alarmDatabase;
    private String intervalText;
    private AlarmReceiver alarmReceiver;

    private TextInputLayout nameLayout;
    private TextView timeLabel;
    private TextView intervalLabel;
    private Switch vibrateSwitch;
    private EditText obsField;

    private FloatingActionButton fabEdit;
    private Animation fabAnimation;


    /**
     * Gets the views from the layout and inflates them to the alarm information
     */
    private void loadViews() {
        nameLayout = findViewById(R.id.nameLayout);
        timeLabel = findViewById(R.id.timeLabel);
        intervalLabel = findViewById(R.id.intervalLabel);
        vibrateSwitch = findViewById(R.id.vibrateSwitch);
        obsField = findViewById(R.id.obsField);

        //Inflate the EditText´s with the Alarm information
        nameLayout.getEditText().setText(alarm.getName());
        // Only 0 means off; any other stored value shows the switch as on.
        if (alarm.getVibrate() == 0){
            vibrateSwitch.setChecked(false);
        } else {
            vibrateSwitch.setChecked(true);
        }
        // Making the switch unclickable keeps it a display of the stored value only.
        vibrateSwitch.setClickable(false);
        // %02d pads to two digits, so hour 9 and minute 5 show as 09:05h.
        String hour = String.format("%02d", alarm.getHour());
        String minute = String.format("%02d", alarm.getMinute());
        timeLabel.setText(hour+":"+minute+"h");
        obsField.setText(alarm.getObs());

        // Codes 0 to 7 match the hour steps AlarmReceiver.scheduleAlarm uses. For any other code,
        // intervalText keeps its previous value, which is null on first load.
        switch(alarm.getInterval()) {
            case 0:
                intervalText = getResources().getString(R.string.de1_em_1_hora);
                break;
            case 1:
                intervalText = getResources().getString(R.string.de2_em_2_horas);
                break;
            case 2:
                intervalText = getResources().getString(R.string.de3_em_3_horas);
                break;
            case 3:
                intervalText = getResources().getString(R.string.de4_em_4_horas);
                break;
            case 4:
                intervalText = getResources().getString(R.string.de6_em_6_horas);
                break;
            case 5:
                intervalText = getResources().getString(R.string.de8_em_8_horas);
                break;
            case 6:
                intervalText = getResources().getString(R.string.de12_em_12_horas);
                break;
            case 7:
                intervalText = getResources().getString(R.string.de24_em_24_horas);
                break;
        }
        intervalLabel.setText(intervalText);
    }

    /**
     * Shows the delete alarm alert dialog
     */
    private void showDeleteDialog() {
        AlertDialog dialog;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.deletar_alarme));
        //Creates an "YES" button and his onClickListener
        dialogBuilder.setPositiveButton(getResources().getString(R.string.sim), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // These objects are made only when the user confirms, so opening and dismissing
                // the dialog touches neither the database nor the alarm manager.
                alarmDatabase = new AlarmDbHelper(getApplicationContext());
                alarmReceiver = new AlarmReceiver();

                // Cancelling comes first, using the same id that served as request code when the
                // alarm was scheduled. Without it, the broadcast would keep firing for an alarm
                // whose row is gone.
                alarmReceiver.cancelAlarm(getApplicationContext(), alarm.getId()); //Cancel future scheduling of this alarm
                alarmDatabase.deleteAlarm(alarm); //Delete the alarm from the DB

                // Set through the class rather than an instance, so PrincipalActivity can see the
                // flag after this screen finishes.
                PrincipalActivity.reloadMainOnResume = true; //Reload the main activity on resume
                finish();
            }
        });
        //Creates an "NO" button and his onClickListener
        dialogBuilder.setNegativeButton(getResources().getString(R.string.nao), new DialogInterface.OnClickListener() {
            // The empty handler leaves the alarm untouched; the dialog just closes.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Sets up the FAB (floating action button) edit
     */
    public void setupFab() {
        fabEdit = findViewById(R.id.fabEdit);
        fabEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), NewAlarm.class);
                // The key here is "Alarm", not alarmKey, so NewAlarm must read the object under
                // that name.
                intent.putExtra("Alarm", alarm);
                startActivity(intent);

                // Finishing means returning from NewAlarm skips this screen, which would otherwise
                // still show the values from before the edit.
                finish();
            }
        });
        fabAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_in);
        fabEdit.startAnimation(fabAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because loadViews and setupFab look up views in it.
        setContentView(R.layout.activity_info_alarm);

        //Give the selected Alarm object to the local alarm
        alarm = (Alarm)getIntent().getExtras().getSerializable(alarmKey);
        System.out.println("[ALARM-OBJECT] - " + alarm.infoAlarme());

        loadViews();
        setupFab();
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.alarm_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only the delete item is handled here; every item, delete included, still goes to the
        // superclass, whose result is returned.
        if (id == R.id.delete) {
            showDeleteDialog();
        }

        return super.onOptionsItemSelected(item);
    }
}
