/*
 * Plain value holder whose final fields are set once. A version of 0 marks a missing module, and
 * details is the map passed in.
 */
package auth.internal;

import java.util.Map;

/**
 * The module versions found on the device (0 when absent), with any extra details per module.
 */
final class ServiceResult {
    final int remoteVersion;
    final int localVersion;
    final Map details;

    ServiceResult(int remoteVersion, int localVersion, Map details) {
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
        this.details = details;
    }
}
