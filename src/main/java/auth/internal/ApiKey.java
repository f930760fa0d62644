/*
 * Options object carrying a non-empty API key for the auth Api; equality and hash codes depend
 * only on that key, so two instances with the same key are equal.
 */
package auth.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class ApiKey extends ClientOptions implements Api.ApiOptions.HasOptions {
    private final String key;

    ApiKey(String apiKey) {
        this.key = Preconditions.checkNotEmpty(apiKey, "A valid API key must be provided");
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final Object clone() {
        // Makes a new ApiKey with the same key through ApiKeyHolder, so callers such as
        // ClientCreator can change inherited fields on the copy without touching this one.
        return new ApiKeyHolder(this.key).build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return Objects.equal(this.key, apiKey.key);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.key);
    }
}
