// Stand-in for the app's own promotion HTTP server (the real one can't be had): a small working
// replacement on this machine's loopback. It answers the paths the app's Retrofit interfaces name,
// wrapped as the app's ApiResponse (code 0 = success, message, data, logId; a refusal in the 400s also
// as that HTTP status), with the field names of the app's beans, computing each answer from the
// request and the per-user state in ServerState.
// Paths are served by Handler classes registered in a path -> handler table; add a path with register().
package server.promotion;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class PromotionServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    public final ServerState state = new ServerState();

    private PromotionServer(HttpServer http) {
        this.http = http;
        register("/account/session", new SessionHandler());
        register("/promotion/basic", new BasicHandler());
        register("/promotion/home", new HomeHandler());
        register("/promotion/relation_task", new RelationTaskHandler());
        register("/promotion/task/relation_status", new RelationStatusHandler());
        register("/promotion/withdraw/infos", new WithdrawInfosHandler());
        register("/promotion/random/nickname", new NicknameHandler());
        register("/promotion/content/v2", new ContentHandler());
        http.createContext("/", this::serve);
    }

    /** Starts a server on a free loopback port. */
    public static PromotionServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PromotionServer server = new PromotionServer(http);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "promotion-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        return server;
    }

    /** The base URL the app's stepcount.server.url takes, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void register(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Handler handler = handlers.get(exchange.getRequestURI().getPath());
            if (handler == null) {
                send(exchange, 404, "{\"code\":404,\"message\":\"no such path\"}");
                return;
            }
            ApiRequest request = new ApiRequest(exchange);
            Map<String, Object> answer = new LinkedHashMap<>();
            int status = 200;
            try {
                Object data;
                synchronized (state) {
                    data = handler.handle(request, state);
                }
                answer.put("code", 0);
                answer.put("message", "");
                answer.put("data", data);
            } catch (Refusal refusal) {
                // a refused request (400s: bad request, not signed in) is an HTTP error too
                status = refusal.code >= 400 && refusal.code < 500 ? refusal.code : 200;
                answer.put("code", refusal.code);
                answer.put("message", refusal.getMessage());
                answer.put("data", null);
            }
            answer.put("logId", UUID.randomUUID().toString());
            send(exchange, status, GSON.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
