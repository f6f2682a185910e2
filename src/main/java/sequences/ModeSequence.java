package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Mode 0 keeps the elements for which the function gives true; other modes map each element. */
public final class ModeSequence implements Sequence<Object> {
    private final Sequence<Object> source;
    private final Function1 function;
    private final int mode;

    public ModeSequence(Sequence source, Function1 function, int mode) {
        this.source = source;
        this.function = function;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        Sequence<Object> result = mode == 0 ? SequencesKt.filter(source, function) : SequencesKt.map(source, function);
        return result.iterator();
    }
}
