// Stand-in for the app's REST backend (the hosts of BaseRequestApi.URL_HOST and the splash config):
// an in-memory HTTP server on loopback, started by the start command and by the tests.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    public static final String PREFIX = "/app-api/";
    public static final String SUCCESS = "20001";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Object handle(Req req);
    }

    /** A refusal the app shows: any code but SUCCESS, with the server's message. */
    public static class ApiError extends RuntimeException {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();

    private BackendServer(int port, Data data) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(data, this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        StartApi.register(this);
        UserApi.register(this);
        HomeApi.register(this);
        PlayerApi.register(this);
        PayApi.register(this);
        BonusApi.register(this);
        MineApi.register(this);
        LoginApi.register(this);
        SettingsApi.register(this);
        FilesApi.register(this);
    }

    /** Starts on the given port (0: a free one), reading its data from the data folder. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, Data.load());
        server.http.start();
        return server;
    }

    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** True while a request is being answered or waits for a thread. */
    public boolean busy() {
        java.util.concurrent.ThreadPoolExecutor requests = (java.util.concurrent.ThreadPoolExecutor) http.getExecutor();
        return requests.getActiveCount() > 0 || !requests.getQueue().isEmpty();
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Registers an endpoint under its path relative to /app-api/ (or an absolute path). */
    public void route(String path, Handler handler) {
        routes.put(path.startsWith("/") ? path : PREFIX + path, handler);
    }

    public static JsonObject ok(Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", SUCCESS);
        body.addProperty("message", "success");
        body.add("data", GSON.toJsonTree(data));
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(path);
        for (int cut = path.lastIndexOf('/'); handler == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            handler = routes.get(path.substring(0, cut));
        }
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            Req req = new Req(exchange, store);
            if (handler == null) {
                status = 404;
                out = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                Object result = handler.handle(req);
                if (result instanceof Req.Raw) {
                    type = ((Req.Raw) result).type;
                    out = ((Req.Raw) result).bytes;
                } else {
                    out = GSON.toJson(ok(result)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (ApiError e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", e.code);
            body.addProperty("message", e.getMessage());
            out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the stand-in on its own: java ... standin.backend.BackendServer [port]. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.origin());
        Thread.currentThread().join();
    }
}
