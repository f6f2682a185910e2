/*
 * Callback with a single run() method that takes no arguments and returns nothing.
 */
package app.config;

public interface ActionCallback {
    void run();
}
