package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.Refuse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.backend.Accounts.OK;
import static stubs.backend.Backend.reg;
import static stubs.backend.Store.lng;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.page;
import static stubs.backend.Store.pick;
import static stubs.backend.Store.put;
import static stubs.backend.Store.s;

/** Moments and their comments, likes and notices; topics; stories; meetups; talks and their answers. */
final class Posts {
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong(o -> -lng(s(o, "create_time")));

    static void register() {
        reg("get_topics", "PL", c -> c.db.list("topics"));
        reg("moments_list", "L", c -> {
            String to = c.s("to_user_id"), filter = c.s("filter");
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> authors = to.isEmpty() ? People.people(c, c.s("type_wanted").isEmpty() ? People.opposite(c) : c.s("type_wanted"), c.s("gender_wanted")) : List.of();
            for (JsonObject m : c.db.t("moments").values()) {
                JsonObject u = c.db.users.get(s(m, "user_id"));
                if (to.isEmpty() ? authors.contains(u) : s(m, "user_id").equals(to) && (u == c.me || c.db.visible(c.me, u))) out.add(moment(c, m));
            }
            out.sort(filter.equals("3") ? Comparator.<JsonObject>comparingInt(o -> -Store.num(s(o, "like_count"), 0) - Store.num(s(o, "comments_count"), 0)).thenComparing(NEWEST)
                    : filter.equals("2") ? People.NEAR.thenComparing(NEWEST) : NEWEST);
            return page(out, "moment_id", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("get_topic_moments", "L", c -> {
            String want = c.s("type_wanted");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : c.db.t("moments").values()) {
                JsonObject u = c.db.users.get(s(m, "user_id"));
                if (s(m, "topic_id").equals(c.s("topic_id")) && (u == c.me || c.db.visible(c.me, u) && (want.isEmpty() || want.equals(s(u, "type"))))) out.add(moment(c, m));
            }
            out.sort(NEWEST);
            return page(out, "create_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("moment_detail", "", c -> moment(c, live(c)));
        reg("submit_moment", "", c -> {
            JsonArray images = new JsonArray();
            for (String url : c.save("img[]")) images.add(obj("image_url", url, "image_id", Accounts.idOf(url)));
            if (images.size() == 0 && c.s("content_text").isEmpty()) throw new Refuse("0", "A moment needs text or images");
            moment(c, images, "");
            return OK;
        });
        reg("delete_moment", "", c -> delete(c, "moments", "moment_id"));
        reg("like_moment", "", c -> {
            JsonObject m = live(c);
            if (c.s("is_like").equals("moment_like")) {
                if (c.db.edge("mlike", c.uid(), s(m, "moment_id")) == null) notice(c, m, "2", "");
                c.db.link("mlike", c.uid(), s(m, "moment_id"));
            } else c.db.unlink("mlike", c.uid(), s(m, "moment_id"));
            return OK;
        });
        reg("moment_comment_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            String id = s(live(c), "moment_id");
            for (JsonObject cm : c.db.t("comments").values()) if (s(cm, "moment_id").equals(id) && !c.db.blocked(c.uid(), s(cm, "begins_user_id"))) out.add(comment(c, cm));
            return page(out, "comment_id", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("submit_moment_comment", "", c -> {
            JsonObject m = live(c);
            String text = c.need("comment_content"), to = c.s("to_user_id");
            if (c.db.blocked(c.uid(), to) || c.db.blocked(c.uid(), s(m, "user_id"))) throw new Refuse("50047", "You cannot comment here");
            JsonObject cm = c.db.row("comments", "comment_id", obj("moment_id", s(m, "moment_id"), "begins_user_id", c.uid(), "to_user_id", to,
                    "comment_content", text, "create_time", c.db.stamp()));
            notice(c, m, "1", s(cm, "comment_id"));
            return comment(c, cm);
        });
        reg("delete_my_comment", "", c -> {
            JsonObject cm = c.db.get("comments", c.need("comment_id")), m = c.db.t("moments").get(s(cm, "moment_id"));
            if (!s(cm, "begins_user_id").equals(c.uid()) && !s(m, "user_id").equals(c.uid())) throw new Refuse("0", "Not yours");
            c.db.t("comments").remove(s(cm, "comment_id"));
            return OK;
        });
        reg("comments_push_info", "", c -> {
            List<JsonObject> out = new ArrayList<>();
            long read = lng(s(c.me, "_read_push"));
            int unread = 0;
            for (JsonObject n : c.db.t("notices").values()) {
                if (!s(n, "to").equals(c.uid())) continue;
                JsonObject u = c.db.users.get(s(n, "from")), m = c.db.t("moments").get(s(n, "moment_id")), cm = c.db.t("comments").get(s(n, "comment_id"));
                JsonArray images = m == null ? new JsonArray() : m.getAsJsonArray("content_images");
                boolean unseen = lng(s(n, "message_id")) > read;
                unread += unseen ? 1 : 0;
                out.add(0, obj("message_id", s(n, "message_id"), "target_user_name", s(u, "realname"), "target_user_avatar", s(u, "avatar"),
                        "target_user_is_anonymous", "0", "target_user_id", s(u, "user_id"), "target_moment_id", s(n, "moment_id"),
                        "target_moment_image", images.size() > 0 ? s(images.get(0).getAsJsonObject(), "image_url") : "",
                        "target_comment_id", s(n, "comment_id"), "target_comment_content", cm == null ? s(n, "text") : s(cm, "comment_content"),
                        "target_moment_is_deleted", m == null, "target_comment_is_deleted", cm == null && !s(n, "comment_id").isEmpty(),
                        "is_readed", !unseen, "msg_type", s(n, "msg_type"), "target_user_anonymous_name", "", "target_user_anonymous_avatar", "",
                        "target_moment_is_video", m != null && !s(m, "video_url").isEmpty()));
            }
            return obj("unread_count", unread, "list_infos", page(out, "message_id", c.s("last_info_sort_mark"), c.n("limit", 20)));
        });
        reg("update_read_state", "", c -> People.read(c, "last_readed_id", "_read_push"));

        // stories
        reg("get_story_list get_hot_story_list", "L", c -> {
            String to = c.s("to_user_id");
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> authors = to.isEmpty() ? People.people(c, People.opposite(c), c.s("gender_wanted")) : List.of();
            for (JsonObject st : c.db.t("stories").values()) {
                JsonObject u = c.db.users.get(s(st, "user_id"));
                if (to.isEmpty() ? authors.contains(u) || u == c.me : s(st, "user_id").equals(to) && (u == c.me || c.db.visible(c.me, u))) {
                    JsonObject o = pick(st, "story_id cover_url story_url story_words story_duration story_width story_height create_date user_id");
                    for (String k : "sex type realname avatar".split(" ")) put(o, k, s(u, k));
                    put(o, "is_like", c.db.has("slike", c.uid(), s(st, "story_id")));
                    put(o, "likes", c.db.edges("slike", null, s(st, "story_id")).size());
                    out.add(o);
                }
            }
            out.sort(Comparator.<JsonObject>comparingInt(o -> c.api.contains("hot") ? -Store.num(s(o, "likes"), 0) : 0).thenComparingLong(o -> -lng(s(o, "story_id"))));
            return page(out, "story_id", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("upload_story", "", c -> {
            List<String> video = c.save("video"), cover = c.save("frame_image");
            if (video.isEmpty()) throw new Refuse("0", "video is required");
            JsonObject st = c.db.row("stories", "story_id", obj("user_id", c.uid(), "story_url", video.get(0), "cover_url", cover.isEmpty() ? "" : cover.get(0),
                    "story_words", c.s("story_words"), "story_duration", c.s("story_duration"), "story_width", c.s("story_width").isEmpty() ? "720" : c.s("story_width"),
                    "story_height", c.s("story_height").isEmpty() ? "1280" : c.s("story_height"), "create_date", c.db.stamp()));
            return obj("story_id", s(st, "story_id"));
        });
        reg("like_story", "", c -> like(c, "stories", "story_id", "slike", "1"));
        reg("delete_story", "", c -> delete(c, "stories", "story_id"));

        // meetups
        reg("add_board", "", c -> {
            JsonArray images = new JsonArray();
            for (String url : c.save("img[]")) images.add(obj("image_url", url, "image_id", Accounts.idOf(url)));
            JsonObject b = obj("user_id", c.uid(), "board_type", c.need("board_type"), "board_description", c.need("board_description"),
                    "country", c.s("country"), "state", c.s("state"), "city", c.s("city"), "longitude", c.s("longitude"), "latitude", c.s("latitude"),
                    "create_time", c.db.stamp(), "images", images);
            return board(c, c.db.row("boards", "board_id", b));
        });
        reg("board_list user_board_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            boolean mine = c.api.startsWith("user");
            for (JsonObject b : c.db.t("boards").values()) {
                JsonObject u = c.db.users.get(s(b, "user_id"));
                if (mine ? u == c.me : u == c.me || c.db.visible(c.me, u)) out.add(board(c, b));
            }
            out.sort(NEWEST);
            return page(out, "create_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("delete_board", "", c -> delete(c, "boards", "board_id"));

        // talks (the questions are seed data) and answers
        reg("sudytalks_list", "L", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : c.db.list("talks")) out.add(talk(c, t.getAsJsonObject()));
            out.sort(Comparator.comparingLong(o -> -lng(s(o, "sort_time"))));
            return page(out, "sort_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("sudytalks_detail", "", c -> talk(c, c.db.find("talks", "sugartalks_id", c.need("sugartalks_id"))));
        reg("sudytalks_answer_list", "L", c -> {
            JsonObject t = c.db.find("talks", "sugartalks_id", c.need("sugartalks_id"));
            boolean hot = c.s("answer_type").equals("2");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : c.db.t("answers").values()) {
                JsonObject u = c.db.users.get(s(a, "user_id"));
                if (s(a, "sugartalks_id").equals(s(t, "sugartalks_id")) && (u == c.me || c.db.visible(c.me, u))) out.add(answer(c, a, t));
            }
            out.sort(Comparator.comparingLong(o -> -lng(s(o, hot ? "sort_count" : "sort_time"))));
            return page(out, hot ? "sort_count" : "sort_time", c.s("last_info_sort_mark"), c.n("limit", 20));
        });
        reg("submit_sudytalks_answer", "", c -> {
            JsonObject t = c.db.find("talks", "sugartalks_id", c.need("sugartalks_id"));
            if (answered(c, s(t, "sugartalks_id"))) throw new Refuse("0", "You have answered this already");
            c.db.row("answers", "answer_id", obj("sugartalks_id", s(t, "sugartalks_id"), "user_id", c.uid(), "content_text", c.need("content_text"),
                    "is_anonymous", c.s("is_anonymous").equals("1"), "longitude", c.s("longitude"), "latitude", c.s("latitude"), "create_time", c.db.stamp()));
            return obj("succeed", "1", "already_answer", "1");
        });
        reg("like_sudytalks_answer", "", c -> like(c, "answers", "answer_id", "alike", "answer_like"));
        reg("delete_sudytalks_answer", "", c -> delete(c, "answers", "answer_id"));
    }

    /** Likes the row of table named by the call's idField when is_like equals yes, else takes the like back. */
    static JsonObject like(Call c, String table, String idField, String edge, String yes) {
        String id = s(c.db.get(table, c.need(idField)), idField);
        if (c.s("is_like").equals(yes)) c.db.link(edge, c.uid(), id);
        else c.db.unlink(edge, c.uid(), id);
        return OK;
    }

    /** Deletes the caller's own row of table named by the call's idField. */
    static JsonObject delete(Call c, String table, String idField) {
        c.db.t(table).remove(s(c.db.own(table, c.need(idField), c.me), idField));
        return OK;
    }

    /** A new moment of the caller (submit_moment, or upload_video with is_moment "1"). */
    static JsonObject moment(Call c, JsonArray images, String video) {
        String topic = c.s("topic_id").isEmpty() ? c.s("hashTag_id") : c.s("topic_id");
        if (!topic.isEmpty()) c.db.find("topics", "topic_id", topic);
        return c.db.row("moments", "moment_id", obj("user_id", c.uid(), "content_text", c.s("content_text"), "business_name", c.s("business_name"),
                "moment_type", c.s("moments_type").isEmpty() ? "0" : c.s("moments_type"), "longitude", c.s("longitude"), "latitude", c.s("latitude"),
                "topic_id", topic, "create_time", c.db.stamp(), "content_images", images, "video_url", video));
    }

    /** The moment of moment_id, refused when it is gone or its author and the caller blocked each other. */
    static JsonObject live(Call c) {
        JsonObject m = c.db.t("moments").get(c.need("moment_id"));
        if (m == null) throw new Refuse("0", "This moment has been deleted");
        if (c.db.has("block", s(m, "user_id"), c.uid())) throw new Refuse("50053", "This user has blocked you");
        if (c.db.has("block", c.uid(), s(m, "user_id"))) throw new Refuse("50058", "You have blocked this user");
        return m;
    }

    /** Tells the moment's author (and the one replied to) about a comment (msg_type 1) or like (2). */
    static void notice(Call c, JsonObject m, String type, String commentId) {
        Set<String> to = new LinkedHashSet<>(List.of(s(m, "user_id"), type.equals("1") ? c.s("to_user_id") : ""));
        to.remove(c.uid());
        for (String t : to)
            if (c.db.users.containsKey(t))
                c.db.row("notices", "message_id", obj("to", t, "from", c.uid(), "moment_id", s(m, "moment_id"), "comment_id", commentId, "msg_type", type, "text", c.s("comment_content")));
    }

    static JsonObject moment(Call c, JsonObject m) {
        JsonObject u = c.db.fresh(c.db.users.get(s(m, "user_id")));
        String id = s(m, "moment_id");
        JsonObject o = pick(m, "moment_id user_id content_text business_name moment_type longitude latitude topic_id create_time video_url");
        o.add("content_images", m.getAsJsonArray("content_images").deepCopy());
        for (String k : "avatar birthday birthday_timestamp education is_certified_student is_verify is_vip net_assets realname sex verify_type".split(" ")) put(o, k, s(u, k));
        put(o, "user_type", s(u, "type"));
        put(o, "address", s(m, "business_name"));
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject cm : c.db.t("comments").values()) if (s(cm, "moment_id").equals(id)) comments.add(comment(c, cm));
        o.add("final_comments", Store.arr(comments.subList(Math.max(0, comments.size() - 3), comments.size())));
        put(o, "comments_count", comments.size());
        put(o, "like_count", c.db.edges("mlike", null, id).size());
        put(o, "is_liked", c.db.has("mlike", c.uid(), id));
        put(o, "nearby", Store.nearby(c.here(), m));
        put(o, "can_view_secret_info", c.db.canSeeSecret(c.me, u));
        JsonObject topic = null;
        for (JsonElement t : c.db.seed.getAsJsonArray("topics")) if (s(t.getAsJsonObject(), "topic_id").equals(s(m, "topic_id"))) topic = t.getAsJsonObject();
        put(o, "topic_title", s(topic, "topic_title"));
        for (String k : "ad_extra already_answer answer_count answer_id answer_is_verify content_description insert_index lastanswer_time level sugartalks_id sugartalks_title".split(" ")) put(o, k, "");
        for (String k : "is_anonymous is_st_anonymous is_top is_recommend".split(" ")) put(o, k, "0");
        o.add("sugartalks_content_images", new JsonArray());
        return o;
    }

    static JsonObject comment(Call c, JsonObject cm) {
        JsonObject from = c.db.users.get(s(cm, "begins_user_id")), to = c.db.users.get(s(cm, "to_user_id"));
        return obj("comment_id", s(cm, "comment_id"), "begins_user_id", s(from, "user_id"), "begins_user_name", s(from, "realname"),
                "begins_user_is_anonymous", "0", "writer_is_anonymous", "0", "begins_user_avatar", s(from, "avatar"), "to_user_id", s(to, "user_id"),
                "to_user_name", s(to, "realname"), "to_user_is_anonymous", "0", "to_user_avatar", s(to, "avatar"),
                "comment_content", s(cm, "comment_content"), "create_time", s(cm, "create_time"));
    }

    static JsonObject board(Call c, JsonObject b) {
        JsonObject u = c.db.users.get(s(b, "user_id")), o = b.deepCopy();
        for (String k : "realname avatar online_date is_certified".split(" ")) put(o, k, s(u, k));
        return o;
    }

    static boolean answered(Call c, String talk) {
        return c.db.t("answers").values().stream().anyMatch(a -> s(a, "sugartalks_id").equals(talk) && s(a, "user_id").equals(c.uid()));
    }

    static JsonObject talk(Call c, JsonObject t) {
        String id = s(t, "sugartalks_id");
        long last = 0, likes = 0, n = 0;
        for (JsonObject a : c.db.t("answers").values()) if (s(a, "sugartalks_id").equals(id)) {
            n++;
            last = Math.max(last, lng(s(a, "create_time")));
            likes += c.db.edges("alike", null, s(a, "answer_id")).size();
        }
        return obj("sugartalks_id", id, "create_time", s(t, "create_time"), "sugartalks_title", s(t, "sugartalks_title"),
                "content_description", s(t, "content_description"), "content_images", new JsonArray(), "like_count", likes, "answer_count", n,
                "is_liked", "0", "lastanswer_time", last == 0 ? "" : last, "sort_time", Math.max(last, lng(s(t, "create_time"))), "already_answer", answered(c, id));
    }

    static JsonObject answer(Call c, JsonObject a, JsonObject t) {
        JsonObject u = c.db.fresh(c.db.users.get(s(a, "user_id")));
        String id = s(a, "answer_id");
        boolean hidden = s(a, "is_anonymous").equals("1") && u != c.me;
        int likes = c.db.edges("alike", null, id).size();
        JsonObject o = pick(a, "user_id answer_id content_text longitude latitude create_time is_anonymous sugartalks_id");
        for (String k : "sex birthday birthday_timestamp net_assets education is_verify verify_type city country state".split(" ")) put(o, k, s(u, k));
        put(o, "realname", hidden ? "Anonymous" : s(u, "realname"));
        put(o, "avatar", hidden ? "" : s(u, "avatar"));
        put(o, "is_vip", c.db.vip(u));
        put(o, "user_type", s(u, "type"));
        put(o, "answer_is_verify", s(u, "is_verify"));
        o.add("content_images", new JsonArray());
        o.add("final_comments", new JsonArray());
        put(o, "like_count", likes);
        put(o, "is_liked", c.db.has("alike", c.uid(), id));
        put(o, "comments_count", "0");
        put(o, "is_anonymous_for_type", "");
        put(o, "is_top", "0");
        put(o, "address", "");
        put(o, "nearby", Store.nearby(c.here(), a));
        put(o, "can_view_secret_info", c.db.canSeeSecret(c.me, u));
        put(o, "sugartalks_title", s(t, "sugartalks_title"));
        put(o, "answer_count", c.db.t("answers").values().stream().filter(x -> s(x, "sugartalks_id").equals(s(t, "sugartalks_id"))).count());
        put(o, "sort_time", s(a, "create_time"));
        put(o, "sort_count", likes * 1_000_000L + lng(id) % 1_000_000L);
        return o;
    }
}
