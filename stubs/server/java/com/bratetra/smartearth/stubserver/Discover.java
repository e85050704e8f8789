/*
 * Stand-in for the app's backend (see StubServer): the hot (discover) page, search over contents,
 * subjects and topics, the globe's contents around a place, topics with their followers, posts
 * and recommendations, and the home feeds. Seeds: places, topics and posts of data.json; every
 * content is placed at one of the places, each short video and post belongs to a topic.
 */
package com.bratetra.smartearth.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.bratetra.smartearth.stubserver.StubServer.*;

final class Discover {
    private static final String P = "engine.pieplus.";
    /** Content categories the globe shows when no types are asked for. */
    private static final List<Integer> EARTH_TYPES = List.of(1, 3, 18, 19);
    private static final int SHORT_VIDEOS = 18;
    private final StubServer s;

    Discover(StubServer s) {
        this.s = s;
    }

    private Accounts acc() {
        return s.accounts;
    }

    // ---------------------------------------------------------------- seed
    void load() {
        List<JsonObject> places = s.expand("places");
        s.expand("topics").forEach(t -> {
            t.addProperty("id", num(t, "n"));
            t.addProperty("createdAtStamp", s.baseTime - num(t, "n") * 3_600_000L);
            s.add("topics", t);
        });
        List<JsonObject> topics = s.t("topics");
        for (JsonObject c : s.t("content")) {
            if (!places.isEmpty()) place(c, places.get((int) (num(c, "id") % places.size())), num(c, "id"));
            if (num(c, "category") == SHORT_VIDEOS && !topics.isEmpty()) inTopic(c, topics.get((int) (num(c, "id") % topics.size())));
        }
        long id = 9000;
        for (JsonObject p : s.expand("posts")) { // what users posted into the topics, one topic each
            int n = (int) num(p, "n");
            p.addProperty("id", ++id);
            p.addProperty("contentId", id);
            p.addProperty("category", 0);
            p.addProperty("type", 2);
            p.addProperty("plaformType", 0);
            p.addProperty("status", true);
            p.addProperty("title", str(p, "content"));
            p.addProperty("createdAtStamp", s.baseTime - n * 1_800_000L);
            p.add("publisherInfo", p.remove("publisher"));
            if (!topics.isEmpty()) inTopic(p, topics.get((n - 1) % topics.size()));
            if (!places.isEmpty()) place(p, places.get((n - 1) % places.size()), id);
            s.add("content", p);
        }
    }

    /** Puts a content at a place, a little apart from the others there. */
    private static void place(JsonObject c, JsonObject place, long id) {
        String[] ll = str(place, "location").split(",");
        double off = (id % 7) * 0.05;
        c.addProperty("location", String.format("%.4f,%.4f", Double.parseDouble(ll[0]) + off, Double.parseDouble(ll[1]) - off));
        c.addProperty("locationTitle", str(place, "name"));
    }

    private static void inTopic(JsonObject c, JsonObject topic) {
        JsonArray a = new JsonArray();
        a.add(o("id", topic.get("id"), "title", topic.get("title")));
        c.add("topics", a);
    }

