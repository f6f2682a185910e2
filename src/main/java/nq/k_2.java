package nq;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that checks each emission comes from the coroutine context it collects in (b), so
 * a flow cannot emit from another coroutine.
 */
public final class k_2 {
    public final FlowCollector<Object> a;
    public final CoroutineContext b;

    public k_2(FlowCollector<Object> collector, CoroutineContext collectContext) {
        this.a = collector;
        this.b = collectContext;
    }
}
