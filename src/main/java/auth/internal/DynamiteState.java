package auth.internal;

/**
 * Process-wide cache of module versions; -1 means not yet looked up.
 */
public abstract class DynamiteState {
    static int remoteVersion = -1;

    static int localVersion = -1;
}
