package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.backend.Backend.Refuse;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.Accounts.OK;
import static stubs.backend.Backend.reg;
import static stubs.backend.Store.add;
import static stubs.backend.Store.count;
import static stubs.backend.Store.lng;
import static stubs.backend.Store.num;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.page;
import static stubs.backend.Store.put;
import static stubs.backend.Store.s;

/**
 * Start-up values and price lists, coins and what they buy, premium, store purchases (unpaid unless a test marked
 * the token paid), tasks, sugars, message quotas, companion services, orders and withdrawals.
 */
final class Money {
    static void register() {
        reg("policy_parameters", "P", c -> c.db.obj("parameters").deepCopy());
        reg("check_new_app", "P", c -> c.db.obj("migrate").deepCopy());
        reg("get_sugar_info", "PL", c -> c.db.list("sugars"));
        reg("new_vip_price_list", "PL", c -> c.db.list("vip_prices"));
        reg("new_coin_price_list", "PL", c -> c.db.list("coin_prices"));
        reg("super_like_price_list", "PL", c -> c.db.list("super_like_prices"));
        reg("feature_price_info", "PL", c -> c.db.list("features"));
        reg("service_list", "PL", c -> c.db.list("services"));
        reg("super_like_content_list", "PL", c -> {
            JsonArray out = new JsonArray();
            c.db.seed.getAsJsonArray("super_like_templates").forEach(t -> out.add(obj("content", t.getAsString())));
            return out;
        });
        reg("coins_mall_goods_list", "PL", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.db.list("mall")) if (c.s("goods_type").isEmpty() || c.s("goods_type").equals(s(e.getAsJsonObject(), "goods_type"))) out.add(e);
            return out;
        });
        reg("ad_list", "L", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject ad : c.db.ads) if (lng(s(ad, "ad_expire_time")) > c.db.now()) out.add(ad.deepCopy());
            return out;
        });
        reg("get_show_ads", "", c -> obj("is_show_ads", !c.db.vip(c.me)));

        // coins
        reg("user_coins_num", "", c -> coins(c));
        reg("purchase_coins_mall_goods", "", c -> {
            JsonObject g = c.db.find("mall", "goods_id", c.need("goods_id"));
            c.db.pay(c.me, num(s(g, "spend_coins_num"), 0));
            int left = add(c.me, quota(s(g, "goods_type")), num(s(g, "goods_num"), 0));
            JsonObject h = g.deepCopy();
            put(h, "user_id", c.uid());
            put(h, "remaining_count", left);
            put(h, "purchase_date", c.db.stamp());
            c.db.row("mall_orders", "order_id", h);
            return obj("goods_count", left, "coins_count", count(c.me, "_coins"));
        });
        reg("history_order_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : c.db.t("mall_orders").values())
                if (s(h, "user_id").equals(c.uid()) && (c.s("goods_type").isEmpty() || c.s("goods_type").equals(s(h, "goods_type")))) out.add(0, h);
            return page(out, "purchase_date", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("buy_super_like", "", c -> {
            JsonObject p = c.db.find("super_like_prices", "price_id", c.need("price_id"));
            c.db.pay(c.me, num(s(p, "coin_count"), 0));
            return obj("super_like_count", add(c.me, "_superlikes", num(s(p, "super_like_count"), 0)), "coins_count", count(c.me, "_coins"));
        });
        reg("buy_feature", "", c -> {
            JsonObject f = c.db.find("features", "feature_id", c.need("feature_id"));
            c.db.pay(c.me, num(s(f, "price"), 0));
            long until = Math.max(c.db.now(), lng(s(c.me, "_feature_until"))) + lng(s(f, "effective_duration"));
            put(c.me, "_feature_until", until);
            return obj("feature_expiry_date", until, "coins_count", count(c.me, "_coins"));
        });
        reg("send_sugar", "", c -> {
            JsonObject u = Accounts.viewable(c), g = c.db.find("sugars", "sugar_id", c.need("sugar_id"));
            if (s(g, "is_function_sugar").equals("1")) throw new Refuse("0", "This sugar cannot be sent");
            boolean before = Store.latest(c.db.t("sugars").values(), "from", c.uid(), "to", s(u, "user_id")) != null;
            int price = s(g, "is_datum_sugar").equals("1") ? 0 : num(s(g, "equal_to_coin_num"), 0);
            c.db.pay(c.me, price);
            sugar(c, s(u, "user_id"), s(g, "sugar_id"), price);
            return obj("succeed", "1", "has_sugar", before);
        });
        reg("received_sugars_list sent_sugars_list", "", c -> {
            boolean got = c.api.startsWith("received");
            List<JsonObject> out = new ArrayList<>();
            long read = lng(s(c.me, "_read_sugar")), newest = read;
            int unread = 0;
            for (JsonObject g : c.db.t("sugars").values()) {
                if (!s(g, got ? "to" : "from").equals(c.uid())) continue;
                JsonObject u = c.db.fresh(c.db.users.get(s(g, got ? "from" : "to")));
                boolean unseen = got && lng(s(g, "sent_sugar_id")) > read;
                unread += unseen ? 1 : 0;
                newest = Math.max(newest, lng(s(g, "sent_sugar_id")));
                out.add(0, obj("sent_sugar_id", s(g, "sent_sugar_id"), "target_user_name", s(u, "realname"), "target_user_avatar", s(u, "avatar"),
                        "target_user_id", s(u, "user_id"), "target_user_sex", s(u, "sex"), "is_verify", s(u, "is_verify"), "is_vip", s(u, "is_vip"),
                        "net_assets", s(u, "net_assets"), "verify_type", s(u, "verify_type"), "sugar_count", s(g, "num"), "is_readed", !unseen,
                        "create_time", s(g, "create_time")));
            }
            if (got) put(c.me, "_read_sugar", newest);
            return obj("unread_count", unread, "list_infos", page(out, "sent_sugar_id", c.s("last_info_sort_mark"), c.n("limit", 20)));
        });
        reg("consume_message consume_video_message", "", c -> {
            boolean text = c.api.equals("consume_message");
            String key = text ? "_msg" : "_video_mins";
            int total = 0;
            for (JsonElement e : c.a("consume_array")) total += num(s(e.getAsJsonObject(), text ? "times_consumed" : "minutes_consumed"), 0);
            if (total < 0 || total > count(c.me, key)) throw new Refuse("-2", text ? "No messages left" : "No video minutes left");
            for (JsonElement e : c.a("consume_array")) {
                JsonObject i = e.getAsJsonObject(), edge = c.db.link(text ? "consume" : "consume_video", c.uid(), s(i, "to_user_id"));
                add(edge, "times", num(s(i, text ? "times_consumed" : "minutes_consumed"), 0));
            }
            int left = add(c.me, key, -total);
            return text ? obj("remaining_count", left) : obj("remaining_minutes", left);
        });
        reg("consume_times_realtion", "L", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : c.db.edges("consume", c.uid(), null)) out.add(obj("user_id", s(e, "to"), "relation", "0", "consume_times", s(e, "times")));
            return out;
        });

        // tasks
        reg("task_list", "L", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : c.db.list("tasks")) {
                JsonObject t = e.getAsJsonObject();
                put(t, "is_completed", done(c, t));
                put(t, "login_consecutive_days", count(c.me, "_login_days"));
                t.remove("daily");
                out.add(t);
            }
            return out;
        });
        reg("complete_the_task", "", c -> {
            JsonObject t = c.db.find("tasks", "task_id", c.need("task_id"));
            if (done(c, t)) throw new Refuse("0", "This task is completed already");
            String me = c.uid(), today = Store.day(c.db.now());
            boolean met = switch (s(t, "task_type")) {
                case "7" -> s(c.me, "is_certified").equals("2");
                case "8" -> s(c.me, "is_verify").equals("2");
                case "9" -> c.db.t("moments").values().stream().anyMatch(m -> s(m, "user_id").equals(me) && Store.day(lng(s(m, "create_time"))).equals(today));
                case "10" -> c.db.t("comments").values().stream().anyMatch(m -> s(m, "begins_user_id").equals(me) && Store.day(lng(s(m, "create_time"))).equals(today));
                case "12" -> !s(c.me, "_bought_vip").isEmpty();
                case "13" -> !s(c.me, "_bought_coins").isEmpty();
                default -> true;
            };
            if (!met) throw new Refuse("0", "This task is not done yet");
            complete(c.me, t, today);
            return obj("succeed", "1");
        });

        // store purchases: paid only when a test marked the token (Backend.markPaid)
        reg("android_buy_vip", "", c -> {
            JsonElement months = c.db.obj("vip_terms").get(c.s("term_of_validity"));
            if (months == null) throw new Refuse("0", "Unknown term_of_validity: " + c.s("term_of_validity"));
            paid(c, c.s("purchase_data"), c.s("data_signature"));
            long until = Math.max(c.db.now(), lng(s(c.me, "_vip_until"))) + months.getAsLong() * 30 * 86400;
            put(c.me, "_vip_until", until);
            put(c.me, "_bought_vip", "1");
            add(c.me, "_contact_views", c.db.cost("vip_contact_views"));
            add(c.me, "_secret_views", c.db.cost("vip_secret_views"));
            return obj("vip_expiry_date", until);
        });
        reg("android_buy_coins", "", c -> {
            JsonObject p = c.db.find("coin_prices", "price_id", c.need("price_id"));
            paid(c, c.s("purchase_data"), c.s("data_signature"));
            add(c.me, "_coins", num(s(p, "coins_num"), 0) + num(s(p, "gift_coins_num"), 0));
            put(c.me, "_bought_coins", "1");
            return coins(c);
        });
        reg("android_promotion_code", "", c -> {
            paid(c, c.s("data"), "");
            add(c.me, "_coins", c.db.cost("promotion_coins"));
            c.db.fresh(c.me);
            return obj("coins", count(c.me, "_coins"), "is_vip", s(c.me, "is_vip"), "vip_expiry_date", s(c.me, "vip_expiry_date"));
        });

        // companion services and orders
        reg("get_companion_info", "", c -> {
            JsonObject o = c.me.has("_companion") ? c.me.getAsJsonObject("_companion").deepCopy()
                    : obj("submission_id", "", "voice", obj("voice_url", "", "voice_id", "", "voice_length", ""), "voice_id", "", "contact_type", "",
                    "contact_info", "", "services", new JsonArray(), "start_time", "", "end_time", "", "time_zone", "", "language", "", "occupation", "");
            return o;
        });
        reg("edit_companion_info", "", c -> {
            for (JsonElement id : c.a("services")) c.db.find("services", "price_id", id.getAsString());
            if (c.a("services").size() == 0) throw new Refuse("0", "services is required");
            JsonObject voice = c.db.t("voices").get(c.need("voice_id"));
            if (voice == null) throw new Refuse("0", "Unknown voice_id");
            JsonObject info = obj("submission_id", c.db.id(), "voice", voice.deepCopy(), "voice_id", c.s("voice_id"), "contact_type", c.s("contact_type"),
                    "contact_info", c.s("contact_info"), "services", c.a("services").deepCopy(), "start_time", c.s("start_time"), "end_time", c.s("end_time"),
                    "time_zone", c.s("time_zone"), "language", c.s("languages"), "occupation", c.s("occupation"));
            c.me.add("_companion", info);
            put(c.me, "companion_status", s(c.me, "companion_status").matches("[26]") ? "6" : "1");
            return obj("submission_id", s(info, "submission_id"), "companion_status", s(c.me, "companion_status"));
        });
        reg("change_accept_service", "", c -> { put(c.me, "_accept", c.s("status").equals("1")); return OK; });
        reg("companion_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : People.people(c, "", c.s("gender_wanted"))) {
                if (!c.db.companion(u)) continue;
                String nearby = Store.nearby(c.here(), u);
                out.add(obj("user_id", s(u, "user_id"), "avatar", s(u, "avatar"), "realname", s(u, "realname"), "age", s(u, "age"),
                        "birthday", s(u, "birthday"), "birthday_timestamp", s(u, "birthday_timestamp"), "voice", u.getAsJsonObject("_companion").get("voice").deepCopy(),
                        "status", s(u, "_accept"), "distance", nearby, "sort_mark", s(u, "_accept") + "," + nearby));
            }
            out.sort((a, b) -> s(a, "status").equals(s(b, "status")) ? Double.compare(Store.dbl(s(a, "distance")), Store.dbl(s(b, "distance"))) : s(b, "status").compareTo(s(a, "status")));
            return page(out, "sort_mark", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("gen_order", "", c -> {
            String[] id = c.need("service_id").split("-", 2);
            c.in.addProperty("to_user_id", id[0]);
            JsonObject u = Accounts.viewable(c);
            if (u == c.me || !c.db.companion(u) || !s(u, "_accept").equals("1") || id.length < 2 || !c.db.companionServices(u).toString().contains("\"" + c.s("service_id") + "\""))
                throw new Refuse("0", "This service is not available");
            JsonObject p = c.db.find("services", "price_id", id[1]);
            return order(c, c.db.row("orders", "order_id", obj("buyer", c.uid(), "companion", s(u, "user_id"), "type", s(p, "type"), "duration", s(p, "duration"),
                    "cost", s(p, "cost"), "status", "0", "create_time", c.db.stamp(), "appeal_status", "0")));
        });
        reg("order_list companion_chat_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : c.db.t("orders").values())
                if ((s(o, "buyer").equals(c.uid()) || s(o, "companion").equals(c.uid())) && (c.api.equals("order_list") || s(o, "status").equals("4"))) out.add(0, order(c, o));
            return page(out, "create_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("companion_chat", "", c -> {
            String other = c.need("to_user_id");
            JsonArray out = new JsonArray();
            for (JsonObject o : c.db.t("orders").values()) {
                String b = s(o, "buyer"), m = s(o, "companion");
                if (s(o, "status").equals("4") && (b.equals(c.uid()) && m.equals(other) || b.equals(other) && m.equals(c.uid()))) out.add(order(c, o));
            }
            return obj("can_chat", out);
        });
        reg("pay_order", "", c -> {
            JsonObject o = step(c, "buyer", "0");
            if (c.db.now() - lng(s(o, "create_time")) > 1800) throw new Refuse("0", "This order has expired");
            c.db.pay(c.me, num(s(o, "cost"), 0));
            put(o, "status", "1");
            return coins(c);
        });
        reg("cancel_order", "", c -> {
            JsonObject o = step(c, "buyer", "01");
            if (s(o, "status").equals("1")) add(c.me, "_coins", num(s(o, "cost"), 0));
            put(o, "status", "3");
            return coins(c);
        });
        reg("refuse_order", "", c -> {
            JsonObject o = step(c, "companion", "1");
            add(c.db.users.get(s(o, "buyer")), "_coins", num(s(o, "cost"), 0));
            put(o, "status", "2");
            return OK;
        });
        reg("confirm_order", "", c -> { put(step(c, "companion", "1"), "status", "4"); return OK; });
        reg("finish_order", "", c -> {
            JsonObject o = step(c, "companion", "4");
            put(o, "status", "6");
            put(o, "finish_time", c.db.stamp());
            int cost = num(s(o, "cost"), 0);
            c.db.row("transactions", "id", obj("user_id", c.uid(), "type", "0", "transaction_time", s(o, "finish_time"), "count", cost, "balance", add(c.me, "_balance", cost)));
            return OK;
        });
        reg("submit_cancel_order", "", c -> {
            JsonObject o = step(c, "buyer", "46");
            if (s(o, "status").equals("6") && !s(order(c, o), "can_appeal").equals("1")) throw new Refuse("0", "This order can no longer be appealed");
            put(o, "status", s(o, "status").equals("4") ? "5" : "7");
            put(o, "appeal_status", "3");
            put(o, "appeal_reason", c.need("reason"));
            o.add("appeal_images", Store.strings(c.save("img[]").toArray(String[]::new)));
            return OK;
        });
        reg("avaliable_balance", "", c -> obj("balance", count(c.me, "_balance")));
        reg("submit_withdraw", "", c -> {
            int n = c.n("count", 0);
            if (n <= 0 || n > count(c.me, "_balance")) throw new Refuse("0", "The amount is more than the balance");
            c.db.row("transactions", "id", obj("user_id", c.uid(), "type", "1", "transaction_time", c.db.stamp(), "count", n, "balance", add(c.me, "_balance", -n),
                    "account", c.need("account"), "bank_name", c.s("bank_name"), "user_name", c.s("user_name"), "state", "pending"));
            return OK;
        });
        reg("withdraw_history", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : c.db.t("transactions").values())
                if (s(t, "user_id").equals(c.uid())) out.add(0, Store.pick(t, "id type transaction_time count balance"));
            return page(out, "id", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
    }

    static JsonObject coins(Call c) { return obj("coins_count", count(c.me, "_coins")); }

    /** The counter a coin-mall goods type fills: 1 text messages, 2 video minutes, 3 super likes. */
    static String quota(String goodsType) {
        return switch (goodsType) {
            case "1" -> "_msg";
            case "2" -> "_video_mins";
            case "3" -> "_superlikes";
            default -> throw new Refuse("0", "Unknown goods_type " + goodsType);
        };
    }

    /** Records a sugar from the caller: a gift (counts 1) or the unlock sugar "6" (counts the coins paid). */
    static void sugar(Call c, String to, String sugarId, int coins) {
        c.db.row("sugars", "sent_sugar_id", obj("from", c.uid(), "to", to, "sugar_id", sugarId, "coins", coins,
                "num", sugarId.equals("6") ? coins : 1, "create_time", c.db.stamp()));
    }

    /** Marks task done by u on day and credits its coins. */
    static void complete(JsonObject u, JsonObject task, String day) {
        if (!u.has("_tasks")) u.add("_tasks", new JsonObject());
        put(u.getAsJsonObject("_tasks"), s(task, "task_id"), day);
        add(u, "_coins", num(s(task, "can_get_coins_num"), 0));
    }

    static boolean done(Call c, JsonObject task) {
        String day = c.me.has("_tasks") ? s(c.me.getAsJsonObject("_tasks"), s(task, "task_id")) : "";
        return !day.isEmpty() && (!task.has("daily") || day.equals(Store.day(c.db.now())));
    }

    /** Refuses unless one of the purchase's tokens (or a purchaseToken inside its JSON) was marked paid; uses it up. */
    static void paid(Call c, String... tokens) {
        List<String> all = new ArrayList<>(List.of(tokens));
        for (String t : tokens) {
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonObject() && e.getAsJsonObject().has("purchaseToken")) all.add(e.getAsJsonObject().get("purchaseToken").getAsString());
            } catch (RuntimeException ignored) { }
        }
        for (String t : all) if (!t.isEmpty() && c.db.paid.remove(t)) return;
        throw new Refuse("-2", "The store purchase could not be verified");
    }

    /** The order of order_id, which the caller must be the given party of and which must be in one of the states. */
    static JsonObject step(Call c, String party, String states) {
        JsonObject o = c.db.get("orders", c.need("order_id"));
        if (!s(o, party).equals(c.uid())) throw new Refuse("0", "Not your order");
        if (!states.contains(s(o, "status"))) throw new Refuse("0", "The order cannot do this now");
        return o;
    }

    /** An order as its party sees it: user_id, avatar and realname are the other party's. */
    static JsonObject order(Call c, JsonObject o) {
        boolean buyer = s(o, "buyer").equals(c.uid());
        JsonObject u = c.db.users.get(s(o, buyer ? "companion" : "buyer"));
        boolean appeal = buyer && s(o, "status").equals("6") && c.db.now() - lng(s(o, "finish_time")) < c.db.cost("appeal_seconds");
        return obj("user_id", s(u, "user_id"), "order_id", s(o, "order_id"), "type", s(o, "type"), "duration", s(o, "duration"), "cost", s(o, "cost"),
                "avatar", s(u, "avatar"), "realname", s(u, "realname"), "status", s(o, "status"), "create_time", s(o, "create_time"),
                "appeal_status", s(o, "appeal_status"), "can_appeal", appeal);
    }
}
