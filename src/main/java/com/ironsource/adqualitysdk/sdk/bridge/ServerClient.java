package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Talks to the SDK's server at the base address that {@link AdQualityManager} holds:
 * posts a JSON body and turns the answer into a {@link JsonPayload}.
 */
final class ServerClient {
    private static final int TIMEOUT_MILLIS = 10000;

    private ServerClient() {
    }

    /** Asks the server for the config of an app key; an answer other than 200 is thrown with its text. */
    static JsonPayload fetchConfig(JSONObject request, String appKey) {
        try {
            JsonPayload payload = post("/config/" + URLEncoder.encode(appKey, "UTF-8"), request);
            return payload.getPayload().isEmpty() ? null : payload;
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    static String serialize(JsonPayload payload) {
        return payload.getHeader().getCode() + " " + payload.getPayload();
    }

    /** Posts the body to the path under the server's base address. */
    static JsonPayload post(String path, JSONObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AdQualityManager.getInstance().getServerUrl() + path).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(String.valueOf(body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            String text = in != null ? read(in) : "";
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(code + " " + text);
            }
            return new JsonPayload(text, code, connection.getResponseMessage(), System.currentTimeMillis());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
