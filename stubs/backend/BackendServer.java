// Stand-in for the app's backend (an outside HTTP server): answers the app's calls on this machine from the state
// it is started with (users by token with coins, anchors, match config, latest version) and counts each call.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    private final HttpServer server;
    private final JsonObject state;
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private final Random random = new Random();

    public BackendServer(int port, String json) throws IOException {
        state = new JsonParser().parse(json).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int calls(String uri) {
        return calls.getOrDefault(uri, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String value = String.valueOf(exchange.getRequestURI().getQuery()).replaceAll(".*=", "");
        calls.merge(exchange.getRequestURI().toString(), 1, Integer::sum);
        JsonElement user = state.getAsJsonObject("users").get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        JsonObject out = new JsonObject();
        if (user == null) {
            out.addProperty("code", 401);
            out.addProperty("msg", "token expired");
        } else {
            out.addProperty("code", 0);
            out.addProperty("msg", "ok");
            out.add("data", answer(path, value, user.getAsJsonObject()));
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonElement answer(String path, String value, JsonObject user) {
        switch (path) {
            case "/app/version":
                JsonObject latest = state.getAsJsonObject("latest").deepCopy();
                latest.addProperty("update", latest.get("version").getAsInt() > Integer.parseInt(value));
                return latest;
            case "/user/coin":
                return user.get("coin");
            case "/match/config":
                JsonObject config = state.getAsJsonObject("config").deepCopy();
                config.remove(value.equals("1") ? "sdcc" : value.equals("2") ? "scc" : "");
                return config;
            case "/match/anchor":
                JsonArray anchors = state.getAsJsonArray("anchors");
                return anchors.size() == 0 ? JsonNull.INSTANCE : anchors.get(random.nextInt(anchors.size()));
            default:
                return JsonNull.INSTANCE;
        }
    }
}
