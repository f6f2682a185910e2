package d7;

/** Where a loaded image came from (LoadedImage.source). */
public enum e_2 {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
