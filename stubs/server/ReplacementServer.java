// Stand-in for the app's three remote services (its REST backend, the prayer-times service and the
// maps directions/geocode service): one local HTTP server on 127.0.0.1 serving all three from the
// JSON files in stubs/server/data (system property server.data).
// Base URLs: api.url = getUrl() + "api/", maps.url = getUrl(), prayer.url = getUrl() + "prayer-api/".
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class ReplacementServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DATE_MARK = Pattern.compile("\\{(date|datetime):([+-]?\\d+)\\}");

    private final HttpServer http;
    private final File dataDir;
    private final String url;
    private final RestHandler rest;
    // request path -> Authorization header of the last request on it ("" when it had none)
    private final Map<String, String> authorizations = new ConcurrentHashMap<>();

    private ReplacementServer(int port) throws IOException {
        dataDir = new File(System.getProperty("server.data", "stubs/server/data"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        rest = new RestHandler(this);
        PrayerHandler prayer = new PrayerHandler(this);
        MapsHandler maps = new MapsHandler(this, rest);
        // RestApi also declares the maps paths, so they are answered under api.url too
        http.createContext("/api/", ex -> serve(ex, "/api/", req -> {
            if (req.path.startsWith("maps/")) {
                maps.handle(req);
            } else {
                rest.handle(req);
            }
        }));
        http.createContext("/maps/", ex -> serve(ex, "/", maps::handle));
        http.createContext("/prayer-api/", ex -> serve(ex, "/prayer-api/", prayer::handle));
        http.createContext("/files/", ex -> serve(ex, "/files/", this::file));
        http.createContext("/", ex -> serve(ex, "/", (req) -> req.fail(404, "Unknown path " + req.path)));
        http.setExecutor(Executors.newFixedThreadPool(8));
    }

    public static ReplacementServer start(int port) {
        try {
            ReplacementServer server = new ReplacementServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the replacement server on port " + port, e);
        }
    }

    public String getUrl() {
        return url;
    }

    /** The Authorization header of the last request on a path such as "/api/mobile/news", or null. */
    public String lastAuthorization(String path) {
        return authorizations.get(path);
    }

    /** Whether mobile/token issued this token. */
    public boolean issued(String token) {
        return rest.issued(token);
    }

    public static void main(String[] args) {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.getUrl());
        System.out.println("-Dapi.url=" + server.getUrl() + "api/ -Dmaps.url=" + server.getUrl()
                + " -Dprayer.url=" + server.getUrl() + "prayer-api/");
    }

    /**
     * Reads a data file. "{server}" becomes this server's URL, "{date:N}" and "{datetime:N}" the
     * date N days from today, so the data stays current.
     */
    JsonElement load(String name) {
        File f = new File(dataDir, name);
        try {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("{server}", url);
            Matcher m = DATE_MARK.matcher(text);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                LocalDateTime t = LocalDate.now().atTime(10, 0).plusDays(Integer.parseInt(m.group(2)));
                String v = t.format(DateTimeFormatter.ofPattern(m.group(1).equals("date") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss"));
                m.appendReplacement(sb, v);
            }
            m.appendTail(sb);
            return JsonParser.parseString(sb.toString());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read data file " + f.getAbsolutePath(), e);
        }
    }

    private void file(Req req) throws IOException {
        File f = new File(new File(dataDir, "files"), req.path);
        if (req.path.contains("..") || !f.isFile()) {
            req.fail(404, "No such file " + req.path);
            return;
        }
        String type = f.getName().endsWith(".png") ? "image/png"
                : f.getName().endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
        req.send(200, type, Files.readAllBytes(f.toPath()));
    }

    interface Route {
        void handle(Req req) throws Exception;
    }

    private void serve(HttpExchange ex, String prefix, Route route) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        authorizations.put(ex.getRequestURI().getPath(), auth == null ? "" : auth);
        Req req = new Req(ex, prefix);
        try {
            route.handle(req);
        } catch (Exception e) {
            try {
                req.fail(500, "Server error: " + e);
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    /** One request: path below the prefix, query, body, bearer token. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        private JsonObject body;

        Req(HttpExchange ex, String prefix) {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            p = p.startsWith(prefix) ? p.substring(prefix.length()) : p.substring(1);
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            path = decode(p);
            String q = ex.getRequestURI().getRawQuery();
            parseForm(q, query);
        }

        /** Empty and absent parameters both read as "" (no filter). */
        String param(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }

        String token() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer", 0, 6)) {
                return "";
            }
            return h.substring(6).trim();
        }

        /** The body as JSON, form fields or multipart parts, whatever the Content-Type says. */
        JsonObject body() throws IOException {
            if (body != null) {
                return body;
            }
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String type = rawType.toLowerCase(Locale.ROOT);
            body = new JsonObject();
            if (text.isEmpty()) {
                return body;
            }
            if (type.startsWith("multipart/") && type.contains("boundary=")) {
                String boundary = rawType.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
                for (String part : text.split("--" + Pattern.quote(boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    if (split < 0) {
                        continue;
                    }
                    Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, split));
                    String value = part.substring(split + 4).replaceAll("\r\n$", "");
                    if (value.trim().startsWith("{")) {
                        mergeJson(value, body);
                    } else if (name.find()) {
                        body.addProperty(name.group(1), value);
                    }
                }
            } else if (text.startsWith("{")) {
                mergeJson(text, body);
            } else {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                form.forEach(body::addProperty);
            }
            return body;
        }

        void json(int status, JsonElement value) throws IOException {
            send(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** The app's ErrorResponse shape. */
        void fail(int status, String message) throws IOException {
            json(status, obj("error", true, "message", message, "should_login", status == 401, "should_quit", false,
                    "reference", new JsonArray()));
        }

        void send(int status, String type, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void mergeJson(String text, JsonObject into) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                e.getAsJsonObject().entrySet().forEach(en -> into.add(en.getKey(), en.getValue()));
            }
        } catch (RuntimeException ignored) {
            // not JSON: no fields
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            into.put(decodeForm(k), eq < 0 ? "" : decodeForm(pair.substring(eq + 1)));
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String decode(String s) {
        return decodeForm(s.replace("+", "%2B"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- small JSON and math helpers shared by the handlers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s;
    }

    static Integer integer(JsonObject o, String key) {
        return parseInt(str(o, key));
    }

    static Integer parseInt(String s) {
        try {
            return s == null ? null : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Double parseDouble(String s) {
        try {
            return s == null ? null : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean contains(String haystack, String needle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static JsonArray array(JsonElement root, String key) {
        JsonElement e = root.getAsJsonObject().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Great-circle distance in kilometres. */
    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "lat,lng" to two doubles, or null. */
    static double[] latLng(String s) {
        String[] parts = s == null ? new String[0] : s.split(",");
        if (parts.length != 2) {
            return null;
        }
        Double lat = parseDouble(parts[0]);
        Double lng = parseDouble(parts[1]);
        if (lat == null || lng == null || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            return null;
        }
        return new double[]{lat, lng};
    }

    static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    /** A JSON object from key, value, key, value... */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** Copies of the array's objects. */
    static Stream<JsonObject> copies(JsonArray items) {
        return StreamSupport.stream(items.spliterator(), false).map(e -> e.getAsJsonObject().deepCopy());
    }

    static JsonArray toArray(Stream<? extends JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }
}
