/*
 * Client-side binder proxy for the auth service. Every method follows the same three steps: obtain
 * a request parcel from the base class, write the arguments in parameter order with the callback
 * always last, and send it with a fixed transaction code through transactAndCheck. The service
 * must read fields in the same order and recognise the same codes, so changing either the write
 * order or a code breaks that call.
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

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

import app.location.internal.ParcelHelper;
import app.location.internal.RemoteProxyBase;

public final class AuthServiceProxy extends RemoteProxyBase implements AuthService {
    AuthServiceProxy(IBinder iBinder) {
        // The descriptor names the remote interface and is handed to RemoteProxyBase together with
        // the binder.
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void signInWithEmailAndPassword(SignInWithEmailAndPasswordRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 108; the request parcelable is written before the callback binder.
        transactAndCheck(108, parcel);
    }

    @Override
    public final void signInWithEmailAndPasswordLegacy(String email, String password, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Email is written before password, matching the parameter order the service reads.
        parcel.writeString(email);
        parcel.writeString(password);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 8, the legacy email sign-in.
        transactAndCheck(8, parcel);
    }

    @Override
    public final void sendRequest(SendRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 124 for SendRequest.
        transactAndCheck(124, parcel);
    }

    @Override
    public final void sendStrings(String first, String second, String third, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 11; the three strings are written first, second, third, then the callback.
        transactAndCheck(11, parcel);
    }

    @Override
    public final void sendSignInLink(SendSignInLinkRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 129 for the newer sign-in link call; sendSignInLinkLegacy uses 29.
        transactAndCheck(129, parcel);
    }

    @Override
    public final void submitRequest(SubmitRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 101 for SubmitRequest; like the other request-object methods it writes only the
        // parcelable and the callback.
        transactAndCheck(101, parcel);
    }

    @Override
    public final void processRequest(ProcessRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 111 for ProcessRequest.
        transactAndCheck(111, parcel);
    }

    @Override
    public final void applyCredential(String value, PhoneAuthCredential credential, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // The string goes first, then the credential, then the callback.
        parcel.writeString(value);
        ParcelHelper.writeParcelable(parcel, credential);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 24.
        transactAndCheck(24, parcel);
    }

    @Override
    public final void signInWithPhoneNumber(SignInWithPhoneNumberRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 123; the legacy phone sign-in uses code 23 and sends only the credential.
        transactAndCheck(123, parcel);
    }

    @Override
    public final void signInWithPhoneNumberLegacy(PhoneAuthCredential credential, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, credential);
        ParcelHelper.writeInterface(parcel, authCallback);
        transactAndCheck(23, parcel);
    }

    @Override
    public final void applyCredentialRequest(String value, CredentialRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        // Same string-then-parcelable layout as applyCredential, but carrying a CredentialRequest.
        parcel.writeString(value);
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 12.
        transactAndCheck(12, parcel);
    }

    @Override
    public final void sendSignInLinkLegacy(EmailAuthCredential credential, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, credential);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 29, the legacy sign-in link call.
        transactAndCheck(29, parcel);
    }

    @Override
    public final void signInWithCredentialLegacy(CredentialRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 3; carries the bare CredentialRequest, while signInWithCredential sends the wrapper
        // with code 103.
        transactAndCheck(3, parcel);
    }

    @Override
    public final void signInWithCredential(SignInWithCredentialRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        transactAndCheck(103, parcel);
    }

    @Override
    public final void handleRequest(HandleRequest request, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 112 for HandleRequest.
        transactAndCheck(112, parcel);
    }

    @Override
    public final void sendValue(String value, AuthCallback authCallback) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(value);
        ParcelHelper.writeInterface(parcel, authCallback);
        // Code 1; the smallest payload here, a single string plus the callback.
        transactAndCheck(1, parcel);
    }
}
