package modern;

/**
 * The helper DispatchWrapper kind 12 uses from API 28 on; legacy.LegacyHelper stands in below that.
 */
public class Api28Helper {
}
