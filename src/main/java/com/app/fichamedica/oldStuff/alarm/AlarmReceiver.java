/*
 * Schedules, cancels and receives repeating wake-up alarms keyed by an alarm id. scheduleAlarm
 * turns an interval code and a time of day into a first trigger time. It then registers a
 * repeating broadcast aimed back at this same class, carrying the id as both the PendingIntent
 * request code and an extra. When the broadcast arrives, onReceive reads the id and hands it to
 * SchedulingService under a wake lock. cancelAlarm rebuilds a matching PendingIntent from the same
 * id to stop future firings.
 */
package com.app.fichamedica.oldStuff.alarm;

import androidx.legacy.content.WakefulBroadcastReceiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class AlarmReceiver extends WakefulBroadcastReceiver {
    //The request code key
    private final String requestCodeKey = "[REQUEST-CODE]";

    /**
     * Both fields are reassigned on every call, so they carry nothing from one call to the next.
     */
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private final String newAlarmLogKey = "[NEW/UPDATED ALARM]";

    public void cancelAlarm(Context context, int alarmId){
        //Obtain the alarm manager and the pending intent
        alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The request code must be the id given to scheduleAlarm. PendingIntents match by request
        // code and target, not extras, so this bare intent still finds the scheduled alarm.
        pendingIntent = PendingIntent.getBroadcast(context, alarmId, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
        //Cancel the future scheduling of this alarm
        alarmManager.cancel(pendingIntent);

        Log.v("[CANCEL-ALARM]", "Alarm cancelled - " + alarmId);
    }

    public void scheduleAlarm(Context context, int interval, int hour, int min, int id_request_code){
        // interval is a code, not a duration: 0 to 7 map to 1, 2, 3, 4, 6, 8, 12 and 24 hours, and
        // any other value falls to one day. For example, code 4 gives 21600000 ms.
        long intervalLong = 0;

        //Obtain the interval in milis for the alarm manager
        switch(interval) {
            case 0:
                intervalLong = AlarmManager.INTERVAL_HOUR; //1 hour
                break;
            case 1:
                intervalLong = 7200000L; //2 hours
                break;
            case 2:
                intervalLong = 10800000L; //3 hours
                break;
            case 3:
                intervalLong = 14400000L; //4 hours
                break;
            case 4:
                intervalLong = 21600000L; //6 hours
                break;
            case 5:
                intervalLong = 28800000L; //8 hours
                break;
            case 6:
                intervalLong = AlarmManager.INTERVAL_HALF_DAY; //12 hours
                break;
            case 7:
                intervalLong = AlarmManager.INTERVAL_DAY; //1 day
                break;
            default:
                intervalLong = AlarmManager.INTERVAL_DAY; //1 day
                break;
        }

        //Start the alarm manager service and the broadcast reciever
        alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmReceiver.class);
        i.putExtra(requestCodeKey, id_request_code);
        // Because the id is the request code, scheduling the same id again replaces the earlier
        // alarm instead of adding a second one.
        pendingIntent = PendingIntent.getBroadcast(context, id_request_code, i, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar now = Calendar.getInstance();
        // At 14:30, hour 14 min 30 counts as still ahead, so the first firing is today at
        // 14:30:00. Hour 9 min 0 is behind, so it starts tomorrow at 09:00:00.
        if ((hour > now.get(Calendar.HOUR_OF_DAY))
                || ((hour == now.get(Calendar.HOUR_OF_DAY)) && (min >= now.get(Calendar.MINUTE)))) { //Is the selected time still ahead today?
            //Set the first scheduling of the alarm
            now.setTimeInMillis(System.currentTimeMillis());
            now.set(Calendar.HOUR_OF_DAY, hour);
            now.set(Calendar.MINUTE, min);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), intervalLong, pendingIntent);
        } else {
            //Set the first scheduling with the datetime of tomorrow
            now.setTimeInMillis(System.currentTimeMillis());
            // Adding the day before setting the fields lets Calendar roll over month and year
            // ends.
            now.add(Calendar.DAY_OF_MONTH, 1);
            now.set(Calendar.HOUR_OF_DAY, hour);
            now.set(Calendar.MINUTE, min);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, now.getTimeInMillis(), intervalLong, pendingIntent);
        }

        System.out.println(newAlarmLogKey+" - Invervalo: "+interval+", at "+hour+":"+min+",id_request_code: "+id_request_code);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 means the broadcast carried no id; it is passed on unchanged.
        int requestId = intent.getIntExtra(requestCodeKey, -1);
        System.out.println("[BROADCASTRECEIVER] request id : "+requestId);

        Intent serviceIntent = new Intent(context, SchedulingService.class);
        serviceIntent.putExtra(requestCodeKey, requestId);

        //Start the service (SchedulingService.class) with a wake lock
        WakefulBroadcastReceiver.startWakefulService(context, serviceIntent);
    }
}
