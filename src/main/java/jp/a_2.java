package jp;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member kept only for callers of an older API; new code should not call it. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface a_2 {
}
