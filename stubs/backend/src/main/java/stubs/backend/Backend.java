package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Replacement of the app's own HTTP API (the server behind {@code Net.PUBLIC_URL} and {@code Net.UPLOAD_URL}),
 * bound to 127.0.0.1 only, data in memory for the server's lifetime. Point the app at it with
 * {@code Net.setBaseUrl("http://127.0.0.1:PORT/")}.
 *
 * <h2>Wire format (derived from the app's network code)</h2>
 * <ul>
 * <li><b>Request.</b> An HTTP POST to any path (the app uses {@code /ixbeno/public/api/sudy} for both URLs). The
 * request model (a {@code RequestModel}, i.e. its own fields plus {@code api_name}, {@code user_id}, {@code token},
 * {@code client_*}, {@code udid}, {@code interface_version}) is written to JSON by Gson, encrypted with
 * {@code AES/CBC/PKCS5Padding} (key and IV are the UTF-8 bytes of the strings below), and Base64-encoded
 * ({@code android.util.Base64.DEFAULT}, so line breaks may appear; they are ignored). That text travels as the form
 * field {@code data}: a multipart/form-data part named {@code data} (what every upload in the app sends with Fuel's
 * {@code InlineDataPart(..., "data")}), or an application/x-www-form-urlencoded field {@code data}, or the query
 * parameter {@code data}; a body of any other type is taken as the Base64 text itself. Headers are not read
 * ({@code addHeaders} may add what it likes): the session is the {@code user_id} and {@code token} inside the JSON.</li>
 * <li><b>Uploads.</b> The same multipart request also carries file parts: {@code img[]} (images of upload_image,
 * upload_album, change_avatar, submit_moment, add_board, report, submit_cancel_order, upload_verify_image and
 * change_beauty_verify), {@code voice[]} (upload_voice, upload_companion_voice), {@code video} and
 * {@code frame_image} (upload_video, upload_story). Stored files are served back by GET {@code /files/<id>}; the
 * URLs in the answers use the Host header of the request.</li>
 * <li><b>Response.</b> HTTP 200, body = Base64 (no line breaks) of the AES encryption (same key and IV as the
 * request was encrypted with) of the UTF-8 JSON envelope {@code {"code":"200","message":"ok","data":...}}, as
 * {@code AES.decrypt(String)} then {@code BaseRequest.deserialize} read it: for a {@code BaseRequest} data is an
 * object in the shape of the model's {@code response()} class (e.g. {@code Success} = {@code {"success":"1"}}); for
 * a {@code ListRequestModel} ({@code BaseListRequest.deserialize}, {@code ListResponse}) data is an array of
 * {@code responseItem()} objects, paged by {@code last_info_sort_mark} (the app's {@code lastMark} of the last item
 * it has) and {@code limit}; follower_list, like_me_list and vistor_list add {@code "count"} beside data
 * ({@code CountResponse}). A refusal has another code and a message the app shows, with empty data of the same
 * shape ({@code {}} or {@code []}), e.g. {@code {"code":"50002","message":"Wrong password","data":{}}}. Codes are
 * those of {@code ApiThrowable}: -1 session invalid, -2 purchase not verified, -3 premium only, 50002 wrong
 * password, 50003 e-mail already registered, 50005 account does not exist, 50021 wrong code, 50023 code expired,
 * 50039 not enough coins, 50046/50047 blocked, 50049 account deactivated (log in with activation "1" to reactivate),
 * 50053 the user blocked you, 50058 you blocked the user, 50062 e-mail in use, 50084 account deleted; "0" for a
 * request the server cannot serve (unknown api_name, missing field, wrong state).</li>
 * <li><b>Key and IV.</b> The app names several pairs; every one that AES accepts (16 bytes) is accepted here and
 * the first that decrypts the request to a JSON object with an api_name wins: {@code "YOUR_AES_KEY_16B"}/
 * {@code "YOUR_AES_IV_16BY"} (ReportActivity, AppealActivity, BeautyVerifyCameraActivity, PostMeetupRequest; also
 * used for answers to requests that cannot be read), {@code "YOUR_AES_KEY_HEX"}/{@code "YOUR_AES_IV__HEX"}
 * (CacheManager), {@code "AES_KEY_16_BYTES"}/{@code "AES_IV__16_BYTES"} (UploadImageRequest),
 * {@code "AES_KEY_16_BYTES"}/{@code "AES_IV_16_BYTES_"} (IncomeVerifyActivity). The pairs of 19/18 and 12/11
 * bytes the app also names ({@code "AES_KEY_PLACEHOLDER"}/{@code "AES_IV_PLACEHOLDER"}, {@code "YOUR_AES_KEY"}/
 * {@code "YOUR_AES_IV"}) are refused by AES itself. As the answer comes back under the request's pair, a caller that
 * encrypts with the shared {@code aes} must decrypt the answer with {@code aes} too.</li>
 * <li><b>IM token</b> (get_im_token, and {@code rong_token} in login answers) for the RongCloud stand-in:
 * {@code "<userId>.<hex HMAC-SHA256 of the userId, key = the UTF-8 bytes of "rong-im-stand-in-secret">"}, the form that the IM stand-in's io.rong.imlib.MessageStore accepts.</li>
 * <li><b>Request models the app lacks</b> (GAPS.md) are served under these names, which their writers should use:
 * UploadImage = upload_image; UploadAlbum(image_type "0" public / "1" secret) = upload_album (answer: list of
 * ImageUrl); UploadVideo(video_length, is_moment) = upload_video (parts video, frame_image; VideoModel);
 * UploadVerifyImage(verify_type "daddy_income" / "baby_beautiful") = upload_verify_image, or change_beauty_verify
 * when BeautyVerifyCameraActivity sets it; UploadCompanionVoiceRequest(voice_length) = upload_companion_voice (Voice);
 * UploadRecommendStatistics(to_user_id, type) = upload_recommend_statistics; UpdateLikeMeUnread(create_time) =
 * clear_like_me_list_unread; UpdateVisitorUnread(interview_time) = clear_vistor_list_unread; UpdateLocation
 * (longitude, latitude) and UpdateLooking(looking_for) = update_info, which changes each profile field it is sent;
 * the story upload of RecordStoryActivity = upload_story (story_words, story_duration, story_width, story_height;
 * parts video, frame_image; StoryId). UserMomentsListRequest, CommentListRequest and the order requests use the
 * existing models (moments_list with to_user_id, moment_comment_list, pay_order ...). submit_moment takes the topic
 * from topic_id or hashTag_id.</li>
 * </ul>
 * Each answered call is logged to stdout as {@code backend <api_name> <code>}. Settings: port from the first
 * argument, the system property {@code backend.port} or the environment variable {@code BACKEND_PORT}
 * (default 8765; 0 picks a free port). Tests use {@link #start(int)}, {@link #stop()}, {@link #lastVerifyCode},
 * {@link #markPaid} and {@link #approve}.
 */
public final class Backend {
    static final String[][] KEYS = {{"YOUR_AES_KEY_16B", "YOUR_AES_IV_16BY"}, {"YOUR_AES_KEY_HEX", "YOUR_AES_IV__HEX"},
            {"AES_KEY_16_BYTES", "AES_IV__16_BYTES"}, {"AES_KEY_16_BYTES", "AES_IV_16_BYTES_"}};
    public static final String IM_SECRET = "rong-im-stand-in-secret";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    interface H { JsonElement run(Call c); }

    record Api(boolean list, boolean open, H h) { }

    record Part(String name, String filename, String type, byte[] body) { }

    static final class Refuse extends RuntimeException {
        final String code;
        Refuse(String code, String message) { super(message); this.code = code; }
    }

    static final Map<String, Api> TABLE = new HashMap<>();

    /** Registers a handler; flags: L = data is a list, P = callable without a session. */
    static void reg(String names, String flags, H h) {
        for (String n : names.split(" ")) TABLE.put(n, new Api(flags.contains("L"), flags.contains("P"), h));
    }

    static {
        Accounts.register();
        People.register();
        Posts.register();
        Money.register();
    }

    final Store db;
    private final HttpServer server;

    private Backend(int port) throws IOException {
        db = new Store();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        db.publish("127.0.0.1:" + port());
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    /** The last verify code the server made for this e-mail (send_verify_code, change_email_send_code), or null. */
    public String lastVerifyCode(String email) {
        synchronized (db) { return db.lastCode.get(email.trim().toLowerCase()); }
    }

    /** Marks a store purchase token (purchase_data, data_signature or the purchaseToken inside them) as paid once. */
    public void markPaid(String purchaseToken) {
        synchronized (db) { db.paid.add(purchaseToken); }
    }

    /** Ends a pending review in favour of the user: what = profile, beauty, income or companion. */
    public void approve(String userId, String what) {
        synchronized (db) { db.approve(userId, what); }
    }

    public static void main(String[] args) {
        String p = args.length > 0 ? args[0] : System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        Backend b = start(p == null || p.isEmpty() ? 8765 : Integer.parseInt(p.trim()));
        System.out.println("backend listening on " + b.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Object[] f;
                synchronized (db) { f = db.files.get(path.substring(7).replaceAll("\\..*", "")); }
                if (f == null) { ex.sendResponseHeaders(404, -1); return; }
                ex.getResponseHeaders().add("Content-Type", (String) f[1]);
                send(ex, (byte[]) f[0]);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, List<Part>> parts = new HashMap<>();
            String data = form(ex.getRequestURI().getRawQuery()).get("data");
            if (type.startsWith("multipart/form-data")) {
                for (Part part : multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"))) {
                    if (part.name.equals("data")) data = new String(part.body, StandardCharsets.UTF_8);
                    else parts.computeIfAbsent(part.name, k -> new ArrayList<>()).add(part);
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                data = form(new String(body, StandardCharsets.UTF_8)).get("data");
            } else if (data == null) {
                data = new String(body, StandardCharsets.UTF_8);
            }
            String[] key = KEYS[0];
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject in = null;
            byte[] raw = null;
            try {
                raw = Base64.getMimeDecoder().decode(data == null ? "" : data.trim().replace(' ', '+'));
            } catch (IllegalArgumentException ignored) { }
            for (String[] k : KEYS) {
                if (raw == null || raw.length == 0) break;
                try {
                    JsonElement e = JsonParser.parseString(new String(aes(k, Cipher.DECRYPT_MODE, raw), StandardCharsets.UTF_8));
                    if (e.isJsonObject() && e.getAsJsonObject().has("api_name")) { in = e.getAsJsonObject(); key = k; break; }
                } catch (Exception ignored) { }
            }
            JsonObject out = in == null ? envelope("0", "Unreadable request: the form field data must hold the AES data", new JsonObject())
                    : answer(in, parts, host == null ? "127.0.0.1:" + port() : host);
            ex.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
            send(ex, Base64.getEncoder().encode(aes(key, Cipher.ENCRYPT_MODE, GSON.toJson(out).getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(JsonObject in, Map<String, List<Part>> parts, String host) {
        String name = in.get("api_name").isJsonPrimitive() ? in.get("api_name").getAsString() : "";
        Api api = TABLE.get(name);
        JsonObject out;
        synchronized (db) {
            Call c = new Call(db, name, in, parts, host);
            try {
                if (api == null) throw new Refuse("0", "Unknown api_name: " + name);
                c.me = db.session(c.s("user_id"), c.s("token"), !api.open);
                out = envelope("200", "ok", api.h.run(c));
                if (c.count != null) out.addProperty("count", c.count);
            } catch (Refuse r) {
                out = envelope(r.code, r.getMessage(), api != null && api.list ? new JsonArray() : new JsonObject());
            }
        }
        System.out.println("backend " + name + " " + out.get("code").getAsString());
        return out;
    }

    static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    static byte[] aes(String[] key, int mode, byte[] bytes) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(key[1].getBytes(StandardCharsets.UTF_8)));
            return c.doFinal(bytes);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body into its parts (name, file name, content type, bytes). */
    static List<Part> multipart(byte[] body, String boundary) {
        List<Part> out = new ArrayList<>();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0 || start > body.length) break;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (head < 0 || head > next) break;
            String h = new String(body, start, head - start, StandardCharsets.UTF_8);
            String name = h.replaceAll("(?is).*?\\bname=\"([^\"]*)\".*", "$1");
            String file = h.matches("(?is).*filename=\"[^\"]*\".*") ? h.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1") : null;
            String type = h.matches("(?is).*content-type:.*") ? h.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim() : "application/octet-stream";
            byte[] b = new byte[Math.max(0, next - 2 - (head + 4))];
            System.arraycopy(body, head + 4, b, 0, b.length);
            out.add(new Part(name, file, type, b));
            at = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static JsonObject readSeed() {
        try (InputStream s = Backend.class.getResourceAsStream("/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(s, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
