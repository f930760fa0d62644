/*
 * Serializable record of one saved map place, with coordinates kept as decimal strings and
 * draggable as an int. MapFragment builds one from a picked place with the six-argument
 * constructor and reads it back in addMarkers, where it parses the coordinates.
 */
package app.model;

import java.io.Serializable;

public class Marker implements Serializable {

    private String alpha;
    private String color;
    /**
     * addMarkers treats only the value 1 as draggable; any other value, such as the 0 stored for
     * picked places, is not.
     */
    private int draggable;
    private String endereco;
    private int id;
    /**
     * Both coordinate strings must parse with Double.parseDouble, for example "-23.55", or
     * addMarkers throws while drawing.
     */
    private String latitude;
    private String longitude;
    private String snippet;
    private String telephone;
    private String title;

    /**
     * Leaves every String field null and both ints at 0.
     */
    public Marker(){

    }

    /**
     * Sets six fields; id stays 0 and snippet, color and alpha stay null.
     */
    public Marker(String title,String endereco, String latitude, String longitude, int draggable, String telephone) {
        this.title = title;
        this.endereco = endereco;
        this.latitude = latitude;
        this.longitude = longitude;
        this.draggable = draggable;
        this.telephone = telephone;
    }

    public String getAlpha() {
        return this.alpha;
    }

    public String getColor() {
        return this.color;
    }

    public int getDraggable() {
        return this.draggable;
    }

    public String getEndereco() {
        return this.endereco;
    }

    public int getId() {
        return this.id;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDraggable(int draggable) {
        this.draggable = draggable;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists every field; null values print as the text null inside quotes, for example
     * snippet='null'.
     */
    public String toString() {
        return "Marker{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", endereco='" + endereco + '\'' +
                ", snippet='" + snippet + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", draggable=" + draggable +
                ", color='" + color + '\'' +
                ", alpha='" + alpha + '\'' +
                ", telephone='" + telephone + '\'' +
                '}';
    }
}
