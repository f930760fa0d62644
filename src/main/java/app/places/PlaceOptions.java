/*
 * Api options object with no settable state. The constructor ignores its builder, so every
 * instance has radius 0 and all other fields null, and all instances compare and hash alike.
 */
package app.places;

import java.util.Locale;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class PlaceOptions implements Api.ApiOptions.HasOptions {

    public final String query = null;
    public final String country = null;
    public final int radius;
    public final String type;

    private final Locale locale;

    /**
     * The builder is not read; radius, type and locale get the same constant values for every
     * instance.
     */
    private PlaceOptions(Builder builder) {
        radius = 0;
        type = null;
        locale = null;
    }

    @Override
    public final boolean equals(Object o) {
        // Each comparison is between constants or a field and itself, so any PlaceOptions equals
        // this one, which matches hashCode giving one value for all.
        return o instanceof PlaceOptions
                && Objects.equal(query, null)
                && Objects.equal(country, null)
                && Objects.equal(radius, radius)
                && Objects.equal(type, null)
                && Objects.equal(locale, null);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(query, country, radius, type, locale);
    }

    public static class Builder {
        private int radius = 0;

        public PlaceOptions build() {
            return new PlaceOptions(this);
        }
    }
}