    // ---------------------------------------------------------------- routes
    void routes() {
        s.gw("find/hot", P + "findHot", r -> {
            String uid = acc().uid(r);
            List<JsonObject> hot = hotTopics(uid);
            return o("banners", arr(hot.stream().limit(3).map(t -> o("mainTitle", t.get("title"), "coverUrl", t.get("coverUrl"),
                            "source", str(t, "id"), "sourceType", 3, "remark", t.get("description"))).toList()),
                    "panoramicPage", page(contents(c -> c.has("vrs"), uid), 1, 10),
                    "smallVideoPage", page(contents(c -> num(c, "category") == SHORT_VIDEOS, uid), 1, 10),
                    "subjectPage", page(s.t("subjects").stream().map(x -> s.content.subjectOut(x)).toList(), 1, 10),
                    "topicPage", page(hot, 1, 5));
        });
        s.gw("find/search", P + "findSearch", r -> { // contents, subjects and topics whose title holds q
            String q = r.need("q").toLowerCase(), uid = acc().uid(r);
            Predicate<JsonObject> hit = x -> nz(str(x, "title")).toLowerCase().contains(q);
            List<JsonObject> units = new ArrayList<>();
            contents(hit, uid).forEach(c -> units.add(unit(c)));
            s.q("subjects", hit).forEach(x -> units.add(o("unitType", 2, "subject", s.content.subjectOut(x))));
            s.q("topics", hit).forEach(t -> units.add(o("unitType", 3, "topic", topicOut(t, uid))));
            return page(units, r);
        });
        s.gw("earth/detail", P + "earthDetail", r -> { // the contents of the types asked for, nearest first
            String uid = acc().uid(r);
            List<Integer> types = r.list("types").stream().map(Integer::valueOf).toList();
            Set<Integer> want = Set.copyOf(types.isEmpty() ? EARTH_TYPES : types);
            double[] at = r.s("location") == null ? null : lonLat(r.s("location"));
            List<JsonObject> rows = s.q("content", c -> c.has("location") && want.contains((int) num(c, "category")));
            if (at != null) rows.sort(Comparator.comparingDouble(c -> distance(at, lonLat(str(c, "location")))));
            else rows.sort(Comparator.comparingLong(c -> -num(c, "createdAtStamp")));
            JsonArray contents = new JsonArray(), panoramic = new JsonArray(), smart = new JsonArray();
            for (JsonObject c : rows) {
                int kind = c.has("vrs") ? 4 : num(c, "type") == 3 ? 3 : 2;
                JsonArray to = kind == 4 ? panoramic : kind == 3 ? smart : contents;
                if (to.size() < 10) to.add(o("contentId", str(c, "id"), "title", c.get("title"), "cover", c.get("cover"),
                        "type", kind, "location", c.get("location"), "vrs", c.get("vrs")));
            }
            return o("contents", contents, "panoramicVideos", panoramic, "smartVideos", smart,
                    "topics", arr(hotTopics(uid).stream().limit(5).toList()));
        });
        s.gw("home/hot", P + "homeHot", r -> page(contents(c -> num(c, "category") > 0, acc().uid(r)).stream()
                .sorted(Comparator.comparingLong(c -> -num(c.getAsJsonObject("statistics"), "numBrowse")))
                .map(this::unit).toList(), r));
        s.gw("home/recommend", P + "homeRecommend", r -> page(contents(c -> num(c, "category") == 3, acc().uid(r))
                .stream().map(this::unit).toList(), r));
        s.gw("topic/page", P + "topicPage", r -> { // hot first; only the followed ones with isFollow
            String uid = acc().uid(r);
            boolean mine = r.b("isFollow", false);
            if (mine && uid == null) throw new Fail(LOGIN, "用户信息已过期，请重新登录");
            return page(hotTopics(uid).stream().filter(t -> !mine || t.getAsJsonObject("action").get("followed").getAsBoolean()).toList(), r);
        });
        s.gw("topic/detail", P + "topicDetail", r -> o("topic", topicOut(topic(r.l("topicId")), acc().uid(r))));
        s.gw("topic/follow", P + "topicFollow", r -> { // positive (the default) follows, false unfollows
            String uid = acc().need(r);
            JsonObject t = topic(r.l("topicId"));
            s.del("follows", eq("userId", uid).and(eq("topicId", str(t, "id"))));
            if (r.b("positive", true)) s.add("follows", o("userId", uid, "topicId", t.get("id")));
            return true;
        });
        s.gw("topic/content/page", P + "topicContentPage", r -> { // the posts of a topic, newest first
            long id = topic(r.l("topicId")).get("id").getAsLong();
            return page(contents(c -> num(c, "category") == 0 && inTopic(c, id), acc().uid(r)).stream().map(this::unit).toList(), r);
        });
        s.gw("topic/recommend/page", P + "topicRecommendPage", r -> { // published contents of the topic (any topic without topicId)
            Long id = r.s("topicId") == null || r.s("topicId").isBlank() ? null : topic(r.l("topicId")).get("id").getAsLong();
            return page(contents(c -> num(c, "category") > 0 && c.has("topics") && (id == null || inTopic(c, id)), acc().uid(r))
                    .stream().map(this::unit).toList(), r);
        });
        s.gw("topic/content/create", P + "topicContentCreate", r -> { // a post of the user into a topic
            String uid = acc().need(r);
            JsonObject t = topic(r.l("topicId"));
            String text = r.need("content");
            JsonObject p = o("category", 0, "type", 2, "plaformType", 0, "status", true, "title", text, "content", text,
                    "images", r.s("images"), "createdAtStamp", System.currentTimeMillis(),
                    "publisherInfo", o("userId", uid, "nickname", acc().nickname(uid), "avatar", acc().avatar(uid)));
            String loc = r.s("location");
            if (loc != null && !loc.isBlank()) {
                lonLat(loc);
                p.addProperty("location", loc.trim());
                p.addProperty("locationTitle", nz(r.s("locationTitle")).isBlank() ? loc.trim() : r.s("locationTitle"));
            }
            inTopic(p, t);
            s.add("content", p);
            p.addProperty("contentId", num(p, "id"));
            return s.content.item(p, uid);
        });
    }

