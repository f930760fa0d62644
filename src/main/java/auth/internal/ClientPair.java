/*
 * The three references are final and set once in the constructor. Either client may be null, so
 * callers check before using one.
 */
package auth.internal;

import com.google.android.gms.common.api.GoogleApi;

/**
 * The clients ClientCreator built: for the Play services module and for the local module, each
 * null when that module is absent, and the versions they were chosen by.
 */
final class ClientPair {
    final GoogleApi remoteClient;
    final GoogleApi localClient;
    final ServiceResult serviceResult;

    ClientPair(GoogleApi remoteClient, GoogleApi localClient, ServiceResult serviceResult) {
        this.remoteClient = remoteClient;
        this.localClient = localClient;
        this.serviceResult = serviceResult;
    }
}
