// Stand-in for the backend's chat bot (mobile/lets_talk): answers from the rule table in
// data/chat.json. A rule matches a message by word or button value; "expect" makes the next free
// text go to the rule with that "state"; action "directory_search" looks the text up in the
// directory data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static server.ReplacementServer.array;
import static server.ReplacementServer.copies;
import static server.ReplacementServer.obj;
import static server.ReplacementServer.str;
import static server.ReplacementServer.text;
import static server.ReplacementServer.toArray;

class ChatBot {

    private final JsonObject table;
    private final RestHandler rest;
    // chat_id -> the state the next message is expected in
    private final Map<String, String> pending = new HashMap<>();

    ChatBot(JsonObject table, RestHandler rest) {
        this.table = table;
        this.rest = rest;
    }

    JsonObject reply(String chatId, String message) {
        String state;
        synchronized (pending) {
            state = pending.remove(chatId);
        }
        JsonObject rule = null;
        for (JsonElement e : array(table, "rules")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("state") && matches(r, message, state != null)) {
                rule = r;
                break;
            }
        }
        if (rule == null && state != null) {
            for (JsonElement e : array(table, "rules")) {
                if (state.equals(str(e.getAsJsonObject(), "state"))) {
                    rule = e.getAsJsonObject();
                }
            }
        }
        Map<String, String> values = new HashMap<>();
        values.put("message", message.trim());
        JsonArray templates = rule == null ? array(table, "fallback") : array(rule, "messages");
        String expect = rule == null ? null : str(rule, "expect");
        Object data = null;
        if (rule != null && "directory_search".equals(str(rule, "action"))) {
            JsonObject best = null;
            for (JsonElement e : rest.directoryResults(rest.directoryHits(message.trim(), "", ""))) {
                if (best == null || e.getAsJsonObject().get("value").getAsInt() > best.get("value").getAsInt()) {
                    best = e.getAsJsonObject();
                }
            }
            if (best == null || best.get("value").getAsInt() == 0) {
                templates = array(rule, "else");
                expect = str(rule, "else_expect");
            } else {
                values.put("count", best.get("value").getAsString());
                values.put("group", text(best, "name"));
                JsonObject d = new JsonObject();
                d.addProperty("keyword", message.trim());
                d.addProperty("state", "");
                d.addProperty("size", "");
                d.add("result", best);
                data = d;
            }
        }
        if (expect != null) {
            synchronized (pending) {
                pending.put(chatId, expect);
            }
        }
        JsonArray messages = new JsonArray();
        for (JsonElement t : templates) {
            messages.add(message(t.getAsJsonObject(), values, data));
        }
        return obj("status", 200, "messages", messages);
    }

    /**
     * A button value must equal a pattern; free text matches a pattern found in it as whole words.
     * While a state waits for free text, only exact matches count.
     */
    private static boolean matches(JsonObject rule, String message, boolean exactOnly) {
        String said = " " + words(message) + " ";
        for (JsonElement p : array(rule, "match")) {
            String pattern = words(p.getAsString());
            if (said.trim().equals(pattern) || !exactOnly && said.contains(" " + pattern + " ")) {
                return true;
            }
        }
        return false;
    }

    private static String words(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}_]+", " ").trim();
    }

    /** A ChatMessage {type,text,additionalParameters{input,notes,data,type},actions[]} from a template. */
    private static JsonObject message(JsonObject t, Map<String, String> values, Object data) {
        String text = text(t, "text");
        for (Map.Entry<String, String> v : values.entrySet()) {
            text = text.replace("{" + v.getKey() + "}", v.getValue());
        }
        JsonObject params = obj("input", str(t, "input"), "notes", str(t, "notes"), "type", text(t, "type"));
        if (data instanceof JsonObject && "open_directory".equals(str(t, "notes"))) {
            params.add("data", (JsonObject) data);
        } else if (t.has("data")) {
            params.add("data", t.get("data"));
        }
        JsonArray actions = toArray(copies(array(t, "actions")).peek(a -> {
            a.addProperty("name", text(a, "value"));
            a.addProperty("type", "button");
        }));
        return obj("type", "text", "text", text, "additionalParameters", params, "actions", actions);
    }
}
