package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.Refuse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * All data of the server, in memory. Users are JSON objects: their public fields are strings named as in the app's
 * models; keys starting with "_" are private (e-mail, password hash, token, coins, counters, media, settings) and
 * never copied into an answer as they are. Other records live in named tables keyed by id, relations between two
 * users in edges (kind, from, to). Ids come from one counter, so a larger id is a newer record; the counter is shared by
 * the servers of a class loader and starts at a block of the clock, so that no id of one run names a record of another
 * (tests start a server each, in the same JVM).
 */
final class Store {
    static final String PUBLIC = "user_id type realname avatar sex sex_filter birthday birthday_timestamp age city state"
            + " country latitude longitude education net_assets occupation signature greeting_words relationship ethnicity"
            + " height body_type eye_color hair_color smoking drinking children_count live_status looking_for ideal_date"
            + " tags language is_certified is_certified_email is_certified_student is_passed_by_admin is_verify"
            + " verify_type is_vip vip_expiry_date last_login_time online_date regist_date beauty_verify_is_disabled"
            + " change_beauty_verify_state message_noti_switch companion_status is_suspend olduser_is_first_login_sudynew";
    /** Profile fields a user sets (register, complete_*, update_info). */
    static final Set<String> EDIT = Set.of(("type realname sex sex_filter city state country latitude longitude education"
            + " net_assets occupation signature greeting_words relationship ethnicity height body_type eye_color hair_color"
            + " smoking drinking children_count live_status looking_for ideal_date tags language").split(" "));
    static final String CARD = "user_id type realname avatar sex sex_filter birthday birthday_timestamp age city state country"
            + " latitude longitude education net_assets occupation signature greeting_words is_certified is_certified_student"
            + " is_passed_by_admin is_verify verify_type is_vip last_login_time online_date";
    static final String ACCOUNT = CARD + " is_certified_email beauty_verify_is_disabled change_beauty_verify_state"
            + " message_noti_switch companion_status is_suspend olduser_is_first_login_sudynew vip_expiry_date";
    static final String FAR = "999999999";
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed = Backend.readSeed();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, JsonObject> edges = new LinkedHashMap<>();
    final Map<String, JsonObject> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Set<String> paid = new HashSet<>();
    final Map<String, Object[]> files = new HashMap<>();
    final List<JsonObject> ads = new ArrayList<>();
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() % 1_000_000 * 1000);
    private long last;

    // ---- values ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String v, int def) {
        try { return (int) Double.parseDouble(v.trim()); } catch (RuntimeException e) { return def; }
    }

    static double dbl(String v) {
        try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    static long lng(String v) {
        try { return Long.parseLong(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    /** A JSON object from key, value pairs; values become strings unless they are JSON already. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Boolean b) o.addProperty(k, b ? "1" : "0");
        else o.addProperty(k, v == null ? "" : String.valueOf(v));
    }

    static JsonObject pick(JsonObject from, String fields) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(" ")) o.addProperty(f, s(from, f));
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray strings(String... items) {
        JsonArray a = new JsonArray();
        for (String i : items) a.add(i);
        return a;
    }

    JsonObject obj(String key) { return seed.getAsJsonObject(key); }

    JsonArray list(String key) { return seed.getAsJsonArray(key).deepCopy(); }

    int cost(String key) { return obj("costs").get(key).getAsInt(); }

    /** The seed entry of list whose field equals value; refuses when none does. */
    JsonObject find(String list, String field, String value) {
        for (JsonElement e : seed.getAsJsonArray(list)) if (value.equals(s(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        throw new Refuse("0", "Unknown " + field + ": " + value);
    }

    // ---- ids and time ----

    String id() { return String.valueOf(SEQ.incrementAndGet()); }

    long now() { return Math.max(System.currentTimeMillis() / 1000, last); }

    /** A time in seconds that no other record got: the clock, moved on by a second when taken. */
    String stamp() {
        last = Math.max(System.currentTimeMillis() / 1000, last + 1);
        return String.valueOf(last);
    }

    static String day(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(seconds * 1000);
    }

    Map<String, JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new LinkedHashMap<>()); }

    /** Adds a row with a new id under idField. */
    JsonObject row(String table, String idField, JsonObject o) {
        String id = id();
        o.addProperty(idField, id);
        t(table).put(id, o);
        return o;
    }

    JsonObject get(String table, String id) {
        JsonObject o = t(table).get(id);
        if (o == null) throw new Refuse("0", "Not found: " + id);
        return o;
    }

    /** The row of table, which must belong to the user (field user_id). */
    JsonObject own(String table, String id, JsonObject me) {
        JsonObject o = get(table, id);
        if (!s(o, "user_id").equals(s(me, "user_id"))) throw new Refuse("0", "Not yours");
        return o;
    }

    String file(byte[] bytes, String type) {
        String id = id();
        files.put(id, new Object[]{bytes, type});
        return id;
    }

    // ---- relations ----

    JsonObject edge(String kind, String from, String to) { return edges.get(kind + "|" + from + "|" + to); }

    boolean has(String kind, String from, String to) { return edge(kind, from, to) != null; }

    JsonObject link(String kind, String from, String to) {
        return edges.computeIfAbsent(kind + "|" + from + "|" + to, k -> obj("from", from, "to", to, "time", stamp()));
    }

    JsonObject unlink(String kind, String from, String to) { return edges.remove(kind + "|" + from + "|" + to); }

    /** Edges of a kind, from and to as given (null = any), newest first. */
    List<JsonObject> edges(String kind, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        edges.forEach((k, e) -> {
            if (k.startsWith(kind + "|") && (from == null || from.equals(s(e, "from"))) && (to == null || to.equals(s(e, "to")))) out.add(e);
        });
        out.sort((a, b) -> Long.compare(lng(s(b, "time")), lng(s(a, "time"))));
        return out;
    }

    boolean blocked(String a, String b) { return has("block", a, b) || has("block", b, a); }

    /** What only the server makes, once it knows its address: the support account and the ads, with their images and pages. */
    void publish(String host) {
        String url = "http://" + host + "/files/";
        JsonObject support = obj("support"), u = newUser();
        users.remove(s(u, "user_id"));
        put(u, "user_id", s(support, "user_id"));
        put(u, "realname", s(support, "realname"));
        setAvatar(u, "", url + file(png(s(support, "color"), 200, 200), "image/png"));
        users.put(s(u, "user_id"), u);
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            put(ad, "ad_image", url + file(png(s(ad, "color"), num(s(ad, "ad_image_width"), 1), num(s(ad, "ad_image_height"), 1)), "image/png"));
            put(ad, "ad_extra", url + file(s(ad, "page").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
            ad.remove("color");
            ad.remove("page");
            ads.add(ad);
        }
    }

    /** A PNG of one colour (#rrggbb). */
    static byte[] png(String color, int width, int height) {
        try {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.decode(color));
            g.fillRect(0, 0, width, height);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts ----

    static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(("pw:" + password).getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String imToken(String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Backend.IM_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder(userId + ".");
            for (byte b : mac.doFinal(userId.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) if (!email.isEmpty() && email.equalsIgnoreCase(s(u, "_email"))) return u;
        return null;
    }

    /** The caller's account when user_id and token match; required calls refuse without one. */
    JsonObject session(String userId, String token, boolean required) {
        JsonObject u = users.get(userId);
        if (u != null && !token.isEmpty() && token.equals(s(u, "_token"))) {
            if (!s(u, "_deactivated").isEmpty()) {
                if (required) throw new Refuse("50049", "This account is deactivated");
                return null;
            }
            if (now() - lng(s(u, "online_date")) > 60) u.addProperty("online_date", stamp());
            return u;
        }
        if (required) throw new Refuse("-1", "Please log in again");
        return null;
    }

    JsonObject newUser() {
        JsonObject u = new JsonObject();
        for (String f : PUBLIC.split(" ")) u.addProperty(f, "");
        String id = id(), t = stamp();
        put(u, "user_id", id);
        for (String k : "is_certified is_certified_email is_certified_student is_passed_by_admin is_verify is_vip vip_expiry_date beauty_verify_is_disabled change_beauty_verify_state companion_status is_suspend olduser_is_first_login_sudynew".split(" ")) put(u, k, "0");
        put(u, "message_noti_switch", "1");
        put(u, "sex_filter", "1");
        for (String k : "regist_date last_login_time online_date".split(" ")) put(u, k, t);
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        put(u, "_token", token.toString());
        put(u, "_coins", obj("parameters").get("register_receive_coins").getAsString());
        put(u, "_regist_on", "1");
        put(u, "_accept", "1");
        for (String k : "_images _contact _questions".split(" ")) u.add(k, new JsonArray());
        users.put(id, u);
        return u;
    }

    /** Copies the profile fields present in the request; birthday may come as seconds or as yyyy-MM-dd. */
    void profile(JsonObject u, Call c) {
        for (String k : c.in.keySet()) if (EDIT.contains(k) && !(k.equals("type") && !c.s(k).matches("[db]"))) put(u, k, c.s(k));
        String birthday = c.s("birthday"), ts = c.s("birthday_timestamp");
        if (birthday.matches("-?\\d{6,}")) { ts = birthday; birthday = day(lng(ts)); }
        if (birthday.matches("\\d{4}-\\d{2}-\\d{2}")) put(u, "birthday", birthday);
        if (ts.matches("-?\\d+")) put(u, "birthday_timestamp", ts);
        if (!c.s("avatar").isEmpty()) setAvatar(u, c.s("avatar_id"), c.s("avatar"));
    }

    /** Makes the image the avatar: first of the public images. */
    void setAvatar(JsonObject u, String imageId, String url) {
        JsonArray images = u.getAsJsonArray("_images"), out = new JsonArray();
        JsonObject avatar = obj("image_url", url, "image_id", imageId.isEmpty() ? id() : imageId, "image_type", "0");
        out.add(avatar);
        for (JsonElement e : images) if (!s(e.getAsJsonObject(), "image_id").equals(s(avatar, "image_id"))) out.add(e);
        u.add("_images", out);
        put(u, "avatar", url);
    }

    void approve(String userId, String what) {
        JsonObject u = users.get(userId);
        if (u == null) throw new IllegalArgumentException("No user " + userId);
        switch (what) {
            case "profile" -> { put(u, "is_certified", "2"); put(u, "is_passed_by_admin", "1"); put(u, "_certified_at", stamp()); }
            case "beauty", "income" -> {
                if (s(u, "change_beauty_verify_state").equals("1")) put(u, "change_beauty_verify_state", "0");
                put(u, "is_verify", "2");
                put(u, "verify_type", what.equals("income") ? "daddy_income" : "baby_beautiful");
                put(u, "_verified_at", stamp());
                String k = what.equals("income") ? "_income" : "_beauty";
                if (u.has(k + "_new")) u.add(k, u.remove(k + "_new"));
            }
            case "companion" -> put(u, "companion_status", "2");
            default -> throw new IllegalArgumentException("Unknown review " + what);
        }
    }

    /** Sends a new verify code for the e-mail and purpose; the last one per e-mail is kept for tests. */
    static String code() { return String.format("%06d", RANDOM.nextInt(1_000_000)); }

    void makeCode(String email, String type) {
        String code = code();
        codes.put(email.toLowerCase() + "|" + type, obj("code", code, "until", now() + cost("verify_code_seconds")));
        lastCode.put(email.toLowerCase(), code);
    }

    void checkCode(String email, String type, String code) {
        JsonObject e = codes.get(email.toLowerCase() + "|" + type);
        if (e == null || !s(e, "code").equals(code)) throw new Refuse("50021", "Wrong verification code");
        if (now() > lng(s(e, "until"))) throw new Refuse("50023", "The verification code has expired");
    }

    // ---- counters, coins, premium ----

    static int count(JsonObject u, String k) { return num(s(u, k), 0); }

    static int add(JsonObject u, String k, int n) {
        int v = count(u, k) + n;
        u.addProperty(k, String.valueOf(v));
        return v;
    }

    /** Debits coins, refusing when the balance is short. */
    void pay(JsonObject u, int n) {
        if (count(u, "_coins") < n) throw new Refuse("50039", "Not enough coins");
        add(u, "_coins", -n);
        add(u, "_spent", n);
    }

    boolean vip(JsonObject u) { return lng(s(u, "_vip_until")) > now(); }

    /** Brings the derived public fields up to date: premium state, age. */
    JsonObject fresh(JsonObject u) {
        put(u, "is_vip", vip(u));
        put(u, "vip_expiry_date", s(u, "_vip_until").isEmpty() ? "0" : s(u, "_vip_until"));
        long ts = lng(s(u, "birthday_timestamp"));
        if (!s(u, "birthday_timestamp").isEmpty()) {
            Calendar b = Calendar.getInstance(), n = Calendar.getInstance();
            b.setTimeInMillis(ts * 1000);
            int age = n.get(Calendar.YEAR) - b.get(Calendar.YEAR) - (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
            put(u, "age", age);
        }
        return u;
    }

    // ---- views ----

    /** The caller's own account (User, RegisterResponse). */
    JsonObject account(JsonObject u, String host, boolean created) {
        JsonObject o = pick(fresh(u), ACCOUNT);
        String email = s(u, "_email");
        put(o, "token", s(u, "_token"));
        put(o, "email", email);
        put(o, "e_mail", email);
        put(o, "rong_token", imToken(s(u, "user_id")));
        put(o, "platform", s(u, "_platform"));
        put(o, "third_user_id", s(u, "_third_id"));
        put(o, "info_update", created);
        put(o, "user_connected_status", "1");
        o.add("images", u.getAsJsonArray("_images").deepCopy());
        return o;
    }

    static double distance(double[] a, JsonObject u) {
        double lat = dbl(s(u, "latitude")), lon = dbl(s(u, "longitude"));
        if ((a[0] == 0 && a[1] == 0) || (lat == 0 && lon == 0)) return -1;
        double p = Math.toRadians(lat - a[0]), q = Math.toRadians(lon - a[1]);
        double h = Math.sin(p / 2) * Math.sin(p / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(lat)) * Math.sin(q / 2) * Math.sin(q / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String nearby(double[] here, JsonObject u) {
        double d = distance(here, u);
        return d < 0 ? FAR : String.valueOf(Math.round(d));
    }

    int publicImages(JsonObject u) {
        int n = 0;
        for (JsonElement e : u.getAsJsonArray("_images")) if (s(e.getAsJsonObject(), "image_type").equals("0")) n++;
        return n;
    }

    /** A user as seen by the viewer in lists and profile headers (UserInfo, UserProfile, PushUser, ... in one). */
    JsonObject card(JsonObject v, JsonObject u, double[] here) {
        JsonObject o = pick(fresh(u), CARD);
        String vi = s(v, "user_id"), ui = s(u, "user_id");
        JsonArray contact = u.getAsJsonArray("_contact");
        JsonObject sugar = latest(t("sugars").values(), "from", vi, "to", ui);
        put(o, "nearby", nearby(here, u));
        put(o, "images_count", publicImages(u));
        put(o, "video_count", u.has("_video"));
        put(o, "audio_count", u.has("_voice"));
        put(o, "contact_info_type", contact.size() > 0 ? s(contact.get(0).getAsJsonObject(), "contact_info_type") : "");
        put(o, "is_liked", has("like", vi, ui));
        put(o, "is_like_me", has("like", ui, vi));
        put(o, "is_follow", has("follow", vi, ui));
        put(o, "send_sugar_time", sugar == null ? "" : s(sugar, "create_time"));
        put(o, "is_open_block_message", s(u, "_block_msg").equals("1"));
        put(o, "vipuser_being_liked_me", vip(u) && has("like", ui, vi));
        put(o, "gender", s(u, "sex"));
        put(o, "user_name", s(u, "realname"));
        for (String k : "log_type recommended_score sort_mark last_sort_mark".split(" ")) put(o, k, "");
        return o;
    }

    static JsonObject latest(Iterable<JsonObject> rows, String k1, String v1, String k2, String v2) {
        JsonObject best = null;
        for (JsonObject r : rows) if (s(r, k1).equals(v1) && s(r, k2).equals(v2)) best = r;
        return best;
    }

    boolean canSeeSecret(JsonObject v, JsonObject u) {
        return s(v, "user_id").equals(s(u, "user_id")) || has("secret", s(v, "user_id"), s(u, "user_id")) || (vip(v) && s(v, "type").equals("b"));
    }

    /** UserDetail: the rest of a profile as the viewer may see it. */
    JsonObject detail(JsonObject v, JsonObject u, double[] here) {
        String vi = s(v, "user_id"), ui = s(u, "user_id");
        boolean self = vi.equals(ui), contact = self || has("contact", vi, ui);
        JsonObject o = pick(fresh(u), "tags ethnicity height body_type eye_color hair_color smoking drinking children_count relationship"
                + " sex_filter last_login_time greeting_words live_status looking_for ideal_date language");
        JsonObject voice = u.has("_voice") ? u.getAsJsonObject("_voice") : new JsonObject(), video = u.has("_video") ? u.getAsJsonObject("_video") : new JsonObject();
        o.add("image_urls", u.getAsJsonArray("_images").deepCopy());
        put(o, "beauty_img", self ? s(u.getAsJsonObject("_beauty"), "url") : "");
        put(o, "income_verify_content", "");
        JsonArray moments = new JsonArray();
        for (JsonObject m : t("moments").values()) if (s(m, "user_id").equals(ui))
            for (JsonElement i : m.getAsJsonArray("content_images")) moments.add(obj("moment_id", s(m, "moment_id"), "image_url", s(i.getAsJsonObject(), "image_url"), "image_id", s(i.getAsJsonObject(), "image_id"), "is_video", !s(m, "video_url").isEmpty()));
        o.add("moments_images", moments);
        Map<String, Integer> got = new LinkedHashMap<>(), sent = new LinkedHashMap<>();
        int got3 = 0, sent3 = 0;
        for (JsonObject g : t("sugars").values()) {
            boolean recent = now() - lng(s(g, "create_time")) < 3 * 86400;
            if (s(g, "to").equals(ui)) { got.merge(s(g, "sugar_id"), 1, Integer::sum); if (recent) got3++; }
            if (s(g, "from").equals(ui)) { sent.merge(s(g, "sugar_id"), 1, Integer::sum); if (recent) sent3++; }
        }
        o.add("sugar_detail", sugars(got));
        o.add("sugar_send_detail", sugars(sent));
        put(o, "sugar_count", got.values().stream().mapToInt(Integer::intValue).sum());
        put(o, "sugar_increase_last_three_days", got3);
        put(o, "sugar_send_last_three_days", sent3);
        put(o, "cost_coins_count", count(u, "_spent"));
        put(o, "voice_url", s(voice, "voice_url"));
        put(o, "voice_id", s(voice, "voice_id"));
        put(o, "voice_length", s(voice, "voice_length"));
        for (String k : "video_url video_frame_image video_length video_id".split(" ")) put(o, k, s(video, k));
        put(o, "nearby", nearby(here, u));
        JsonObject sugar = latest(t("sugars").values(), "from", vi, "to", ui);
        put(o, "send_sugar_time", sugar == null ? "" : s(sugar, "create_time"));
        put(o, "regist_date", s(u, "_regist_on").equals("0") && !self ? "" : s(u, "regist_date"));
        put(o, "can_view_secret_info", canSeeSecret(v, u));
        put(o, "images_count", publicImages(u));
        put(o, "video_count", u.has("_video"));
        put(o, "audio_count", u.has("_voice"));
        JsonArray contacts = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("_contact"))
            contacts.add(obj("contact_info_type", s(e.getAsJsonObject(), "contact_info_type"), "contact_info_content", s(e.getAsJsonObject(), "contact_info_content")));
        o.add("contact_info", contacts);
        put(o, "can_view_contact_info", contact);
        put(o, "is_follow", has("follow", vi, ui));
        put(o, "is_liked", has("like", vi, ui));
        put(o, "is_like_me", has("like", ui, vi));
        put(o, "is_super_liked", has("super", vi, ui));
        put(o, "is_super_like_me", has("super", ui, vi));
        o.add("self_questions", u.getAsJsonArray("_questions").deepCopy());
        JsonObject comp = u.has("_companion") ? u.getAsJsonObject("_companion") : new JsonObject();
        o.add("companion_services", companionServices(u));
        put(o, "companion_voice", s(comp.getAsJsonObject("voice"), "voice_url"));
        put(o, "companion_voice_length", s(comp.getAsJsonObject("voice"), "voice_length"));
        put(o, "companion_language", s(comp, "language"));
        put(o, "companion_occupation", s(comp, "occupation"));
        return o;
    }

    private static JsonArray sugars(Map<String, Integer> counts) {
        JsonArray a = new JsonArray();
        counts.forEach((id, n) -> a.add(obj("sugar_id", id, "sugar_num", n)));
        return a;
    }

    boolean companion(JsonObject u) { return s(u, "companion_status").matches("[26]") && u.has("_companion"); }

    /** The services an approved companion offers (Service): service_id = companion id + "-" + price_id. */
    JsonArray companionServices(JsonObject u) {
        JsonArray out = new JsonArray();
        if (!companion(u)) return out;
        for (JsonElement id : u.getAsJsonObject("_companion").getAsJsonArray("services")) {
            JsonObject p = find("services", "price_id", id.getAsString());
            out.add(obj("type", s(p, "type"), "service_id", s(u, "user_id") + "-" + s(p, "price_id"), "duration", s(p, "duration"), "cost", s(p, "cost")));
        }
        return out;
    }

    /** Whether the viewer may see the user in any list: not blocked, not hidden by the user's premium switch. */
    boolean visible(JsonObject v, JsonObject u) {
        String vi = s(v, "user_id"), ui = s(u, "user_id");
        return !vi.equals(ui) && s(u, "_deactivated").isEmpty() && !s(u, "type").isEmpty() && !blocked(vi, ui)
                && !(s(u, "_control_see").equals("1") && vip(u) && !has("like", ui, vi));
    }

    /** One page of a list in its final order: the items after the one whose field equals mark. */
    static JsonArray page(List<JsonObject> sorted, String field, String mark, int limit) {
        int from = 0, n = sorted.size();
        if (!mark.isEmpty()) {
            from = -1;
            for (int i = n - 1; i >= 0 && from < 0; i--) if (mark.equals(s(sorted.get(i), field))) from = i + 1;
            if (from < 0) {
                boolean desc = n > 1 && dbl(s(sorted.get(0), field)) > dbl(s(sorted.get(n - 1), field));
                double m = dbl(mark);
                from = n;
                for (int i = 0; i < n && from == n; i++) if (desc ? dbl(s(sorted.get(i), field)) < m : dbl(s(sorted.get(i), field)) > m) from = i;
            }
        }
        JsonArray out = new JsonArray();
        for (int i = from; i < n && out.size() < (limit > 0 ? limit : 20); i++) out.add(sorted.get(i));
        return out;
    }
}
