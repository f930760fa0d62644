/*
 * Lists alarms from AlarmDbHelper in a RecyclerView and reloads them only when the host calls
 * refreshAlarms. The host activity must implement AlarmListener or attaching fails. The listener
 * reference is dropped on detach.
 */
package com.app.fichamedica.oldStuff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;

import app.adapter.AlarmAdapter;
import app.database.AlarmDbHelper;

/**
 * Alarms tab (page 0 of the home pager): the stored alarms.
 */
public class AlarmFragment extends Fragment {

    private AlarmAdapter adapter;
    private AlarmListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without AlarmListener throws at once instead of failing later.
        if (context instanceof AlarmListener) {
            listener = (AlarmListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AlarmListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // The adapter is created here with the current list, so refreshAlarms needs onCreateView
        // to have run first.
        adapter = new AlarmAdapter(AlarmDbHelper.getInstance(getContext()).listAlarms());
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        return view;
    }

    public void refreshAlarms() {
        // Re-reads every alarm from the database and hands the whole new list to the adapter.
        adapter.updateItems(AlarmDbHelper.getInstance(getContext()).listAlarms());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface AlarmListener {
    }
}
