/*
 * Supplies an object on demand through its single provide method.
 */
package async.lazy;

public interface Provider2 {
  Object provide();
}
