package validation;

/** Told the install referrer once the referrer client has read it. */
public interface ValidationUtils {
}
