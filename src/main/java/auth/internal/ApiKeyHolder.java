package auth.internal;

public final class ApiKeyHolder {
    private String key;

    public ApiKeyHolder(String str) {
        // build passes this key to ApiKey, which checks it again with y0.s_2.h.
        this.key = y0.s_2.g(str);
    }

    public final ApiKey build() {
        return new ApiKey(this.key);
    }

}
