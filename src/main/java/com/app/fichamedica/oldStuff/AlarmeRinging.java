/*
 * Looks up one alarm by the id in its launch intent and fills the name, time and notes views from
 * it. It also wires the stop button, which works whether or not the alarm was found.
 */
package com.app.fichamedica.oldStuff;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.alarm.RingtonePlayingService;

import app.database.AlarmDbHelper;
import app.model.Alarm;

/**
 * Opened from the alarm notification with the alarm id under "[REQUEST-CODE]": shows the ringing
 * alarm, and its button stops the ringtone and clears the notification.
 */
public class AlarmeRinging extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarme_ringing);
        // A missing extra gives -1. When getAlarm returns null, the views keep their layout text
        // and only the stop button is set up.
        Alarm alarm = AlarmDbHelper.getInstance(this).getAlarm(getIntent().getIntExtra("[REQUEST-CODE]", -1));
        if (alarm != null) {
            ((TextView) findViewById(R.id.alarmName)).setText(alarm.getName());
            ((TextView) findViewById(R.id.alarmTime)).setText(
                    String.format("%02d", alarm.getHour()) + ":" + String.format("%02d", alarm.getMinute()) + "h");
            ((TextView) findViewById(R.id.alarmObs)).setText(alarm.getObs());
        }
        findViewById(R.id.stopButton).setOnClickListener(v -> {
            // Stopping the service ends the ringtone. Only the notification with id 1 is then
            // cancelled, and the screen closes.
            stopService(new Intent(this, RingtonePlayingService.class));
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1);
            finish();
        });
    }
}
