/*
 * Outgoing auth API: each method sends one request together with an AuthCallback, and results
 * arrive later through that callback rather than as return values. AuthServiceProxy implements it
 * over a binder, and every method may throw RemoteException. Several calls come in pairs, a
 * request-object method and a Legacy variant taking plainer arguments.
 */
package auth.internal;

import com.google.firebase.auth.internal.CredentialRequest;
import com.google.firebase.auth.internal.HandleRequest;
import com.google.firebase.auth.internal.ProcessRequest;
import com.google.firebase.auth.internal.SendRequest;
import com.google.firebase.auth.internal.SendSignInLinkRequest;
import com.google.firebase.auth.internal.SignInWithCredentialRequest;
import com.google.firebase.auth.internal.SignInWithEmailAndPasswordRequest;
import com.google.firebase.auth.internal.SignInWithPhoneNumberRequest;
import com.google.firebase.auth.internal.SubmitRequest;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

public interface AuthService extends IInterface {
    /**
     * Paired with signInWithEmailAndPasswordLegacy, which takes the same email and password as
     * separate strings; SignInWithEmailOperation picks one based on useLegacyApi.
     */
    void signInWithEmailAndPassword(SignInWithEmailAndPasswordRequest request, AuthCallback authCallback) throws RemoteException;

    void signInWithEmailAndPasswordLegacy(String email, String password, AuthCallback authCallback) throws RemoteException;

    void sendRequest(SendRequest request, AuthCallback authCallback) throws RemoteException;

    void sendStrings(String first, String second, String third, AuthCallback authCallback) throws RemoteException;

    void sendSignInLink(SendSignInLinkRequest request, AuthCallback authCallback) throws RemoteException;

    void submitRequest(SubmitRequest request, AuthCallback authCallback) throws RemoteException;

    void processRequest(ProcessRequest request, AuthCallback authCallback) throws RemoteException;

    void applyCredential(String value, PhoneAuthCredential credential, AuthCallback authCallback) throws RemoteException;

    /**
     * signInWithPhoneNumberLegacy sends only the PhoneAuthCredential, without the tenant id given
     * to the request object.
     */
    void signInWithPhoneNumber(SignInWithPhoneNumberRequest request, AuthCallback authCallback) throws RemoteException;

    void signInWithPhoneNumberLegacy(PhoneAuthCredential credential, AuthCallback authCallback) throws RemoteException;

    void applyCredentialRequest(String value, CredentialRequest request, AuthCallback authCallback) throws RemoteException;

    /**
     * Legacy counterpart of sendSignInLink, taking the EmailAuthCredential directly.
     */
    void sendSignInLinkLegacy(EmailAuthCredential credential, AuthCallback authCallback) throws RemoteException;

    /**
     * Takes the inner CredentialRequest, while signInWithCredential takes the
     * SignInWithCredentialRequest wrapper around it.
     */
    void signInWithCredentialLegacy(CredentialRequest request, AuthCallback authCallback) throws RemoteException;

    void signInWithCredential(SignInWithCredentialRequest request, AuthCallback authCallback) throws RemoteException;

    void handleRequest(HandleRequest request, AuthCallback authCallback) throws RemoteException;

    void sendValue(String value, AuthCallback authCallback) throws RemoteException;
}
