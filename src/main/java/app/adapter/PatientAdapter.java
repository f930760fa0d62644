/*
 * Shows each MedicalRecord as an expandable card. The name is always shown, while the health plan,
 * emergency phone, blood type and allergy rows appear only when their text is non-empty. bind
 * writes the texts first and then derives every visibility from the TextViews, so a null field,
 * which a TextView shows as empty, hides its row the same as an empty string. The expand and
 * collapse buttons swap with each other and show or hide the details row. Tapping the card hands
 * the record and its photo bitmap to PrincipalActivity.showProfile, and updateItems swaps the list
 * and redraws all rows.
 */
package app.adapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MedicalRecord;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.PrincipalActivity;

import java.util.ArrayList;

public class PatientAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, not a copy; positions in it match adapter positions.
     */
    private ArrayList items;

    public PatientAdapter(ArrayList items, Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatientViewHolder patientViewHolder = (PatientViewHolder)holder;
        bind(patientViewHolder, position);
    }

    public void bind(final PatientViewHolder holder, final int position) {

        // The visibility checks below read back these TextViews rather than the record, so these
        // setText calls must run first.
        holder.nameText.setText(((MedicalRecord)items.get(position)).getNome());
        holder.healthPlanText.setText(((MedicalRecord)items.get(position)).getPlano_saude());
        holder.emergencyPhoneText.setText(((MedicalRecord)items.get(position)).getTel_emergencia());
        holder.bloodTypeText.setText(((MedicalRecord)items.get(position)).getTipo_sanguineo());
        holder.allergyText.setText(((MedicalRecord)items.get(position)).getAlergia());
        // The blood type is written twice: to the detail row and to bloodTypeAltText, which is
        // toggled on its own further down.
        holder.bloodTypeAltText.setText(((MedicalRecord)items.get(position)).getTipo_sanguineo());

        // Example: a record with blood type "O+" and every other field empty keeps only
        // bloodTypeRow and bloodTypeAltText visible, and the expand button shown.
        if (holder.healthPlanText.getText().length() > 0) {
            holder.healthPlanRow.setVisibility(View.VISIBLE);
        } else {
            holder.healthPlanRow.setVisibility(View.GONE);
        }

        if (holder.emergencyPhoneText.getText().length() > 0) {
            holder.emergencyRow.setVisibility(View.VISIBLE);
        } else {
            holder.emergencyRow.setVisibility(View.GONE);
        }

        if (holder.bloodTypeText.getText().length() > 0) {
            holder.bloodTypeRow.setVisibility(View.VISIBLE);
        } else {
            holder.bloodTypeRow.setVisibility(View.GONE);
        }

        if (holder.allergyText.getText().length() > 0) {
            holder.allergyRow.setVisibility(View.VISIBLE);
        } else {
            holder.allergyRow.setVisibility(View.GONE);
        }

        // This is the same test as for the blood type row, so both blood type views are always
        // shown or hidden together.
        if (holder.bloodTypeText.getText().length() > 0) {
            holder.bloodTypeAltText.setVisibility(View.VISIBLE);
        } else {
            holder.bloodTypeAltText.setVisibility(View.GONE);
        }

        // When any field has text the button is shown again, so a reused card can be expanded.
        if (holder.healthPlanText.getText().length() == 0 && holder.emergencyPhoneText.getText().length() == 0
                && holder.bloodTypeText.getText().length() == 0 && holder.allergyText.getText().length() == 0) {
            holder.expandButton.setVisibility(View.INVISIBLE);
        } else {
            holder.expandButton.setVisibility(View.VISIBLE);
        }
        // A reused card starts collapsed, so no other record's details stay open on it.
        holder.collapseButton.setVisibility(View.INVISIBLE);
        holder.detailsRow.setVisibility(View.GONE);

        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.expandButton.setVisibility(View.INVISIBLE);
                // The fade-in runs on the collapse button as it takes the expand button's place;
                // the collapse listener mirrors this for the expand button.
                holder.collapseButton.startAnimation(AnimationUtils.loadAnimation(holder.context, android.R.anim.fade_in));
                holder.collapseButton.setVisibility(View.VISIBLE);
                holder.detailsRow.setVisibility(View.VISIBLE);
            }
        });

        holder.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.collapseButton.setVisibility(View.INVISIBLE);
                holder.expandButton.startAnimation(AnimationUtils.loadAnimation(holder.context, android.R.anim.fade_in));
                holder.expandButton.setVisibility(View.VISIBLE);
                // Collapsing uses INVISIBLE, which keeps the details row's space in the card,
                // while bind resets it to GONE.
                holder.detailsRow.setVisibility(View.INVISIBLE);
            }
        });

        // Requires the row's context to be a PrincipalActivity and the photo to hold a
        // BitmapDrawable, or the casts throw ClassCastException; the record is looked up at click
        // time through getAdapterPosition.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PrincipalActivity)holder.context).showProfile((MedicalRecord)items.get(holder.getAdapterPosition()), ((BitmapDrawable)holder.photo.getDrawable()).getBitmap());
            }
        });

    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_patient_card, parent, false);
        return new PatientViewHolder(view);
    }


    /**
     * Replaces the list reference and redraws every row; the new list is used as given, not
     * copied.
     */
    public void updateItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one patient card, found once when the row is inflated so that bind can
     * reuse them.
     */
    public static class PatientViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final TextView healthPlanText;
        private final TextView bloodTypeAltText;
        private final TextView emergencyPhoneText;
        private final TextView titleText;
        private final TextView bloodTypeText;
        private final TextView allergyText;
        private final CardView card;
        private final ImageView photo;
        private final ImageView expandButton;
        private final ImageView collapseButton;
        private final LinearLayout healthPlanRow;
        private final LinearLayout emergencyRow;
        private final LinearLayout notesRow;
        private final LinearLayout bloodTypeRow;
        private final LinearLayout allergyRow;
        private final LinearLayout detailsRow;
        private final LayoutTransition layoutTransition;
        private final Context context;

        public PatientViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_name);
            card = itemView.findViewById(R.id.card_item);
            healthPlanText = itemView.findViewById(R.id.text_healthplan);
            bloodTypeAltText = itemView.findViewById(R.id.text_blood_type_alt);
            emergencyPhoneText = itemView.findViewById(R.id.text_emergency_phone);
            titleText = itemView.findViewById(R.id.text_title);
            bloodTypeText = itemView.findViewById(R.id.text_blood_type);
            allergyText = itemView.findViewById(R.id.text_allergy);
            photo = itemView.findViewById(R.id.image_record);
            expandButton = itemView.findViewById(R.id.button_expand);
            collapseButton = itemView.findViewById(R.id.button_collapse);
            healthPlanRow = itemView.findViewById(R.id.healthplan_row);
            emergencyRow = itemView.findViewById(R.id.emergency_row);
            notesRow = itemView.findViewById(R.id.notes_row);
            bloodTypeRow = itemView.findViewById(R.id.blood_type_row);
            allergyRow = itemView.findViewById(R.id.allergy_row);
            detailsRow = itemView.findViewById(R.id.details_row);
            layoutTransition = new LayoutTransition();
            layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
            layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
            // This is the inflated row's context, which the click listeners use for the animations
            // and for the showProfile cast.
            context = itemView.getContext();
        }


    }
}
