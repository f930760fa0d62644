/*
 * Patient profile screen. newInstance packs a MedicalRecord into the arguments, onCreate reads it
 * back, and onCreateView shows the patient's name above two tabs, medical info and a record list,
 * each built with the same record. The fragment listens to its app bar's scroll offset and derives
 * two flags, expanded and collapsed, from how far the bar has scrolled. The host must be a
 * PrincipalActivity, since onAttach casts the context.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.fragments.MedicalInfoFragment;
import app.fragments.RecordListFragment;
import app.model.MedicalRecord;

public class ProfileFragment extends Fragment implements AppBarLayout.OnOffsetChangedListener {

    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * collapsed turns true once the bar has scrolled at least 90% of its range, and expanded turns
     * false at 30%. Between the two thresholds both flags are false.
     */
    private boolean collapsed = false;
    private boolean expanded = true;
    private ImageView avatarImage;
    private TextView nameText;
    private CircleImageView avatarView;
    private PrincipalActivity activity;
    private ProfilePagerAdapter pagerAdapter;
    private MedicalRecord patient;


    /**
     * The record is packed under FICHA_MEDICA_EXTRA, and onCreate reads it back with the same key, so
     * the two must match.
     */
    public static ProfileFragment newInstance(MedicalRecord patient) {

        ProfileFragment profileFragment = new ProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("FICHA_MEDICA_EXTRA", patient);
        profileFragment.setArguments(arguments);
        return profileFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Offsets run from 0 down to minus the range, so the rate goes from 0 to 1. For example,
        // offset -60 with range 200 gives 0.3, which clears expanded while collapsed stays false.
        // With a range of 0 and offset 0 the division yields NaN, every comparison fails, and the
        // bar counts as expanded and not collapsed.
        float currentScrollRateFloat = (float) Math.abs(verticalOffset) / totalScrollRange;
        updateExpandedState(currentScrollRateFloat);
        updateCollapsedState(currentScrollRateFloat);
    }

    private void updateExpandedState(float currentScrollRateFloat) {

        if (currentScrollRateFloat >= 0.3f) {
            if (expanded) {
                expanded = false;
            }
        } else {
            if (!expanded) {

                expanded = true;
            }
        }
    }

    private void updateCollapsedState(float currentScrollRateFloat) {
        if (currentScrollRateFloat >= 0.9f) {
            if (!collapsed) {
                collapsed = true;
            }
        } else {
            if (collapsed) {
                collapsed = false;
            }
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        activity = (PrincipalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // patient stays null without arguments, and onCreateView reads its name. This fragment
            // therefore has to be created through newInstance with a record.
            patient = (MedicalRecord) getArguments().getSerializable("FICHA_MEDICA_EXTRA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        View view = inflater.inflate(R.layout.profile_with_photo, viewGroup, false);
        avatarImage = view.findViewById(R.id.avatarImageView);
        nameText = view.findViewById(R.id.headline_tv);
        avatarView = view.findViewById(R.id.profile_image);
        appBarLayout = view.findViewById(R.id.appBarLayoutId);
        tabLayout = view.findViewById(R.id.tabsId);
        viewPager = view.findViewById(R.id.myViewPager);
        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // With two pages, a limit of 2 keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // The tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        appBarLayout.addOnOffsetChangedListener(this);
        nameText.setText(patient.getNome());
        return view;
    }

    public class ProfilePagerAdapter extends FragmentPagerAdapter {

        public ProfilePagerAdapter(FragmentManager fragManager) {
            super(fragManager);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                return MedicalInfoFragment.newInstance(patient);
            } else if (position == 1) {
                return RecordListFragment.newInstance(patient);
            } else {
                return RecordListFragment.newInstance(patient);
            }
        }

        @Override
        public int getCount() {
            // Must stay in step with getItem() and getPageTitle(), which expect positions 0 and 1.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.patientRecord);
            } else if (position == 1) {
                return getString(R.string.medicalRecords);
            } else {
                return null;
            }
        }
    }
}
