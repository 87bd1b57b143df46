// Stand-in for the app's backend (a server this app talks to that can't be had): a small HTTP server on
// this machine that answers what GameNetSdk's stand-in sends. A request for /<path> is answered with the
// data file stubs/backend/data/<path>.json (GET or POST alike); a path with no file gets 404.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class BackendServer {
    private final HttpServer server;
    private final Path dataDir;

    private BackendServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server.createContext("/", this::answer);
    }

    /** Starts a server on the loopback address at the given port (0: any free port). */
    public static BackendServer start(int port, Path dataDir) throws IOException {
        BackendServer backend = new BackendServer(
                HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0), dataDir);
        backend.server.start();
        return backend;
    }

    /** The base URL that GameNetSdk's "gamenet.base.url" setting takes to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Path file = dataDir.resolve(path + ".json").normalize();
        boolean found = !path.isEmpty() && file.startsWith(dataDir) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file)
                : ("{\"code\":404,\"msg\":\"no data for /" + path + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8097;
        BackendServer backend = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/backend/data"));
        System.out.println("backend at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
