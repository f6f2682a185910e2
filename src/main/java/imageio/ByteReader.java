package imageio;

import java.io.IOException;

/** Reads the header bytes of an image, big-endian; an IOException means the data ended early. */
public interface ByteReader {
    short readByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}
