package errors;

import kotlinx.coroutines.flow.FlowCollector;

/** What a flow does with an upstream failure: it may emit into collector or rethrow. */
public interface ErrorAction {
    Object handle(FlowCollector<Object> collector, Throwable error);
}
