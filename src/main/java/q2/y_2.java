package q2;

/** A font bundled as a resource, with its weight and style (0 normal, 1 italic). */
public final class y_2 {
    public final int resId;
    public final t_2 weight;
    public final int style;

    public y_2(int resId, t_2 weight, int style) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
    }
}
