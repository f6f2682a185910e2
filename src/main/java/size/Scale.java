package size;

/** How an image is fitted into its target box. */
public enum Scale {
    FILL,
    FIT
}
