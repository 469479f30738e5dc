// Stand-in for the maps web service the app calls (maps/api/directions/{output} and
// maps/api/geocode/json): answers in that service's JSON layout, computed from the coordinates
// (great-circle distance times a road factor) and from the places in the data files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import static server.ReplacementServer.array;
import static server.ReplacementServer.contains;
import static server.ReplacementServer.haversine;
import static server.ReplacementServer.latLng;
import static server.ReplacementServer.obj;
import static server.ReplacementServer.parseDouble;
import static server.ReplacementServer.str;
import static server.ReplacementServer.text;
import static server.ReplacementServer.toArray;

class MapsHandler {

    private static final double ROAD_FACTOR = 1.3;

    private final List<JsonObject> places = new ArrayList<>();

    MapsHandler(ReplacementServer server, RestHandler rest) {
        for (JsonElement e : rest.premises) {
            addPlace(e.getAsJsonObject(), text(e.getAsJsonObject(), "address"));
        }
        for (JsonElement e : array(rest.directory, "entries")) {
            addPlace(e.getAsJsonObject(), text(e.getAsJsonObject(), "address"));
        }
        for (JsonElement g : server.load("prayer_codes.json").getAsJsonArray()) {
            for (JsonElement c : array(g, "codes")) {
                JsonObject code = c.getAsJsonObject().deepCopy();
                code.addProperty("name", text(code, "city"));
                addPlace(code, text(code, "city") + ", " + text(code, "state") + ", " + text(code, "country"));
            }
        }
    }

    private void addPlace(JsonObject item, String address) {
        Double lat = parseDouble(str(item, "latitude"));
        Double lng = parseDouble(str(item, "longitude"));
        if (lat != null && lng != null) {
            places.add(obj("name", text(item, "name"), "address", address, "lat", lat, "lng", lng));
        }
    }

    void handle(ReplacementServer.Req req) throws IOException {
        String p = req.path;
        // Geocoding searches only the places loaded from the data files, keeping those whose name
        // and address hold every query word, while the real geocoder resolves addresses worldwide.
        if (p.equals("maps/api/geocode/json")) {
            String address = req.param("address");
            JsonArray results = new JsonArray();
            for (JsonObject place : geocode(address)) {
                results.add(result(place));
            }
            req.json(200, obj("results", results, "status", address.isEmpty() ? "INVALID_REQUEST" : results.size() == 0 ? "ZERO_RESULTS" : "OK"));
        } else if (p.startsWith("maps/api/directions/") && p.indexOf('/', 20) < 0) {
            // The real service can also answer in xml; this stub answers 400 for any output other
            // than json.
            if (!p.substring(20).equals("json")) {
                req.fail(400, "Only json output is served");
                return;
            }
            directions(req);
        } else {
            req.fail(404, "Unknown path " + req.path);
        }
    }

    /** Places whose name and address hold every word of the query. */
    private List<JsonObject> geocode(String address) {
        List<JsonObject> out = new ArrayList<>();
        String[] words = address.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (JsonObject place : places) {
            String all = text(place, "name") + " " + text(place, "address");
            boolean every = !address.trim().isEmpty();
            for (String w : words) {
                every &= w.isEmpty() || contains(all, w);
            }
            if (every) {
                out.add(place);
            }
        }
        return out;
    }

    private static JsonObject result(JsonObject place) {
        String name = text(place, "name");
        return obj("formatted_address", name.isEmpty() || text(place, "address").startsWith(name)
                        ? text(place, "address") : name + ", " + text(place, "address"),
                "geometry", obj("location", obj("lat", place.get("lat"), "lng", place.get("lng")), "location_type", "APPROXIMATE"),
                "place_id", Integer.toHexString((name + text(place, "address")).hashCode()), "types", new JsonArray());
    }

    private void directions(ReplacementServer.Req req) throws IOException {
        String from = req.param("origin");
        String to = req.param("destination");
        if (from.isEmpty() || to.isEmpty()) {
            req.json(200, obj("routes", new JsonArray(), "status", "INVALID_REQUEST"));
            return;
        }
        double[] a = latLng(from);
        double[] b = latLng(to);
        // An origin or destination that latLng cannot read gives NOT_FOUND here, where the real
        // service would geocode a place name or address.
        if (a == null || b == null) {
            req.json(200, obj("routes", new JsonArray(), "status", "NOT_FOUND"));
            return;
        }
        String mode = req.param("mode").isEmpty() ? "driving" : req.param("mode").toLowerCase(Locale.ROOT);
        double kmh = mode.equals("walking") ? 5 : mode.equals("bicycling") ? 15 : mode.equals("transit") ? 25 : 35;
        // The distance is the great-circle length times 1.3, and the time follows from a fixed
        // speed per mode, whereas the real service measures an actual route over the road or
        // transit network.
        double metres = haversine(a[0], a[1], b[0], b[1]) * 1000 * ROAD_FACTOR;
        long seconds = Math.round(metres / 1000 / kmh * 3600);
        boolean imperial = req.param("units").equalsIgnoreCase("imperial");
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        JsonObject distance = obj("text", imperial ? String.format(Locale.ENGLISH, "%.1f mi", metres / 1609.344)
                : metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.ENGLISH, "%.1f km", metres / 1000),
                "value", Math.round(metres));
        JsonObject duration = obj("text", minutes < 60 ? minutes + (minutes == 1 ? " min" : " mins")
                : minutes / 60 + " hour" + (minutes / 60 == 1 ? " " : "s ") + minutes % 60 + " mins", "value", seconds);
        JsonObject polyline = obj("points", encode(a, b));
        JsonObject start = obj("lat", a[0], "lng", a[1]);
        JsonObject end = obj("lat", b[0], "lng", b[1]);
        // Each route has one leg holding a single straight step from origin to destination, while
        // real routes list turn-by-turn steps.
        JsonObject step = obj("distance", distance, "duration", duration, "start_location", start, "end_location", end,
                "html_instructions", "Head " + bearing(a, b) + " to the destination", "polyline", polyline,
                "travel_mode", mode.toUpperCase(Locale.ROOT));
        JsonObject leg = obj("distance", distance, "duration", duration, "start_address", from, "end_address", to,
                "start_location", start, "end_location", end, "steps", toArray(Stream.of(step)));
        JsonObject bounds = obj("northeast", obj("lat", Math.max(a[0], b[0]), "lng", Math.max(a[1], b[1])),
                "southwest", obj("lat", Math.min(a[0], b[0]), "lng", Math.min(a[1], b[1])));
        JsonObject route = obj("bounds", bounds, "legs", toArray(Stream.of(leg)), "overview_polyline", polyline,
                "summary", "Direct route", "warnings", new JsonArray());
        req.json(200, obj("routes", toArray(Stream.of(route)), "status", "OK"));
    }

    private static String bearing(double[] a, double[] b) {
        double y = Math.sin(Math.toRadians(b[1] - a[1])) * Math.cos(Math.toRadians(b[0]));
        double x = Math.cos(Math.toRadians(a[0])) * Math.sin(Math.toRadians(b[0]))
                - Math.sin(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.cos(Math.toRadians(b[1] - a[1]));
        double deg = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        return new String[]{"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"}[(int) Math.round(deg / 45) % 8];
    }

    /** Encoded polyline (the maps service's format) of the given points. */
    private static String encode(double[]... points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, sb);
            encodeValue(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }
}
