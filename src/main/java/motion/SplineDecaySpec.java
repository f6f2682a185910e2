package motion;

/** The spline-based decay of a fling; spec is the fling math it decays by. */
public final class SplineDecaySpec {
    public final FlingMath spec;

    public SplineDecaySpec(FlingMath spec) {
        this.spec = spec;
    }
}
