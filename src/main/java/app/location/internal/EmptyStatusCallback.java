/*
 * Provides a StatusCallback implementation that declares no members or state of its own.
 */
package app.location.internal;

import app.location.StatusCallback;

public final class EmptyStatusCallback implements StatusCallback {
}
