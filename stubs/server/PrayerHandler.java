// Stand-in for the prayer-times service (client/prayer/PrayerApi): prayer/{code}, prayer/{lat},{lng}
// and app/codes, with times computed by the usual solar formulas.
//
// 200 body of prayer/...: PrayerResponse {"data": PrayerData}, PrayerData keys:
//   "code"          String  zone code from data/prayer_codes.json (nearest zone within 50 km for
//                           coordinates, else "<lat>,<lng>" with 3 decimals)
//   "provider"      String  the provider name of the zone's group ("solar")
//   "provider_code" String  the zone code again (what the provider calls the place)
//   "place"         String  display name: the zone's city, else "lat, lng"
//   "year"          int     echo of ?year
//   "month"         int     echo of ?month, 1..12 (January = 1)
//   "times"         [[long x 8] x days of the month]: index = day - 1, the day counted in GMT+8; each
//                   instant is epoch SECONDS (a JSON number), ascending: 0 imsak, 1 subuh, 2 syuruk,
//                   3 dhuha, 4 zohor, 5 asar, 6 maghrib, 7 isyak.
// app/codes: [ {"provider", "codes": [ {"code","city","state","country"} ] } ] (provider left out of codes).
// Errors (4xx/5xx) are ErrorResponse {"message","provider","status_code"}: 400 bad year or month
// (provider set), 404 unknown code and 422 unsupported coordinates (provider null), 500 otherwise.
//
// Angles: subuh sun 20 deg below the horizon, isyak 18 deg, syuruk/maghrib -0.833 deg, dhuha +4.5 deg,
// asar shadow factor 1 (Shafi'i); imsak = subuh - 10 min; times rounded to the minute.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.stream.StreamSupport;

import static server.ReplacementServer.array;
import static server.ReplacementServer.copies;
import static server.ReplacementServer.haversine;
import static server.ReplacementServer.latLng;
import static server.ReplacementServer.obj;
import static server.ReplacementServer.parseInt;
import static server.ReplacementServer.str;
import static server.ReplacementServer.text;
import static server.ReplacementServer.toArray;

class PrayerHandler {

    private static final double FAJR = -20;
    private static final double ISHA = -18;
    private static final double HORIZON = -0.833;
    private static final double DHUHA = 4.5;
    private static final double ZONE_KM = 50;
    private static final double TZ = 8;

    private final JsonArray groups;

    PrayerHandler(ReplacementServer server) {
        groups = server.load("prayer_codes.json").getAsJsonArray();
    }

    void handle(ReplacementServer.Req req) throws IOException {
        if (req.path.equals("app/codes")) {
            JsonArray out = toArray(StreamSupport.stream(groups.spliterator(), false).map(g -> obj(
                    "provider", str(g.getAsJsonObject(), "provider"),
                    "codes", toArray(copies(array(g, "codes")).map(c -> obj("code", text(c, "code"), "city", text(c, "city"),
                            "state", text(c, "state"), "country", text(c, "country")))))));
            req.json(200, out);
            return;
        }
        if (!req.path.startsWith("prayer/") || req.path.indexOf('/', 7) >= 0) {
            error(req, 404, "Unknown path " + req.path, null);
            return;
        }
        String place = req.path.substring(7);
        JsonObject zone;
        double lat;
        double lng;
        if (place.contains(",")) {
            double[] ll = latLng(place);
            if (ll == null) {
                error(req, 422, "Unsupported coordinates: " + place, null);
                return;
            }
            lat = ll[0];
            lng = ll[1];
            zone = nearest(lat, lng);
        } else {
            zone = zone(place);
            if (zone == null) {
                error(req, 404, "Unknown place code: " + place, null);
                return;
            }
            lat = zone.get("latitude").getAsDouble();
            lng = zone.get("longitude").getAsDouble();
        }
        String provider = zone == null ? str(groups.get(0).getAsJsonObject(), "provider") : text(zone, "provider");
        Integer year = parseInt(req.param("year"));
        Integer month = parseInt(req.param("month"));
        if (year == null || month == null || year < 1900 || year > 2200 || month < 1 || month > 12) {
            error(req, 400, "year (1900-2200) and month (1-12) are required", provider);
            return;
        }
        JsonArray times = month(lat, lng, year, month, TZ);
        if (times == null) {
            error(req, 422, String.format(Locale.ENGLISH, "Prayer times are undefined at %.3f,%.3f in %d-%02d", lat, lng, year, month), null);
            return;
        }
        String code = zone != null ? text(zone, "code") : String.format(Locale.ROOT, "%.3f,%.3f", lat, lng);
        JsonObject response = obj("data", obj("code", code, "provider", provider, "provider_code", code,
                "place", zone != null ? text(zone, "city") : String.format(Locale.ROOT, "%.4f, %.4f", lat, lng),
                "year", year, "month", month, "times", times));
        req.json(200, response);
    }

