/*
 * Shows each Alarm in a list row with its name, time and an on/off switch, and keeps the alarm's
 * schedule and stored record in step with that switch. bind fills a row and sets two listeners.
 * Tapping the card opens infoAlarm with the Alarm. Each switch tap either schedules and saves the
 * alarm, or cancels it, stops the ringtone service and saves it. The list reference is the
 * caller's own: clearItems empties it in place, while updateItems and setItems swap it, and only
 * updateItems redraws.
 */
package app.adapter;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.database.AlarmDbHelper;
import app.model.Alarm;

import com.app.fichamedica.R;
import com.app.fichamedica.oldStuff.alarm.AlarmReceiver;
import com.app.fichamedica.oldStuff.alarm.RingtonePlayingService;
import com.app.fichamedica.oldStuff.infoAlarm;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmAdapter extends RecyclerView.Adapter {

    private ArrayList items;
    /**
     * Extra key under which a tapped Alarm is put on the intent for infoAlarm.
     */
    private final String alarmObjectKey = "[ALARM-OBJECT]";
    private NotificationManager notificationManager;

    public AlarmAdapter(ArrayList items) {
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
        AlarmViewHolder alarmViewHolder = (AlarmViewHolder)holder;
        bind(alarmViewHolder, position);
    }

    /**
     * Empties the caller's own list in place and does not notify, so the rows stay on screen until
     * the caller refreshes the view.
     */
    public void clearItems() {
        this.items.clear();
    }


    public void bind(final AlarmViewHolder holder, final int position) {
        holder.nameText.setText(((Alarm)items.get(position)).getName());

        // Hour and minute are padded to two digits, as infoAlarm shows them: hour 7, minute 5 shows
        // "07:05h".
        String hour = String.format("%02d", ((Alarm)items.get(position)).getHour()) + ":" + String.format("%02d", ((Alarm)items.get(position)).getMinute()) + "h";
        holder.hourText.setText(hour);

        // Only 0 and 1 set the switch; any other value leaves whatever state the reused row last
        // had.
        if (((Alarm)items.get(position)).getActive() == 0) {
            holder.activeSwitch.setChecked(false);
        } else if (((Alarm)items.get(position)).getActive() == 1) {
            holder.activeSwitch.setChecked(true);
        }

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(holder.context, infoAlarm.class);
                // The position is read at click time, not taken from bind, since rows may have
                // moved after they were bound.
                intent.putExtra(alarmObjectKey, (Serializable) items.get(holder.getAdapterPosition()));
                holder.context.startActivity(intent);
            }
        });

        holder.activeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                Alarm atual = (Alarm) items.get(pos);
                // A Switch flips its state before this listener runs, so isChecked is the state
                // the user just chose.
                if (holder.activeSwitch.isChecked()) {
                    atual.setActive(1);
                    holder.alarmReceiver.scheduleAlarm(holder.context, atual.getInterval(), atual.getHour(), atual.getMinute(), atual.getId());
                    holder.alarmStore.updateAlarm(atual);
                } else {
                    // Any failure cancelling notification 1 or stopping the ringtone service is
                    // only printed; the alarm is still turned off, unscheduled and saved below.
                    try {
                        notificationManager = (NotificationManager) holder.context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(1);
                        Intent intent = new Intent(holder.context, RingtonePlayingService.class);
                        holder.context.stopService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    atual.setActive(0);
                    holder.alarmReceiver.cancelAlarm(holder.context, atual.getId());
                    holder.alarmStore.updateAlarm(atual);
                }
            }
        });

    }

    @Override
    public AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_row, parent, false);
        return new AlarmViewHolder(view);
    }

    /**
     * Swaps the list without notifying; unlike updateItems, visible rows keep showing old data
     * until a refresh.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    public static class AlarmViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        private final TextView hourText;
        public Switch activeSwitch;
        private CardView card;
        private Context context;
        /**
         * Each holder opens its own AlarmDbHelper and AlarmReceiver on the row's context.
         */
        private final AlarmDbHelper alarmStore;
        private AlarmReceiver alarmReceiver = new AlarmReceiver();

        public AlarmViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_alarm_name);
            activeSwitch = itemView.findViewById(R.id.switch_active);
            card = itemView.findViewById(R.id.alarm_card);
            hourText = itemView.findViewById(R.id.text_alarm_hour);
            context = itemView.getContext();
            alarmStore = new AlarmDbHelper(context);
        }
    }
}
