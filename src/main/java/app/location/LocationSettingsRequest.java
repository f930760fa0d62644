/*
 * Carries a list of LocationRequest objects plus the alwaysShow and needsBle flags and an optional
 * ClientIdentity. It is written as SafeParcel fields 1, 2, 3 and 5 and rebuilt by
 * LocationSettingsRequestCreator. Builder gathers the requests and the alwaysShow flag, then
 * constructs the request in a single step.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR;
    /**
     * Kept as the exact list reference passed in; it is not copied.
     */
    private final List locationRequests;
    private final boolean alwaysShow;
    private final boolean needsBle;
    private ClientIdentity clientIdentity;

    static {
	CREATOR = new LocationSettingsRequestCreator();

    }

    LocationSettingsRequest(List locationRequests, boolean alwaysShow, boolean needsBle, ClientIdentity clientIdentity) {
	this.locationRequests = locationRequests;
	this.alwaysShow = alwaysShow;
	this.needsBle = needsBle;
	this.clientIdentity = clientIdentity;
    }

    public final List getLocationRequests() {
	return this.locationRequests;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
	// Each element is written by its own writeToParcel. The unmodifiable wrapper covers only this
	// write and leaves the stored list unchanged.
	SafeParcelWriter.writeTypedList(parcel, 1, Collections.unmodifiableList(locationRequests), false);
	SafeParcelWriter.writeBoolean(parcel, 2, alwaysShow);
	SafeParcelWriter.writeBoolean(parcel, 3, needsBle);
	SafeParcelWriter.writeParcelable(parcel, 5, clientIdentity, flags, false);
	SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public static final class Builder {
	private final ArrayList locationRequests = new ArrayList<>();
	private boolean alwaysShow = false;
	private boolean needsBle = false;
	private ClientIdentity clientIdentity = null;

	public final Builder addRequest(LocationRequest request) {
	    // Null requests are silently dropped, so build can return a request with an empty list.
	    if (request != null) {
		locationRequests.add(request);
	    }
	    return this;
	}

	public final LocationSettingsRequest build() {
	    // Passes the Builder's own list along with alwaysShow. needsBle stays false because
	    // Builder has no setter for it, and clientIdentity is always null here.
	    return new LocationSettingsRequest(locationRequests, alwaysShow, needsBle, null);
	}

	public final Builder setAlwaysShow(boolean alwaysShow) {
	    this.alwaysShow = alwaysShow;
	    return this;
	}
    }
}
