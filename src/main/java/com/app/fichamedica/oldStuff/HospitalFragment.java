/*
 * Lists saved places from MarkerDbHelper and lets callers reload the list or check a title against
 * stored places. The map button does no work itself: it clicks the home fragment's fab on the
 * hosting PrincipalActivity. The host must implement HospitalListener.
 */
package com.app.fichamedica.oldStuff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;

import app.adapter.PlaceAdapter;
import app.database.MarkerDbHelper;
import app.model.Marker;

import java.util.ArrayList;

/**
 * Hospitals tab (page 2 of the home pager): the saved places, and the map button that shows the
 * map's last snapshot. MapFragment opens inside the container R.id.gridLayout.
 */
public class HospitalFragment extends Fragment {

    /**
     * Null until onCreateView has run.
     */
    public ImageView mapButton;
    private PlaceAdapter adapter;
    private HospitalListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HospitalListener) {
            listener = (HospitalListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement HospitalListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hospital, container, false);
        mapButton = view.findViewById(R.id.mapButton);
        // requireActivity throws if the fragment is detached. The cast requires the host to be
        // PrincipalActivity with its homeFragment already set.
        mapButton.setOnClickListener(v -> ((PrincipalActivity) requireActivity()).homeFragment.fab.performClick());
        adapter = new PlaceAdapter(MarkerDbHelper.getInstance(getContext()).listMarkers());
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        return view;
    }

    public void reloadHospitals() {
        // Needs onCreateView to have run, since the adapter is created there.
        adapter.updateItems(MarkerDbHelper.getInstance(getContext()).listMarkers());
    }

    /**
     * Whether a saved place already has this title.
     */
    public boolean containsHospitalTitle(String title) {
        // Reads the database on each call rather than the adapter, so it sees places stored since
        // the last reload.
        ArrayList<Marker> markers = MarkerDbHelper.getInstance(getContext()).listMarkers();
        for (Marker marker : markers) {
            // Exact, case-sensitive match. title must not be null; a marker with a null title
            // simply does not match.
            if (title.equals(marker.getTitle())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface HospitalListener {
    }
}
