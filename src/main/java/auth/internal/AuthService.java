package auth.internal;

import O0.z0_2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Most calls pair a request-object form with a Legacy form taking raw fields. Operations pick
 * between them with useLegacyApi. AuthServiceProxy gives each method its own fixed transaction
 * code.
 */
public interface AuthService extends IInterface {
    void signInWithEmailAndPassword(O0.Y_2 request, AuthCallback authCallback) throws RemoteException;

    void signInWithEmailAndPasswordLegacy(String email, String password, AuthCallback authCallback) throws RemoteException;

    void sendRequest(O0.S_2 request, AuthCallback authCallback) throws RemoteException;

    void sendStrings(String first, String second, String third, AuthCallback authCallback) throws RemoteException;

    void sendSignInLink(O0.Z_2 request, AuthCallback authCallback) throws RemoteException;

    void submitRequest(O0.M_2 request, AuthCallback authCallback) throws RemoteException;

    void processRequest(O0.O_2 request, AuthCallback authCallback) throws RemoteException;

    void applyCredential(String value, PhoneAuthCredential credential, AuthCallback authCallback) throws RemoteException;

    void signInWithPhoneNumber(O0.b0_2 request, AuthCallback authCallback) throws RemoteException;

    void signInWithPhoneNumberLegacy(PhoneAuthCredential credential, AuthCallback authCallback) throws RemoteException;

    void applyCredentialRequest(String value, z0_2 request, AuthCallback authCallback) throws RemoteException;

    void sendSignInLinkLegacy(EmailAuthCredential credential, AuthCallback authCallback) throws RemoteException;

    void signInWithCredentialLegacy(z0_2 request, AuthCallback authCallback) throws RemoteException;

    void signInWithCredential(O0.W_2 request, AuthCallback authCallback) throws RemoteException;

    void handleRequest(O0.P_2 request, AuthCallback authCallback) throws RemoteException;

    void sendValue(String value, AuthCallback authCallback) throws RemoteException;
}
