/*
 * Shows one medical record as a card of five fields and opens the full record screen on tap.
 * newInstance puts the record into the arguments bundle, onCreate reads it back into the record
 * field, and onCreateView binds the views and then calls populateFields. The record must therefore
 * be present before the view is built. A field whose text is empty is hidden together with its
 * icon. The host activity, captured in onAttach, is used to start the detail screen.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.MedicalRecord;
import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.FichaMedica;
import com.app.fichamedica.oldStuff.PrincipalActivity;

public class MedicalInfoFragment extends Fragment {

    private TextView openRecordButton;

    private TextView nameView;
    private TextView bloodTypeView;
    private TextView allergyView;
    private TextView healthPlanView;
    private TextView emergencyPhoneView;

    private ImageView nameIcon;
    private ImageView bloodTypeIcon;
    private ImageView allergyIcon;
    private ImageView healthPlanIcon;
    private ImageView emergencyPhoneIcon;

    private MedicalRecord record;

    private PrincipalActivity activity;

    /**
     * Stores the record under the same key that onCreate reads, and the framework keeps arguments
     * when it recreates the fragment. MedicalRecord must be Serializable for putSerializable to
     * accept it.
     */
    public static MedicalInfoFragment newInstance(MedicalRecord record) {
        MedicalInfoFragment fragment = new MedicalInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FICHA_MEDICA_EXTRA", record);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * record travels in the arguments instead of a constructor parameter.
     */
    public MedicalInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PrincipalActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (PrincipalActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, record stays null and the first getter call in populateFields throws
        // NullPointerException.
        if(getArguments() != null)
            record = (MedicalRecord) getArguments().getSerializable("FICHA_MEDICA_EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_registro_info, container, false);

        // Every view must be looked up before populateFields runs, since populateFields writes to
        // these fields.
        openRecordButton = rootView.findViewById(R.id.openRecordButton);
        nameView = rootView.findViewById(R.id.nameView);
        bloodTypeView = rootView.findViewById(R.id.bloodTypeView);
        allergyView = rootView.findViewById(R.id.allergyView);
        healthPlanView = rootView.findViewById(R.id.healthPlanView);
        emergencyPhoneView = rootView.findViewById(R.id.emergencyPhoneView);

        nameIcon = rootView.findViewById(R.id.nameIcon);
        bloodTypeIcon = rootView.findViewById(R.id.bloodTypeIcon);
        allergyIcon = rootView.findViewById(R.id.allergyIcon);
        healthPlanIcon = rootView.findViewById(R.id.healthPlanIcon);
        emergencyPhoneIcon = rootView.findViewById(R.id.emergencyPhoneIcon);

        populateFields();

        openRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the record under the key FichaMedica, not the
                // arguments key; the no-animation flag suppresses the transition.
                Intent intent = new Intent(activity, FichaMedica.class);
                intent.putExtra("FichaMedica", record);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }
        });

        return rootView;
    }

    /**
     * Applies the same rule to each of the five fields. An empty string sets the text and its icon
     * to GONE, so the layout closes the gap; otherwise the text is shown. Each getter must return
     * a non-null string, since isEmpty is called on it directly. Views are only ever hidden here,
     * and a fresh inflate in onCreateView is what makes them visible again.
     */
    private void populateFields() {
        if(record.getNome().isEmpty()) {
            nameView.setVisibility(View.GONE);
            nameIcon.setVisibility(View.GONE);
        } else {
            nameView.setText(record.getNome());
        }

        if(record.getTipo_sanguineo().isEmpty()) {
            bloodTypeView.setVisibility(View.GONE);
            bloodTypeIcon.setVisibility(View.GONE);
        } else {
            bloodTypeView.setText(record.getTipo_sanguineo());
        }

        if(record.getAlergia().isEmpty()) {
            allergyView.setVisibility(View.GONE);
            allergyIcon.setVisibility(View.GONE);
        } else {
            allergyView.setText(record.getAlergia());
        }

        if(record.getPlano_saude().isEmpty()) {
            healthPlanView.setVisibility(View.GONE);
            healthPlanIcon.setVisibility(View.GONE);
        } else {
            healthPlanView.setText(record.getPlano_saude());
        }

        if(record.getTel_emergencia().isEmpty()) {
            emergencyPhoneView.setVisibility(View.GONE);
            emergencyPhoneIcon.setVisibility(View.GONE);
        } else {
            emergencyPhoneView.setText(record.getTel_emergencia());
        }
    }
}
