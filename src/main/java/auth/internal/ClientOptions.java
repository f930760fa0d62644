/*
 * Base for auth client options, carrying one package-visible flag that defaults to false.
 */
package auth.internal;

/**
 * Options every auth client is built with: whether it talks to the Firebase module on the device
 * rather than the one in the Play services app.
 */
public abstract class ClientOptions {
    boolean useLocalModule;
}
