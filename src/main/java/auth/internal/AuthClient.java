/*
 * Api client whose getService gives operations the AuthService to call.
 */
package auth.internal;

import com.google.android.gms.common.api.Api;

public interface AuthClient extends Api.Client {
    AuthService getService();
}
