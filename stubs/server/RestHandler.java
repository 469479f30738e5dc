// Stand-in for the app's REST backend (client/RestApi, paths mobile/...): envelope
// {"error","message","data"}, lists always arrays, keys = the app's model field names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static server.ReplacementServer.array;
import static server.ReplacementServer.contains;
import static server.ReplacementServer.copies;
import static server.ReplacementServer.find;
import static server.ReplacementServer.haversine;
import static server.ReplacementServer.integer;
import static server.ReplacementServer.obj;
import static server.ReplacementServer.parseDouble;
import static server.ReplacementServer.parseInt;
import static server.ReplacementServer.round;
import static server.ReplacementServer.str;
import static server.ReplacementServer.text;
import static server.ReplacementServer.toArray;

class RestHandler {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private final JsonObject app;
    private final JsonObject certified;
    final JsonObject directory;
    private final JsonObject enumber;
    private final JsonObject fatwa;
    private final JsonObject news;
    private final JsonArray publications;
    final JsonArray premises;
    private final ChatBot bot;

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(100);
    // token -> device_id; device_id -> logged-in user id; users by id and by social login
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Integer> deviceUser = new HashMap<>();
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> usersByLogin = new HashMap<>();
    // premise ratings with who gave them ("user:ID", "device:ID" or "token:T")
    private final List<JsonObject> premiseRates = new ArrayList<>();
    private final Map<JsonObject, String> premiseRaters = new IdentityHashMap<>();
    private final List<Integer> appRates = new ArrayList<>();

    RestHandler(ReplacementServer server) {
        app = server.load("app.json").getAsJsonObject();
        certified = server.load("certified.json").getAsJsonObject();
        directory = server.load("directory.json").getAsJsonObject();
        enumber = server.load("enumber.json").getAsJsonObject();
        fatwa = server.load("fatwa.json").getAsJsonObject();
        news = server.load("news.json").getAsJsonObject();
        publications = array(server.load("publications.json"), "publications");
        premises = array(server.load("premises.json"), "premises");
        bot = new ChatBot(server.load("chat.json").getAsJsonObject(), this);
    }

    void handle(ReplacementServer.Req req) throws Exception {
        String p = req.path.startsWith("mobile/") ? req.path.substring(7) : "";
        String[] s = p.split("/");
        switch (p) {
            case "token": if (post(req)) token(req); return;
            case "login": if (post(req)) login(req); return;
            case "logout": if (post(req)) logout(req); return;
            case "rates": if (post(req)) rate(req); return;
            case "rating": if (post(req)) ratePremise(req); return;
            case "lets_talk":
            case "customer_chat": if (post(req)) chat(req); return;
            default: break;
        }
        if (!req.method.equals("GET")) {
            req.fail(405, req.method + " not allowed on " + req.path);
            return;
        }
        switch (p) {
            case "organization/list/country": ok(req, array(certified, "countries")); return;
            case "organizations": ok(req, organizations(null)); return;
            case "directory/list/state": ok(req, array(directory, "states")); return;
            case "directory/list/company-type": ok(req, array(directory, "company_types")); return;
            case "directory/search": directorySearch(req); return;
            case "enumber/list/halal_status": ok(req, array(enumber, "halal_status")); return;
            case "enumber/list/category": ok(req, array(enumber, "categories")); return;
            case "enumber/list/source": ok(req, array(enumber, "sources")); return;
            case "enumber/list/active": ok(req, enumbers(req, false)); return;
            case "enumber/search/index": ok(req, obj("current_page", 1, "data", enumbers(req, true))); return;
            case "fatwa": ok(req, fatwas(null)); return;
            case "fatwa/search/index": ok(req, page(fatwas(req), "page")); return;
            case "fatwa/institutions": ok(req, array(fatwa, "institutions")); return;
            case "fatwa/categories": ok(req, array(fatwa, "categories")); return;
            case "fatwa/types": ok(req, array(fatwa, "types")); return;
            case "about_app":
            case "about_hdc":
            case "disclaimer": ok(req, app.getAsJsonObject("pages").get(p)); return;
            case "halal_certified":
            case "halal_export": ok(req, toArray(copies(array(app.getAsJsonObject("statistics"), p))
                    .sorted(Comparator.comparing((JsonObject o) -> text(o, "year")).reversed()))); return;
            case "publication": ok(req, toArray(copies(publications).peek(o -> {
                withLists(o, "files", "medias");
                o.addProperty("price", integer(o, "price") == null ? 0 : integer(o, "price"));
            }))); return;
            case "premises": ok(req, premises(null, 0, 0)); return;
            case "premise/nearby": nearby(req); return;
            case "monthly_news_events": monthly(req); return;
            case "news": ok(req, page(news(), "page")); return;
            case "events": ok(req, events()); return;
            case "event/list": eventDates(req); return;
            default: break;
        }
        if (s.length == 4 && p.startsWith("organization/list/") && s[3].equals("country")) {
            Integer id = id(req, s[2]);
            if (id != null) ok(req, organizations(id));
        } else if (s.length == 2 && s[0].equals("organizations")) {
            detail(req, organizations(null), s[1]);
        } else if (s.length == 2 && s[0].equals("fatwa")) {
            detail(req, fatwas(null), s[1]);
        } else if (s.length == 2 && s[0].equals("news")) {
            detail(req, news(), s[1]);
        } else if (s.length == 2 && s[0].equals("rating")) {
            premiseRating(req, s[1]);
        } else {
            req.fail(404, "Unknown path " + req.path);
        }
    }

