package registry;

/** The legacy (proto) key serialization format; its class is the format's registry key. */
public class ChatFooterView {
}
