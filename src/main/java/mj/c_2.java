package mj;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.SecureRandom;

/** Writes client WebSocket frames (final, masked) to a connection's output stream. */
public final class c_2 {
    /** The charset of text frames. */
    public static final Charset m = Charset.forName("UTF-8");

    private final OutputStream out;
    private final SecureRandom random = new SecureRandom();

    public c_2(OutputStream out) {
        this.out = out;
    }

    /** Sends data as one frame with the given opcode (1 text, 2 binary, 8 close, 9 ping, 10 pong). */
    public void e(byte opcode, byte[] data) {
        try {
            out.write(0x80 | (opcode & 0x0f));
            int length = data.length;
            if (length <= 125) {
                out.write(0x80 | length);
            } else if (length <= 0xffff) {
                out.write(0x80 | 126);
                out.write(length >>> 8);
                out.write(length & 0xff);
            } else {
                out.write(0x80 | 127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) (((long) length >>> shift) & 0xff));
                }
            }
            byte[] mask = new byte[4];
            random.nextBytes(mask);
            out.write(mask);
            byte[] masked = new byte[length];
            for (int i = 0; i < length; i++) {
                masked[i] = (byte) (data[i] ^ mask[i % 4]);
            }
            out.write(masked);
            out.flush();
        } catch (IOException e) {
            throw new com.google.firebase.database.tubesock.WebSocketException("IO Exception", e);
        }
    }
}
