package app.player.tracks;

/** A candidate track with its score; lists of candidates are compared by their best member. */
public final class Rank implements Comparable<Rank> {
    public final int score;

    public Rank(int score) {
        this.score = score;
    }

    @Override
    public int compareTo(Rank other) {
        return Integer.compare(score, other.score);
    }

    public int compareWith(Rank other) {
        return compareTo(other);
    }
}
