package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the result of a query); Firebase
 * Auth, a sign-in service, is not rebuilt here.
 */
public final class QueryResult extends StringParcel {
    public static final Parcelable.Creator<QueryResult> CREATOR = new Parcelable.Creator<QueryResult>() {
        @Override
        public QueryResult createFromParcel(Parcel parcel) {
            return new QueryResult(parcel.readString());
        }

        @Override
        public QueryResult[] newArray(int size) {
            return new QueryResult[size];
        }
    };

    public QueryResult(String value) {
        super(value);
    }
}
