/*
 * Adds to BaseView one callback receiving a string-keyed integer result map.
 */
package app.callback;

import java.util.Map;

public interface CompletionView extends BaseView {
    void markedAsCompleted(Map<String, Integer> result);
}
