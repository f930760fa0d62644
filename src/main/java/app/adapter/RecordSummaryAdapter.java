/*
 * Shows a compact card for each Consultation and opens infoRegistro for the tapped record. Each
 * card has an optional name, a formatted date, and the diagnosis, or the name when the diagnosis
 * is empty. showName is fixed per adapter, so every row in one list either shows or hides the
 * name.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Consultation;
import app.ui.MainNavigationActivity;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.PrincipalActivity;
import com.app.fichamedica.oldStuff.infoRegistro;

import java.util.ArrayList;

public class RecordSummaryAdapter extends RecyclerView.Adapter {

    private ArrayList items;
    /**
     * Final, so a holder reused within the same adapter never needs its name view made visible
     * again after being hidden.
     */
    private final boolean showName;

    public RecordSummaryAdapter(ArrayList items, boolean showName) {
        this.items = items;
        this.showName = showName;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordSummaryViewHolder recordViewHolder = (RecordSummaryViewHolder) holder;
        bind(recordViewHolder, position);
    }

    public void bind(final RecordSummaryViewHolder holder, final int position) {
        // When showName is false, the name text is left unset and the view is only hidden.
        if (!showName) {
            holder.nameText.setVisibility(View.GONE);
        } else {
            holder.nameText.setText(((Consultation)items.get(position)).getNome());
        }
        String diagnosis = ((Consultation)items.get(position)).getDiagnostico();
        // An empty diagnosis falls back to the name: diagnosis "" with name "Checkup" shows
        // "Checkup". This fallback applies even when showName is false, so the name can still
        // appear on the diagnosis line.
        if (diagnosis.isEmpty()) {
            diagnosis = ((Consultation)items.get(position)).getNome();
        }
        holder.diagnosisText.setText(diagnosis);
        // Dates are formatted the same way as in RecordAdapter: formatDateString with
        // PrincipalActivity.dateFormat and this row's context.
        String dateStr = MainNavigationActivity.formatDateString(((Consultation)items.get(position)).getData(), PrincipalActivity.dateFormat, holder.context);
        holder.dateText.setText(dateStr);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.context, infoRegistro.class);
                // The record at the row's current position is sent under the key "Registro", as
                // RecordAdapter does.
                intent.putExtra("Registro", (Consultation)items.get(holder.getAdapterPosition()));
                holder.context.startActivity(intent);
            }
        });
    }

    @Override
    public RecordSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the card's root layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_record_summary_card, parent, false);
        return new RecordSummaryViewHolder(view, viewType);
    }

    static class RecordSummaryViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final TextView diagnosisText;
        private final TextView dateText;
        private final CardView card;
        private final Context context;

        RecordSummaryViewHolder(View itemView, int viewType) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_summary_name);
            diagnosisText = itemView.findViewById(R.id.text_summary_diagnosis);
            dateText = itemView.findViewById(R.id.text_summary_date);
            card = itemView.findViewById(R.id.record_summary_card);
            context = itemView.getContext();
        }
    }

}
