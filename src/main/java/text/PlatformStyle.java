package text;

/** Platform-specific paragraph options, such as whether font padding is included. */
public final class PlatformStyle {
}
