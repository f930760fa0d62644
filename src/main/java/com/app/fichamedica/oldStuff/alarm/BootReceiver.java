/*
 * Restores alarms after a device restart, since AlarmManager alarms do not survive a reboot. On
 * the boot-completed broadcast it loads every saved alarm and passes each one whose active flag
 * equals 1 to scheduleAlarm. The alarm's id is used as the request code, so later cancels still
 * match.
 */
package com.app.fichamedica.oldStuff.alarm;

import app.model.Alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.database.AlarmDbHelper;

import java.util.ArrayList;

public class BootReceiver extends BroadcastReceiver {

    AlarmReceiver alarmReceiver = new AlarmReceiver();

    /**
     * Reschedules all the enabled alarms (active) that are saved in the database
     */
    private void rescheduleAlarms(Context context){
        AlarmDbHelper alarmDatabase = new AlarmDbHelper(context);
        ArrayList<Alarm> alarmList = alarmDatabase.listAlarms();

        for(Alarm alarm : alarmList){
            //reschedule the alarms that are enabled only
            if(alarm.getActive() == 1){
                System.out.println("[ALARM RE-BOOTED] - "+alarm.infoAlarme());
                
                // Catching per alarm lets a failing alarm be logged while the loop goes on with
                // the rest.
                try {
                    //Reschedule the alarm
                    alarmReceiver.scheduleAlarm(context, alarm.getInterval(), alarm.getHour(), alarm.getMinute(), alarm.getId());
                } catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            rescheduleAlarms(context); //Reschedule the enabled alarms
        }
    }
}