    // ---------------------------------------------------------------- helpers
    /** Contents as ContentDetailVO (with counts and the viewer's marks), newest first. */
    private List<JsonObject> contents(Predicate<JsonObject> f, String viewer) {
        return s.q("content", f).stream().sorted(Comparator.comparingLong(c -> -num(c, "createdAtStamp")))
                .map(c -> s.content.item(c, viewer)).collect(Collectors.toList());
    }

    /** A content as a row of a mixed list: unitType 18 short video, 19 VR, else 1. */
    private JsonObject unit(JsonObject item) {
        int type = item.has("vrs") && num(item, "category") != SHORT_VIDEOS ? 19 : num(item, "category") == SHORT_VIDEOS ? 18 : 1;
        return o("unitType", type, "content", item);
    }

    private static boolean inTopic(JsonObject c, long topicId) {
        if (!(c.get("topics") instanceof JsonArray a)) return false;
        for (var t : a) if (t.getAsJsonObject().get("id").getAsLong() == topicId) return true;
        return false;
    }

    private JsonObject topic(long id) {
        return s.one("topics", eq("id", id), "话题不存在: " + id);
    }

    /** TopicVTO: followers and posts counted, the viewer's follow, "hot" for the three most posted, "new" for a day. */
    private JsonObject topicOut(JsonObject t, String viewer) {
        long id = num(t, "id");
        JsonObject out = t.deepCopy();
        out.remove("n");
        out.add("statistics", o("followingCount", s.q("follows", eq("topicId", id)).size(), "partakeCount", posts(id)));
        out.add("action", o("followed", viewer != null && !s.q("follows", eq("topicId", id).and(eq("userId", viewer))).isEmpty()));
        List<JsonObject> all = s.t("topics");
        out.addProperty("showHot", all.stream().filter(x -> posts(num(x, "id")) > posts(id)).count() < 3);
        out.addProperty("showNew", System.currentTimeMillis() - num(t, "createdAtStamp") < 86_400_000L);
        return out;
    }

    private int posts(long topicId) {
        return s.q("content", c -> inTopic(c, topicId)).size();
    }

    /** Topics, most posted first. */
    private List<JsonObject> hotTopics(String viewer) {
        return s.t("topics").stream().sorted(Comparator.comparingInt(t -> -posts(num(t, "id"))))
                .map(t -> topicOut(t, viewer)).collect(Collectors.toList());
    }

    private static double[] lonLat(String location) {
        String[] a = location.split(",");
        try {
            if (a.length != 2) throw new NumberFormatException();
            return new double[]{Double.parseDouble(a[0].trim()), Double.parseDouble(a[1].trim())};
        } catch (NumberFormatException e) {
            throw new Fail(BAD, "location 应为\"经度,纬度\": " + location);
        }
    }

    /** Great-circle distance in radians. */
    private static double distance(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]), dl = Math.toRadians(b[0] - a[0]);
        return Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
    }
}
