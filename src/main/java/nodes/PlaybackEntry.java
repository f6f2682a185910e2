package nodes;

/** An entry drawn in a stack of layers: ordered by its outer layer's z-index, then by position. */
public class PlaybackEntry {
    /** The layers wrapping this entry; the outermost one carries the z-index. */
    public static final class Chain {
        public Layer outer;
    }

    public static final class Layer {
        public float zIndex;
    }

    public final Chain chain = new Chain();
    private Integer position;

    public PlaybackEntry(int position) {
        this.position = position;
        this.chain.outer = new Layer();
    }

    public Integer getPosition() {
        return position;
    }
}
