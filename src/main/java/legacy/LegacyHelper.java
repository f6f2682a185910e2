package legacy;

/**
 * The helper DispatchWrapper kind 12 uses below API 28, built with the API level it targets.
 */
public class LegacyHelper {
    public final int apiLevel;

    public LegacyHelper(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
