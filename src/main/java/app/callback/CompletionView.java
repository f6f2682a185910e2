package app.callback;

import java.util.Map;

/**
 * The completion result is an untyped String-to-Object map, so values need casting on use.
 */
public interface CompletionView extends BaseView {
    void markedAsCompleted(Map<String, Object> result);
}