    // ---- envelope and small helpers

    private static void ok(ReplacementServer.Req req, JsonElement data) throws IOException {
        respond(req, false, "OK", data);
    }

    private static void respond(ReplacementServer.Req req, boolean error, String message, JsonElement data) throws IOException {
        JsonObject o = obj("error", error, "message", message);
        if (data != null) {
            o.add("data", data);
        }
        req.json(200, o);
    }

    private static boolean post(ReplacementServer.Req req) throws IOException {
        if (!req.method.equals("POST")) {
            req.fail(405, req.method + " not allowed on " + req.path);
        }
        return req.method.equals("POST");
    }

    private static Integer id(ReplacementServer.Req req, String text) throws IOException {
        Integer id = parseInt(text);
        if (id == null) {
            req.fail(400, "Not a number: " + text);
        }
        return id;
    }

    private static void detail(ReplacementServer.Req req, JsonArray items, String text) throws IOException {
        Integer id = id(req, text);
        JsonObject item = id == null ? null : find(items, "id", String.valueOf(id));
        if (item != null) {
            ok(req, item);
        } else if (id != null) {
            req.fail(404, "No item with id " + id);
        }
    }

    /** A list page: {data, <pageKey>: 1, records, total}. */
    private static JsonObject page(JsonArray items, String pageKey) {
        return obj(pageKey, 1, "total", items.size(), "records", items.size(), "data", items);
    }

    private static JsonObject withLists(JsonObject o, String... keys) {
        for (String key : keys) {
            if (!o.has(key)) {
                o.add(key, new JsonArray());
            }
        }
        return o;
    }

    private static boolean matches(String wanted, JsonObject item, String key) {
        return wanted.isEmpty() || wanted.equalsIgnoreCase(text(item, key));
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- auth and users

    private synchronized void token(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        String device = text(b, "device_id");
        if (device.isEmpty()) {
            respond(req, true, "device_id is required", null);
            return;
        }
        String token = new BigInteger(192, random).toString(36);
        tokens.put(token, device);
        JsonObject auth = app.getAsJsonObject("auth").deepCopy();
        auth.addProperty("token", token);
        auth.addProperty("update", olderVersion(text(b, "apps_version"), text(auth, "app_version")) ? "1" : "0");
        if (deviceUser.containsKey(device)) {
            auth.add("user", users.get(deviceUser.get(device)));
        }
        ok(req, auth);
    }

    synchronized boolean issued(String token) {
        return tokens.containsKey(token);
    }

    private static boolean olderVersion(String have, String latest) {
        String[] a = have.split("\\.");
        String[] b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            Integer x = i < a.length ? parseInt(a[i]) : Integer.valueOf(0);
            Integer y = i < b.length ? parseInt(b[i]) : Integer.valueOf(0);
            if (x == null || y == null || !x.equals(y)) {
                return x != null && y != null && x < y;
            }
        }
        return false;
    }

