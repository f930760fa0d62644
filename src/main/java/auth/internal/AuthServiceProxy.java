package auth.internal;

import O0.p_2;
import O0.z0_2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each method writes its arguments into a Parcel and sends it with a fixed code. The callback is
 * always written last.
 */
public final class AuthServiceProxy extends p_2 implements AuthService {
    AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }

    @Override
    public final void signInWithEmailAndPassword(O0.Y_2 request, AuthCallback authCallback) {
        // Write order must match what the receiving side reads: the request first, then the
        // callback.
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        // Request-object methods use codes from 101 to 129, and legacy ones use small codes such
        // as 3, 8, 23 and 29. No two methods here share a code, and each must stay paired with its
        // method.
        n(108, parcel);
    }

    @Override
    public final void signInWithEmailAndPasswordLegacy(String email, String password, AuthCallback authCallback) {
        Parcel parcel = k();
        // Email and password go as two plain strings in this order. Swapping them would put each
        // value in the other's slot.
        parcel.writeString(email);
        parcel.writeString(password);
        O0.V_2.b(parcel, authCallback);
        n(8, parcel);
    }

    @Override
    public final void sendRequest(O0.S_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(124, parcel);
    }

    @Override
    public final void sendStrings(String first, String second, String third, AuthCallback authCallback) {
        Parcel parcel = k();
        // Three strings are written positionally, so argument order is the only thing telling them
        // apart.
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        O0.V_2.b(parcel, authCallback);
        n(11, parcel);
    }

    @Override
    public final void sendSignInLink(O0.Z_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(129, parcel);
    }

    @Override
    public final void submitRequest(O0.M_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(101, parcel);
    }

    @Override
    public final void processRequest(O0.O_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(111, parcel);
    }

    @Override
    public final void applyCredential(String value, E1.A_2 credential, AuthCallback authCallback) {
        Parcel parcel = k();
        // The string goes before the credential. applyCredentialRequest uses the same order with
        // code 12.
        parcel.writeString(value);
        O0.V_2.c(parcel, credential);
        O0.V_2.b(parcel, authCallback);
        n(24, parcel);
    }

    @Override
    public final void signInWithPhoneNumber(O0.b0_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(123, parcel);
    }

    @Override
    public final void signInWithPhoneNumberLegacy(E1.A_2 credential, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, credential);
        O0.V_2.b(parcel, authCallback);
        n(23, parcel);
    }

    @Override
    public final void applyCredentialRequest(String value, z0_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        parcel.writeString(value);
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(12, parcel);
    }

    @Override
    public final void sendSignInLinkLegacy(E1.d_2 credential, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, credential);
        O0.V_2.b(parcel, authCallback);
        n(29, parcel);
    }

    @Override
    public final void signInWithCredentialLegacy(z0_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(3, parcel);
    }

    @Override
    public final void signInWithCredential(O0.W_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(103, parcel);
    }

    @Override
    public final void handleRequest(O0.P_2 request, AuthCallback authCallback) {
        Parcel parcel = k();
        O0.V_2.c(parcel, request);
        O0.V_2.b(parcel, authCallback);
        n(112, parcel);
    }

    @Override
    public final void sendValue(String value, AuthCallback authCallback) {
        Parcel parcel = k();
        parcel.writeString(value);
        O0.V_2.b(parcel, authCallback);
        n(1, parcel);
    }
}
