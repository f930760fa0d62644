/*
 * Hosts three swipeable pages (alarms, medical records and hospitals) under an icon-only tab bar,
 * with one floating action button whose icon and action follow the current page. TabsPagerAdapter
 * creates the pages in the child fragment manager. The page-change listener retitles the host
 * activity's toolbar and calls updateFabForPage, and the button's click handler branches on the
 * current page. The hospitals page is later found through the tag FragmentPagerAdapter gives it.
 * Because of that, the page order in getItem and the count in getCount must stay in step with
 * findHospitalsFragment and with the icon and title switches.
 */
package app.fragments;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.AlarmFragment;
import com.app.fichamedica.oldStuff.EscolherFichaMedica;
import com.app.fichamedica.oldStuff.HospitalFragment;
import com.app.fichamedica.oldStuff.NewAlarm;
import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.app.fichamedica.oldStuff.RegistroFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class TabsFragment extends Fragment {

    private TabLayout tabLayout;
    public ViewPager viewPager;
    public FloatingActionButton fab;

    private View rootView;

    private PrincipalActivity activity;

    private String argument1;
    private String argument2;

    private TabsFragment.OnFragmentInteractionListener listener;
    private TabsFragment.TabsPagerAdapter pagerAdapter;

    /**
     * Filled by findHospitalsFragment only when the map action is chosen; null until then.
     */
    private HospitalFragment hospitalsFragment;

    /**
     * The host activity must implement this interface, as onAttach checks; it declares no methods.
     */
    public interface OnFragmentInteractionListener {
    }

    public TabsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both strings stay null when no arguments are supplied.
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.fragment_tabs, container, false);

            tabLayout = rootView.findViewById(R.id.tabs);
            viewPager = rootView.findViewById(R.id.viewPager);

            fab = rootView.findViewById(R.id.fab);

            // Uses the child fragment manager so the pages belong to this fragment;
            // findHospitalsFragment looks them up in the same manager.
            pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());

            viewPager.setAdapter(pagerAdapter);
            // Starts on the middle page, the records list. This runs before the page-change
            // listener is added, so onPageSelected does not fire for it; the explicit
            // updateFabForPage call at the end of onCreateView sets up the button instead.
            viewPager.setCurrentItem(1);
            // With three pages and a limit of 2, every page is within reach of any current page,
            // so none of the three fragments is torn down while swiping.
            viewPager.setOffscreenPageLimit(2);

            // setupWithViewPager builds one tab per page from getPageTitle, which returns empty
            // strings, so the icons set next are the only tab content. getTabAt returns null for a
            // missing index, so these calls must come after this setup.
            tabLayout.setupWithViewPager(viewPager);

            tabLayout.getTabAt(0).setIcon(R.drawable.ic_alarm_white_24dp);
            tabLayout.getTabAt(1).setIcon(R.drawable.ic_description_white_24dp);
            tabLayout.getTabAt(2).setIcon(R.drawable.ic_pin_drop_white_24dp);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            // Positions match getItem: 0 alarms, 1 medical records, 2 hospitals; any other
            // position leaves the toolbar title unchanged.
            switch(position) {
                case 0:
                    activity.toolbar.setTitle(getString(R.string.menu_alarme));
                    break;

                case 1:
                    activity.toolbar.setTitle(getString(R.string.menu_fichas_medicas));
                    break;

                case 2:
                    activity.toolbar.setTitle(getString(R.string.menu_hospitais));
                    break;
            }
            updateFabForPage(position);

            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the page shown when the button is tapped, in the same order as
                // getItem.
                switch(viewPager.getCurrentItem()) {
                    case 0:
                        // Opens a 24-hour time picker starting at 00:00. Only a confirmed time
                        // starts NewAlarm, with the hour and minute as extras plus a boolean extra
                        // set to true.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                Intent newAlarmIntent = new Intent(getContext(), NewAlarm.class);
                                newAlarmIntent.putExtra("HORA", hourOfDay);
                                newAlarmIntent.putExtra("MINUTO", minute);
                                newAlarmIntent.putExtra("CRIAR_ALARME_FROM_ALARME_VIEW_PAGER_FRAGMENT", true);
                                startActivity(newAlarmIntent);
                            }
                        },0,0,true);
                        timePickerDialog.show();

                        break;

                    case 1:
                        // Starts EscolherFichaMedica with a boolean extra set to true.
                        Intent escolherIntent = new Intent(getContext(), EscolherFichaMedica.class);
                        escolherIntent.putExtra("CRIAR_REGISTRO_FROM_REGISTRO_VIEW_PAGER_FRAGMENT", true);
                        startActivity(escolherIntent);

                        break;

                    case 2:
                        findHospitalsFragment();

                        // Reuses a map already added under TAG_HOSPITAL_MAP, so a repeated tap
                        // does not build a second one.
                        MapFragment mapaFragment = (MapFragment) hospitalsFragment.getChildFragmentManager().findFragmentByTag("TAG_HOSPITAL_MAP");
                        if(mapaFragment == null)
                            mapaFragment = new MapFragment();

                        // Swaps the map into the hospitals fragment's gridLayout container and
                        // adds the change to that fragment's back stack, so Back restores the
                        // previous content.
                        hospitalsFragment.getChildFragmentManager()
                                .beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .replace(R.id.gridLayout, mapaFragment, "TAG_HOSPITAL_MAP")
                                .addToBackStack(null)
                                .commit();

                        // The button stays hidden while the map is open; the next updateFabForPage
                        // call sees GONE and shows it again directly.
                        fab.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // onPageSelected has not fired for the starting page, so the button's icon is set here for
        // it.
        updateFabForPage(viewPager.getCurrentItem());

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host so it is not held after detaching.
        listener = null;
    }

    /**
     * Maps each of the three positions to a new page fragment. FragmentPagerAdapter calls getItem
     * only when no fragment is already stored for that position, and it tags each page with the
     * pager id and position.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public TabsPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            int count = 3;
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every valid position gets an empty title, so tabs show only the icons set in
            // onCreateView; any other position gets null.
            switch(position) {
                case 0:
                case 1:
                case 2:
                    return "";
            }

            return null;
        }

        @Override
        public Fragment getItem(int position) {
            if(position == 0) {
                return new AlarmFragment();
            } else if(position == 1) {
                return new RegistroFragment();
            } else if(position == 2) {
                return new HospitalFragment();
            }
            // A position beyond 2 also gets a HospitalFragment; with getCount at 3, the pager does
            // not ask for one.
            return new HospitalFragment();
        }
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives the last page, android:switcher:<pager
     * id>:<position>. With getCount at 3 the position is 2, which is the HospitalFragment page.
     * hospitalsFragment becomes null if that page has not been created yet.
     */
    private void findHospitalsFragment() {
        hospitalsFragment = (HospitalFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + (pagerAdapter.getCount() - 1));
    }

    /**
     * Sets the icon for the page at once. If the button is GONE it is shown directly; otherwise it
     * is hidden and shown again from the onHidden callback, giving a hide-and-show animation on
     * each page switch. A page outside 0 to 2 leaves the button as it is.
     */
    public void updateFabForPage(int page) {
        switch(page) {
            case 0:
                fab.setImageResource(R.drawable.ic_add_white_24dp);
                if(fab.getVisibility() == View.GONE)
                    fab.show();
                else
                    fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                        @Override
                        public void onHidden(FloatingActionButton fab) {
                            TabsFragment.this.fab.show();
                        }
                    });
                break;

            case 1:
                fab.setImageResource(R.drawable.ic_library_add_white_24dp);
                if(fab.getVisibility() == View.GONE)
                    fab.show();
                else
                    fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                        @Override
                        public void onHidden(FloatingActionButton fab) {
                            TabsFragment.this.fab.show();
                        }
                    });
                break;

            case 2:
                fab.setImageResource(R.drawable.ic_map_white_24dp);
                if(fab.getVisibility() == View.GONE)
                    fab.show();
                else
                    fab.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                        @Override
                        public void onHidden(FloatingActionButton fab) {
                            TabsFragment.this.fab.show();
                        }
                    });
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The PrincipalActivity cast runs first, so a host of another type throws
        // ClassCastException before the listener check.
        activity = (PrincipalActivity) context;

        if(context instanceof TabsFragment.OnFragmentInteractionListener) {
            listener = (TabsFragment.OnFragmentInteractionListener) context;
        } else {
            // A host that is a PrincipalActivity but does not implement the listener fails attach
            // with this RuntimeException.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
}
