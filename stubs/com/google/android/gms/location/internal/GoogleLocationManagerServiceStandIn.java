package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import app.location.LocationSettingsRequest;
import app.location.LocationSettingsResult;
import app.location.LocationSettingsStates;
import app.location.internal.ParcelHelper;

/**
 * Stand-in for the Play services app's location manager service (the service behind
 * LocationServices.API), which no machine here has. It answers the settings request (code 63) from
 * the device's own LocationManager: status 0 when every location request can be met with the
 * providers that are on (high accuracy needs GPS, the others GPS or network), else 6 (resolution
 * required) with a resolution that opens the location settings. Mock mode (code 12) is accepted.
 */
public final class GoogleLocationManagerServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    private final Context context;

    public GoogleLocationManagerServiceStandIn(Context context) {
        this.context = context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 63) {
            data.enforceInterface(DESCRIPTOR);
            LocationSettingsRequest request = (LocationSettingsRequest) ParcelHelper.readParcelable(data, LocationSettingsRequest.CREATOR);
            IBinder callbacks = data.readStrongBinder();
            Parcel call = Parcel.obtain();
            try {
                call.writeInterfaceToken("com.google.android.gms.location.internal.ISettingsCallbacks");
                ParcelHelper.writeParcelable(call, checkSettings(request));
                callbacks.transact(1, call, null, IBinder.FLAG_ONEWAY);
            } finally {
                call.recycle();
            }
        } else if (code == 12) {
            data.enforceInterface(DESCRIPTOR);
        } else {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    private LocationSettingsResult checkSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsPresent = locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        boolean gpsUsable = gpsPresent && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable = networkPresent && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean blePresent = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        // BLE counts as usable whenever the feature exists, without checking that Bluetooth is on,
        // which Play services' settings states do reflect.
        LocationSettingsStates states = new LocationSettingsStates(gpsPresent, networkPresent, blePresent,
                gpsUsable, networkUsable, blePresent);

        boolean met = true;
        for (Object item : request.getLocationRequests()) {
            int priority = ((LocationRequest) item).getPriority();
            if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                met &= gpsUsable;
            } else if (priority != LocationRequest.PRIORITY_NO_POWER) {
                met &= gpsUsable || networkUsable;
            }
        }
        if (met) {
            return new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS), states);
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new LocationSettingsResult(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                "Location settings are off", resolution), states);
    }
}
