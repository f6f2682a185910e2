package physics;

/** The platform fling curve, sampled at 100 points, as used by OverScroller. */
public final class SplineCurve {
    /** How far along the fling is (0..1) and its rate of change at a point in time. */
    public static final class Point {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Point(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }

    private static final int SAMPLES = 100;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * SplineConstants.INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - SplineConstants.INFLEXION);
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private SplineCurve() {
    }

    /** The curve at time (0 start, 1 end); from the end on, the fling is complete and still. */
    public static Point evaluate(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1f;
        float velocity = 0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new Point(distance, velocity);
    }
}
