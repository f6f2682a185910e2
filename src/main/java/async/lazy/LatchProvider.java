/*
 * Interface for any object that exposes a Latch through getLatch.
 */
package async.lazy;

public interface LatchProvider {
  Latch getLatch();
}
