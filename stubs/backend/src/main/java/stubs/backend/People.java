package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.Backend.Refuse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Accounts.OK;
import static stubs.backend.Backend.reg;
import static stubs.backend.Store.add;
import static stubs.backend.Store.count;
import static stubs.backend.Store.dbl;
import static stubs.backend.Store.lng;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.page;
import static stubs.backend.Store.put;
import static stubs.backend.Store.s;

/** The user lists, and what one user does to another: likes, super likes, follows, visits, blocks, reports. */
final class People {
    /** last_online filter tags of FindFilterActivity, in seconds. */
    static final Map<String, Long> ONLINE = Map.of("0", 3 * 3600L, "1", 86400L, "2", 3 * 86400L, "3", 7 * 86400L, "4", 15 * 86400L, "5", 30 * 86400L);
    static final Comparator<JsonObject> NEAR = Comparator.comparingDouble(o -> dbl(s(o, "nearby")));
    static final Comparator<JsonObject> RECENT = (a, b) -> Long.compare(lng(s(b, "last_login_time")), lng(s(a, "last_login_time")));

    static void register() {
        reg("user_info_list", "L", c -> {
            String filter = c.s("type_filter");
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject u : people(c, opposite(c), c.s("gender_wanted")))
                if (!(filter.equals("5") && !s(u, "is_verify").equals("2")) && !(filter.equals("6") && !c.db.vip(u))) cards.add(c.db.card(c.me, u, c.here()));
            boolean time = c.s("order_type").equals("time");
            cards.sort(time ? RECENT : NEAR.thenComparing(RECENT));
            return page(cards, time ? "last_login_time" : "nearby", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("recommended_users", "L", c -> {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject u : people(c, opposite(c), c.s("gender_wanted"))) {
                String ui = s(u, "user_id");
                int score = 10 * c.db.edges("like", null, ui).size() + 5 * c.db.edges("follow", null, ui).size() + c.db.publicImages(u)
                        + (c.db.vip(u) ? 5 : 0) + (s(u, "is_verify").equals("2") ? 5 : 0);
                JsonObject o = c.db.card(c.me, u, c.here());
                put(o, "recommended_score", score);
                put(o, "sort_mark", ui);
                put(o, "last_sort_mark", ui);
                cards.add(o);
            }
            cards.sort(Comparator.<JsonObject>comparingInt(o -> -Store.num(s(o, "recommended_score"), 0)).thenComparing(RECENT));
            return page(cards, "last_sort_mark", c.s("last_sort_mark").isEmpty() ? c.s("last_info_sort_mark") : c.s("last_sort_mark"), c.n("limit", 20));
        });
        reg("get_find_someone_list", "L", c -> {
            String type = c.need("find_type");
            boolean near = "1356".contains(type);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject u : people(c, c.s("want_type").isEmpty() ? opposite(c) : c.s("want_type"), gender(c.s("sex_filter")))) {
                boolean ok = switch (type) {
                    case "1" -> u.getAsJsonArray("_contact").size() > 0;
                    case "2", "7" -> !s(u, "avatar").isEmpty();
                    case "4", "6" -> c.db.has("like", s(u, "user_id"), c.uid());
                    default -> true;
                };
                if (ok) cards.add(c.db.card(c.me, u, c.here()));
            }
            cards.sort(near ? NEAR.thenComparing(RECENT) : Comparator.comparingLong(o -> -lng(s(o, "online_date"))));
            return page(cards, near ? "nearby" : "online_date", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("tapit_list", "L", c -> {
            String me = c.uid();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject u : people(c, opposite(c), c.s("gender_wanted"))) {
                String ui = s(u, "user_id");
                if (c.db.has("like", me, ui) || c.db.has("pass", me, ui) || c.db.has("super", me, ui)) continue;
                JsonObject o = c.db.card(c.me, u, c.here()), sup = c.db.edge("super", ui, me);
                put(o, "is_mutual_ike", c.db.has("like", ui, me));
                put(o, "is_super_like", sup != null);
                put(o, "super_like_content", s(sup, "content"));
                JsonArray images = new JsonArray();
                u.getAsJsonArray("_images").forEach(i -> { if (s(i.getAsJsonObject(), "image_type").equals("0")) images.add(i.deepCopy()); });
                o.add("image_urls", images);
                cards.add(o);
            }
            cards.sort(Comparator.<JsonObject>comparingInt(o -> s(o, "is_super_like").equals("1") ? 0 : s(o, "is_mutual_ike").equals("1") ? 1 : 2).thenComparing(RECENT));
            return Store.arr(cards.subList(0, Math.min(cards.size(), c.db.obj("parameters").get("tapit_cout_per_time").getAsInt())));
        });
        reg("feature_user_list", "L", c -> {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject u : people(c, opposite(c), ""))
                if (lng(s(u, "_feature_until")) > c.db.now()) cards.add(c.db.card(c.me, u, c.here()));
            cards.sort(RECENT);
            return page(cards, "user_id", "", c.n("limit", 10));
        });
        reg("get_hot_city_info", "L", c -> {
            Map<String, Integer> cities = new LinkedHashMap<>();
            for (JsonObject u : people(c, opposite(c), "")) if (!s(u, "city").isEmpty()) cities.merge(s(u, "city"), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            cities.forEach((city, n) -> out.add(obj("city_name", city, "city_image_url", "", "city_user_count", n)));
            out.sort(Comparator.comparingInt(o -> -Store.num(s(o, "city_user_count"), 0)));
            return page(out, "city_name", "", 10);
        });
        reg("get_filter_location", "", c -> {
            int city = 0, state = 0, country = 0;
            for (JsonObject u : people(c, opposite(c), "")) {
                boolean co = s(u, "country").equalsIgnoreCase(c.s("country")), st = co && s(u, "state").equalsIgnoreCase(c.s("state"));
                country += co ? 1 : 0;
                state += st ? 1 : 0;
                city += st && s(u, "city").equalsIgnoreCase(c.s("city")) ? 1 : 0;
            }
            return obj("user_count_city", city, "user_count_state", state, "user_count_country", country);
        });
        reg("ranking_list", "L", c -> {
            String want = c.s("want_user_type").isEmpty() ? opposite(c) : c.s("want_user_type");
            boolean hot = !c.s("ranking_type").equals("2");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : c.db.users.values()) {
                if (!s(u, "type").equals(want) || !c.db.visible(c.me, u) && u != c.me) continue;
                int got = 0;
                for (JsonObject g : c.db.t("sugars").values()) if (s(g, "to").equals(s(u, "user_id"))) got += count(g, "num");
                JsonObject o = ranked(c, u, got, count(u, "_spent"));
                if ((hot ? got : count(u, "_spent")) > 0) out.add(o);
            }
            out.sort(Comparator.comparingInt(o -> -Store.num(s(o, hot ? "received_sugars_count" : "cost_coins_count"), 0)));
            for (int i = 0; i < out.size(); i++) put(out.get(i), "ranking", i + 1);
            return page(out, "ranking", "", 50);
        });
        reg("star_weekly", "L", c -> {
            Map<Long, Map<String, int[]>> weeks = new LinkedHashMap<>();
            for (JsonObject g : c.db.t("sugars").values()) {
                long t = lng(s(g, "create_time")), start = t - Math.floorMod(t - 4 * 86400, 7 * 86400);
                Map<String, int[]> w = weeks.computeIfAbsent(start, k -> new LinkedHashMap<>());
                w.computeIfAbsent(s(g, "to"), k -> new int[2])[0] += count(g, "num");
                w.computeIfAbsent(s(g, "from"), k -> new int[2])[1] += count(g, "coins");
            }
            List<JsonObject> out = new ArrayList<>();
            weeks.forEach((start, w) -> out.add(obj("start_time", start, "end_time", start + 7 * 86400 - 1,
                    "hottest_user", best(c, w, 0, "b"), "richest_user", best(c, w, 1, "d"))));
            out.sort(Comparator.comparingLong(o -> -lng(s(o, "start_time"))));
            return page(out, "start_time", c.s("last_sort_mark").isEmpty() ? c.s("last_info_sort_mark") : c.s("last_sort_mark"), 20);
        });
        reg("get_popularity_value", "L", c -> {
            JsonObject values = c.db.obj("popularity");
            String me = c.uid();
            boolean[] done = {c.db.vip(c.me), s(c.me, "is_verify").equals("2"),
                    Store.num(s(Accounts.state(c), "profile_degree_of_completion"), 0) >= 80,
                    c.db.t("moments").values().stream().anyMatch(m -> s(m, "user_id").equals(me)),
                    lng(s(c.me, "_feature_until")) > c.db.now(),
                    c.db.t("stories").values().stream().anyMatch(m -> s(m, "user_id").equals(me))};
            JsonArray out = new JsonArray();
            for (int i = 0; i < done.length; i++)
                out.add(obj("popularity_type", i + 1, "is_complete", done[i], "popularity_value", values.get(String.valueOf(i + 1)).getAsString()));
            return out;
        });

        // relations
        reg("like_user", "", c -> {
            JsonObject u = c.user("to_user_id");
            String ui = s(u, "user_id");
            if (c.s("is_like").equals("1")) {
                if (c.db.blocked(c.uid(), ui)) throw new Refuse("50046", "You cannot like this user");
                c.db.link("like", c.uid(), ui);
                c.db.unlink("pass", c.uid(), ui);
            } else {
                c.db.unlink("like", c.uid(), ui);
                c.db.link("pass", c.uid(), ui);
            }
            return obj("is_like", c.db.has("like", c.uid(), ui));
        });
        reg("add_relation", "", c -> {
            String ui = s(c.user("to_user_id"), "user_id"), r = c.need("relation");
            switch (r) {
                case "sudy_like", "tapit_like" -> {
                    if (c.db.blocked(c.uid(), ui)) throw new Refuse("50046", "You cannot like this user");
                    c.db.link("like", c.uid(), ui);
                }
                case "tapit_unlike" -> { c.db.unlink("like", c.uid(), ui); c.db.link("pass", c.uid(), ui); }
                case "vote_like", "vote_unlike" -> { c.db.unlink("vote_like".equals(r) ? "vote_unlike" : "vote_like", c.uid(), ui); c.db.link(r, c.uid(), ui); }
                default -> throw new Refuse("0", "Unknown relation: " + r);
            }
            return OK;
        });
        reg("add_super_like", "", c -> {
            String ui = s(c.user("to_user_id"), "user_id");
            if (c.db.blocked(c.uid(), ui)) throw new Refuse("50046", "You cannot like this user");
            if (count(c.me, "_superlikes") < 1) throw new Refuse("-2", "No super likes left");
            int left = add(c.me, "_superlikes", -1);
            put(c.db.link("super", c.uid(), ui), "content", c.s("content"));
            c.db.link("like", c.uid(), ui);
            JsonObject o = new JsonObject();
            o.addProperty("super_like_count", left);
            return o;
        });
        reg("follow_user", "", c -> {
            String ui = s(c.user("to_user_id"), "user_id");
            if (c.s("follow").equals("1")) {
                if (c.db.blocked(c.uid(), ui)) throw new Refuse("50046", "You cannot follow this user");
                c.db.link("follow", c.uid(), ui);
            } else c.db.unlink("follow", c.uid(), ui);
            return obj("is_follow", c.db.has("follow", c.uid(), ui));
        });
        reg("add_to_blacklist", "", c -> { c.db.link("block", c.uid(), s(c.user("to_user_id"), "user_id")); return OK; });
        reg("remove_from_blacklist", "", c -> { c.db.unlink("block", c.uid(), c.need("to_user_id")); return OK; });
        reg("obtain_blacklist", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : c.db.edges("block", c.uid(), null)) {
                JsonObject u = c.db.users.get(s(e, "to"));
                out.add(obj("user_id", s(u, "user_id"), "avatar", s(u, "avatar"), "realname", s(u, "realname"), "gender", s(u, "sex"), "add_time", s(e, "time"), "type", s(u, "type")));
            }
            return page(out, "add_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("report", "", c -> {
            JsonObject r = obj("from", c.uid(), "create_time", c.db.stamp(), "images", Store.strings(c.save("img[]").toArray(String[]::new)));
            for (String k : "to_user_id moment_id report_type selected_reason custom_reason answer_id story_id".split(" ")) put(r, k, c.s(k));
            c.db.row("reports", "report_id", r);
            return OK;
        });
        reg("upload_recommend_statistics", "", c -> {
            c.db.row("statistics", "id", obj("from", c.uid(), "to_user_id", c.need("to_user_id"), "type", c.s("type"), "time", c.db.stamp()));
            return OK;
        });

        // who did what to me, and what I did
        reg("like_me_list vistor_list", "", c -> {
            boolean visit = c.api.equals("vistor_list");
            int[] n = new int[2];
            JsonArray list = incoming(c, visit ? "visit" : "like", visit ? "interview_time" : "create_time", visit ? "_read_visit" : "_read_like", n);
            if (visit) list.forEach(e -> put(e.getAsJsonObject(), "is_unlock", c.db.has("unlock", c.uid(), s(e.getAsJsonObject(), "user_id"))));
            return obj("unread_count", n[1], "list_infos", list);
        });
        reg("follower_list", "", c -> {
            int[] n = new int[2];
            JsonArray list = incoming(c, "follow", "create_time", "_read_follow", n);
            return obj("count", n[0], "unread_count", n[1], "list", list);
        });
        reg("i_like_list following_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : c.db.edges(c.api.startsWith("i_like") ? "like" : "follow", c.uid(), null)) {
                JsonObject u = c.db.users.get(s(e, "to"));
                if (!c.db.visible(c.me, u) && !c.db.has("like", s(u, "user_id"), c.uid())) continue;
                JsonObject o = c.db.card(c.me, u, c.here());
                put(o, "create_time", s(e, "time"));
                out.add(o);
            }
            return page(out, "create_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("clear_follower_list_unread", "", c -> read(c, "following_time", "_read_follow"));
        reg("clear_like_me_list_unread", "", c -> read(c, "create_time", "_read_like"));
        reg("clear_vistor_list_unread", "", c -> read(c, "interview_time", "_read_visit"));
        reg("unlock_visitor", "", c -> {
            String ui = s(c.user("to_user_id"), "user_id");
            if (!c.db.has("visit", ui, c.uid())) throw new Refuse("0", "This user has not visited you");
            if (!c.db.has("unlock", c.uid(), ui) && !c.db.vip(c.me)) c.db.pay(c.me, c.db.cost("unlock_visitor"));
            c.db.link("unlock", c.uid(), ui);
            return obj("coins_count", count(c.me, "_coins"));
        });
    }

    /** Users the caller may see, of the wanted type and sex, matching the filter fields the call sends. */
    static List<JsonObject> people(Call c, String want, String sex) {
        List<JsonObject> out = new ArrayList<>();
        double[] here = c.here();
        long span = ONLINE.getOrDefault(c.s("last_online"), 0L), now = c.db.now();
        int km = c.n("distance", 0), min = c.n("min_age", 0), max = c.n("max_age", 0);
        for (JsonObject u : c.db.users.values()) {
            if (!c.db.visible(c.me, u) || !want.isEmpty() && !want.equals(s(u, "type")) || !sex.isEmpty() && !sex.equals(s(u, "sex"))) continue;
            if (!same(c, "wanted_country", u, "country") || !same(c, "wanted_state", u, "state") || !same(c, "wanted_city", u, "city")) continue;
            int age = Store.num(s(c.db.fresh(u), "age"), -1);
            if (age >= 0 && (age < min || max > 0 && age > max)) continue;
            if (span > 0 && now - lng(s(u, "online_date")) > span) continue;
            if (c.s("user_with_contact_info").equals("1") && u.getAsJsonArray("_contact").size() == 0) continue;
            double d = Store.distance(here, u);
            if (km > 0 && km <= 1000 && d > km * 1000.0) continue;
            out.add(u);
        }
        return out;
    }

    static boolean same(Call c, String field, JsonObject u, String key) {
        return c.s(field).isEmpty() || c.s(field).equalsIgnoreCase(s(u, key));
    }

    /** The type the caller looks for: the other one of d and b. */
    static String opposite(Call c) {
        String type = s(c.me, "type");
        return type.equals("d") ? "b" : type.equals("b") ? "d" : "";
    }

    /** sex_filter (1 all, 2 men, 3 women) as a sex (1 male, 0 female). */
    static String gender(String sexFilter) { return sexFilter.equals("2") ? "1" : sexFilter.equals("3") ? "0" : ""; }

    /** Users who did kind to the caller, newest first, one page; n gets the total and the unread number, c.count the total. */
    static JsonArray incoming(Call c, String kind, String timeField, String readKey, int[] n) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.db.edges(kind, null, c.uid())) {
            JsonObject u = c.db.users.get(s(e, "from"));
            if (!s(u, "_deactivated").isEmpty() || c.db.blocked(c.uid(), s(u, "user_id"))) continue;
            JsonObject o = c.db.card(c.me, u, c.here());
            put(o, timeField, s(e, "time"));
            if (lng(s(e, "time")) > lng(s(c.me, readKey))) n[1]++;
            out.add(o);
        }
        n[0] = out.size();
        c.count = String.valueOf(n[0]);
        return page(out, timeField, c.s("last_info_sort_mark"), c.n("limit", 20));
    }

    static JsonObject read(Call c, String field, String key) {
        if (lng(c.s(field)) > lng(s(c.me, key))) put(c.me, key, c.s(field));
        return OK;
    }

    static JsonObject ranked(Call c, JsonObject u, int got, int spent) {
        JsonObject o = obj("avatar", s(u, "avatar"), "user_name", s(u, "realname"), "user_id", s(u, "user_id"), "ranking", "",
                "received_sugars_count", got, "cost_coins_count", spent, "is_verify", s(u, "is_verify"), "is_vip", c.db.vip(u),
                "verify_type", s(u, "verify_type"), "is_anonymous", "0");
        return o;
    }

    /** The week's top user of the type by column (0 sugars received, 1 coins given), or a blank entry. */
    static JsonObject best(Call c, Map<String, int[]> week, int column, String type) {
        String top = null;
        for (Map.Entry<String, int[]> e : week.entrySet()) {
            JsonObject u = c.db.users.get(e.getKey());
            if (u != null && s(u, "type").equals(type) && e.getValue()[column] > 0 && (top == null || e.getValue()[column] > week.get(top)[column])) top = e.getKey();
        }
        if (top == null) return ranked(c, new JsonObject(), 0, 0);
        JsonObject o = ranked(c, c.db.users.get(top), week.get(top)[0], week.get(top)[1]);
        put(o, "ranking", "1");
        return o;
    }
}
