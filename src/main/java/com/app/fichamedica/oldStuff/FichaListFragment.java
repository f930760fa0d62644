/*
 * Shows medical records through PatientAdapter. The adapter is built on create and refilled from
 * MedicalRecordDbHelper on every resume, so records added in NewFichaMedica appear on return. The
 * host must implement FichaListListener.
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

import app.adapter.PatientAdapter;
import app.database.MedicalRecordDbHelper;

/**
 * Drawer screen "ficha médica": the medical records, and the button that adds one.
 */
public class FichaListFragment extends Fragment {

    private PatientAdapter adapter;
    private FichaListListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FichaListListener) {
            listener = (FichaListListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FichaListListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_add, container, false);
        // This first load is repeated in onResume, which runs right after. The adapter must exist
        // before onResume uses it.
        adapter = new PatientAdapter(MedicalRecordDbHelper.getInstance(getContext()).listMedicalRecords(), getContext());
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        // Opened with no extra and not for a result. The list picks up the new record in onResume.
        view.findViewById(R.id.fab).setOnClickListener(v -> startActivity(new Intent(getContext(), NewFichaMedica.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.updateItems(MedicalRecordDbHelper.getInstance(getContext()).listMedicalRecords());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface FichaListListener {
    }
}