    private static void error(ReplacementServer.Req req, int status, String message, String provider) throws IOException {
        req.json(status, obj("message", message, "provider", provider, "status_code", status));
    }

    /** The code's entry with its group's provider, or null. */
    private JsonObject zone(String code) {
        for (JsonElement g : groups) {
            for (JsonElement c : array(g, "codes")) {
                if (code.equalsIgnoreCase(text(c.getAsJsonObject(), "code"))) {
                    JsonObject zone = c.getAsJsonObject().deepCopy();
                    zone.addProperty("provider", str(g.getAsJsonObject(), "provider"));
                    return zone;
                }
            }
        }
        return null;
    }

    private JsonObject nearest(double lat, double lng) {
        JsonObject best = null;
        double bestKm = ZONE_KM;
        for (JsonElement g : groups) {
            for (JsonElement c : array(g, "codes")) {
                JsonObject z = c.getAsJsonObject();
                double km = haversine(lat, lng, z.get("latitude").getAsDouble(), z.get("longitude").getAsDouble());
                if (km <= bestKm) {
                    bestKm = km;
                    best = zone(text(z, "code"));
                }
            }
        }
        return best;
    }

    /** One array of 8 epoch seconds per day, or null when a time is undefined (polar days). */
    static JsonArray month(double lat, double lng, int year, int month, double tz) {
        JsonArray days = new JsonArray();
        for (int d = 1; d <= YearMonth.of(year, month).lengthOfMonth(); d++) {
            long midnight = LocalDate.of(year, month, d).atStartOfDay().toEpochSecond(ZoneOffset.UTC) - Math.round(tz * 3600);
            double jd0 = julian(year, month, d) - tz / 24;
            double noon = local(jd0, 12, lat, lng, tz, 0, 0);
            double fajr = local(jd0, noon - 7, lat, lng, tz, FAJR, -1);
            double[] hours = {fajr - 10 / 60.0, fajr,
                    local(jd0, noon - 6, lat, lng, tz, HORIZON, -1),
                    local(jd0, noon - 5, lat, lng, tz, DHUHA, -1),
                    noon,
                    local(jd0, noon + 3, lat, lng, tz, Double.NaN, 1),
                    local(jd0, noon + 6, lat, lng, tz, HORIZON, 1),
                    local(jd0, noon + 7, lat, lng, tz, ISHA, 1)};
            JsonArray day = new JsonArray();
            for (double h : hours) {
                if (Double.isNaN(h)) {
                    return null;
                }
                day.add(midnight + Math.round(h * 60) * 60);
            }
            days.add(day);
        }
        return days;
    }

    /**
     * Local clock hour at which the sun stands at the given altitude (degrees; NaN = the asar
     * altitude), before (side -1) or after (side 1) solar noon; side 0 = solar noon. Starts from
     * an estimate and recomputes the sun's position at the result twice.
     */
    private static double local(double jd0, double estimate, double lat, double lng, double tz, double altitude, int side) {
        double t = estimate;
        for (int i = 0; i < 3 && !Double.isNaN(t); i++) {
            double[] sun = sun(jd0 + t / 24);
            double noon = 12 - sun[1] - lng / 15 + tz;
            if (side == 0) {
                t = noon;
                continue;
            }
            double alt = Double.isNaN(altitude)
                    ? Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.toRadians(Math.abs(lat - sun[0]))))))
                    : altitude;
            double cos = (Math.sin(Math.toRadians(alt)) - Math.sin(Math.toRadians(lat)) * Math.sin(Math.toRadians(sun[0])))
                    / (Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(sun[0])));
            t = Math.abs(cos) > 1 ? Double.NaN : noon + side * Math.toDegrees(Math.acos(cos)) / 15;
        }
        return t;
    }

    /** Declination (degrees) and equation of time (hours) at a Julian day. */
    private static double[] sun(double jd) {
        double n = jd - 2451545.0;
        double g = Math.toRadians(357.529 + 0.98560028 * n);
        double q = 280.459 + 0.98564736 * n;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * n);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.floor((eqt + 12) / 24);
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    /** Julian day at 0h UT of a Gregorian date. */
    private static double julian(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + 2 - a + Math.floor(a / 4) - 1524.5;
    }
}
