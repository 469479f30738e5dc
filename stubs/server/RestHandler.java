// Stand-in for the app's REST backend (client/RestApi, paths mobile/...): envelope
// {"error","message","data"}, lists always arrays, keys = the app's model field names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import static server.ReplacementServer.array;
import static server.ReplacementServer.contains;
import static server.ReplacementServer.find;
import static server.ReplacementServer.haversine;
import static server.ReplacementServer.integer;
import static server.ReplacementServer.parseDouble;
import static server.ReplacementServer.parseInt;
import static server.ReplacementServer.round;
import static server.ReplacementServer.str;
import static server.ReplacementServer.text;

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
    private final List<JsonObject> premiseRates = new ArrayList<>();
    private final Map<Integer, String> premiseRaters = new HashMap<>();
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
        if (!req.path.startsWith("mobile/")) {
            req.fail(404, "Unknown path " + req.path);
            return;
        }
        String p = req.path.substring(7);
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
        if (!get(req)) {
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
            case "enumber/search/index": enumberSearch(req); return;
            case "fatwa": ok(req, fatwas(null)); return;
            case "fatwa/search/index": fatwaSearch(req); return;
            case "fatwa/institutions": ok(req, array(fatwa, "institutions")); return;
            case "fatwa/categories": ok(req, array(fatwa, "categories")); return;
            case "fatwa/types": ok(req, array(fatwa, "types")); return;
            case "about_app":
            case "about_hdc":
            case "disclaimer": ok(req, app.getAsJsonObject("pages").get(p)); return;
            case "halal_certified":
            case "halal_export": ok(req, statistics(p)); return;
            case "publication": ok(req, publications()); return;
            case "premises": ok(req, premises(null, 0, 0)); return;
            case "premise/nearby": nearby(req); return;
            case "monthly_news_events": monthly(req); return;
            case "news": newsPage(req); return;
            case "events": ok(req, events()); return;
            case "event/list": ok(req, eventDates()); return;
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

    // ---- envelope

    private static void ok(ReplacementServer.Req req, JsonElement data) throws IOException {
        respond(req, false, "OK", data);
    }

    private static void refuse(ReplacementServer.Req req, String message) throws IOException {
        respond(req, true, message, null);
    }

    private static void respond(ReplacementServer.Req req, boolean error, String message, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        req.json(200, o);
    }

    private static boolean post(ReplacementServer.Req req) throws IOException {
        if (!req.method.equals("POST")) {
            req.fail(405, req.method + " not allowed on " + req.path);
            return false;
        }
        return true;
    }

    private static boolean get(ReplacementServer.Req req) throws IOException {
        if (!req.method.equals("GET") && !req.method.equals("HEAD")) {
            req.fail(405, req.method + " not allowed on " + req.path);
            return false;
        }
        return true;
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
        if (id == null) {
            return;
        }
        JsonObject item = find(items, "id", String.valueOf(id));
        if (item == null) {
            req.fail(404, "No item with id " + id);
        } else {
            ok(req, item);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- auth and users

    private synchronized void token(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        String device = text(b, "device_id");
        if (device.isEmpty()) {
            refuse(req, "device_id is required");
            return;
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte x : bytes) {
            token.append(String.format("%02x", x));
        }
        tokens.put(token.toString(), device);
        JsonObject auth = app.getAsJsonObject("auth").deepCopy();
        auth.addProperty("token", token.toString());
        auth.addProperty("update", olderVersion(text(b, "apps_version"), text(auth, "app_version")) ? "1" : "0");
        Integer user = deviceUser.get(device);
        if (user != null) {
            auth.add("user", users.get(user));
        }
        ok(req, auth);
    }

    private static boolean olderVersion(String have, String latest) {
        String[] a = have.split("\\.");
        String[] b = latest.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            Integer x = i < a.length ? parseInt(a[i]) : Integer.valueOf(0);
            Integer y = i < b.length ? parseInt(b[i]) : Integer.valueOf(0);
            if (x == null || y == null) {
                return false;
            }
            if (!x.equals(y)) {
                return x < y;
            }
        }
        return false;
    }

    private synchronized void login(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        String social = text(b, "social_type");
        String name = text(b, "email").isEmpty() ? text(b, "username") : text(b, "email");
        if (social.isEmpty() || name.isEmpty()) {
            refuse(req, "social_type and an email or username are required");
            return;
        }
        String key = (social + "/" + name).toLowerCase(Locale.ROOT);
        JsonObject user = usersByLogin.get(key);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", ids.incrementAndGet());
            user.addProperty("verified", 1);
            user.addProperty("created_at", now());
            user.addProperty("created_at_formatted", LocalDate.now().format(SHOWN));
            usersByLogin.put(key, user);
            users.put(user.get("id").getAsInt(), user);
        }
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

    private synchronized JsonObject userOf(String rater) {
        return rater.startsWith("user:") ? users.get(Integer.parseInt(rater.substring(5))) : null;
    }

    // ---- certified bodies

    private JsonArray organizations(Integer countryId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(certified, "organizations")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (countryId != null && !countryId.equals(integer(o, "country_id"))) {
                continue;
            }
            JsonObject country = find(array(certified, "countries"), "country_id", str(o, "country_id"));
            if (str(o, "country_name") == null) {
                o.addProperty("country_name", country == null ? "" : text(country, "country_desc"));
            }
            if (!o.has("attachments")) {
                o.add("attachments", new JsonArray());
            }
            out.add(o);
        }
        return out;
    }

    // ---- directory

    private JsonObject stateOf(String code) {
        for (JsonElement e : array(directory, "states")) {
            JsonObject s = e.getAsJsonObject();
            if (code.equalsIgnoreCase(text(s, "code")) || code.equalsIgnoreCase(text(s, "name"))) {
                return s;
            }
        }
        return null;
    }

    /** Entries matching keyword (name or address), state code and industry size; "" = no filter. */
    List<JsonObject> directoryHits(String keyword, String state, String size) {
        JsonObject st = state.isEmpty() ? null : stateOf(state);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : array(directory, "entries")) {
            JsonObject d = e.getAsJsonObject();
            boolean kw = keyword.isEmpty() || contains(str(d, "name"), keyword) || contains(str(d, "address"), keyword);
            boolean inState = state.isEmpty() || (st == null ? state.equalsIgnoreCase(text(d, "state"))
                    : text(d, "state").equalsIgnoreCase(text(st, "name")) || text(d, "state").equalsIgnoreCase(text(st, "code")));
            boolean sized = size.isEmpty() || size.equalsIgnoreCase(text(d, "size"));
            if (kw && inState && sized) {
                hits.add(d);
            }
        }
        return hits;
    }

    /** One Result {id,name,value} per directory group, value = matching entries of that group. */
    JsonArray directoryResults(List<JsonObject> hits) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(directory, "groups")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonObject d : hits) {
                if (text(d, "type").equals(text(g, "id"))) {
                    count++;
                }
            }
            g.addProperty("value", count);
            out.add(g);
        }
        return out;
    }

    private void directorySearch(ReplacementServer.Req req) throws IOException {
        List<JsonObject> hits = directoryHits(req.param("keyword"), req.param("state"), req.param("size"));
        if (!req.query.containsKey("get_list")) {
            ok(req, directoryResults(hits));
            return;
        }
        Integer group = id(req, req.param("get_list"));
        if (group == null) {
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : hits) {
            if (group.equals(integer(d, "type"))) {
                out.add(d);
            }
        }
        ok(req, out);
    }

    // ---- e-numbers

    private String nameOf(String list, String code) {
        JsonObject c = find(array(enumber, list), "code", code);
        return c == null ? "" : text(c, "name");
    }

    private JsonArray enumbers(ReplacementServer.Req req, boolean search) {
        String keyword = req.param("keyword").replace(" ", "").replace("-", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(enumber, "items")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            if (search) {
                String code = text(n, "code").replace(" ", "").replace("-", "");
                if (!keyword.isEmpty() && !contains(code, keyword) && !contains(str(n, "title"), req.param("keyword"))
                        || !matches(req.param("category"), n, "category")
                        || !matches(req.param("source"), n, "source")
                        || !matches(req.param("halal_status"), n, "halal_status")) {
                    continue;
                }
            } else if (!Integer.valueOf(1).equals(integer(n, "status"))) {
                continue;
            }
            n.addProperty("category_name", nameOf("categories", str(n, "category")));
            n.addProperty("source_name", nameOf("sources", str(n, "source")));
            n.addProperty("halal_status_name", nameOf("halal_status", str(n, "halal_status")));
            out.add(n);
        }
        return out;
    }

    private static boolean matches(String wanted, JsonObject item, String key) {
        return wanted.isEmpty() || wanted.equalsIgnoreCase(text(item, key));
    }

    private void enumberSearch(ReplacementServer.Req req) throws IOException {
        JsonObject page = new JsonObject();
        page.addProperty("current_page", 1);
        page.add("data", enumbers(req, true));
        ok(req, page);
    }

    // ---- fatwa

    /** All fatwas with their category, institution and type joined in; filter may be null. */
    private JsonArray fatwas(ReplacementServer.Req filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(fatwa, "items")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (filter != null) {
                String q = filter.param("q");
                boolean text = q.isEmpty() || contains(str(f, "title"), q) || contains(str(f, "sub_title"), q)
                        || contains(str(f, "description"), q);
                // As the app sends them: category_id carries the id picked from fatwa/types,
                // category_type_id the id picked from fatwa/categories.
                if (!text || !matches(filter.param("institution_id"), f, "institution_id")
                        || !matches(filter.param("category_id"), f, "category_type_id")
                        || !matches(filter.param("category_type_id"), f, "category_id")) {
                    continue;
                }
            }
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
            if (!f.has("attachments")) {
                f.add("attachments", new JsonArray());
            }
            list.add(f);
        }
        list.sort(Comparator.comparing((JsonObject f) -> text(f, "pub_date")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private void fatwaSearch(ReplacementServer.Req req) throws IOException {
        JsonArray hits = fatwas(req);
        JsonObject page = new JsonObject();
        page.add("data", hits);
        page.addProperty("page", 1);
        page.addProperty("records", hits.size());
        page.addProperty("total", hits.size());
        ok(req, page);
    }

    // ---- statistics, publications, app rating

    private JsonArray statistics(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(app.getAsJsonObject("statistics"), kind)) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject s) -> text(s, "year")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private JsonArray publications() {
        JsonArray out = new JsonArray();
        for (JsonElement e : publications) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            for (String list : new String[]{"files", "medias"}) {
                if (!p.has(list)) {
                    p.add(list, new JsonArray());
                }
            }
            if (integer(p, "price") == null) {
                p.addProperty("price", 0);
            }
            out.add(p);
        }
        return out;
    }

    private void rate(ReplacementServer.Req req) throws IOException {
        Integer rate = integer(req.body(), "rate");
        if (rate == null || rate < 0 || rate > 5) {
            refuse(req, "rate must be a number from 0 to 5");
            return;
        }
        double average;
        int count;
        synchronized (appRates) {
            appRates.add(rate);
            count = appRates.size();
            average = appRates.stream().mapToInt(Integer::intValue).average().orElse(0);
        }
        respond(req, false, String.format(Locale.ENGLISH, "Thank you for your rating. Average %.1f from %d rating%s.",
                average, count, count == 1 ? "" : "s"), null);
    }

    // ---- premises and their ratings

    /** Premises with their rating averages; with radius > 0 only those within radius km, nearest first. */
    private JsonArray premises(Double lat, double lng, double radius) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : premises) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (lat != null) {
                Double plat = parseDouble(str(p, "latitude"));
                Double plng = parseDouble(str(p, "longitude"));
                if (plat == null || plng == null) {
                    continue;
                }
                double km = haversine(lat, lng, plat, plng);
                if (km > radius) {
                    continue;
                }
                p.add("DISTANCE", round(km, 2));
            }
            synchronized (premiseRates) {
                int n = 0;
                int clean = 0;
                int facility = 0;
                for (JsonObject r : premiseRates) {
                    if (text(r, "premise_id").equals(text(p, "id"))) {
                        n++;
                        clean += r.get("rating_clean").getAsInt();
                        facility += r.get("rating_facility").getAsInt();
                    }
                }
                if (n > 0) {
                    p.addProperty("rating_clean", Math.round((float) clean / n));
                    p.addProperty("rating_facility", Math.round((float) facility / n));
                }
            }
            list.add(p);
        }
        if (lat != null) {
            list.sort(Comparator.comparingDouble(p -> p.get("DISTANCE").getAsDouble()));
        }
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private void nearby(ReplacementServer.Req req) throws IOException {
        Double lat = parseDouble(req.param("latitude"));
        Double lng = parseDouble(req.param("longitude"));
        Double radius = parseDouble(req.param("distance"));
        if (lat == null || lng == null || radius == null) {
            req.fail(400, "latitude, longitude and distance are required numbers");
            return;
        }
        ok(req, premises(lat, lng, radius));
    }

    private void premiseRating(ReplacementServer.Req req, String text) throws IOException {
        Integer id = id(req, text);
        if (id == null) {
            return;
        }
        if (find(premises, "id", String.valueOf(id)) == null) {
            req.fail(404, "No premise with id " + id);
            return;
        }
        String rater = rater(req);
        JsonObject last = null;
        synchronized (premiseRates) {
            for (JsonObject r : premiseRates) {
                if (id.equals(integer(r, "premise_id")) && rater.equals(premiseRaters.get(r.get("id").getAsInt()))) {
                    last = r;
                }
            }
        }
        respond(req, false, last == null ? "No rating yet" : "OK", last);
    }

    private void ratePremise(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        Integer premise = integer(b, "premise_id");
        Integer clean = integer(b, "rating_clean");
        Integer facility = integer(b, "rating_facility");
        if (premise == null || find(premises, "id", String.valueOf(premise)) == null) {
            refuse(req, "Unknown premise");
            return;
        }
        if (clean == null || facility == null || clean < 1 || clean > 5 || facility < 1 || facility > 5) {
            refuse(req, "rating_clean and rating_facility must be from 1 to 5");
            return;
        }
        String rater = rater(req);
        JsonObject user = userOf(rater);
        JsonObject r = new JsonObject();
        r.addProperty("id", ids.incrementAndGet());
        r.addProperty("premise_id", premise);
        r.addProperty("user_id", user == null ? 0 : user.get("id").getAsInt());
        r.addProperty("rating_clean", clean);
        r.addProperty("rating_facility", facility);
        r.addProperty("comment", text(b, "comment"));
        r.addProperty("created_at", now());
        r.addProperty("updated_at", now());
        if (user != null) {
            r.add("app_user", user);
        }
        synchronized (premiseRates) {
            premiseRates.add(r);
            premiseRaters.put(r.get("id").getAsInt(), rater);
        }
        respond(req, false, "Thank you, your rating is saved.", null);
    }

    // ---- chat

    private void chat(ReplacementServer.Req req) throws IOException {
        JsonObject b = req.body();
        if (text(b, "message").isEmpty()) {
            req.fail(400, "message is required");
            return;
        }
        req.json(200, bot.reply(text(b, "chat_id"), text(b, "message")));
    }

    // ---- news and events

    private JsonArray news() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(news, "news")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            String created = text(n, "created_at");
            if (created.length() >= 10) {
                n.addProperty("created_at_formatted", LocalDate.parse(created.substring(0, 10)).format(SHOWN));
            }
            if (!n.has("attachments")) {
                n.add("attachments", new JsonArray());
            }
            list.add(n);
        }
        list.sort(Comparator.comparing((JsonObject n) -> text(n, "created_at")).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private void newsPage(ReplacementServer.Req req) throws IOException {
        JsonArray all = news();
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.addProperty("total", all.size());
        page.addProperty("records", all.size());
        page.add("data", all);
        ok(req, page);
    }

    private JsonArray events() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(news, "events")) {
            JsonObject ev = e.getAsJsonObject().deepCopy();
            JsonObject state = stateOf(text(ev, "state_code"));
            ev.remove("state_code");
            if (state != null) {
                ev.add("state", state);
            }
            if (!ev.has("attachments")) {
                ev.add("attachments", new JsonArray());
            }
            list.add(ev);
        }
        list.sort(Comparator.comparing((JsonObject ev) -> text(ev, "date_event")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private JsonArray eventDates() {
        Map<String, JsonArray> byDate = new TreeMap<>();
        for (JsonElement e : events()) {
            byDate.computeIfAbsent(text(e.getAsJsonObject(), "date_event"), d -> new JsonArray()).add(e);
        }
        JsonArray out = new JsonArray();
        byDate.forEach((date, list) -> {
            JsonObject d = new JsonObject();
            d.addProperty("date", date);
            d.add("data", list);
            out.add(d);
        });
        return out;
    }

    private void monthly(ReplacementServer.Req req) throws IOException {
        String month = LocalDate.now().toString().substring(0, 7);
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("monthly_events", 0);
        counts.put("monthly_news", 0);
        for (JsonElement e : events()) {
            if (text(e.getAsJsonObject(), "date_event").startsWith(month)) {
                counts.merge("monthly_events", 1, Integer::sum);
            }
        }
        for (JsonElement e : news()) {
            if (text(e.getAsJsonObject(), "created_at").startsWith(month)) {
                counts.merge("monthly_news", 1, Integer::sum);
            }
        }
        JsonObject o = new JsonObject();
        counts.forEach(o::addProperty);
        ok(req, o);
    }
}
