/*
 * Provides a LocationCallback implementation that declares no members or state of its own.
 */
package app.location.internal;

import app.location.LocationCallback;

public final class EmptyLocationCallback implements LocationCallback {
}
