// Stand-in for the app's own API server (not part of this project, and not reachable here): a small
// local HTTP server that answers the paths the start and the home call from the JSON files in
// answers/ beside this file, any other path with an empty list, and accepts what is posted.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Answers a request for PATH (get/configuration, get/appsettings, ...) with the file
 * answers/PATH.json, its slashes written as underscores (get_configuration.json); a path with no
 * file gets {"status":200,"data":[]}. The request's query and posted body are read and left aside.
 */
public final class AppServerStandIn {
    public static final String EMPTY_LIST = "{\"status\":200,\"data\":[]}";

    private final HttpServer server;
    private final File answers;

    /** Starts the server on a free port of this machine, answering from the given folder. */
    public AppServerStandIn(File answers) throws IOException {
        this.answers = answers;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to give api.base.url (ends with a slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream posted = exchange.getRequestBody()) {
            posted.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        File file = new File(answers, path.replace('/', '_') + ".json");
        byte[] body = (file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : EMPTY_LIST)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
