package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mapview.MapController;
import mapview.OnMapReadyListener;

/**
 * Stand-in for Google Maps' SupportMapFragment, a renderer that is not rebuilt here: a plain
 * coloured area whose map, a MapController, is handed to each getMapAsync callback on the main
 * looper. As in Google Maps, the map belongs to the view: each new view gets a new map.
 */
public class SupportMapFragment extends Fragment {
    private MapController map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = null;
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(170, 218, 255));
        return view;
    }

    public void getMapAsync(final OnMapReadyListener callback) {
        if (map == null) {
            map = new MapController(requireContext().getApplicationContext());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
