/*
 * Adds no methods, so implementers provide exactly the BaseView callbacks.
 */
package app.callback;

public interface AuxiliaryView extends BaseView {}
