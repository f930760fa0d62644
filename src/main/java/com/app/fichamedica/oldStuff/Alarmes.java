/*
 * Ties StoredListActivity to alarms. Items come from AlarmDbHelper.listAlarms on every resume, and
 * a tap hands the tapped Alarm to infoAlarm.
 */
package com.app.fichamedica.oldStuff;

import app.database.AlarmDbHelper;
import app.model.Alarm;

import java.util.List;

/**
 * The old drawer's alarm list; a tap opens infoAlarm, the button adds an alarm.
 */
public class Alarmes extends StoredListActivity<Alarm> {

    public Alarmes() {
        super(infoAlarm.class, "[ALARM-OBJECT]", NewAlarm.class);
    }

    @Override
    protected List<Alarm> loadItems() {
        return AlarmDbHelper.getInstance(this).listAlarms();
    }
}
