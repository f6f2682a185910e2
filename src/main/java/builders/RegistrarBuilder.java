package builders;

/** Collects the five lists a CategoryBinding registry is built from. */
import java.util.ArrayList;
import java.util.List;

public final class RegistrarBuilder {
    public final List<Object> storeItems = new ArrayList<>();
    public final List<Object> keyItems = new ArrayList<>();
    public final List<Object> separatorItems = new ArrayList<>();
    public final List<Object> queueItems = new ArrayList<>();
    public final List<Object> executorItems = new ArrayList<>();
}
