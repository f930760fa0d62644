/*
 * Reads the saved language code. When one is present, it becomes the default locale and is applied
 * to the activity's resources.
 */
package setup;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Start-up setup: applies the language that SettingsAdapter saved ("language" in the preferences
 * "com.app.fichamedica."), so the choice holds after the app starts again.
 */
public final class SetupHelper {

    private SetupHelper() {
    }

    public static void initialize(Activity activity) {
        // Null when nothing was saved, and then the system language is left untouched.
        String language = activity.getSharedPreferences("com.app.fichamedica.", Activity.MODE_PRIVATE)
                .getString("language", null);
        if (language != null) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            // Copies the current configuration so that only the locale changes before
            // updateConfiguration applies it.
            Configuration config = new Configuration(activity.getResources().getConfiguration());
            config.setLocale(locale);
            activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        }
    }
}