    private synchronized void login(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        String name = text(b, "email").isEmpty() ? text(b, "username") : text(b, "email");
        if (text(b, "social_type").isEmpty() || name.isEmpty()) {
            respond(req, true, "social_type and an email or username are required", null);
            return;
        }
        JsonObject user = usersByLogin.computeIfAbsent((text(b, "social_type") + "/" + name).toLowerCase(Locale.ROOT), k -> {
            JsonObject u = obj("id", ids.incrementAndGet(), "verified", 1, "created_at", now(),
                    "created_at_formatted", LocalDate.now().format(SHOWN));
            users.put(u.get("id").getAsInt(), u);
            return u;
        });
        for (String field : new String[]{"email", "first_name", "last_name", "image_link", "mobile_no", "social_type", "username"}) {
            if (!text(b, field).isEmpty()) {
                user.addProperty(field, text(b, field));
            }
        }
        user.addProperty("updated_at", now());
        user.addProperty("updated_at_formatted", LocalDate.now().format(SHOWN));
        String device = tokens.get(req.token());
        if (device != null) {
            deviceUser.put(device, user.get("id").getAsInt());
        }
        ok(req, user);
    }

    private synchronized void logout(ReplacementServer.Req req) throws IOException {
        String device = tokens.get(req.token());
        Integer user = device == null ? null : deviceUser.remove(device);
        respond(req, false, user == null ? "Not logged in" : "Logged out", user == null ? null : users.get(user));
    }

    /** Who rates: the logged-in user of the token's device, else the device, else the token. */
    private synchronized String rater(ReplacementServer.Req req) {
        String device = tokens.get(req.token());
        Integer user = device == null ? null : deviceUser.get(device);
        return user != null ? "user:" + user : device != null ? "device:" + device : "token:" + req.token();
    }

    // ---- certified bodies

    private JsonArray organizations(Integer countryId) {
        return toArray(copies(array(certified, "organizations"))
                .filter(o -> countryId == null || countryId.equals(integer(o, "country_id")))
                .map(o -> {
                    JsonObject country = find(array(certified, "countries"), "country_id", str(o, "country_id"));
                    if (str(o, "country_name") == null) {
                        o.addProperty("country_name", country == null ? "" : text(country, "country_desc"));
                    }
                    return withLists(o, "attachments");
                }));
    }

    // ---- directory

    private JsonObject stateOf(String code) {
        return copies(array(directory, "states"))
                .filter(s -> code.equalsIgnoreCase(text(s, "code")) || code.equalsIgnoreCase(text(s, "name")))
                .findFirst().orElse(null);
    }

    /** Entries matching keyword (name or address), state code and industry size; "" = no filter. */
    List<JsonObject> directoryHits(String keyword, String state, String size) {
        JsonObject st = state.isEmpty() ? null : stateOf(state);
        String stateName = st == null ? state : text(st, "name");
        return copies(array(directory, "entries"))
                .filter(d -> keyword.isEmpty() || contains(str(d, "name"), keyword) || contains(str(d, "address"), keyword))
                .filter(d -> matches(stateName, d, "state") && matches(size, d, "size"))
                .collect(Collectors.toList());
    }

    /** One Result {id,name,value} per directory group, value = matching entries of that group. */
    JsonArray directoryResults(List<JsonObject> hits) {
        return toArray(copies(array(directory, "groups")).peek(g -> g.addProperty("value",
                hits.stream().filter(d -> text(d, "type").equals(text(g, "id"))).count())));
    }

    private void directorySearch(ReplacementServer.Req req) throws IOException {
        List<JsonObject> hits = directoryHits(req.param("keyword"), req.param("state"), req.param("size"));
        if (!req.query.containsKey("get_list")) {
            ok(req, directoryResults(hits));
            return;
        }
        Integer group = id(req, req.param("get_list"));
        if (group != null) {
            ok(req, toArray(hits.stream().filter(d -> group.equals(integer(d, "type")))));
        }
    }

    // ---- e-numbers

    private String nameOf(String list, String code) {
        JsonObject c = find(array(enumber, list), "code", code);
        return c == null ? "" : text(c, "name");
    }

