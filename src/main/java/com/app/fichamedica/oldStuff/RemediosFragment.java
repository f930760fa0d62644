/*
 * Lists medicines by building a fresh MedicineAdapter from MedicineDbHelper on every resume, so a
 * medicine added in NewRemedios shows on return. The host must implement RemediosListener.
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

import app.adapter.MedicineAdapter;
import app.database.MedicineDbHelper;

/**
 * Drawer screen "remédios": the medicines, and the button that adds one.
 */
public class RemediosFragment extends Fragment {

    private RecyclerView recyclerView;
    private RemediosListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RemediosListener) {
            listener = (RemediosListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement RemediosListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_add, container, false);
        // Only the view is kept here. The adapter is set in onResume, which always runs after
        // this.
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.fab).setOnClickListener(v -> startActivity(new Intent(getContext(), NewRemedios.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter replaces the old one each time instead of updating it, so the list always
        // matches the database at resume.
        recyclerView.setAdapter(new MedicineAdapter(MedicineDbHelper.getInstance(getContext()).listMedicines(), getContext()));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface RemediosListener {
    }
}
