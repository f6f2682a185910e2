package tree;

import java.util.HashMap;
import java.util.Map;

/** A node of a key tree: an optional value and the child nodes by key. */
public final class Node {
    public final HashMap<Object, Node> children = new HashMap<>();
    public Object value;

    /** The children and value, one line per child, each level indented by one more prefix. */
    public String describe(String prefix) {
        StringBuilder builder = new StringBuilder(prefix).append("<value>: ").append(value).append('\n');
        if (!children.isEmpty()) {
            for (Map.Entry<Object, Node> entry : children.entrySet()) {
                builder.append(prefix).append(entry.getKey()).append(":\n").append(entry.getValue().describe(prefix + "\t")).append('\n');
            }
        }
        return builder.toString();
    }
}