    private JsonArray enumbers(ReplacementServer.Req req, boolean search) {
        String keyword = req.param("keyword").replaceAll("[\\s-]", "");
        return toArray(copies(array(enumber, "items"))
                .filter(n -> search ? (keyword.isEmpty() || contains(text(n, "code").replaceAll("[\\s-]", ""), keyword)
                        || contains(str(n, "title"), req.param("keyword")))
                        && matches(req.param("category"), n, "category") && matches(req.param("source"), n, "source")
                        && matches(req.param("halal_status"), n, "halal_status")
                        : Integer.valueOf(1).equals(integer(n, "status")))
                .peek(n -> {
                    n.addProperty("category_name", nameOf("categories", str(n, "category")));
                    n.addProperty("source_name", nameOf("sources", str(n, "source")));
                    n.addProperty("halal_status_name", nameOf("halal_status", str(n, "halal_status")));
                }));
    }

    // ---- fatwa

    /** Fatwas, newest first, with category, institution and type joined in; filter may be null. */
    private JsonArray fatwas(ReplacementServer.Req filter) {
        // As the app sends them: category_id carries the id picked from fatwa/types,
        // category_type_id the id picked from fatwa/categories.
        return toArray(copies(array(fatwa, "items"))
                .filter(f -> filter == null || (filter.param("q").isEmpty() || contains(str(f, "title"), filter.param("q"))
                        || contains(str(f, "sub_title"), filter.param("q")) || contains(str(f, "description"), filter.param("q")))
                        && matches(filter.param("institution_id"), f, "institution_id")
                        && matches(filter.param("category_id"), f, "category_type_id")
                        && matches(filter.param("category_type_id"), f, "category_id"))
                .peek(f -> {
                    JsonObject category = find(array(fatwa, "categories"), "id", str(f, "category_id"));
                    JsonObject institution = find(array(fatwa, "institutions"), "id", str(f, "institution_id"));
                    JsonObject type = find(array(fatwa, "types"), "id", str(f, "category_type_id"));
                    if (category != null) {
                        f.add("category", category);
                        f.addProperty("category_name", text(category, "name"));
                    }
                    if (institution != null) {
                        f.add("institution", institution);
                        f.addProperty("institution_name", text(institution, "name"));
                    }
                    f.addProperty("type_name", type == null ? "" : text(type, "name"));
                    withLists(f, "attachments");
                })
                .sorted(Comparator.comparing((JsonObject f) -> text(f, "pub_date")).reversed()));
    }

    // ---- app rating, premises and their ratings

    private void rate(ReplacementServer.Req req) throws IOException {
        Integer rate = integer(req.body(), "rate");
        if (rate == null || rate < 0 || rate > 5) {
            respond(req, true, "rate must be a number from 0 to 5", null);
            return;
        }
        String message;
        synchronized (appRates) {
            appRates.add(rate);
            message = String.format(Locale.ENGLISH, "Thank you for your rating. Average %.1f from %d rating(s).",
                    appRates.stream().mapToInt(Integer::intValue).average().orElse(0), appRates.size());
        }
        respond(req, false, message, null);
    }

    /** Premises with their rating averages; with lat != null only those within radius km, nearest first. */
    private JsonArray premises(Double lat, double lng, double radius) {
        Stream<JsonObject> list = copies(premises).peek(p -> {
            synchronized (premiseRates) {
                List<JsonObject> rates = premiseRates.stream()
                        .filter(r -> text(r, "premise_id").equals(text(p, "id"))).collect(Collectors.toList());
                for (String key : new String[]{"rating_clean", "rating_facility"}) {
                    if (!rates.isEmpty()) {
                        p.addProperty(key, Math.round(rates.stream().mapToInt(r -> r.get(key).getAsInt()).average().orElse(0)));
                    }
                }
            }
        });
        if (lat == null) {
            return toArray(list);
        }
        return toArray(list.filter(p -> parseDouble(str(p, "latitude")) != null && parseDouble(str(p, "longitude")) != null)
                .peek(p -> p.addProperty("DISTANCE", round(haversine(lat, lng,
                        parseDouble(str(p, "latitude")), parseDouble(str(p, "longitude"))), 2)))
                .filter(p -> p.get("DISTANCE").getAsDouble() <= radius)
                .sorted(Comparator.comparingDouble(p -> p.get("DISTANCE").getAsDouble())));
    }

