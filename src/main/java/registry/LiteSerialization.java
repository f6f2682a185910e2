package registry;

/** The lite key serialization format; its class is the format's registry key. */
public class LiteSerialization {
}
