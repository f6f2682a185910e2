/*
 * Groups a reflected Method with a target object and one argument, all in final fields set once by
 * the constructor.
 */
package support;

import java.lang.reflect.Method;

public final class InvocationRecord {
    public final Method method;

    public final Object target;

    public final Object argument;

    public InvocationRecord(Method method, Object target, Object argument) {
        this.method = method;
        this.target = target;
        this.argument = argument;
    }
}
