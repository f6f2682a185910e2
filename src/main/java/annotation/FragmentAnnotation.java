package annotation;

/** Marks a fragment class; HomeFragment carries it. Nothing reads it at run time. */
public @interface FragmentAnnotation {
}
