package auth.internal;

import y0.r_2;

public final class ApiKey extends ClientOptions implements w0.a_2.d_2 {
    private final String key;

    ApiKey(String apiKey) {
        this.key = y0.s_2.h(apiKey, "A valid API key must be provided");
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Returns a new ApiKey built from the key alone, so other ClientOptions fields are not taken
     * from this instance.
     */
    @Override
    public final Object clone() {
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
        // equals and hashCode use only the key, so instances differing in other options compare
        // equal.
        return r_2.a(this.key, apiKey.key);
    }

    @Override
    public final int hashCode() {
        return r_2.b(this.key);
    }
}
