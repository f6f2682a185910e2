package modifier;

/**
 * One element of a UI node's modifier chain. kindSet holds the kind bits of this node and
 * childKindSet those of the nodes after it; node is the node that owns this one (itself unless
 * it is a delegate).
 */
public abstract class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public int kindSet;
    public int childKindSet;
    public boolean isAttached;
}
