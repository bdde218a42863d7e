/*
 * Registers handlers for accounts, sessions, verification, settings, the user's own media and
 * viewing other profiles into Backend's name table through reg. Each handler reads request fields
 * from the Call, changes user records held as JsonObjects in the in-memory Store, and then either
 * returns the answer's data or throws Refuse with an error code. Registration, e-mail login and
 * both third-party logins all end in login. That method refuses or reactivates a deactivated
 * account, counts consecutive login days, sets c.me and builds the account answer. Backend runs
 * every handler while holding the Store's lock, so only one call at a time changes these shared
 * records.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.Refuse;

import java.util.List;

import static stubs.backend.Backend.reg;
import static stubs.backend.Store.add;
import static stubs.backend.Store.count;
import static stubs.backend.Store.hash;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.put;
import static stubs.backend.Store.s;

/** Accounts, sessions, verification, settings, own media and the profile calls. */
final class Accounts {
    static final JsonObject OK = obj("success", "1");

    static void register() {
        reg("user_info_register", "P", c -> {
            String email = c.need("e_mail");
            if (c.db.byEmail(email) != null) throw new Refuse("50003", "This e-mail is already registered");
            JsonObject u = c.db.newUser();
            put(u, "_email", email.toLowerCase());
            put(u, "_pwd", hash(c.need("password")));
            c.db.profile(u, c);
            put(u, "is_certified", "1");
            return login(c, u, true);
        });
        reg("user_login", "P", c -> {
            JsonObject u = c.db.byEmail(c.need("e_mail"));
            if (u == null) throw new Refuse("50005", "This account does not exist");
            if (!hash(c.s("password")).equals(s(u, "_pwd"))) throw new Refuse("50002", "Wrong password");
            return login(c, u, false);
        });
        reg("third_login", "P", c -> {
            JsonObject u = third(c);
            return login(c, u, false);
        });
        reg("third_info_login", "P", c -> {
            JsonObject u = third(c);
            c.db.profile(u, c);
            if (s(u, "is_certified").equals("0")) put(u, "is_certified", "1");
            return login(c, u, true);
        });
        reg("send_verify_code", "P", c -> {
            String email = c.need("email");
            if (c.s("code_type").equals("1") && c.db.byEmail(email) == null) throw new Refuse("50005", "This account does not exist");
            c.db.makeCode(email, c.s("code_type"));
            return OK;
        });
        reg("check_verify_code", "P", c -> {
            c.db.checkCode(c.need("email"), c.s("code_type"), c.s("verify_code"));
            JsonObject u = c.db.byEmail(c.s("email"));
            if (u != null && c.s("code_type").equals("0")) put(u, "is_certified_email", "1");
            return OK;
        });
        reg("reset_password", "P", c -> {
            JsonObject u = c.db.byEmail(c.need("email"));
            if (u == null) throw new Refuse("50005", "This account does not exist");
            c.db.checkCode(c.s("email"), "1", c.s("verify_code"));
            put(u, "_pwd", hash(c.need("new_password")));
            c.db.codes.remove(c.s("email").toLowerCase() + "|1");
            return OK;
        });
        reg("get_email_verify_code_info", "", c -> {
            if (s(c.me, "_mail_code").isEmpty()) put(c.me, "_mail_code", Store.code());
            return obj("code", s(c.me, "_mail_code"), "sudy_email", c.db.obj("costs").get("support_email").getAsString());
        });
        reg("change_email_send_code", "", c -> {
            checkOwner(c);
            JsonObject other = c.db.byEmail(c.need("new_email"));
            if (other != null && other != c.me) throw new Refuse("50062", "This e-mail is used by another account");
            c.db.makeCode(c.s("new_email"), "2");
            return OK;
        });
        reg("confirm_change_email", "", c -> {
            checkOwner(c);
            c.db.checkCode(c.need("new_email"), "2", c.s("captcha"));
            JsonObject other = c.db.byEmail(c.s("new_email"));
            if (other != null && other != c.me) throw new Refuse("50062", "This e-mail is used by another account");
            put(c.me, "_email", c.s("new_email").toLowerCase());
            put(c.me, "is_certified_email", "1");
            return OK;
        });
        reg("edit_password", "", c -> {
            password(c, "old_password");
            put(c.me, "_pwd", hash(c.need("new_password")));
            return OK;
        });
        reg("verify_password", "", c -> { password(c, "password"); return OK; });
        reg("deactivate", "", c -> {
            put(c.me, "_deactivated", c.db.stamp());
            put(c.me, "_deactivate_reason", c.s("selected_reason") + " " + c.s("custom_reason"));
            return OK;
        });
        reg("get_im_token", "", c -> obj("im_token", Store.imToken(c.uid())));
        reg("get_state_info", "", c -> state(c));
        reg("device_privilege", "", c -> privilege(new JsonObject()));
        reg("get_optional_info", "", c -> {
            JsonObject o = Store.pick(c.me, "ethnicity height body_type eye_color hair_color smoking drinking children_count relationship tags greeting_words live_status looking_for ideal_date");
            o.add("self_questions", c.me.getAsJsonArray("_questions").deepCopy());
            return o;
        });

        // verification: the photos are kept and the request stays pending until a review (Backend.approve)
        reg("upload_verify_image change_beauty_verify", "", c -> {
            List<String> urls = c.save("img[]");
            if (urls.isEmpty()) throw new Refuse("0", "img[] is required");
            String kind = c.s("verify_type").isEmpty() ? c.s("type") : c.s("verify_type");
            boolean income = kind.equals("daddy_income");
            JsonObject photo = obj("url", urls.get(0), "time", c.db.stamp(), "urls", Store.strings(urls.toArray(String[]::new)));
            if (c.api.equals("change_beauty_verify") || (!income && s(c.me, "is_verify").equals("2"))) {
                if (!s(c.me, "is_verify").equals("2")) throw new Refuse("0", "Not verified yet");
                c.me.add("_beauty_new", photo);
                put(c.me, "change_beauty_verify_state", "1");
            } else {
                c.me.add(income ? "_income" : "_beauty", photo);
                put(c.me, "is_verify", "1");
                put(c.me, "verify_type", income ? "daddy_income" : "baby_beautiful");
            }
            return OK;
        });
        reg("abandon_beauty_verify abandon_income_verify", "", c -> {
            if (s(c.me, "is_verify").equals("1")) {
                put(c.me, "is_verify", "0");
                put(c.me, "verify_type", "");
                c.me.remove(c.api.contains("income") ? "_income" : "_beauty");
            }
            return OK;
        });
        reg("abandon_beauty_verify_change", "", c -> {
            c.me.remove("_beauty_new");
            put(c.me, "change_beauty_verify_state", "0");
            return OK;
        });
        reg("disable_beauty_verify restore_beauty_verify", "", c -> {
            put(c.me, "beauty_verify_is_disabled", c.api.startsWith("disable"));
            return OK;
        });
        reg("get_beauty_verify", "", c -> obj("is_verify", s(c.me, "is_verify"), "beauty_verify_image_url", s(photo(c.me, "_beauty"), "url"),
                "change_beauty_verify_state", s(c.me, "change_beauty_verify_state"), "change_beauty_verify_image_url", s(photo(c.me, "_beauty_new"), "url"),
                "beauty_verify_is_disabled", s(c.me, "beauty_verify_is_disabled"), "verify_time", s(photo(c.me, "_beauty"), "time")));
        reg("get_income_verify", "", c -> obj("is_verify", s(c.me, "is_verify"), "income_verify_image_url", s(photo(c.me, "_income"), "url"),
                "verify_time", s(photo(c.me, "_income"), "time")));
        reg("verify_detail", "", c -> {
            JsonObject p = photo(c.me, s(c.me, "verify_type").equals("daddy_income") ? "_income" : "_beauty");
            return obj("image_url", s(p, "url"), "verify_time", s(c.me, "_verified_at").isEmpty() ? s(p, "time") : s(c.me, "_verified_at"),
                    "is_completed", s(c.me, "is_verify").equals("2"));
        });
        reg("certify_detail", "", c -> {
            long spend = Store.lng(s(c.me, "_certified_at")) - Store.lng(s(c.me, "regist_date")), slower = 0, all = 0;
            for (JsonObject u : c.db.users.values()) if (!s(u, "_certified_at").isEmpty()) {
                all++;
                if (Store.lng(s(u, "_certified_at")) - Store.lng(s(u, "regist_date")) > spend) slower++;
            }
            boolean done = s(c.me, "is_certified").equals("2");
            return obj("image_url", s(c.me, "avatar"), "spend_time", done ? Math.max(spend, 0) : 0, "beat_percentage", all == 0 ? 0 : slower * 100 / all, "is_completed", done);
        });

        // settings
        reg("message_noti_switch", "", c -> { put(c.me, "message_noti_switch", c.s("switch_open").equals("1")); return OK; });
        reg("sex_filter_switch", "", c -> { put(c.me, "sex_filter", c.need("sex_filter")); return OK; });
        reg("regist_date_switch", "", c -> { premium(c, !c.s("switch_on").equals("1")); put(c.me, "_regist_on", c.s("switch_on").equals("1")); return OK; });
        reg("vip_blockmessage_switch", "", c -> switchVip(c, "is_open_block_message", "_block_msg"));
        reg("vip_control_woh_see_switch", "", c -> switchVip(c, "is_open_control_who_see_you", "_control_see"));

        // own profile
        reg("complete_base_info", "", c -> {
            c.db.profile(c.me, c);
            if (s(c.me, "is_certified").equals("0")) put(c.me, "is_certified", "1");
            return OK;
        });
        reg("complete_info update_info", "", c -> { c.db.profile(c.me, c); return OK; });
        reg("update_contact_info", "", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.a("info_array")) {
                JsonObject i = e.getAsJsonObject();
                if (!s(i, "contact_info_content").isEmpty()) out.add(obj("contact_info_type", s(i, "contact_info_type"), "contact_info_content", s(i, "contact_info_content")));
            }
            c.me.add("_contact", out);
            return OK;
        });
        reg("add_self_questions", "", c -> {
            JsonArray qs = c.me.getAsJsonArray("_questions");
            for (JsonElement e : c.a("self_questions")) {
                JsonObject q = obj("question_id", s(e.getAsJsonObject(), "question_id"), "answer", s(e.getAsJsonObject(), "answer"));
                for (int i = qs.size() - 1; i >= 0; i--) if (s(qs.get(i).getAsJsonObject(), "question_id").equals(s(q, "question_id"))) qs.remove(i);
                qs.add(q);
            }
            return OK;
        });
        reg("delete_self_questions", "", c -> {
            JsonArray qs = c.me.getAsJsonArray("_questions");
            for (JsonElement id : c.a("self_questions"))
                for (int i = qs.size() - 1; i >= 0; i--) if (s(qs.get(i).getAsJsonObject(), "question_id").equals(id.getAsString())) qs.remove(i);
            return OK;
        });

        // own media
        reg("upload_image", "P", c -> {
            List<String> urls = c.save("img[]");
            if (urls.isEmpty()) throw new Refuse("0", "img[] is required");
            return obj("image_url", urls.get(0), "image_id", idOf(urls.get(0)));
        });
        reg("change_avatar", "L", c -> {
            List<String> urls = c.save("img[]");
            if (urls.isEmpty()) throw new Refuse("0", "img[] is required");
            JsonArray images = c.me.getAsJsonArray("_images");
            for (JsonElement e : images) if (s(e.getAsJsonObject(), "image_type").equals("0")) { images.remove(e); break; }
            c.db.setAvatar(c.me, idOf(urls.get(0)), urls.get(0));
            return Store.arr(List.of(c.me.getAsJsonArray("_images").get(0).getAsJsonObject().deepCopy()));
        });
        reg("update_avatar", "", c -> {
            JsonObject img = image(c, c.need("image_id"));
            c.db.setAvatar(c.me, s(img, "image_id"), s(img, "image_url"));
            return OK;
        });
        reg("upload_album", "L", c -> {
            String type = c.s("image_type").equals("1") || c.s("is_secret").equals("1") ? "1" : "0";
            JsonArray added = new JsonArray();
            for (String url : c.save("img[]")) {
                JsonObject i = obj("image_url", url, "image_id", idOf(url), "image_type", type);
                c.me.getAsJsonArray("_images").add(i);
                added.add(i.deepCopy());
            }
            if (added.size() == 0) throw new Refuse("0", "img[] is required");
            if (s(c.me, "avatar").isEmpty() && type.equals("0")) c.db.setAvatar(c.me, s(added.get(0).getAsJsonObject(), "image_id"), s(added.get(0).getAsJsonObject(), "image_url"));
            return added;
        });
        reg("delete_image delete_avatar", "", c -> {
            JsonArray images = c.me.getAsJsonArray("_images");
            images.remove(image(c, c.need("image_id")));
            String next = c.s("avatar_image_id");
            if (!next.isEmpty()) { JsonObject n = image(c, next); c.db.setAvatar(c.me, next, s(n, "image_url")); }
            else if (c.api.equals("delete_avatar") || c.s("image_id").equals(avatarId(c.me))) {
                JsonObject first = null;
                for (JsonElement e : images) if (first == null && s(e.getAsJsonObject(), "image_type").equals("0")) first = e.getAsJsonObject();
                if (first != null) c.db.setAvatar(c.me, s(first, "image_id"), s(first, "image_url"));
                else put(c.me, "avatar", "");
            }
            return OK;
        });
        reg("upload_video", "", c -> {
            List<String> video = c.save("video"), frame = c.save("frame_image");
            if (video.isEmpty()) throw new Refuse("0", "video is required");
            JsonObject v = obj("video_id", idOf(video.get(0)), "video_url", video.get(0), "video_frame_image", frame.isEmpty() ? "" : frame.get(0), "video_length", c.s("video_length"));
            c.me.add("_video", v);
            if (c.s("is_moment").equals("1")) Posts.moment(c, new JsonArray(), video.get(0));
            return v.deepCopy();
        });
        reg("upload_voice upload_companion_voice", "", c -> {
            List<String> voice = c.save("voice[]");
            if (voice.isEmpty()) throw new Refuse("0", "voice[] is required");
            JsonObject v = obj("voice_url", voice.get(0), "voice_id", idOf(voice.get(0)), "voice_length", c.s("voice_length"));
            if (c.api.equals("upload_voice")) c.me.add("_voice", v);
            c.db.t("voices").put(s(v, "voice_id"), v);
            return v.deepCopy();
        });
        reg("delete_video delete_voice", "", c -> {
            String k = c.api.equals("delete_video") ? "_video" : "_voice";
            if (c.me.has(k) && s(c.me.getAsJsonObject(k), k.substring(1) + "_id").equals(c.s(k.substring(1) + "_id"))) c.me.remove(k);
            else throw new Refuse("0", "Not found");
            return OK;
        });

        // other people's profiles
        reg("im_get_user_detail", "", c -> {
            JsonObject o = c.db.card(c.me, viewable(c), c.here());
            put(o, "birthday", s(o, "birthday_timestamp")); // UserProfile.birthday is read as seconds (Edit profile)
            return o;
        });
        reg("sudy_detail", "", c -> {
            JsonObject u = viewable(c);
            if (u != c.me && !(c.s("is_trace_visit").equals("1") && c.db.vip(c.me))) {
                c.db.unlink("visit", c.uid(), s(u, "user_id"));
                c.db.link("visit", c.uid(), s(u, "user_id"));
            }
            return c.db.detail(c.me, u, c.here());
        });
        reg("im_get_user", "", c -> {
            JsonObject u = c.db.users.get(c.need("to_user_id"));
            if (u == null || !s(u, "_deactivated").isEmpty()) throw new Refuse("50005", "This account does not exist");
            return obj("user_id", s(u, "user_id"), "realname", s(u, "realname"), "avatar", s(u, "avatar"), "type", s(u, "type"),
                    "is_super_like_me", c.db.has("super", s(u, "user_id"), c.uid()));
        });
        reg("check_user_blockmessage_status", "", c -> {
            JsonObject u = c.user("to_user_id");
            return obj("blockmessage_is_open", s(u, "_block_msg").equals("1"), "being_liked", c.db.has("like", s(u, "user_id"), c.uid()));
        });
        reg("view_contact_info view_secret_info", "", c -> {
            JsonObject u = viewable(c);
            boolean contact = c.api.equals("view_contact_info");
            String kind = contact ? "contact" : "secret", ui = s(u, "user_id");
            if (u == c.me || c.db.has(kind, c.uid(), ui) || (!contact && c.db.canSeeSecret(c.me, u))) return OK;
            String views = contact ? "_contact_views" : "_secret_views";
            int price = contact ? c.db.cost("contact") : c.db.obj("parameters").get("view_secret_cost_count").getAsInt();
            if (count(c.me, views) > 0) add(c.me, views, -1);
            else {
                c.db.pay(c.me, price);
                Money.sugar(c, ui, "6", price);
            }
            c.db.link(kind, c.uid(), ui);
            return OK;
        });
        reg("view_contact_info_ads", "", c -> {
            c.db.link("contact", c.uid(), s(viewable(c), "user_id"));
            return OK;
        });
    }

    /** Logs the account in: reactivates it when the call asks (activation "1"), else refuses a deactivated one. */
    static JsonObject login(Call c, JsonObject u, boolean created) {
        if (!s(u, "_deactivated").isEmpty()) {
            if (!c.s("activation").equals("1")) throw new Refuse("50049", "This account is deactivated");
            u.remove("_deactivated");
        }
        String t = c.db.stamp(), today = Store.day(Store.lng(t)), last = s(u, "_login_day");
        if (!today.equals(last)) {
            put(u, "_login_days", last.equals(Store.day(Store.lng(t) - 86400)) ? count(u, "_login_days") + 1 : 1);
            Money.complete(u, c.db.find("tasks", "task_type", "1"), today); // the day's first log-in completes the daily-login task
        }
        put(u, "_login_day", today);
        put(u, "last_login_time", t);
        put(u, "online_date", t);
        c.me = u;
        return c.db.account(u, c.host, created);
    }

    /** The account of a third-party login, made on first use (without a profile until third_info_login). */
    static JsonObject third(Call c) {
        String platform = c.need("platform"), id = c.need("third_user_id");
        for (JsonObject u : c.db.users.values()) if (s(u, "_platform").equals(platform) && s(u, "_third_id").equals(id)) return u;
        JsonObject u = c.db.newUser();
        put(u, "_platform", platform);
        put(u, "_third_id", id);
        put(u, "_third_name", c.s("third_user_name"));
        if (!c.s("third_user_email").isEmpty() && c.db.byEmail(c.s("third_user_email")) == null) put(u, "_email", c.s("third_user_email").toLowerCase());
        return u;
    }

    static void password(Call c, String field) {
        if (!hash(c.s(field)).equals(s(c.me, "_pwd"))) throw new Refuse("50002", "Wrong password");
    }

    static void checkOwner(Call c) {
        if (!c.need("original_email").equalsIgnoreCase(s(c.me, "_email"))) throw new Refuse("50005", "This account does not exist");
        password(c, "original_password");
    }

    static void premium(Call c, boolean needed) {
        if (needed && !c.db.vip(c.me)) throw new Refuse("-3", "Premium members only");
    }

    static JsonObject switchVip(Call c, String field, String key) {
        premium(c, c.s(field).equals("1"));
        put(c.me, key, c.s(field).equals("1"));
        return OK;
    }

    static JsonObject photo(JsonObject u, String key) { return u.has(key) ? u.getAsJsonObject(key) : new JsonObject(); }

    static String idOf(String url) { return url.substring(url.lastIndexOf('/') + 1); }

    static String avatarId(JsonObject u) {
        JsonArray images = u.getAsJsonArray("_images");
        return images.size() > 0 ? s(images.get(0).getAsJsonObject(), "image_id") : "";
    }

    static JsonObject image(Call c, String id) {
        for (JsonElement e : c.me.getAsJsonArray("_images")) if (s(e.getAsJsonObject(), "image_id").equals(id)) return e.getAsJsonObject();
        throw new Refuse("0", "No such image: " + id);
    }

    /** The user of to_user_id if the two have not blocked each other. */
    static JsonObject viewable(Call c) {
        JsonObject u = c.user("to_user_id");
        if (c.db.has("block", s(u, "user_id"), c.uid())) throw new Refuse("50053", "This user has blocked you");
        if (c.db.has("block", c.uid(), s(u, "user_id"))) throw new Refuse("50058", "You have blocked this user");
        return u;
    }

    static JsonObject privilege(JsonObject o) {
        for (String k : "moments message story board".split(" ")) { put(o, k + "_is_forbidden", "0"); put(o, k + "_unseal_time", ""); }
        return o;
    }

    static JsonObject state(Call c) {
        JsonObject u = c.db.fresh(c.me);
        String ui = c.uid();
        boolean verified = s(u, "is_verify").equals("2"), vip = c.db.vip(u);
        long today = c.db.now() - c.db.now() % 86400, posted = c.db.t("moments").values().stream()
                .filter(m -> s(m, "user_id").equals(ui) && Store.lng(s(m, "create_time")) >= today).count();
        String[] filled = {"avatar", "realname", "birthday", "city", "occupation", "signature", "education", "looking_for", "height", "body_type"};
        int done = 0;
        for (String f : filled) if (!s(u, f).isEmpty()) done++;
        done += (u.has("_voice") ? 1 : 0) + (u.getAsJsonArray("_contact").size() > 0 ? 1 : 0) + (u.getAsJsonArray("_questions").size() > 0 ? 1 : 0);
        JsonObject o = privilege(obj("is_third_user", !s(u, "_platform").isEmpty(),
                "income_certified", verified && s(u, "verify_type").equals("daddy_income"),
                "beauty_certified", verified && !s(u, "verify_type").equals("daddy_income"),
                "message_noti_switch", s(u, "message_noti_switch"), "is_passed_by_admin", s(u, "is_passed_by_admin"),
                "can_send_moment_number", vip || verified ? 99 : Math.max(0, 1 - posted),
                "is_certified_email", s(u, "is_certified_email"), "sex_filter", s(u, "sex_filter"),
                "beauty_verify_is_disabled", s(u, "beauty_verify_is_disabled"), "change_beauty_verify_state", s(u, "change_beauty_verify_state"),
                "contact_remaining_views", count(u, "_contact_views"), "secret_remaining_views", count(u, "_secret_views"),
                "regist_date_switch_on", s(u, "_regist_on"), "profile_degree_of_completion", done * 100 / (filled.length + 3),
                "has_moments", c.db.t("moments").values().stream().anyMatch(m -> s(m, "user_id").equals(ui)),
                "has_video", u.has("_video"),
                "has_sent_sugar", c.db.t("sugars").values().stream().anyMatch(g -> s(g, "from").equals(ui)),
                "vip_vote_out_times", "0", "is_featured", Store.lng(s(u, "_feature_until")) > c.db.now(), "feature_expiry_date", s(u, "_feature_until"),
                "pulse_refresh_times", "0", "user_sid", ui, "sugartalks_answer_novip_post_count", "1",
                "is_open_control_who_see_you", s(u, "_control_see").equals("1"), "blockmessage_is_open", s(u, "_block_msg").equals("1"),
                "deleted_account_count", "0", "is_purchased_vip", !s(u, "_bought_vip").isEmpty(),
                "super_like_count", count(u, "_superlikes"), "message_count", count(u, "_msg"), "video_message_mins", count(u, "_video_mins")));
        return o;
    }
}
