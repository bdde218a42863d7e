/*
 * Venues come only from venues.json, and the search radius is fixed at 20 km, unlike Foursquare,
 * which takes a radius parameter and accepts near in place of ll; this stub reads neither radius
 * nor near, so a call that sends only near gets the 400 param_error reply.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the Foursquare places API (v2) that the app's venue search calls (LBSRequest, built on
 * {@code Net.PLACES_URL}): GET {@code /v2/venues/explore} and {@code /v2/venues/search} on the backend's server. It
 * answers with the venues of {@code venues.json} within {@link #NEAR_METRES} of {@code ll} ("lat,lng"), nearest
 * first, whose name holds {@code query} (any case), skipping {@code offset} and keeping {@code limit} (default 30,
 * at most 50), in the JSON shapes the app reads: {@code {"meta":{"code":200,"requestId":...},"response":
 * {"venues":[venue...]}}} for search and {@code {"meta":...,"response":{"groups":[{"type","name","items":
 * [{"venue":venue}...]}]}}} for explore, a venue being {@code {"id","name","location":{"address","lat","lng",
 * "distance"}}} (distance in metres). Without a readable ll: HTTP 400 with meta code 400, errorType param_error.
 * The other parameters (v, client_id, client_secret) are not read.
 */
final class Places {
    static final int NEAR_METRES = 20000;
    static final JsonArray VENUES;

    static {
        try (InputStream s = Places.class.getResourceAsStream("/venues.json")) {
            VENUES = JsonParser.parseReader(new InputStreamReader(s, StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Places() { }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            boolean explore = path.endsWith("/explore");
            if (!explore && !path.endsWith("/search")) {
                send(ex, 404, meta(404, "endpoint_error", "No such endpoint"), new JsonObject());
                return;
            }
            String[] ll = q.getOrDefault("ll", "").split(",");
            double lat, lng;
            try {
                lat = Double.parseDouble(ll[0].trim());
                lng = Double.parseDouble(ll[1].trim());
            } catch (RuntimeException e) {
                send(ex, 400, meta(400, "param_error", "Must provide parameter ll"), new JsonObject());
                return;
            }
            String query = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            int limit = Math.min(50, number(q.get("limit"), 30)), offset = Math.max(0, number(q.get("offset"), 0));
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : VENUES) {
                JsonObject v = e.getAsJsonObject();
                double d = metres(lat, lng, v.get("lat").getAsDouble(), v.get("lng").getAsDouble());
                if (d > NEAR_METRES || !v.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)) continue;
                JsonObject location = new JsonObject();
                location.addProperty("address", v.get("address").getAsString());
                location.addProperty("lat", v.get("lat").getAsDouble());
                location.addProperty("lng", v.get("lng").getAsDouble());
                location.addProperty("distance", Math.round(d));
                // Each venue holds only id, name and a location of address, lat, lng and distance,
                // unlike Foursquare, whose venues also carry categories and fuller location fields
                // such as city, country and formattedAddress.
                JsonObject venue = new JsonObject();
                venue.addProperty("id", v.get("id").getAsString());
                venue.addProperty("name", v.get("name").getAsString());
                venue.add("location", location);
                near.add(venue);
            }
            near.sort(Comparator.comparingLong(v -> v.getAsJsonObject("location").get("distance").getAsLong()));
            JsonArray page = new JsonArray();
            for (JsonObject v : near.subList(Math.min(offset, near.size()), Math.min(offset + Math.max(limit, 0), near.size()))) {
                if (explore) {
                    JsonObject item = new JsonObject();
                    item.add("venue", v);
                    page.add(item);
                } else {
                    page.add(v);
                }
            }
            JsonObject response = new JsonObject();
            if (explore) {
                JsonObject group = new JsonObject();
                group.addProperty("type", "Recommended Places");
                group.addProperty("name", "recommended");
                group.add("items", page);
                JsonArray groups = new JsonArray();
                groups.add(group);
                response.add("groups", groups);
            } else {
                response.add("venues", page);
            }
            send(ex, 200, meta(200, null, null), response);
            System.out.println("places " + path + " " + page.size());
        } finally {
            ex.close();
        }
    }

    private static JsonObject meta(int code, String errorType, String errorDetail) {
        JsonObject m = new JsonObject();
        m.addProperty("code", code);
        m.addProperty("requestId", Long.toHexString(System.nanoTime()));
        if (errorType != null) {
            m.addProperty("errorType", errorType);
            m.addProperty("errorDetail", errorDetail);
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, JsonObject meta, JsonObject response) throws IOException {
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("response", response);
        byte[] bytes = Backend.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static int number(String v, int otherwise) {
        try {
            return v == null ? otherwise : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.toRadians(lat2 - lat1), q = Math.toRadians(lng2 - lng1);
        double h = Math.sin(p / 2) * Math.sin(p / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q / 2) * Math.sin(q / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
