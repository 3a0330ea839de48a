// Stand-in for the TV channel's media server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the addresses of ServicesURL from a data file (stubs/media-server.json).
// The app reaches it through the JVM's http.proxyHost/http.proxyPort, which start() points at it.
package com.cyvotia.tv.phone.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaServer {
    public static final String DATA_FILE = "stubs/media-server.json";

    /** The array that each query of the tvapp script answers under. */
    private static final Map<String, String> ARRAY_KEYS = Map.ofEntries(
            Map.entry("categories", "Categories"),
            Map.entry("program", "ProgramDetails"),
            Map.entry("programgallery", "ProgramDetails"),
            Map.entry("episode", "Program_Episode"),
            Map.entry("episodeImages", "Program_Episode_Image"),
            Map.entry("musicVideos", "MusicVideos"),
            Map.entry("populerVideos", "MusicVideos"),
            Map.entry("missslAlbums", "misssl"),
            Map.entry("missslVideos", "misssl"),
            Map.entry("missslPhotosByAlbum", "misssl"),
            Map.entry("dreamStarAlbums", "dreamstar"),
            Map.entry("dreamStarVideos", "dreamstar"),
            Map.entry("dreamStarPhotosByAlbum", "dreamstar"),
            Map.entry("add", "bannerAdd"),
            Map.entry("deranaAlbums", "deranagallery"),
            Map.entry("deranaPhotosByAlbums", "deranagallery"),
            Map.entry("deranaPhotosByProgram", "deranagallery"));

    private final JSONObject data;
    private final HttpServer server;
    private final List<String> registrations = new ArrayList<String>();

    public MediaServer(JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Serves the data file and points the app's HTTP connections at this server.
     */
    public static MediaServer start() throws IOException, JSONException {
        return start(data());
    }

    /** The data file, for a caller that serves it changed. */
    public static JSONObject data() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8));
    }

    public static MediaServer start(JSONObject data) throws IOException {
        MediaServer mediaServer = new MediaServer(data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(mediaServer.server.getAddress().getPort()));
        return mediaServer;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** The registration ids that reg.php was sent, in order. */
    public List<String> getRegistrations() {
        return registrations;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            answer = answer(exchange.getRequestURI().getPath(), parameters(exchange.getRequestURI().getQuery()));
        } catch (JSONException e) {
            answer = null;
        }
        byte[] body = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parameters(String query) {
        Map<String, String> parameters = new HashMap<String, String>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                parameters.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
            }
        }
        return parameters;
    }

    /** The body for a request, or null where the server has no such address or query. */
    private String answer(String path, Map<String, String> parameters) throws JSONException {
        if (path.equals("/apps/android/tvapp/reg.php") && parameters.containsKey("regid")) {
            synchronized (registrations) {
                registrations.add(parameters.get("regid"));
            }
            return new JSONObject().put("success", 1).toString();
        }
        if (path.equals("/gallery/tvd-apis/wp/v2/posts") && parameters.containsKey("per_page")) {
            JSONArray posts = data.getJSONArray("posts");
            JSONArray page = new JSONArray();
            for (int i = 0; i < posts.length() && i < Integer.parseInt(parameters.get("per_page")); i++) {
                page.put(posts.get(i));
            }
            return page.toString();
        }
        String query = parameters.get("q");
        if (!path.equals("/apps/android/tvapp/tvapp_v2.0.0.1.php") || query == null) {
            return null;
        }
        if (query.equals("you_tag")) {
            JSONObject tag = new JSONObject();
            return (data.has("you_tag") ? tag.put("tag", data.getString("you_tag")) : tag).toString();
        }
        if (!ARRAY_KEYS.containsKey(query) || !data.has(query)) {
            return null;
        }
        // A query's records are either one list, or lists by the value of cat, id or page.
        Object records = data.get(query);
        if (records instanceof JSONObject) {
            String selector = parameters.getOrDefault("cat", parameters.getOrDefault("id", parameters.get("page")));
            JSONArray selected = ((JSONObject) records).optJSONArray(selector == null ? "" : selector);
            records = selected == null ? new JSONArray() : selected;
        }
        return new JSONObject().put(ARRAY_KEYS.get(query), records).toString();
    }
}
