package com.google.android.gms.common.internal;

import android.accounts.Account;

/**
 * Stand-in for Play services' ClientSettings (play-services-base): the account a client works
 * for, or none.
 */
public final class ClientSettings {
    private final Account account;

    public ClientSettings(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }
}
