package app.api;

/**
 * The shared API that serves the newer ("v2") endpoints, such as a test's terms. Each such request
 * names the app's own API in its "lc_app_api_url" parameter. The address comes from the system
 * property {@value #API_URL_PROPERTY}; while it is unset the app's own API is asked directly.
 */
public final class ApiConfig {
    public static final String API_URL_PROPERTY = "lc.app.api.url";

    private final String apiUrl;

    public ApiConfig(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public static ApiConfig fromSettings() {
        String url = System.getProperty(API_URL_PROPERTY, "").trim();
        // Callers append endpoint paths directly, so a set address ends with a slash.
        return new ApiConfig(url.isEmpty() || url.endsWith("/") ? url : url + "/");
    }

    /** The address ending in "/", or "" when no shared API is set. */
    public String getApiUrl() {
        return apiUrl;
    }
}
