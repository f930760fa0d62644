/*
 * Lists Remedio entries as cards that show only the name, and opens infoRemedio for the tapped
 * entry. bind sets the text and a card listener. The listener looks up the item at click time
 * through getAdapterPosition, so it sends the entry now in that row. It passes the entry as a
 * Serializable extra under the key "Remedio".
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

import app.database.MedicineDbHelper;
import app.model.Remedio;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.infoRemedio;

import java.io.Serializable;
import java.util.ArrayList;

public class MedicineAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list reference, not a copy; changes to it show only after the caller notifies
     * the adapter.
     */
    private ArrayList items;
    private final MedicineDbHelper medicineStore;

    public MedicineAdapter(ArrayList items, Context context) {
        this.items = items;
        this.medicineStore = MedicineDbHelper.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;
        bind(medicineViewHolder, position);
    }

    public void bind(final MedicineViewHolder holder, final int position) {
        holder.nameText.setText(((Remedio) items.get(position)).getNome());

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.context, infoRemedio.class);
                // The cast throws ClassCastException if the list holds anything that is not
                // Serializable.
                intent.putExtra("Remedio", (Serializable) items.get(holder.getAdapterPosition()));
                holder.context.startActivity(intent);
            }
        });
    }

    @Override
    public MedicineAdapter.MedicineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_medicine_card, parent, false);
        return new MedicineViewHolder(view);
    }

    public static class MedicineViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final CardView card;
        private final Context context;

        /**
         * The context comes from the inflated row and is what the card listener starts the
         * activity with.
         */
        public MedicineViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_medicine_name);
            card = itemView.findViewById(R.id.card_item);
            context = itemView.getContext();
        }
    }

}
