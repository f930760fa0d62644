package auth.internal;

import O0.z0_2;

import android.os.IInterface;

/**
 * Most calls pair a request-object form with a Legacy form taking raw fields. Operations pick
 * between them with useLegacyApi. AuthServiceProxy gives each method its own fixed transaction
 * code.
 */
public interface AuthService extends IInterface {
    void signInWithEmailAndPassword(O0.Y_2 request, AuthCallback authCallback);

    void signInWithEmailAndPasswordLegacy(String email, String password, AuthCallback authCallback);

    void sendRequest(O0.S_2 request, AuthCallback authCallback);

    void sendStrings(String first, String second, String third, AuthCallback authCallback);

    void sendSignInLink(O0.Z_2 request, AuthCallback authCallback);

    void submitRequest(O0.M_2 request, AuthCallback authCallback);

    void processRequest(O0.O_2 request, AuthCallback authCallback);

    void applyCredential(String value, E1.A_2 credential, AuthCallback authCallback);

    void signInWithPhoneNumber(O0.b0_2 request, AuthCallback authCallback);

    void signInWithPhoneNumberLegacy(E1.A_2 credential, AuthCallback authCallback);

    void applyCredentialRequest(String value, z0_2 request, AuthCallback authCallback);

    void sendSignInLinkLegacy(E1.d_2 credential, AuthCallback authCallback);

    void signInWithCredentialLegacy(z0_2 request, AuthCallback authCallback);

    void signInWithCredential(O0.W_2 request, AuthCallback authCallback);

    void handleRequest(O0.P_2 request, AuthCallback authCallback);

    void sendValue(String value, AuthCallback authCallback);
}
