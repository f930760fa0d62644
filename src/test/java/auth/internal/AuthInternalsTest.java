/*
 * Exercises the auth client's internals under Robolectric. It covers building a client from an API
 * key, what ClientCreator builds when both module versions are -1, and both directions of the
 * binder protocol. For outgoing calls, RecordingService sits behind AuthServiceProxy as the remote
 * binder and keeps each transaction's code and a copy of its arguments, which a table of calls
 * then reads back in order. For incoming calls, deliver builds transactions the way a remote
 * service would and sends them to a RecordingCallback, whose log shows which callback each code
 * reached.
 */
package auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.internal.AccountInfo;
import com.google.firebase.auth.internal.ChangeResult;
import com.google.firebase.auth.internal.DataResult;
import com.google.firebase.auth.internal.ExtraDataResult;
import com.google.firebase.auth.internal.QueryResult;
import com.google.firebase.auth.internal.SignInWithEmailAndPasswordRequest;
import com.google.firebase.auth.internal.TokenResponse;

import app.location.internal.ParcelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthInternalsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anApiKeyGivesAClientAndComparesByItsKey() throws Exception {
        // createAuthClient returns a client whose clients holder, read with get, yields a
        // ClientPair, the same type ClientCreator.call returns in the next test.
        AuthApiClient client = FirebaseAuthApi.createAuthClient(context, new ApiKeyHolder("AIza-key").build());
        assertTrue(client.clients.get() instanceof ClientPair);

        // An empty key is rejected by the holder's constructor, before build is ever reached.
        assertThrows(IllegalArgumentException.class, () -> new ApiKeyHolder(""));
        ApiKey key = new ApiKeyHolder("AIza-key").build();
        assertEquals(key, new ApiKeyHolder("AIza-key").build());
        assertEquals(key.hashCode(), new ApiKeyHolder("AIza-key").build().hashCode());
        // A cloned key must still be equal to its source, so clone keeps the key value that equals
        // compares.
        assertEquals(key, key.clone());
        assertNotEquals(key, new ApiKeyHolder("other-key").build());
    }

    @Test
    public void withoutAFirebaseModuleOnlyThePlayServicesClientIsBuilt() {
        // These are static fields and keep their values between tests in the same JVM, so they are
        // set here before call. The versions asserted below depend on them.
        DynamiteState.remoteVersion = -1;
        DynamiteState.localVersion = -1;
        ApiKey key = new ApiKeyHolder("AIza-key").build();
        ClientPair pair = (ClientPair) new ClientCreator(key, context).call();
        // With both versions at -1, the result reports local version 0 and remote version 1. No
        // local client is built, and the key keeps useLocalModule false.
        assertEquals(0, pair.serviceResult.localVersion);
        assertEquals(1, pair.serviceResult.remoteVersion);
        assertNull(pair.localClient);
        assertTrue(pair.remoteClient instanceof AuthApiInstance);
        assertFalse(key.useLocalModule);
    }

    /** A service binder that keeps what each call sent: its code, then its arguments in order. */
    private static final class RecordingService extends Binder {
        /**
         * Codes and parcels are both kept in call order, so entry row of each list belongs to row
         * row of the test's table.
         */
        final List<Integer> codes = new ArrayList<>();
        final List<Parcel> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the proxy did not write this interface token first. On success it also
            // moves the read position past the token.
            data.enforceInterface("com.google.firebase.auth.api.internal.IFirebaseAuthService");
            Parcel copy = Parcel.obtain();
            // Copies only the unread rest, which is the arguments after the token, because the
            // incoming parcel belongs to the caller and is not kept after onTransact returns.
            copy.appendFrom(data, data.dataPosition(), data.dataAvail());
            // appendFrom leaves the position at the end, so it is rewound for the assertions that
            // read the arguments.
            copy.setDataPosition(0);
            codes.add(code);
            calls.add(copy);
            // A reply with no exception, together with returning true, marks the call as handled
            // and successful.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Each table row wraps one proxy method in a Call, so a single loop can send every row with
     * the same service and callback.
     */
    private interface Call {
        void send(AuthService service, AuthCallback callback) throws RemoteException;
    }

    @Test
    public void theProxySendsEachCallWithItsCodeArgumentsAndCallbackLast() throws RemoteException {
        RecordingService remote = new RecordingService();
        AuthService service = new AuthServiceProxy(remote);
        AuthCallback callback = new RecordingCallback();
        // S is a string argument, P a parcelable one (sent as null here), in the method's order.
        Object[][] table = {
                {108, "P", (Call) (s, c) -> s.signInWithEmailAndPassword(null, c)},
                {8, "SS", (Call) (s, c) -> s.signInWithEmailAndPasswordLegacy("a0", "a1", c)},
                {124, "P", (Call) (s, c) -> s.sendRequest(null, c)},
                {11, "SSS", (Call) (s, c) -> s.sendStrings("a0", "a1", "a2", c)},
                {129, "P", (Call) (s, c) -> s.sendSignInLink(null, c)},
                {101, "P", (Call) (s, c) -> s.submitRequest(null, c)},
                {111, "P", (Call) (s, c) -> s.processRequest(null, c)},
                {24, "SP", (Call) (s, c) -> s.applyCredential("a0", null, c)},
                {123, "P", (Call) (s, c) -> s.signInWithPhoneNumber(null, c)},
                {23, "P", (Call) (s, c) -> s.signInWithPhoneNumberLegacy(null, c)},
                {12, "SP", (Call) (s, c) -> s.applyCredentialRequest("a0", null, c)},
                {29, "P", (Call) (s, c) -> s.sendSignInLinkLegacy(null, c)},
                {3, "P", (Call) (s, c) -> s.signInWithCredentialLegacy(null, c)},
                {103, "P", (Call) (s, c) -> s.signInWithCredential(null, c)},
                {112, "P", (Call) (s, c) -> s.handleRequest(null, c)},
                {1, "S", (Call) (s, c) -> s.sendValue("a0", c)},
        };
        // Each row sends one call and then reads its recorded parcel field by field. The code must
        // match, and each S must read as the next of a0, a1 and a2. Each null parcelable must read
        // as a single 0 int, and the callback binder must come last with nothing after it. For
        // example, row 24 "SP" reads "a0", then 0, then the binder.
        for (int row = 0; row < table.length; row++) {
            ((Call) table[row][2]).send(service, callback);
            assertEquals(table[row][0], remote.codes.get(row));
            Parcel sent = remote.calls.get(row);
            int strings = 0;
            for (char kind : ((String) table[row][1]).toCharArray()) {
                if (kind == 'S') {
                    assertEquals("a" + strings++, sent.readString());
                } else {
                    // A null parcelable is written as a 0 flag with no body. The case with a 1
                    // flag is checked after the loop.
                    assertEquals(0, sent.readInt());
                }
            }
            // Within one process, the binder read back is the same object that the callback's
            // asBinder returns.
            assertSame(callback.asBinder(), sent.readStrongBinder());
            // Zero bytes left means the proxy wrote nothing after the callback.
            assertEquals(0, sent.dataAvail());
        }

        // A non-null request is written as a 1 flag followed by its fields. The first two strings
        // are the email and the password, in constructor order.
        service.signInWithEmailAndPassword(new SignInWithEmailAndPasswordRequest("ana@mail.example", "segredo", null), callback);
        // This call is recorded after all the table's rows, at index table.length.
        Parcel sent = remote.calls.get(table.length);
        assertEquals(1, sent.readInt());
        assertEquals("ana@mail.example segredo", sent.readString() + " " + sent.readString());
    }

    /** Notes each callback it receives with its arguments. */
    private static final class RecordingCallback extends AuthCallbackStub {
        /**
         * One entry per callback, in arrival order, naming the method and the values it got, so a
         * test can compare the whole sequence at once.
         */
        final List<String> received = new ArrayList<>();

        @Override public void onResult(TokenResponse result) { received.add("onResult " + result.value); }
        @Override public void onResultWithDetails(TokenResponse result, AccountInfo details) { received.add("onResultWithDetails " + result.value + " " + details.uid); }
        @Override public void onQueryResult(QueryResult result) { received.add("onQueryResult " + result.value); }
        @Override public void onChangeResult(ChangeResult result) { received.add("onChangeResult " + result.value); }
        @Override public void onFailure(Status status) { received.add("onFailure " + status.getStatusCode()); }
        @Override public void onCompleted() { received.add("onCompleted"); }
        @Override public void onAcknowledged() { received.add("onAcknowledged"); }
        @Override public void onValue(String value) { received.add("onValue " + value); }
        @Override public void onAlternateValue(String value) { received.add("onAlternateValue " + value); }
        /**
         * Records only whether a credential arrived, because the credential's fields are not
         * compared.
         */
        @Override public void onCredential(PhoneAuthCredential credential) { received.add("onCredential " + (credential != null)); }
        @Override public void onExtraValue(String value) { received.add("onExtraValue " + value); }
        @Override public void onFailureWithCredential(Status status, PhoneAuthCredential credential) { received.add("onFailureWithCredential " + status.getStatusCode() + " " + (credential != null)); }
        @Override public void onEmpty() { received.add("onEmpty"); }
        @Override public void onDataResult(DataResult result) { received.add("onDataResult " + result.value); }
        @Override public void onExtraDataResult(ExtraDataResult result) { received.add("onExtraDataResult " + result.value); }
    }

    /**
     * Builds an incoming transaction as a remote service would: the callbacks interface token
     * first, then each argument. Strings are written directly and anything else through
     * ParcelHelper.writeParcelable. Returns what transact returns, which is the stub's onTransact
     * result, so false means the code was not handled.
     */
    private static boolean deliver(IBinder stub, int code, Object... arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
        for (Object argument : arguments) {
            if (argument instanceof String) {
                data.writeString((String) argument);
            } else {
                ParcelHelper.writeParcelable(data, (android.os.Parcelable) argument);
            }
        }
        Parcel reply = Parcel.obtain();
        // Both parcels are recycled even if transact throws.
        try {
            return stub.transact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void theCallbackStubTurnsCodesOneToFifteenIntoCallbacks() throws RemoteException {
        RecordingCallback callback = new RecordingCallback();
        PhoneAuthCredential credential = new PhoneAuthCredential("verification", "123456", false);
        // Row code - 1 holds the arguments for that code, and empty rows are callbacks that take
        // none. Code 12, for instance, sends a Status followed by the credential.
        Object[][] arguments = {
                {new TokenResponse("token")}, {new TokenResponse("token"), new AccountInfo("uid-1", "Ana", "ana@mail.example")},
                {new QueryResult("query")}, {new ChangeResult("change")}, {new Status(17011)}, {}, {}, {"value"}, {"alternate"},
                {credential}, {"extra"}, {new Status(17044), credential}, {}, {new DataResult("data")}, {new ExtraDataResult("more")}};
        // Code 1 sends a TokenResponse and should log "onResult token". Code 15 sends an
        // ExtraDataResult and should log "onExtraDataResult more".
        for (int code = 1; code <= 15; code++) {
            assertTrue(deliver(callback, code, arguments[code - 1]));
        }
        assertEquals(Arrays.asList("onResult token", "onResultWithDetails token uid-1", "onQueryResult query",
                "onChangeResult change", "onFailure 17011", "onCompleted", "onAcknowledged", "onValue value",
                "onAlternateValue alternate", "onCredential true", "onExtraValue extra", "onFailureWithCredential 17044 true",
                "onEmpty", "onDataResult data", "onExtraDataResult more"), callback.received);

        // Code 16 lies past the handled range: transact returns false and nothing is logged, so
        // the log still holds 15 entries.
        assertFalse(deliver(callback, 16));
        assertEquals(15, callback.received.size());
        assertNotNull(callback.asBinder());
    }
}
