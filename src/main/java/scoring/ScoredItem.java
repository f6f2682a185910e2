package scoring;

/** An item with a score; higher scores sort first. */
public class ScoredItem {
    public int score;

    public ScoredItem(int score) {
        this.score = score;
    }
}
