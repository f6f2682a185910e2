package app.coroutine;

import kotlin.jvm.functions.Function0;

/** A producer run through another, as a lazy value's initializer (kind names the value). */
public final class FunctionWrapper implements Function0<Object> {
    private final Function0<?> producer;
    private final int kind;

    public FunctionWrapper(Function0<?> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
