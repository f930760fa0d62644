/*
 * Shows saved Marker places as cards and gives each one delete, share, navigate and call actions.
 * bind shows the title and, when present, the address, toggles a details area on each card tap,
 * and wires every button to the marker read at click time through getAdapterPosition. Deleting
 * removes the marker from MarkerDbHelper and then from the list, and raises the public itemRemoved
 * flag for code outside the adapter. Share and navigate build map links from the marker's latitude
 * and longitude. Call opens the dialer and is offered only when a telephone number is present.
 */
package app.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.database.MarkerDbHelper;
import app.model.Marker;

import com.app.fichamedica.R;

import java.util.ArrayList;

public class PlaceAdapter extends RecyclerView.Adapter {

    private ArrayList items;
    /**
     * Set true by a delete and never reset by this class, so it tells a reader whether any place
     * was removed since the adapter was made.
     */
    public boolean itemRemoved = false;

    public PlaceAdapter(ArrayList items) {
        this.items = items;
    }

    public void updateItems(ArrayList arrayList) {
        this.items = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder markerViewHolder = (PlaceViewHolder)holder;
        bind(markerViewHolder, position);
    }

    /**
     * Removes the item from the caller's list in place and reports a single removal, so
     * RecyclerView animates that row instead of rebinding them all.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public void bind(final PlaceViewHolder holder, final int position) {

        holder.titleText.setText(((Marker)items.get(position)).getTitle());
        // A null or whitespace-only address counts as missing, and a missing one hides the
        // address, so a reused row shows no other place's address.
        if (((Marker)items.get(position)).getEndereco() != null && ((Marker)items.get(position)).getEndereco().trim().length() != 0) {
            holder.addressText.setText(((Marker)items.get(position)).getEndereco());
            holder.addressText.setVisibility(View.VISIBLE);
        } else {
            holder.addressText.setVisibility(View.GONE);
        }

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.detailsLayout.getVisibility() == View.VISIBLE) {
                    holder.detailsLayout.setVisibility(View.GONE);
                } else {
                    holder.detailsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker is deleted from the store before it is removed from the list, because
                // after removeItem the same position holds a different place.
                holder.placeStore.deleteMarkerById((Marker)items.get(holder.getAdapterPosition()));
                removeItem(holder.getAdapterPosition());
                itemRemoved = true;
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only spaces in the title are escaped. Example: the title "City Clinic" at
                // latitude -23.5 and longitude -46.6 gives the query q=City%20Clinic@-23.5,-46.6.
                String gMapsUrl = "http://maps.google.com/?q=" + ((Marker)items.get(holder.getAdapterPosition())).getTitle().replaceAll(" ", "%20") + "@" + ((Marker)items.get(holder.getAdapterPosition())).getLatitude() + "," + ((Marker)items.get(holder.getAdapterPosition())).getLongitude() ;

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, gMapsUrl);
                // The chooser lets the user pick any app that accepts plain text; its title is the
                // app's mail prompt string.
                holder.context.startActivity(Intent.createChooser(shareIntent, holder.context.getString(R.string.dialog_send_mail_prompt_title)));
            }
        });

        holder.navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation starts only after the user confirms this dialog; the cancel button
                // just closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.context, R.style.Dialog);
                builder.setMessage(holder.context.getString(R.string.dialog_message_maps_not_installed));
                builder.setPositiveButton(holder.context.getString(R.string.dialog_navigate), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Uri navigationIntentUri = Uri.parse("google.navigation:q=" + ((Marker)items.get(holder.getAdapterPosition())).getLatitude() + "," + ((Marker)items.get(holder.getAdapterPosition())).getLongitude()); //creating intent with latlng
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, navigationIntentUri);
                        // Pinning the package means only Google Maps may handle the
                        // google.navigation URI, with the latitude and longitude as the
                        // destination.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        holder.context.startActivity(mapIntent);
                    }
                });
                builder.setNegativeButton(holder.context.getString(R.string.dialog_cancel), null);
                builder.show();
            }
        });

        // A null or blank number hides the call button with INVISIBLE, which keeps its space in
        // the layout; a hidden button receives no taps, so a listener left from an earlier bind
        // cannot fire.
        if (((Marker)items.get(position)).getTelephone() != null && ((Marker)items.get(position)).getTelephone().trim().length() > 0) {
            holder.callButton.setVisibility(View.VISIBLE);

            holder.callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setData(Uri.parse("tel:" + ((Marker)items.get(holder.getAdapterPosition())).getTelephone()));
                    holder.context.startActivity(intent);
                }
            });
        } else {
            holder.callButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_place_card, parent, false);
        return new PlaceViewHolder(view);
    }

    /**
     * Holds one place card's views and the marker store used by its delete button.
     */
    public static class PlaceViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;
        private final TextView addressText;
        private final Context context;
        private final ImageView deleteButton;
        private final ImageView shareButton;
        private final ImageView navigateButton;
        private final ImageView callButton;
        private final CardView card;
        private final MarkerDbHelper placeStore;
        private final RelativeLayout detailsLayout;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            callButton = itemView.findViewById(R.id.button_call);
            titleText = itemView.findViewById(R.id.text_place_name);
            deleteButton = itemView.findViewById(R.id.button_delete);
            card = itemView.findViewById(R.id.place_card);
            shareButton = itemView.findViewById(R.id.button_share);
            addressText = itemView.findViewById(R.id.text_address);
            detailsLayout = itemView.findViewById(R.id.details_layout);
            navigateButton = itemView.findViewById(R.id.button_navigate);
            context = itemView.getContext();
            placeStore = MarkerDbHelper.getInstance(context);
        }
    }


}
