package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;

/** Reads the protocol buffer wire format (tags, varints, fixed and length-delimited values). */
public final class j {

    private final InputStream in;

    public j(i_2 input) {
        this.in = input.a;
        input.b = this;
    }

    /** The next tag, or 0 at the end of the input. */
    int readTag() throws IOException {
        int first = in.read();
        if (first == -1) {
            return 0;
        }
        int tag = (int) readVarint(first);
        if ((tag >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    long readVarint() throws IOException {
        return readVarint(readByte());
    }

    private long readVarint(int first) throws IOException {
        long result = first & 0x7F;
        int b = first;
        int shift = 7;
        while ((b & 0x80) != 0) {
            if (shift >= 64) {
                throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
            }
            b = readByte();
            result |= (long) (b & 0x7F) << shift;
            shift += 7;
        }
        return result;
    }

    int readFixed32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    long readFixed64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    byte[] readBytes() throws IOException {
        long length = readVarint();
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = new byte[(int) length];
        int read = 0;
        while (read < bytes.length) {
            int n = in.read(bytes, read, bytes.length - read);
            if (n == -1) {
                throw truncated();
            }
            read += n;
        }
        return bytes;
    }

    /** Skips one value of the given wire type. */
    void skipField(int wireType) throws IOException {
        switch (wireType) {
            case 0:
                readVarint();
                return;
            case 1:
                readFixed64();
                return;
            case 2:
                readBytes();
                return;
            case 5:
                readFixed32();
                return;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b == -1) {
            throw truncated();
        }
        return b;
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
