package auth.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class ApiKeyHolder {
    private String key;

    public ApiKeyHolder(String key) {
        // build passes this key to ApiKey, which checks it again with Preconditions.checkNotEmpty.
        this.key = Preconditions.checkNotEmpty(key);
    }

    public final ApiKey build() {
        return new ApiKey(this.key);
    }

}
