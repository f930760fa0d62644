/*
 * Serializable bean for an alarm: plain getters and setters with no checks over an id, time parts,
 * an interval, int fields for active and vibrate, and text fields.
 */
package app.model;

import java.io.Serializable;

public class Alarm implements Serializable {

    private int active;
    private int hour;
    private int id;
    private int interval;
    private int minute;
    private String name;
    private String obs;
    private int vibrate;

    public int getActive() {
        return active;
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public int getInterval() {
        return interval;
    }

    public int getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }

    public String getObs() {
        return obs;
    }

    public int getVibrate() {
        return vibrate;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setVibrate(int vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * Returns only the name, which is null until setName is called; infoAlarme gives every field.
     */
    public String toString() {
        return this.name;
    }

    /**
     * Builds a dump of every field in a fixed order; id 3 named Morning gives "Alarme{id=3,
     * active=…, name='Morning', …}", and a null name or obs prints as 'null'.
     */
    public String infoAlarme(){
        return "Alarme{" +
                "id=" + id +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", interval=" + interval +
                ", vibrate=" + vibrate +
                ", hour=" + hour +
                ", minute=" + minute +
                ", obs='" + obs + '\'' +
                '}';
    }
}
