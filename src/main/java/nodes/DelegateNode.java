package nodes;

import modifier.ModifierNode;

/** A modifier node that hands its work to a chain of delegate nodes, first one in delegate. */
public abstract class DelegateNode extends ModifierNode {
    public ModifierNode delegate;
}
