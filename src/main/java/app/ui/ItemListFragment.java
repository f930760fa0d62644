/*
 * Settings list screen. It reads two optional string arguments, then fills a RecyclerView with
 * three rows, each built from the icon, title and description at the same index of three arrays.
 * The host activity, captured in onAttach, is handed to SettingsAdapter, so the fragment must be
 * attached to a PrincipalActivity.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.PrincipalActivity;

import app.adapter.SettingsAdapter;

public class ItemListFragment extends Fragment {

    private String firstArg;
    private String secondArg;
    private PrincipalActivity activity;

    public ItemListFragment() {}

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // Throws ClassCastException when the host is any other activity. onAttach runs before
        // onCreateView, so activity is set by the time the adapter is built.
        activity = (PrincipalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // When getArguments() returns null, both fields stay null.
        if (getArguments() != null) {
            firstArg = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {

        View view = inflater.inflate(R.layout.list_item, viewGroup, false);
        // The three arrays are parallel: index 0 is the configuration row, 1 the row titled with
        // the app name, and 2 the about row. They must keep the same length and order.
        int settingsItens[] = { R.drawable.configuration, R.drawable.emaily_ic, R.drawable.about_ic };
        String titlesList[] = { requireContext().getString(R.string.configuration),
                requireContext().getString(R.string.app_name), requireContext().getString(R.string.about) };
        String contentTextList[] = { requireContext().getString(R.string.app_configuration),
                requireContext().getString(R.string.recovery_web), requireContext().getString(R.string.app_info)};
        RecyclerView recyclerView = view.findViewById(R.id.settingsRecyclerView);
        // Draws a divider line between the vertical rows.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        SettingsAdapter adapter = new SettingsAdapter(settingsItens, titlesList, contentTextList, activity);
        recyclerView.setAdapter(adapter);

        return view;
    }


}
