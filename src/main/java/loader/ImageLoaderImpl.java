package loader;

/** The image loader whose requests TypedHolder's request service (kind 0) prepares. */
public final class ImageLoaderImpl {
}
