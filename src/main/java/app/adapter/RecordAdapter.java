/*
 * Shows Consultation records as cards with a name, a diagnosis and a formatted date, and opens
 * infoRegistro with the tapped record. The date text comes from
 * MainNavigationActivity.formatDateString, using PrincipalActivity.dateFormat and the row's
 * context. The item list is a static field, so it is one list for all instances of this adapter.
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

public class RecordAdapter extends RecyclerView.Adapter {

    /**
     * Because this field is static, constructing any RecordAdapter, or calling setItems or
     * updateItems on one, replaces the list every other RecordAdapter reads. Only the adapter that
     * ran updateItems is told to redraw.
     */
    private static ArrayList items;

    public RecordAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder)holder;
        bind(recordViewHolder, position);
    }

    public void bind(final RecordViewHolder holder, final int position) {
        holder.nameText.setText(((Consultation)items.get(position)).getNome());
        holder.diagnosisText.setText(((Consultation)items.get(position)).getDiagnostico());
        String dateStr = MainNavigationActivity.formatDateString(((Consultation)items.get(position)).getData(), PrincipalActivity.dateFormat, holder.context);
        holder.dateText.setText(dateStr);

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.context, infoRegistro.class);
                // Consultation is passed straight to putExtra, so it must be Serializable or
                // Parcelable for this call to compile; the record is looked up at click time.
                intent.putExtra("Registro", (Consultation)items.get(holder.getAdapterPosition()));
                holder.context.startActivity(intent);
            }
        });
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_record_card, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * Swaps the list without notifying, so rows on screen keep their old content until a refresh.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void updateItems(ArrayList arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final TextView diagnosisText;
        private final TextView dateText;
        private final CardView card;
        private final Context context;

        public RecordViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_name);
            dateText = itemView.findViewById(R.id.text_date);
            diagnosisText = itemView.findViewById(R.id.text_diagnosis);
            card = itemView.findViewById(R.id.record_card);
            context = itemView.getContext();
        }
    }

}
