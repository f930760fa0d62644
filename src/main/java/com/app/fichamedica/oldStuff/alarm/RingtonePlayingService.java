package com.app.fichamedica.oldStuff.alarm;

import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Vibrator;

/**
 * Plays the default alarm ringtone, and vibrates when asked to, until the service is stopped.
 */
public class RingtonePlayingService extends Service {
    protected Ringtone ringtone;
    protected Uri ringtoneUri;
    protected Vibrator vibrator;
    //The intent extra key of the vibrate value (1: vibrate)
    private final String vibrateKey = "[VIBRATE-VALUE]";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Both ringing and vibration stop only when the service is destroyed.
     */
    @Override
    public void onDestroy() {
        //Stop the ringtone when the service is stopped
        ringtone.stop();
        //Stop the vibrate when the service is stopped
        if(vibrator != null)
            vibrator.cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // -1 marks a missing extra. Only 1 turns on vibration.
        int vibrateValue = intent.getIntExtra(vibrateKey, -1);

        // A start while ringing stops the ringtone already playing, so only one rings.
        if(ringtone != null)
            ringtone.stop();
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
        ringtone.play(); //Play the ringtone

        if(vibrateValue == 1){
            vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
            // Wait 0 ms, vibrate 500 ms, pause 1000 ms. Repeat index 0 loops this pattern until
            // cancel() is called.
            long pattern[] = {0, 500, 1000};
            vibrator.vibrate(pattern, 0);
        }

        // The system does not restart the service if it is killed.
        return START_NOT_STICKY;
    }
}
