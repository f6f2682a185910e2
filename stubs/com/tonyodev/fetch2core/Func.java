// Stand-in for Fetch2 (com.tonyodev.fetch2core, not served by Maven): a callback that receives one result.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
