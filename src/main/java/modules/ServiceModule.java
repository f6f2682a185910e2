package modules;

/**
 * Holds the service a module provides; DispatchWrapper's Provider role hands it out.
 */
public class ServiceModule {
    public Object service;
}
