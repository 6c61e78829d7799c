// Stand-in for the SDK's server, which can't be had: it answers a config request for an app key with the
// config that its data file holds for that key, or 404 for a key it doesn't know, and records each report.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityServer {
    private final HttpServer server;
    private final JSONObject configs;
    private final List<JSONObject> received = new ArrayList<>();
    private final List<String> configRequests = new ArrayList<>();

    /** Serves the configs (app key to config) on this machine's loopback, on the port (0 picks a free one). */
    public AdQualityServer(JSONObject configs, int port) throws IOException {
        this.configs = configs;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config/", this::config);
        server.createContext("/events/", this::event);
        server.createContext("/received", exchange -> answer(exchange, 200, receivedJson().toString()));
        server.start();
    }

    /** The base address that the SDK's setting takes. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The reports received so far, each with its app key under "appKey". */
    public synchronized List<JSONObject> getReceived() {
        return new ArrayList<>(received);
    }

    /** The app keys of the config requests received so far. */
    public synchronized List<String> getConfigRequests() {
        return new ArrayList<>(configRequests);
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized JSONArray receivedJson() {
        return new JSONArray(received);
    }

    private void config(HttpExchange exchange) throws IOException {
        read(exchange);
        String appKey = key(exchange, "/config/");
        synchronized (this) {
            configRequests.add(appKey);
        }
        JSONObject config = configs.optJSONObject(appKey);
        if (config == null) {
            answer(exchange, 404, "{\"error\":\"unknown app key\"}");
        } else {
            answer(exchange, 200, config.toString());
        }
    }

    private void event(HttpExchange exchange) throws IOException {
        JSONObject report;
        try {
            report = new JSONObject(read(exchange));
            report.put("appKey", key(exchange, "/events/"));
        } catch (JSONException e) {
            answer(exchange, 400, "{}");
            return;
        }
        synchronized (this) {
            received.add(report);
        }
        System.out.println("server received: " + report.optString("name") + " " + report.optJSONArray("items"));
        answer(exchange, 200, "{}");
    }

    private static String key(HttpExchange exchange, String prefix) {
        return java.net.URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(prefix.length()), StandardCharsets.UTF_8);
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server: arguments are the port and the configs' data file. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String file = args.length > 1 ? args[1] : "stubs/stubserver/configs.json";
        AdQualityServer server = new AdQualityServer(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)), port);
        System.out.println("server listening at " + server.getBaseUrl());
    }
}
