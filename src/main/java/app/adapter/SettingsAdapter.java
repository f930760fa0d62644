/*
 * Shows a fixed settings menu built from parallel icon, title and subtitle arrays, and runs an
 * action when a row is tapped. The tapped row's bound position picks the action: 0 opens a
 * language picker, 1 starts a support email, 2 shows the licenses dialog, and any other row does
 * nothing. Choosing a language goes through setLanguage, which saves the code with saveLanguage,
 * applies the locale and restarts the hosting screen.
 */
package app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;

import java.util.Locale;

public class SettingsAdapter extends RecyclerView.Adapter {

    /**
     * The three arrays are read by the same index. icons and subtitles need at least as many
     * entries as titles, which sets the row count, or bind throws ArrayIndexOutOfBoundsException.
     */
    private int[] icons;
    private String[] titles;
    private String[] subtitles;
    /**
     * Used for strings and the email chooser, and cast to Activity by setLanguage.
     */
    private Context context;

    public SettingsAdapter(int[] icons, String[] titles, String[] subtitles, Context context) {
        this.icons = icons;
        this.titles = titles;
        this.subtitles = subtitles;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder)holder;
        bind(settingsViewHolder, position);
    }

    public void bind(final SettingsViewHolder holder, final int position) {

        holder.icon.setImageResource(icons[position]);
        holder.title.setText(titles[position]);
        holder.subtitle.setText(subtitles[position]);

        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switches on the position captured at bind, not on getAdapterPosition; this holds
                // because the rows come from a fixed array whose order never changes.
                switch (position) {
                    case 0:
                        final CharSequence[] lang = { "English", "Português", "Español" };
                        final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        builder.setTitle(context.getString(R.string.dialog_select_language));
                        // -1 starts with no language checked. Tapping an entry applies it at once,
                        // so no OK button is needed: index 1, "Português", calls
                        // setLanguage("pt").
                        builder.setSingleChoiceItems(lang, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                switch (i) {
                                    case 0:
                                        setLanguage("en");
                                        break;
                                    case 1:
                                        setLanguage("pt");
                                        break;
                                    case 2:
                                        setLanguage("es");
                                        break;
                                }
                            }
                        });
                        builder.create();
                        builder.show();
                        break;

                    case 1:
                        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                        intent.setType("text/html");
                        // The recipient is prefilled, and so is a subject made of the app subject
                        // string, " - " and the code base string.
                        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
                        String subject = context.getString(R.string.email_subject_app) + " - " + context.getString(R.string.code_base_android);
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

                        try {
                            context.startActivity(Intent.createChooser(intent, context.getString(R.string.dialog_send_mail_prompt_title)));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(view.getContext(), context.getString(R.string.toast_no_mail_apps), Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case 2:
                        AlertDialog.Builder licensesBuilder = new AlertDialog.Builder(view.getContext());
                        // The dialog content comes entirely from layout_licenses; no buttons are
                        // set here.
                        licensesBuilder.setView(R.layout.layout_licenses);
                        AlertDialog licensesDialog = licensesBuilder.create();
                        licensesDialog.show();
                        break;
                }

            }
        });
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_row, parent, false);
        return new SettingsViewHolder(view);
    }

    public static class SettingsViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView subtitle;
        private LinearLayout row;
        public SettingsViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.settings_icon);
            title = itemView.findViewById(R.id.settings_title);
            subtitle = itemView.findViewById(R.id.settings_subtitle);
            row = itemView.findViewById(R.id.settings_row);
        }
    }

    /**
     * Stores the code under "language" in a private preferences file. apply writes in the
     * background, so the value is readable from the same preferences at once but reaches disk
     * later.
     */
    private void saveLanguage(String lang) {
        SharedPreferences prefs = context.getSharedPreferences("com.app.fichamedica.", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("language", lang);
        editor.apply();
    }

    /**
     * An empty code returns before anything is saved. context must be an Activity, or the casts
     * below throw ClassCastException. The order is: persist, set the JVM default, update
     * resources, then restart the screen.
     */
    public void setLanguage(String lang){

        if (lang.equalsIgnoreCase("")) {
            return;
        }

        // A Locale built from a language code alone has no country, so "pt" gives plain
        // Portuguese.
        Locale locale = new Locale(lang);
        saveLanguage(lang);

        Locale.setDefault(locale);
        // A fresh Configuration carries only the locale, and updateConfiguration applies it to
        // this context's Resources so that strings load in the new language.
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        // Restart the settings screen so the new locale takes effect
        ((Activity)context).finish();
        ((Activity)context).overridePendingTransition(0, 0);
        // getIntent relaunches the same screen with its original extras; the no-animation flag and
        // the zero transitions keep the restart from showing an animation.
        context.startActivity(((Activity)context).getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }
}
