package com.app.fichamedica.oldStuff.alarm;

import app.model.Alarm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.app.fichamedica.R;
import app.database.AlarmDbHelper;
import com.app.fichamedica.oldStuff.AlarmeRinging;

import androidx.core.app.NotificationCompat;

/**
 * Runs when an alarm fires. It posts a notification that opens AlarmeRinging for that alarm, then
 * starts the ringtone service with the alarm's vibrate setting.
 */
public class SchedulingService extends IntentService {
    //The request code key
    private final String requestCodeKey = "[REQUEST-CODE]";
    //The intent extra key of the vibrate value (1: vibrate)
    private final String vibrateKey = "[VIBRATE-VALUE]";

    private NotificationManager notificationManager;
    private int requestId;
    private Alarm alarm;
    private AlarmDbHelper alarmDatabase;

    public SchedulingService() {
        super("SchedulingService");
    }

    /**
     * Send a notifcation to open the alarm ringing activity when the user taps on it
     * @param msg The notification message to show
     * @param requestCode The alarm id
     */
    private void sendNotification(String msg, int requestCode) {
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, AlarmeRinging.class);
        intent.putExtra(requestCodeKey, requestCode);
        System.out.println("[SEND-NOTIFICATION] request id : "+requestCode);
        // The alarm id as request code gives each alarm its own pending intent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        // Both branches set the same icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mBuilder.setSmallIcon(R.drawable.ic_notify);
        else
            mBuilder.setSmallIcon(R.drawable.ic_notify);
        mBuilder.setContentTitle(getString(R.string.alarm)).setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setContentText(msg);

        mBuilder.setContentIntent(contentIntent);
        mBuilder.setAutoCancel(true);

        // The fixed id 1 means each new alarm notification replaces the previous one.
        notificationManager.notify(1, mBuilder.build());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Gives -1 when the extra is absent.
        requestId = intent.getIntExtra(requestCodeKey, -1);
        System.out.println("[SCHEDULING-SERVICE] request id : "+requestId);
        //Calls the sendNotification()
        sendNotification(getString(R.string.toque_para_visualizar), requestId);

        //Obtain the alarm according to his id (from request id)
        alarmDatabase = new AlarmDbHelper(getApplicationContext());
        // There must be a stored alarm with this id, because its vibrate value is read next.
        alarm = alarmDatabase.getAlarm(requestId);

        // The wake lock is released only after the ringtone service has been asked to start, so
        // the device stays awake until then.
        Intent ringtoneIntent = new Intent(this, RingtonePlayingService.class);
        ringtoneIntent.putExtra(vibrateKey, alarm.getVibrate());
        //Makes the SchedulingService to play the alarm in a service
        this.startService(ringtoneIntent);

        //Release the wake lock held for this intent
        androidx.legacy.content.WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
