package qr;

import java.net.DatagramSocket;
import java.net.SocketException;

/** Opens datagram sockets; e is the default factory, giving plain unbound sockets. */
public class a_2 {
    public static final a_2 e = new a_2();

    public DatagramSocket a() throws SocketException {
        return new DatagramSocket();
    }
}
