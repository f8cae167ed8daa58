package bcr.pensiones.server;

import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.RequestController;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.POST;

/**
 * Stands in for the pension fund's mobile back end, which cannot be had here. A JDK HTTP server on
 * localhost answers every path of NetworkAPI and RequestController.Method (read from those two
 * classes) with an HTTP 200 JSON envelope {code, description, data} computed by Endpoints from the
 * state seeded from stubs/server-data.json.
 */
public final class ReplacementServer {

    public static final String DATA_FILE = "stubs/server-data.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;

    private ReplacementServer() {
    }

    /**
     * Starts on the given localhost port (0 = any free one) with fresh state from the data file and
     * points the app's base-URL setting at it. Returns the port.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        JsonObject state;
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(reader).getAsJsonObject();
        }
        Endpoints endpoints = new Endpoints(state);
        Map<String, String> routes = new HashMap<>();
        for (java.lang.reflect.Method method : NetworkAPI.class.getDeclaredMethods()) {
            routes.put("/" + method.getAnnotation(POST.class).value(), method.getName());
        }
        for (RequestController.Method method : RequestController.Method.values()) {
            routes.put("/" + method.getPath(), method.name());
        }
        endpoints.checkCovers(routes.values());
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> handle(exchange, routes, endpoints));
        server.start();
        int bound = server.getAddress().getPort();
        System.setProperty(RequestController.BASE_URL_PROPERTY, "http://localhost:" + bound + "/");
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange, Map<String, String> routes, Endpoints endpoints) throws IOException {
        try {
            String name = routes.get(exchange.getRequestURI().getPath());
            if (name == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject request;
            if ("GET".equals(exchange.getRequestMethod())) {
                request = query(exchange.getRequestURI().getRawQuery());
            } else {
                JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            }
            byte[] reply = GSON.toJson(endpoints.answer(name, request)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject query(String rawQuery) throws IOException {
        JsonObject request = new JsonObject();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int at = pair.indexOf('=');
                String key = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), "UTF-8");
                request.addProperty(key, at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
            }
        }
        return request;
    }
}