    private void nearby(ReplacementServer.Req req) throws IOException {
        Double lat = parseDouble(req.param("latitude"));
        Double lng = parseDouble(req.param("longitude"));
        Double radius = parseDouble(req.param("distance"));
        if (lat == null || lng == null || radius == null) {
            req.fail(400, "latitude, longitude and distance are required numbers");
        } else {
            ok(req, premises(lat, lng, radius));
        }
    }

    private void premiseRating(ReplacementServer.Req req, String text) throws IOException {
        Integer id = id(req, text);
        if (id != null && find(premises, "id", String.valueOf(id)) == null) {
            req.fail(404, "No premise with id " + id);
        } else if (id != null) {
            String rater = rater(req);
            JsonObject last = null;
            synchronized (premiseRates) {
                for (JsonObject r : premiseRates) {
                    last = id.equals(integer(r, "premise_id")) && rater.equals(premiseRaters.get(r)) ? r : last;
                }
            }
            respond(req, false, last == null ? "No rating yet" : "OK", last);
        }
    }

    private void ratePremise(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        Integer premise = integer(b, "premise_id");
        Integer clean = integer(b, "rating_clean");
        Integer facility = integer(b, "rating_facility");
        if (premise == null || find(premises, "id", String.valueOf(premise)) == null) {
            respond(req, true, "Unknown premise", null);
            return;
        }
        if (clean == null || facility == null || clean < 1 || clean > 5 || facility < 1 || facility > 5) {
            respond(req, true, "rating_clean and rating_facility must be from 1 to 5", null);
            return;
        }
        String rater = rater(req);
        JsonObject user;
        synchronized (this) {
            user = rater.startsWith("user:") ? users.get(Integer.parseInt(rater.substring(5))) : null;
        }
        JsonObject r = obj("id", ids.incrementAndGet(), "premise_id", premise, "user_id", user == null ? 0 : user.get("id").getAsInt(),
                "rating_clean", clean, "rating_facility", facility, "comment", text(b, "comment"),
                "created_at", now(), "updated_at", now());
        if (user != null) {
            r.add("app_user", user);
        }
        synchronized (premiseRates) {
            premiseRates.add(r);
            premiseRaters.put(r, rater);
        }
        respond(req, false, "Thank you, your rating is saved.", null);
    }

    // ---- chat

    private void chat(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        if (text(b, "message").isEmpty()) {
            req.fail(400, "message is required");
        } else {
            req.json(200, bot.reply(text(b, "chat_id"), text(b, "message")));
        }
    }

    // ---- news and events

    private JsonArray news() {
        return toArray(copies(array(news, "news"))
                .peek(n -> {
                    if (text(n, "created_at").length() >= 10) {
                        n.addProperty("created_at_formatted", LocalDate.parse(text(n, "created_at").substring(0, 10)).format(SHOWN));
                    }
                    withLists(n, "attachments");
                })
                .sorted(Comparator.comparing((JsonObject n) -> text(n, "created_at")).reversed()));
    }

    private JsonArray events() {
        return toArray(copies(array(news, "events"))
                .peek(ev -> {
                    JsonObject state = stateOf(text(ev, "state_code"));
                    ev.remove("state_code");
                    if (state != null) {
                        ev.add("state", state);
                    }
                    withLists(ev, "attachments");
                })
                .sorted(Comparator.comparing((JsonObject ev) -> text(ev, "date_event"))));
    }

    private void eventDates(ReplacementServer.Req req) throws IOException {
        Map<String, JsonArray> byDate = new TreeMap<>();
        for (JsonElement e : events()) {
            byDate.computeIfAbsent(text(e.getAsJsonObject(), "date_event"), d -> new JsonArray()).add(e);
        }
        ok(req, toArray(byDate.entrySet().stream().map(d -> obj("date", d.getKey(), "data", d.getValue()))));
    }

    private void monthly(ReplacementServer.Req req) throws IOException {
        String month = LocalDate.now().toString().substring(0, 7);
        ok(req, obj("monthly_events", copies(events()).filter(e -> text(e, "date_event").startsWith(month)).count(),
                "monthly_news", copies(news()).filter(n -> text(n, "created_at").startsWith(month)).count()));
    }
}
