package sequences;

import kotlin.jvm.functions.Function1;

/** Builds sequences. */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    public static GeneratorSequence generate(Function1 next, Object seed) {
        return new GeneratorSequence(seed, next);
    }
}
