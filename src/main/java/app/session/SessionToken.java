/*
 * Wraps a session id string as a TextHolder by passing it unchanged to the superclass.
 */
package app.session;

import core.TextHolder;

public class SessionToken extends TextHolder {

    public SessionToken(String id) {
        super(id);
    }
}
