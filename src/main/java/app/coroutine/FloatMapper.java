package app.coroutine;

/**
 * Mode 0 maps the delta through the behaviour and records its direction. Mode 1 forwards the delta
 * unchanged to the delegate.
 */
public final class FloatMapper implements DeltaConsumer {
    public final int mode;
    public final Object delegate;

    @Override
    public final float consume(float delta) {
        switch (mode) {
            case 0:
                nh.p_2 chatBottomSheetBehavior = (nh.p_2) this.delegate;
                float resolvedValue = 0.0f;
                // A NaN delta returns 0 and leaves both direction flags untouched.
                if (!Float.isNaN(delta)) {
                    // Records the direction of the consumed delta in the two state holders.
                    resolvedValue = ((Number) ((h0.b0_2) chatBottomSheetBehavior.a).invoke(delta)).floatValue();
                    ((q0.c1_2) chatBottomSheetBehavior.e).setValue(resolvedValue > 0.0F);
                    ((q0.c1_2) chatBottomSheetBehavior.f).setValue(resolvedValue < 0.0F);
                }

                return resolvedValue;

            default:
                return ((DeltaConsumer) this.delegate).consume(delta);
        }


    }

    public FloatMapper(nh.p_2 chatBottomSheetBehavior) {
        super();

        this.mode = 0;
        this.delegate = chatBottomSheetBehavior;
    }

    /**
     * axisValue is not stored; mode 1 only delegates.
     */
    public FloatMapper(DeltaConsumer trackedEdgeCalculator, h0.e0_2 axisValue) {
        super();

        this.mode = 1;
        this.delegate = trackedEdgeCalculator;
    }


}
