package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.Part;
import stubs.backend.Backend.Refuse;

import java.util.List;
import java.util.Map;

/** One request: its decoded model, its file parts, the caller's account (null for open calls without one). */
final class Call {
    final Store db;
    final String api, host;
    final JsonObject in;
    final Map<String, List<Part>> files;
    JsonObject me;
    /** Set by the lists whose answer is a CountResponse. */
    String count;

    Call(Store db, String api, JsonObject in, Map<String, List<Part>> files, String host) {
        this.db = db;
        this.api = api;
        this.in = in;
        this.files = files;
        this.host = host;
    }

    String s(String k) {
        JsonElement e = in.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    int n(String k, int def) { return Store.num(s(k), def); }

    JsonArray a(String k) {
        JsonElement e = in.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    String need(String k) {
        String v = s(k);
        if (v.isEmpty()) throw new Refuse("0", k + " is required");
        return v;
    }

    String uid() { return Store.s(me, "user_id"); }

    /** The user named by the field k; refuses an unknown or deleted one. */
    JsonObject user(String k) {
        JsonObject u = db.users.get(need(k));
        if (u == null) throw new Refuse("50005", "This account does not exist");
        if (!Store.s(u, "_deactivated").isEmpty()) throw new Refuse("50084", "This account is deleted");
        return u;
    }

    /** Stores the file parts named name, returning their public URLs. */
    List<String> save(String name) {
        return files.getOrDefault(name, List.of()).stream().map(p -> url(db.file(p.body(), p.type()))).toList();
    }

    String url(String fileId) { return "http://" + host + "/files/" + fileId; }

    /** Viewer's coordinates: those sent with the call, else the stored ones. */
    double[] here() {
        String lat = s("latitude"), lon = s("longitude");
        if (lat.isEmpty() || lon.isEmpty()) { lat = Store.s(me, "latitude"); lon = Store.s(me, "longitude"); }
        return new double[]{Store.dbl(lat), Store.dbl(lon)};
    }
}
