// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by Maven): what enqueueing does with a download
// already known; DEFAULT downloads it again from where it stopped.
package com.tonyodev.fetch2;

public enum EnqueueAction {
    DEFAULT
}
