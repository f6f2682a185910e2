package rr;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A one-shot NTP client over UDP port 123. a is the receive timeout in ms, c whether a socket is
 * open, d the socket factory and f the NTP version written into requests.
 */
public final class a_2 {
    /** The NTP server, from the "studymantra.ntp.host" system property; this machine by default. */
    public static final String HOST = System.getProperty("studymantra.ntp.host", "localhost");

    private static final int PORT = 123;
    private static final int PACKET_SIZE = 48;

    public int a;
    public Object b;
    public boolean c;
    public qr.a_2 d;
    public int f;

    /** The server's reply, kept as the packet it sent. */
    public static final class Reply {
        public final Packet a;

        Reply(Packet a) {
            this.a = a;
        }
    }

    /** An NTP packet; b reads the 64-bit timestamp stored at a byte offset. */
    public static final class Packet {
        private final byte[] data;

        Packet(byte[] data) {
            this.data = data;
        }

        public Stamp b(int offset) {
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (data[offset + i] & 0xff);
            }
            return new Stamp(value);
        }
    }

    /** A raw NTP timestamp. */
    public static final class Stamp {
        public final long a;

        Stamp(long a) {
            this.a = a;
        }
    }

    /** Sends a client request to host and waits for its reply. */
    public Reply a(InetAddress host) throws IOException {
        DatagramSocket socket = (d != null ? d : qr.a_2.e).a();
        c = true;
        try {
            socket.setSoTimeout(a);
            byte[] request = new byte[PACKET_SIZE];
            // Leap indicator 0, the version, mode 3 (client).
            request[0] = (byte) (((f & 0x7) << 3) | 3);
            socket.send(new DatagramPacket(request, request.length, host, PORT));
            byte[] response = new byte[PACKET_SIZE];
            socket.receive(new DatagramPacket(response, response.length));
            return new Reply(new Packet(response));
        } finally {
            socket.close();
            c = false;
        }
    }
}
