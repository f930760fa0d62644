/*
 * Plain holder whose only state is a final string, set once and visible to subclasses.
 */
package core;

/**
 * Holds the one string it is built from.
 */
public class TextHolder {
    protected final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
