package platform;

/**
 * The store DispatchWrapper kind 3 uses from API 24 on; fallback.BasicStore stands in below that.
 */
public class Api24Store {
}
