/*
 * Shows the stored alarms in a list and opens the record-choosing screen when the add button is
 * pressed. On attach it keeps the host as a PrincipalActivity and as the listener, and throws if
 * the host lacks the listener interface. Each time the view is created, it reads all alarms from
 * the shared database helper and binds them to the recycler view.
 */
package com.app.fichamedica.oldStuff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapter.AlarmAdapter;
import app.database.AlarmDbHelper;

import java.util.ArrayList;

public class AlarmeFragment extends Fragment {

    private int columnCount = 1;
    private RecyclerView recyclerView;
    private AlarmDbHelper alarmeDao;
    private AlarmAdapter adapter;
    private ArrayList alarmes;
    private com.app.fichamedica.oldStuff.AlarmeFragment.AlarmeFragmentListener mListener;
    private FloatingActionButton addButton;
    private PrincipalActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PrincipalActivity; this cast runs before the interface check below.
        activity = (PrincipalActivity) context;
        if (context instanceof AlarmeFragmentListener) {
            mListener = (com.app.fichamedica.oldStuff.AlarmeFragment.AlarmeFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "column-count" is read only when arguments were supplied; otherwise the field keeps its
        // default of 1.
        if (getArguments() != null) {
            columnCount = getArguments().getInt("column-count");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_alarmes, container, false);
        addButton = view.findViewById(R.id.fab);
        this.alarmeDao = AlarmDbHelper.getInstance(getContext());
        // The alarms are read only here, so later database changes show only once the view is
        // created again.
        this.alarmes = this.alarmeDao.listAlarms();
        adapter = new AlarmAdapter(this.alarmes);
        recyclerView = view.findViewById(R.id.alarmList);
        recyclerView.setAdapter(adapter);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(getContext(), EscolherFichaMedica.class);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so the detached fragment no longer points at the activity.
        mListener = null;
    }

    /**
     * Has no methods; a host implements it only to pass the check in onAttach.
     */
    public interface AlarmeFragmentListener {
    }
}
