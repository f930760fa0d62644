/*
 * Lists the records linked to one medical record in a vertical RecyclerView. The medical record
 * arrives through the arguments bundle set by newInstance. onCreateView then asks the host
 * activity's recordDao for the records matching that record's id and hands them to a
 * RecordSummaryAdapter.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecordSummaryAdapter;
import app.model.MedicalRecord;
import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.PrincipalActivity;

public class RecordListFragment extends Fragment {

    private RecyclerView recyclerView;

    private PrincipalActivity activity;

    private RecordSummaryAdapter recordsAdapter;

    private MedicalRecord record;

    public static RecordListFragment newInstance(MedicalRecord record) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FICHA_MEDICA_EXTRA", record);
        fragment.setArguments(bundle);

        return fragment;
    }

    public RecordListFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreate and onCreateView, so activity is set by the time
        // onCreateView reads recordDao. A host that is not a PrincipalActivity throws
        // ClassCastException here.
        activity = (PrincipalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // record stays null if the fragment was built without newInstance, and record.getId() in
        // onCreateView would then throw NullPointerException.
        if(getArguments() != null)
            record = (MedicalRecord) getArguments().getSerializable("FICHA_MEDICA_EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registro_list, container, false);

        recyclerView = rootView.findViewById(R.id.registroRecycler);
        // Fetches the records for this record's id each time the view is created, and passes false
        // as the adapter's second argument.
        recordsAdapter = new RecordSummaryAdapter(activity.recordDao.getRecords(record.getId()), false);
        // A LinearLayoutManager with default settings lays the rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordsAdapter);

        return rootView;
    }
}
