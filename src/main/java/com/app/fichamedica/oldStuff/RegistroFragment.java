/*
 * Lists consultations from RecordDbHelper in a RecyclerView and reloads them only when the host
 * calls refreshRegistros. The host must implement RegistroListener, and the reference is cleared
 * on detach.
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

import app.adapter.RecordAdapter;
import app.database.RecordDbHelper;

/**
 * Records tab (page 1 of the home pager): every stored consultation.
 */
public class RegistroFragment extends Fragment {

    private RecordAdapter adapter;
    private RegistroListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegistroListener) {
            listener = (RegistroListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement RegistroListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Loaded once here; nothing in this fragment reloads the list on resume.
        adapter = new RecordAdapter(RecordDbHelper.getInstance(getContext()).listRecords());
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(adapter);
        return view;
    }

    public void refreshRegistros() {
        // Only valid after onCreateView, where the adapter is created. The whole list is reread
        // and passed to the adapter.
        adapter.updateItems(RecordDbHelper.getInstance(getContext()).listRecords());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface RegistroListener {
    }
}
