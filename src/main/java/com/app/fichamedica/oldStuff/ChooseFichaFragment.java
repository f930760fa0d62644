/*
 * Lists medical records in a plain ListView. They are reloaded on every resume and again after a
 * record is created from here. The host must implement ChooseFichaListener. Creation goes through
 * startActivityForResult with NEW_FICHA_REQUEST, and onActivityResult reloads only when that
 * request returns RESULT_OK.
 */
package com.app.fichamedica.oldStuff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.app.fichamedica.R;

import app.database.MedicalRecordDbHelper;
import app.model.MedicalRecord;

/**
 * Picks the medical record to write a consultation for: a tap opens NewRegistroMedico with it as
 * "FichaMedica"; the button creates a record in choose mode, which is then listed.
 */
public class ChooseFichaFragment extends Fragment {

    /**
     * The request code onActivityResult matches to recognise the create screen's result.
     */
    private static final int NEW_FICHA_REQUEST = 1;
    private ArrayAdapter<MedicalRecord> adapter;
    private ChooseFichaListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChooseFichaListener) {
            listener = (ChooseFichaListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement ChooseFichaListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_ficha, container, false);
        // Starts empty. refreshFichas fills it in onResume, which runs after onCreateView.
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        ListView listView = view.findViewById(R.id.fichaList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> {
            Intent intent = new Intent(getContext(), NewRegistroMedico.class);
            // The tapped record object itself is passed, not its id, so the next screen gets all
            // its fields.
            intent.putExtra("FichaMedica", adapter.getItem(position));
            startActivity(intent);
        });
        view.findViewById(R.id.fab).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NewFichaMedica.class);
            // The flag tells NewFichaMedica it was opened from this picker.
            intent.putExtra("ESCOLHER_FICHA", true);
            // Started for a result, so a record created in choose mode can be listed as soon as
            // RESULT_OK arrives.
            startActivityForResult(intent, NEW_FICHA_REQUEST);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFichas();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves the list as it is here.
        if (requestCode == NEW_FICHA_REQUEST && resultCode == Activity.RESULT_OK) {
            refreshFichas();
        }
    }

    private void refreshFichas() {
        // Clearing first keeps repeated calls from adding the same records twice.
        adapter.clear();
        adapter.addAll(MedicalRecordDbHelper.getInstance(getContext()).listMedicalRecords());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface ChooseFichaListener {
    }
}
