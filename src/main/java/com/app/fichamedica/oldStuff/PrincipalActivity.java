package com.app.fichamedica.oldStuff;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.fichamedica.R;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import app.database.AlarmDbHelper;
import app.database.MedicalRecordDbHelper;
import app.database.RecordDbHelper;
import app.database.MarkerDbHelper;
import app.database.MedicineDbHelper;
import app.fragments.MapFragment;
import app.fragments.TabsFragment;
import app.model.MedicalRecord;
import setup.SetupHelper;
import app.transform.CircleTransform;
import app.ui.ItemListFragment;
import app.ui.ProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * PrincipalActivity is the main Activity of the app. The UI is based on
 * a DrawerLayout and a NavigationView that switch between the content
 * fragments.
 */
public class PrincipalActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener ,
        AlarmFragment.AlarmListener,
        RegistroFragment.RegistroListener,
        MapFragment.FragmentListener,
        HospitalFragment.HospitalListener,
        ChooseFichaFragment.ChooseFichaListener,
        FichaListFragment.FichaListListener,
        AlarmeFragment.AlarmeFragmentListener,
        RemediosFragment.RemediosListener,
        TabsFragment.OnFragmentInteractionListener {

    public static SimpleDateFormat dateFormat;
    public static boolean reloadMainOnResume = false;
    public static boolean reloadSecondaryOnResume = false;
    public static boolean refreshPending = false;
    public static boolean firstRunDone = false;
    public Toolbar toolbar;
    public TabsFragment homeFragment;
    public AlarmDbHelper alarmeDao;
    public RecordDbHelper recordDao;
    public MedicalRecordDbHelper fichaMedicaDao;
    public MarkerDbHelper markerDao;
    public MedicineDbHelper remedioDao;
    public Location location;
    public boolean showWelcome = false;
    public boolean pendingMapReset = false;
    public ProfileFragment profileFragment;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private TextView nameView;
    private TextView emailView;
    private ImageView avatarView;
    private FragmentManager fragmentManager;
    private AlarmFragment mainFragment;
    private com.app.fichamedica.oldStuff.FichaListFragment fichaMedicaFragment;
    private RegistroFragment secondaryFragment;
    private com.app.fichamedica.oldStuff.ChooseFichaFragment registroFragment;
    private com.app.fichamedica.oldStuff.AlarmeFragment alarmeFragment;
    private com.app.fichamedica.oldStuff.RemediosFragment remedioFragment;
    private ItemListFragment configuracaoFragment;
    private SharedPreferences prefs;

    //onCreate activity, called when Activity is added to the Activity stack Activity lifecycle.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //set the layout(xml) of this Activity, inflate the layout
        super.onCreate(savedInstanceState);
        //call setup to do based on first open aplication; the saved language is applied before
        // the layout is inflated, so the drawer is in it too
        SetupHelper.initialize(this);
        // Inflated before any findViewById call below, since every view lookup in this method
        // depends on this layout.
        setContentView(R.layout.main_navigation);
        // Shared by all screens through the static field and rebuilt on every onCreate. Pattern
        // "HH" is the 24-hour clock, as formatDateTime writes it.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        //instantiates the FragmentManager to management fragments and backstack
        fragmentManager = this.getSupportFragmentManager();
        //instantiates main screen fragments(construtor)
        homeFragment = new TabsFragment();

        //gets the singleton instances of the database access objects used by the app
        alarmeDao = AlarmDbHelper.getInstance(getApplicationContext());
        // The application context is passed to these singletons because it outlives this Activity.
        fichaMedicaDao = MedicalRecordDbHelper.getInstance(getApplicationContext());
        markerDao = MarkerDbHelper.getInstance(getApplicationContext());
        recordDao = RecordDbHelper.getInstance(getApplicationContext());
        remedioDao = MedicineDbHelper.getInstance(getApplicationContext());
        //instantiates toolbar and set this as the toolbar. The toolbar is for items in main top bar (Hamburguer icon, drop down menu, etc)
        toolbar = findViewById(R.id.toolbar);
        // Without a toolbar there is no action bar, so the drawer toggle below gets a null
        // toolbar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
            }
        }
        /*
            instantiates and attach DrawerLayout and ActionBarDrawerToggle to the
            Activity. ActionBarDrawerToggle is responsible for to	connect the
            icon to the DrawerLayout and to control the	DrawerLayout events.
        */
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle both draws the hamburger icon and listens to drawer open and close events, so
        // it is set as the drawer listener.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, this.toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // Makes the icon match the drawer's current open or closed state.
        drawerToggle.syncState();
        /*
            set the Listener of button for the NavigationView items
            (The options that have in the drawer side of the app)
        */
        this.navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        //get the inflated header of NavigationView and getting the references to the
        //elements declared in the header(xml)
        View header = this.navigationView.getHeaderView(0);
        // These views live in the first NavigationView header, not in the Activity layout, so they
        // are looked up from that header.
        this.nameView = header.findViewById(R.id.textview_name);
        this.emailView = header.findViewById(R.id.textview_email);
        this.avatarView = header.findViewById(R.id.imageView_profile);
        //set the avatar image through the picasso library
        Picasso.get()
                .load(R.drawable.avatar_teste)
                .placeholder(R.drawable.avatar_teste)
                .transform(new CircleTransform())
                .into(this.avatarView);
        //gets the welcome preferences file to load preferences
        prefs = getSharedPreferences("PREFERENCE_WELCOME_KEY", Context.MODE_PRIVATE);
        // A missing "welcome" key counts as true, so the welcome is shown until the key is stored
        // as false.
        showWelcome = prefs.getBoolean("welcome", true);
        //set the first fragment to display( the main screen)
        navigationView.getMenu().getItem(0).setChecked(true);
        // The home fragment is not added to the back stack, so back from home falls through to the
        // default handling and leaves the Activity.
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, homeFragment, "TAG_MAIN_FRAGMENT")
                .commit();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Static flags set elsewhere ask for a refresh on the next resume. Each flag is cleared
        // before the reload so it runs only once.
        if (reloadMainOnResume) {
            reloadMainOnResume = false;
            reloadMainFragment();
        }

        if (reloadSecondaryOnResume) {
            reloadSecondaryOnResume = false;
            reloadSecondaryFragment();
        }
    }

    //called when the activity leaves the foreground
    @Override
    protected void onPause() {
        super.onPause();

    }

    //called when the options menu first shows
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    /*The back button press control*/
    @Override
    public void onBackPressed() {
        // Back is handled layer by layer: open drawer first, then the map over the hospital tab,
        // then the hospital tab while the pager shows it, then any drawer screen, and only then the
        // default behaviour.
        if (drawerLayout != null) {

            // Both lookups return null while the home fragment is not added.
            MapFragment mapFragment = getHospitalMapFragment();
            HospitalFragment hospitalTab = getMapTabFragment();

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (mapFragment != null && hospitalTab != null
                    && mapFragment.isVisible()) {
                // Takes a fresh snapshot before the map is removed.
                mapFragment.refreshMapSnapshot();

                // The map lives in the hospital tab's child manager, so it is removed there and
                // not through the Activity back stack.
                hospitalTab.getChildFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                        .remove(mapFragment)
                        .commit();

                // Shows the home floating button again once the map is closed.
                homeFragment.fab.show();

                // A pending hospital reload runs once here, and the flag is cleared.
                if (pendingMapReset) {
                    hospitalTab.reloadHospitals();
                    pendingMapReset = false;
                }
            } else if (hospitalTab != null && hospitalTab.isVisible()
                    && homeFragment.viewPager.getCurrentItem() == 2) {

                if (pendingMapReset) {
                    hospitalTab.reloadHospitals();
                    pendingMapReset = false;

                }

                // Back from the hospital tab moves the pager to page 1 instead of leaving the
                // Activity.
                homeFragment.viewPager.setCurrentItem(1);

            } else if (fichaMedicaFragment != null && fichaMedicaFragment.isVisible()) {

                // Every drawer screen returns to home on back, whatever its own back stack holds.
                showHome();

            } else if (registroFragment != null && registroFragment.isVisible()) {

                showHome();

            } else if (remedioFragment != null && remedioFragment.isVisible()) {

                showHome();

            } else if (alarmeFragment != null && alarmeFragment.isVisible()) {

                showHome();

            } else if (configuracaoFragment != null && configuracaoFragment.isVisible()) {

                showHome();

            } else {
                super.onBackPressed();
            }

        } else {
            super.onBackPressed();
        }

    }
    //called when a menu item is selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*The click control of the NavigationView*/
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        //called when a navigationview item is selected by the user
        if (id == R.id.nav_home) {

            showHome();

        } else if (id == R.id.nav_ficha_medica) {

            showFichaMedica();

        } else if (id == R.id.nav_registro) {

            showRegistro();

        } else if (id == R.id.nav_remedios) {

            showRemedio();

        } else if (id == R.id.nav_alarmes) {

            showAlarme();

        } else if (id == R.id.nav_configuracao) {

            showConfiguracao();

        } else if (id == R.id.nav_avalie) {

            Uri uri = Uri.parse("market://details?id=com.app.fichamedica");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.app.fichamedica")));
            }

        } else if (id == R.id.nav_feedback) {

            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/html");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getApplicationContext().getString(R.string.app_name) + " - " + getApplicationContext().getString(R.string.feedback_subject));
            try {
                // A chooser lets the user pick the mail app. When none can take ACTION_SEND, a
                // toast is shown instead of crashing.
                startActivity(Intent.createChooser(emailIntent, getApplicationContext().getString(R.string.send_mail)));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
            }

        }

        // The drawer closes for every item. Returning true marks the tapped item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    public void showRegistro() {
        // The getItem index must follow the drawer menu order (home 0, ficha 1, registro 2,
        // remedios 3, alarmes 4, configuracao 5).
        navigationView.getMenu().getItem(2).setChecked(true);
        toolbar.setTitle(getString(R.string.activity_name_registro));
        // A new fragment is built on each call. The field keeps it so onBackPressed can test
        // whether it is visible.
        registroFragment = new com.app.fichamedica.oldStuff.ChooseFichaFragment();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, registroFragment, "TAG_REGISTRO_FRAGMENT")
                .addToBackStack(null)
                .commit();

    }

    public void showFichaMedica() {
        navigationView.getMenu().getItem(1).setChecked(true);
        toolbar.setTitle(getString(R.string.activity_name_ficha_medica));
        fichaMedicaFragment = new com.app.fichamedica.oldStuff.FichaListFragment();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, fichaMedicaFragment, "TAG_FICHA_MEDICA_FRAGMENT")
                .addToBackStack(null)
                .commit();

    }

    public void showAlarme() {
        navigationView.getMenu().getItem(4).setChecked(true);
        toolbar.setTitle(getString(R.string.activity_name_main));
        alarmeFragment = new com.app.fichamedica.oldStuff.AlarmeFragment();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, alarmeFragment, "TAG_ALARME_FRAGMENT")
                .addToBackStack(null)
                .commit();

    }

    //shows the profile of the given record on top of the current content
    public void showProfile(MedicalRecord record, Bitmap bitmap) {
        // The profile is added to the overlay container and not put in place of the content, so
        // the screen beneath stays. It is on the back stack, so back removes it.
        profileFragment = ProfileFragment.newInstance(record);
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .add(R.id.fragmentOverlay, profileFragment, "TAG_REMEDIO_FRAGMENT")
                .addToBackStack(null)
                .commit();
    }

    public void showRemedio() {
        navigationView.getMenu().getItem(3).setChecked(true);
        toolbar.setTitle(getString(R.string.activity_name_remedios));
        remedioFragment = new com.app.fichamedica.oldStuff.RemediosFragment();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, remedioFragment, "TAG_REMEDIO_FRAGMENT")
                .addToBackStack(null)
                .commit();

    }

    private void showConfiguracao() {
        navigationView.getMenu().getItem(5).setChecked(true);
        toolbar.setTitle(getString(R.string.activity_name_configuracao));
        configuracaoFragment = new ItemListFragment();
        fragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, configuracaoFragment, "TAG_CONFIGURACAO_FRAGMENT")
                .addToBackStack(null)
                .commit();

    }

    private void showHome() {
        navigationView.getMenu().getItem(0).setChecked(true);

        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }

        fragmentManager.beginTransaction().replace(R.id.fragmentContainer, homeFragment, "TAG_MAIN_FRAGMENT").commit();
        // The toolbar title follows the pager page currently shown. Pages other than 0, 1 and 2
        // keep the current title.
        int actualViewPagerItem = homeFragment.viewPager.getCurrentItem();

        switch (actualViewPagerItem) {
            case 0:
                this.toolbar.setTitle(getString(R.string.activity_name_main));
                break;
            case 1:
                this.toolbar.setTitle(getString(R.string.activity_name_registro));
                break;
            case 2:
                this.toolbar.setTitle(getString(R.string.activity_name_hospitais));
                break;
        }

    }
    //called when a started activity returns with result code and data
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map starts the location-settings resolution (request 99) on this activity, so its
        // result is handed on to the map.
        MapFragment mapFragment = getHospitalMapFragment();
        if (requestCode == 99 && mapFragment != null) {
            mapFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

	/*
		Call this method to refresh the Alarmes list
		after some data update, for the UI only
	*/

    public void reloadMainFragment() {
        // The tab pages live in the home fragment's child manager, tagged "android:switcher:" with
        // the home pager's id and the page position (0 here). A null result only skips the refresh.
        mainFragment = !homeFragment.isAdded() ? null : (AlarmFragment) homeFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");

        if (mainFragment != null) {
            mainFragment.refreshAlarms();
        }

    }

	/*
		Call this method to refresh the Registros list
		after some data update, for the UI only
	*/

    public void reloadSecondaryFragment() {
        // Same lookup as reloadMainFragment, for page 1.
        secondaryFragment = !homeFragment.isAdded() ? null : (RegistroFragment) homeFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");

        if (secondaryFragment != null) {
            secondaryFragment.refreshRegistros();
        }
    }

    /*GET fragments and informations inside*/
    private HospitalFragment getMapTabFragment() {

        // A fragment that is not added has no usable child fragment manager, so null is returned
        // before it is used.
        if (!homeFragment.isAdded()) {
            return null;
        }

        // The hospital tab is page 2 of the home pager.
        return (HospitalFragment) homeFragment
                .getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
    }

    /**
     * Returns null when the hospital tab is missing or no map with tag "TAG_HOSPITAL_MAP" is in
     * it.
     */
    private MapFragment getHospitalMapFragment() {
        if (getMapTabFragment() == null) {
            return null;
        }
        return (MapFragment) getMapTabFragment()
                .getChildFragmentManager()
                .findFragmentByTag("TAG_HOSPITAL_MAP");
    }

}
