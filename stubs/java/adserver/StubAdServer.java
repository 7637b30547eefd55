/* Stand-in for the SDK's ad server, which is not public: serves the files of a folder by their
 * paths (the config at /json, web ad answers, images), answers /report, and prints each request.
 * Run: java -cp target/classes adserver.StubAdServer <folder> [port]; the port defaults to the one
 * in the SDK's ad_server_url setting (src/main/res/values/strings.xml). */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class StubAdServer {
    public static final int PORT = 18090;

    private final File folder;
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public StubAdServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
    }

    public StubAdServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The path and query of every request so far, in order. */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        String path = exchange.getRequestURI().getPath();
        requests.add(uri);
        System.out.println("[ad server] " + exchange.getRequestMethod() + " " + uri);
        File file = new File(folder, path);
        byte[] body;
        int status = 200;
        if (path.equals("/report")) {
            body = "ok".getBytes("UTF-8");
        } else if (!path.contains("..") && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            String type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html" : "application/json";
            exchange.getResponseHeaders().set("Content-Type", type);
        } else {
            status = 404;
            body = "not found".getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        new StubAdServer(new File(args[0]), port).start();
        System.out.println("[ad server] serving " + args[0] + " on http://127.0.0.1:" + port);
    }
}
