/*
 * Base for screens that share a navigation drawer and a header showing the signed-in user's email,
 * name and photo. A subclass calls setupHeader, which sets up the toolbar, then the drawer, then
 * the header views. Tapping the avatar swaps in a random built-in drawable and stores its index in
 * preferences on a background thread. Drawer selections close the drawer and, 200 ms later, either
 * replace this screen with another activity or open the store page or an email chooser.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.Alarmes;
import com.app.fichamedica.oldStuff.Configuracoes;
import com.app.fichamedica.oldStuff.Historico;
import com.app.fichamedica.oldStuff.MainActivity;
import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.app.fichamedica.oldStuff.Remedios;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import app.transform.CircleTransform;

public abstract class MainNavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    protected Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;

    protected TextView nameText;
    protected TextView emailText;
    protected ImageView avatarImage;
    /**
     * Nine built-in avatars; the index stored in preferences and avatarIndex both point into this
     * array.
     */
    protected int[] avatarResIds = new int[] {
            R.drawable.avatar_1,
            R.drawable.avatar_2,
            R.drawable.avatar_3,
            R.drawable.avatar_4,
            R.drawable.avatar_5,
            R.drawable.avatar_6,
            R.drawable.avatar_7,
            R.drawable.avatar_8,
            R.drawable.avatar_9};
    /**
     * Static, so the last picked index is shared by every instance of every subclass until the
     * process ends.
     */
    public static int avatarIndex;

    private FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /**
     * Read once when the activity object is created. setupHeader reads the email, name and photo
     * from it, so a user must already be signed in by then.
     */
    private FirebaseUser currentUser = firebaseAuth.getCurrentUser();


    /**
     * Shared pattern of four-digit year, month and day followed by 24-hour time, suitable as
     * stringFormat for formatDateString. SimpleDateFormat is not thread-safe, so use this instance
     * from one thread at a time.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Returns "" for null input or text that stringFormat cannot parse. Otherwise it parses with
     * stringFormat and renders only the date part in the device locale's short style, dropping the
     * time.
     */
    public static String formatDateString(String dateString, SimpleDateFormat stringFormat, Context context) {
        if(dateString == null) {
            return "";
        } else {
            Date date = null;
            try {
                // parse throws ParseException when the text does not start with the expected
                // pattern; extra text after a match is ignored.
                date = stringFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
                                                               Locale.getDefault());
            String dateFormatStr = dateFormat.format(date);
            return dateFormatStr;
        }
    }

    public static String formatDate(int year, int month, int day) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
                                                           Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so the time is midnight before month, year and day are
        // applied.
        calendar.clear();
        // month is zero-based as in Calendar, so 0 is January and 11 is December. Out-of-range
        // days roll over: day 31 with month 3 becomes the first day of the next month, since month
        // 3 has 30 days.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DATE, day);
        String dateFormatStr = dateFormat.format(calendar.getTime());
        return dateFormatStr;
    }

    public static String formatDateTime(int year, int month, int day) {
        // A new local formatter on each call, shadowing the static field of the same name.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                                               Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DATE, day);
        // Because the calendar was cleared, the time part of the result always reads 00:00:00.
        String dateFormatStr = dateTimeFormat.format(calendar.getTime());
        return dateFormatStr;
    }

    /**
     * Returns null and sets no action bar when the layout has no R.id.toolbar view. Otherwise the
     * toolbar becomes the support action bar with the home button shown.
     */
    protected Toolbar setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
        return toolbar;
    }

    protected void setupHeader() {
        // Order matters. The drawer toggle is built with the toolbar set here, and navigationView
        // is only assigned inside setupDrawer, so the header lookup below needs both calls first.
        setupToolbar();
        setupDrawer();

        // The drawer's first header view; the three views looked up below must exist in it.
        View header = navigationView.getHeaderView(0);

        nameText = header.findViewById(R.id.nomeDrawerTextView);
        emailText = header.findViewById(R.id.emailDrawerTextView);
        avatarImage = header.findViewById(R.id.drawerImageView);
        emailText.setText(currentUser.getEmail());
        nameText.setText(currentUser.getDisplayName());

        // Loads the account photo asynchronously, resized to 100 by 100 with a center crop and
        // passed through CircleTransform.
        Picasso.get()
                .load(currentUser.getPhotoUrl())
                .transform(new CircleTransform())
                .resize(100, 100)
                .centerCrop()
                .into(avatarImage);

        nameText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        emailText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        avatarImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Any index of avatarResIds, 0 to 8.
                avatarIndex = new Random().nextInt(avatarResIds.length);
                avatarImage.setImageResource(avatarResIds[avatarIndex]);
                // The index travels as text and is parsed back to an int in saveAvatarIndex. The
                // picture changes at once while the write runs off the main thread.
                new SaveAvatarTask().execute(String.valueOf(avatarIndex));
            }
        });
    }

    /**
     * Writes the chosen avatar index under the saved_avatar string key. doInBackground delegates
     * to saveAvatarIndex, and nothing is reported back.
     */
    private class SaveAvatarTask extends AsyncTask<String, Integer, Void> {

        protected Void saveAvatarIndex(String... index) {
            // getPreferences uses a file named after this activity's class. Each subclass
            // therefore keeps its own saved avatar, and readers must use the same activity.
            SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(getString(R.string.saved_avatar), Integer.parseInt(index[0]));
            editor.commit();
            return null;
        }

        @Override
        protected Void doInBackground(String... index) {
            return saveAvatarIndex(index);
        }
    }

    protected void setupDrawer() {
        drawerLayout = findViewById(R.id.drawerLayout);
        drawerToggle = new ActionBarDrawerToggle(this,
                                                             drawerLayout,
                                                             toolbar,
                                                             R.string.navigation_drawer_open,
                                                             R.string.navigation_drawer_close);

        drawerLayout.setDrawerListener(drawerToggle);
        // syncState makes the toggle icon match whether the drawer is currently open.
        drawerToggle.syncState();
        navigationView = findViewById(R.id.navigationView);
        // Item selections arrive in onNavigationItemSelected(MenuItem) on this activity.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Captured as a final local so the delayed Runnable can read it after this method returns.
        final int itemId = menuItem.getItemId();
        // The drawer starts closing at once; the action below runs 200 ms later on the thread that
        // created the Handler.
        drawerLayout.closeDrawer(Gravity.START);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each screen branch starts its target with no animation, finishes this activity
                // and cancels the transition, so the new screen replaces this one instead of
                // stacking on top.
                if(itemId == R.id.principalDrawerItem) {

                    Intent intent = new Intent(MainNavigationActivity.this, PrincipalActivity.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                    overridePendingTransition(0, 0);
                } else if(itemId == R.id.homeDrawerItem) {

                    Intent intent = new Intent(MainNavigationActivity.this, MainActivity.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                    overridePendingTransition(0, 0);
                } else if(itemId == R.id.historicoDrawerItem) {

                    Intent intent = new Intent(MainNavigationActivity.this, Historico.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                    overridePendingTransition(0, 0);
                } else if(itemId == R.id.remedioDrawerItem) {

                    Intent intent = new Intent(MainNavigationActivity.this, Remedios.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                    overridePendingTransition(0, 0);
                } else if(itemId == R.id.alarmesDrawerItem) {

                    Intent intent = new Intent(MainNavigationActivity.this, Alarmes.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                    overridePendingTransition(0, 0);
                } else if (itemId == R.id.noteDrawerItem) {
                    // The store and feedback branches leave this activity open.
                    Uri uri = Uri.parse("market://details?id=com.app.fichamedica");
                    Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                    // without a store app, fall back to the web page
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent("android.intent.action.VIEW",
                                                 Uri.parse("http://play.google.com/store/apps/details?id=com.app.fichamedica")));
                    }

                } else if(itemId == R.id.configuracoesDrawerItem) {

                    Intent intent = new Intent(MainNavigationActivity.this, Configuracoes.class);
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                    overridePendingTransition(0, 0);
                }  else if (itemId == R.id.sendFeedbackDrawerItem) {
                    // Sends an HTML-typed intent with a fixed recipient and a subject of two
                    // joined strings through a chooser. If none can be shown, a short toast says
                    // there is no email client.
                    Intent sendFeedbackIntent = new Intent(Intent.ACTION_SEND);
                    sendFeedbackIntent.setType("text/html");
                    sendFeedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@mail.example"});
                    sendFeedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.gdc)
                            + " - " + getApplicationContext().getString(R.string.app_name));
                    try {
                        startActivity(Intent.createChooser(sendFeedbackIntent,
                                                           getApplicationContext().getString(R.string.enviarEmailSendIntent)));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.noEmailClientMessage), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, 200);
        // Returning true at once marks the item as handled before the delayed action runs. Unknown
        // ids only close the drawer.
        return true;
    }

    @Override
    public void onBackPressed() {

        // drawerLayout is null until setupDrawer runs, and then back behaves as usual. An open
        // drawer is closed first instead of leaving the screen.
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START);
            else super.onBackPressed();
        } else super.onBackPressed();
    }
}
