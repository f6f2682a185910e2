package constants;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The API keys whose versions ApiVersionStore tracks; whoever tracks a key adds it here. */
public final class ApiVersionKeys {
    public static final Set<String> keys = new CopyOnWriteArraySet<>();

    private ApiVersionKeys() {
    }
}
