package auth.internal;

/**
 * Operations cast the API client to this type to reach its AuthService.
 */
public interface AuthClient extends w0.a_2.f_2 {
    AuthService getService();
}
