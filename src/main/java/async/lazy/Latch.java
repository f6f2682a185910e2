/*
 * One-shot gate: await blocks callers until release is called, and reset closes the gate again for
 * reuse.
 */
package async.lazy;

public final class Latch {

  public volatile boolean released;

  public Latch() {}

  public synchronized void await() throws InterruptedException {
    // The loop re-checks the flag after each wake-up, so a spurious wake-up goes back to waiting.
    while (!released) {
      this.wait();
    }
  }

  public synchronized void reset() {
    released = false;
  }

  public synchronized void release() {
    boolean alreadyReleased = released;
    released = true;
    // Only the first release notifies, and it wakes every waiter.
    if (!alreadyReleased) {
      notifyAll();
    }
  }

  public void checkNotReleased() {
    if (released) {
      throw new IllegalStateException("Already released");
    }
  }
}
