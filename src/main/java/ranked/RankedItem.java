package ranked;

/** An item with a rank and a score. */
public class RankedItem {
    public int rank;
    public float score;

    public RankedItem(int rank, float score) {
        this.rank = rank;
        this.score = score;
    }
}
