/*
 * Stand-in for the app's backend (see StubServer): content, wisdom classes, banners, subjects with
 * their blocks, comments, likes, favourites, views, history, feedback and reports, interest
 * points, uploads, images (base + plus_api/v1/: an uploaded file, else the placeholder image) and the
 * studio (intro, script cases, tasks).
 */
package com.bratetra.smartearth.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.bratetra.smartearth.stubserver.StubServer.*;

final class Content {
    private static final String P = "engine.pieplus.", STUDIO = "/janus/", TASK = "engine.studio.task-mgr.";
    private static final long HOUR = 3_600_000L;
    /** The one image that answers every image path that no upload holds. */
    private static final byte[] PLACEHOLDER = placeholder();
    private final StubServer s;

    Content(StubServer s) {
        this.s = s;
    }

    private Accounts acc() {
        return s.accounts;
    }

    // ---------------------------------------------------------------- seed
    void load() {
        for (String k : new String[]{"configs", "versions", "cpas", "series"})
            if (s.seed.has(k)) s.seed.getAsJsonArray(k).forEach(e -> s.add(k, e.getAsJsonObject()));
        long id = 0;
        for (JsonObject c : s.expand("contents")) { // articles, image-texts and videos
            List<JsonObject> cpas = s.t("cpas");
            c.add("type", cyc(c, "types", (int) num(c, "n")));
            c.addProperty("top", num(c, "n") <= num(c, "top"));
            c.addProperty("id", ++id);
            c.addProperty("contentId", id);
            c.addProperty("cpaId", num(cpas.get((int) (id % cpas.size())), "accountId"));
            c.addProperty("createdAtStamp", s.baseTime - id * HOUR);
            c.addProperty("updatedAtStamp", s.baseTime - id * HOUR);
            c.addProperty("status", true);
            c.addProperty("plaformType", 0);
            s.add("content", c);
        }
        id = 5000;
        for (JsonObject c : s.expand("classes")) { // wisdom classes: contentPlatformType 1; a day apart
            c.addProperty("id", ++id);
            c.addProperty("start_time", s.baseTime - num(c, "class_state") * num(c, "n") * 24 * HOUR);
            s.add("classes", c);
        }
        s.expand("banners").forEach(b -> s.add("banners", b));
        s.expand("cases").forEach(c -> s.add("cases", c));
        for (JsonObject sub : s.expand("subjects")) {
            String sid = "sub" + num(sub, "n");
            JsonArray blocks = (JsonArray) sub.remove("blocks");
            for (int b = 0; b < blocks.size(); b++) block(sid, b + 1, blocks.get(b).getAsJsonObject());
            sub.addProperty("id", sid);
            sub.addProperty("sort", num(sub, "n"));
            sub.addProperty("status", true);
            sub.addProperty("publishStatus", 1);
            sub.addProperty("createdAtStamp", s.baseTime);
            s.add("subjects", sub);
        }
    }

    /**
     * A subject's block with its cells: linked content of a category (a VR cell carries the video as
     * JSON text {url, cv}), or texts with %n = cell number.
     */
    private void block(String sid, int no, JsonObject t) {
        String bid = sid + "-b" + no;
        s.add("blocks", o("id", bid, "subjectId", sid, "type", t.get("type"), "title", t.get("title"), "showTitle", true,
                "showCellCount", t.get("showCellCount"), "relativeMode", 1, "status", true, "tabs", false));
        List<JsonObject> linked = t.has("category") ? s.q("content", eq("category", t.get("category").getAsString())) : List.of();
        int rt = t.get("relativeType").getAsInt();
        for (int n = 1; n <= t.get("cells").getAsInt(); n++) {
            JsonObject c = o("id", bid + "-c" + n, "blockId", bid, "sort", n, "status", true, "relativeType", rt, "type", rt);
            if (linked.isEmpty()) {
                c.add("title", fill(t.get("cellTitle"), "%n", n));
                c.add("relative", fill(t.get("relative"), "%n", n));
            } else {
                JsonObject linkedTo = linked.get((n - 1) % linked.size());
                c.add("title", linkedTo.get("title"));
                c.addProperty("relative", rt == 5 ? o("url", linkedTo.get("vrs"), "cv", linkedTo.get("cover")).toString() : str(linkedTo, "id"));
                c.add("type", linkedTo.get("type"));
            }
            s.add("cells", c);
        }
    }

    /** A new user's own interest points and studio tasks, made from the data file's templates. */
    void seedUser(String uid) {
        for (JsonObject i : s.expand("interests")) {
            i.add("type", cyc(i, "types", (int) num(i, "n")));
            i.addProperty("userId", uid);
            s.add("interests", i);
        }
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.ofHours(8));
        for (JsonObject t : s.expand("tasks")) {
            int n = (int) num(t, "n");
            t.add("status", cyc(t, "statuses", n));
            t.addProperty("taskId", uid + "-t" + n);
            t.addProperty("createTime", f.format(Instant.ofEpochMilli(s.baseTime - n * HOUR)));
            t.addProperty("userId", uid);
            s.add("tasks", t);
        }
    }

    // ---------------------------------------------------------------- routes
    void routes() {
        s.gw("wdl/system_configs", P + "wdlSystemConfigs", r -> arr(s.t("configs")));
        s.gw("wdl/version_info", P + "wdlVersionInfo",
                r -> s.one("versions", eq("appType", r.need("appType").toUpperCase()), "没有该平台的版本信息"));
        s.gw("content/page", P + "contentPage", r -> { // by categoryType, by q in the title, by type
            String q = nz(r.s("q")).trim().toLowerCase(), cat = r.i("categoryType", 0) + "";
            return page(items(s.q("content", c -> nz(str(c, "title")).toLowerCase().contains(q) && typeIs(r.s("type"), c)
                    && (cat.equals("0") || cat.equals(str(c, "category")))), acc().uid(r)), r);
        });
        s.gw("content/account/page", P + "contentAccountPage", r -> { // by uploader (cpaId) and type
            long cpa = r.l("cpaId");
            s.one("cpas", eq("accountId", cpa), "上传者不存在: " + cpa);
            return page(items(s.q("content", eq("cpaId", cpa).and(c -> typeIs(r.s("type"), c))), acc().uid(r)), r);
        });
        s.gw("content/top", P + "contentTop", r -> o("topContentDetails", arr(items(s.q("content",
                        eq("category", r.l("categoryType")).and(c -> c.get("top").getAsBoolean())), acc().uid(r))),
                "accountList", arr(s.t("cpas"))));
        s.gw("content/detail", P + "contentDetail", r -> {
            JsonObject row = target(0, r.l("contentId"));
            visit(acc().uid(r), row);
            return item(row, acc().uid(r));
        });
        s.gw("content/action", P + "contentAction", r -> { // like state and counts of several contents
            int plat = r.i("contentPlatformType", 0);
            return arr(ids(r).stream().map(id -> {
                JsonObject st = stats(target(plat, id), plat, acc().uid(r));
                return o("contentId", id, "action", st.get("action"), "statistics", st.get("statistics"));
            }).toList());
        });
        s.gw("content/view", P + "contentView", r -> { // counts a view; an article also goes into history
            int plat = r.i("contentPlatformType", 0);
            if (ids(r).isEmpty()) throw new Fail(BAD, "contentIds 不能为空");
            for (long id : ids(r)) {
                JsonObject row = target(plat, id);
                row.addProperty("numBrowse", num(row, "numBrowse") + 1);
                if (plat == 0) visit(acc().uid(r), row);
            }
            return true;
        });
        s.gw("content/like", P + "contentLike", r -> mark("likes", r));
        s.gw("content/fave", P + "contentFave", r -> mark("faves", r));
        s.gw("comment/page", P + "commentPage", r -> comments("c", commented(r.l("contentId")), r));
        s.gw("comment/reply_page", P + "commentReplyPage", r -> replies(r.l("rootCommentId"), r));
        s.gw("comment/create", P + "commentCreate", r -> post("c", commented(r.l("contentId")), r));
        s.gw("comment/delete", P + "commentDelete", this::delComment);
        s.gw("user/travel/page", P + "travelPage", r -> userList("history", r));
        s.gw("user/fave/page", P + "favePage", r -> userList("faves", r));
        s.gw("user/travel/clear", P + "travelClear", r -> {
            String uid = acc().need(r);
            if (!r.b("clear", false)) throw new Fail(BAD, "clear 应为 true");
            s.del("history", eq("userId", uid));
            return true;
        });
        s.gw("interest/page", P + "interestPage", r -> page(s.q("interests", eq("userId", acc().need(r))), r));
        s.gw("interest/delete", P + "interestDelete", r -> {
            String uid = acc().need(r);
            List<String> ids = r.list("ids");
            if (ids.isEmpty()) throw new Fail(BAD, "ids 不能为空");
            if (s.del("interests", eq("userId", uid).and(i -> ids.contains(str(i, "id")))) == 0)
                throw new Fail(MISSING, "兴趣点不存在");
            return true;
        });
        s.gw("feedback/save", P + "feedbackSave", r -> save(r, "feedback", "feedbackType"));
        s.gw("report/save", P + "reportSave", r -> save(r, "report", "reasonType"));
        s.gw("subject/series/subjects", P + "seriesSubjects", r -> {
            String id = r.need("seriesId");
            return o("series", s.one("series", eq("id", id), "系列不存在: " + id),
                    "subjects", arr(s.q("subjects", eq("seriesId", id)).stream().map(this::subjectOut).toList()));
        });
        s.gw("subject/detail", P + "subjectDetail", r -> { // the subject and each block's first page of cells
            JsonObject sub = subject(r.need("subjectId"));
            sub.addProperty("readCount", num(sub, "readCount") + 1);
            r.p.remove("pn");
            r.p.remove("ps");
            return o("subject", subjectOut(sub),
                    "blocks", arr(s.q("blocks", eq("subjectId", str(sub, "id"))).stream().map(b -> blockOut(b, r)).toList()));
        });
        s.gw("subject/block/cell_page", P + "subjectBlockCellPage", r -> {
            String bid = r.need("blockId"), sid = nz(r.s("subjectId"));
            return blockOut(s.one("blocks", eq("id", bid).and(b -> sid.isBlank() || sid.equals(str(b, "subjectId"))),
                    "栏目不存在: " + bid), r);
        });
        s.gw("subject/comment/page", P + "subjectCommentPage", r -> r.i("rootCommentId", 0) > 0
                ? replies(r.l("rootCommentId"), r) : comments("s", str(subject(r.need("subjectId")), "id"), r));
        s.gw("subject/comment/create", P + "subjectCommentCreate", r -> post("s", str(subject(r.need("subjectId")), "id"), r));
        s.gw("subject/comment/delete", P + "subjectCommentDelete", this::delComment);
        s.gw("file/upload", P + "fileUpload", this::upload);
        s.on("GET", "/plus_api/v1/(.+)", null, r -> image(r.m.group(1)));
        s.on("GET", "/api/v1/zhibo/get_script", P + "zhiboScript", this::classes);
        s.on("GET", "/api/v1/csops/banner/clientBannerList", P + "bannerList",
                r -> arr(s.q("banners", b -> nz(r.s("code")).isBlank() || r.s("code").equals(str(b, "code")))));
        s.on("GET", STUDIO + "v1basic/studio/introduce", "engine.studio.script-mgr.studio-introduce", r -> s.seed.get("intro"));
        s.on("GET", STUDIO + "v1basic/script/case", "engine.studio.script-mgr.caseList", r -> arr(s.t("cases")));
        s.on("GET", STUDIO + "v1basic/script/case/image", "engine.studio.script-mgr.caseImage", r -> image(r.need("uri")));
        s.on("GET", STUDIO + "v1task/operation", TASK + "tasklist", r -> arr(s.q("tasks", eq("userId", acc().need(r)))
                .stream().sorted(Comparator.comparing(t -> str(t, "createTime"), Comparator.reverseOrder())).toList()));
        s.on("POST", STUDIO + "v1task/operation/([^/]+):cancel", TASK + "canceltask", r -> {
            String id = r.m.group(1);
            JsonObject t = s.one("tasks", eq("taskId", id).and(eq("userId", acc().need(r))), "任务不存在: " + id);
            if (!List.of("RUNNING", "SCHEDULED").contains(str(t, "status"))) throw new Fail(BAD, "任务当前状态不能取消");
            t.addProperty("status", "CANCEL");
            return true;
        });
    }

    // ---------------------------------------------------------------- content and counters
    /** The row behind a content id: plat 1 = a wisdom class, otherwise an article or video. */
    private JsonObject target(int plat, long id) {
        return s.one(plat == 1 ? "classes" : "content", eq("id", id), "内容不存在: " + id);
    }

    /** No type (UpLoaderContentType.ALL) matches all; else the cover type 1 article, 2 image-text, 3 video. */
    private static boolean typeIs(String type, JsonObject c) {
        return nz(type).isBlank() || type.trim().equals(str(c, "type"));
    }

    /** A copy of the row with statistics (likes, faves, comments, views) and the viewer's action {liked, faved}. */
    private JsonObject stats(JsonObject row, int plat, String viewer) {
        String id = str(row, "id");
        Predicate<JsonObject> of = eq("plat", plat).and(eq("contentId", id));
        int browse = (int) num(row, "numBrowse");
        JsonObject out = row.deepCopy();
        out.remove("n");
        out.remove("numBrowse");
        out.add("statistics", o("numLiked", s.q("likes", of).size(), "numFaved", s.q("faves", of).size(),
                "numCommented", plat == 1 ? 0 : s.q("comments", eq("on", "c").and(eq("target", id))).size(),
                "numBrowse", browse, "readCount", browse));
        out.add("action", o("liked", viewer != null && !s.q("likes", of.and(eq("userId", viewer))).isEmpty(),
                "faved", viewer != null && !s.q("faves", of.and(eq("userId", viewer))).isEmpty()));
        return out;
    }

    /** An article or video as the app's IndustryItem: with its uploader (cpa), counts and the viewer's marks. */
    JsonObject item(JsonObject row, String viewer) {
        JsonObject out = stats(row, 0, viewer), st = out.getAsJsonObject("statistics");
        out.remove("id");
        for (String k : new String[]{"numLiked", "numFaved", "numCommented", "numBrowse"}) out.add(k, st.get(k));
        s.q("cpas", eq("accountId", str(row, "cpaId"))).forEach(c -> out.add("cpa", c));
        return out;
    }

    private List<JsonObject> items(List<JsonObject> rows, String viewer) {
        return rows.stream().sorted(Comparator.comparingLong(c -> -num(c, "createdAtStamp")))
                .map(c -> item(c, viewer)).collect(Collectors.toList());
    }

    private List<Long> ids(Req r) {
        try {
            return r.list("contentIds").stream().map(Long::parseLong).toList();
        } catch (NumberFormatException e) {
            throw new Fail(BAD, "contentIds 应为数字");
        }
    }

    /** Puts an article at the top of the user's browsing history. */
    private void visit(String uid, JsonObject row) {
        if (uid == null) return;
        s.del("history", eq("userId", uid).and(eq("contentId", str(row, "id"))));
        s.add("history", o("userId", uid, "plat", 0, "contentId", row.get("id"), "createdAtStamp", System.currentTimeMillis()));
    }

    /** Sets (positive, the default) or clears the user's like or favourite of a content. */
    private Object mark(String table, Req r) {
        String uid = acc().need(r);
        int plat = r.i("contentPlatformType", 0);
        JsonObject row = target(plat, r.l("contentId"));
        s.del(table, eq("userId", uid).and(eq("plat", plat)).and(eq("contentId", str(row, "id"))));
        if (r.b("positive", true))
            s.add(table, o("userId", uid, "plat", plat, "contentId", row.get("id"), "createdAtStamp", System.currentTimeMillis()));
        return true;
    }

    /** The user's favourites or history of articles, newest first, as TravelAndCollectListBean. */
    private Object userList(String table, Req r) {
        String uid = acc().need(r);
        List<JsonObject> out = new ArrayList<>();
        s.q(table, eq("userId", uid).and(eq("plat", 0))).stream().sorted(Comparator.comparingLong(x -> -num(x, "id")))
                .forEach(x -> s.q("content", eq("id", str(x, "contentId"))).forEach(c -> out.add(o("id", x.get("id"),
                        "contentId", x.get("contentId"), "createdAtStamp", x.get("createdAtStamp"), "contentDetail", item(c, uid)))));
        return page(out, r);
    }

    // ---------------------------------------------------------------- comments
    /** Comments go on an article or video, or on a wisdom class (their ids do not overlap). */
    private String commented(long id) {
        if (s.q("content", eq("id", id)).isEmpty()) target(1, id);
        return String.valueOf(id);
    }

    /** CommentDetail; a top-level one also carries numComment and its first replies (childList). */
    private JsonObject comment(JsonObject c, String viewer, boolean withReplies) {
        String pub = str(c, "publisher");
        List<JsonObject> replies = s.q("comments", eq("rootCommentId", num(c, "id")));
        JsonObject out = o("id", c.get("id"), "content", c.get("content"), "createdAtStamp", c.get("createdAtStamp"),
                "publisher", pub, "publisherName", acc().nickname(pub), "publisherAvatar", acc().avatar(pub),
                "parentCommentId", c.get("parentCommentId"), "rootCommentId", c.get("rootCommentId"),
                "numComment", replies.size(), "isOwn", pub.equals(viewer),
                "c".equals(str(c, "on")) ? "contentId" : "subjectId", c.get("target"));
        if (c.has("rootCommentId") && num(c, "rootCommentId") != num(c, "parentCommentId"))
            out.addProperty("parentCommentPublisherName", acc().nickname(str(c, "parentPublisher")));
        if (withReplies) out.add("childList", arr(replies.stream().limit(3).map(x -> comment(x, viewer, false)).toList()));
        return out;
    }

    /** Top-level comments on a content ("c") or a subject ("s"); sortType "2" = hot first, else newest first. */
    private Object comments(String on, String target, Req r) {
        List<JsonObject> list = s.q("comments", eq("on", on).and(eq("target", target)).and(c -> !c.has("rootCommentId")))
                .stream().map(c -> comment(c, acc().uid(r), true)).collect(Collectors.toList());
        Comparator<JsonObject> newest = Comparator.comparingLong(c -> -num(c, "id"));
        list.sort("2".equals(nz(r.s("sortType")).trim())
                ? Comparator.<JsonObject>comparingLong(c -> -num(c, "numComment")).thenComparing(newest) : newest);
        return page(list, r);
    }

    /** The replies under one top-level comment, oldest first. */
    private Object replies(long root, Req r) {
        s.one("comments", eq("id", root), "评论不存在: " + root);
        return page(s.q("comments", eq("rootCommentId", root)).stream().map(c -> comment(c, acc().uid(r), false)).toList(), r);
    }

    /** A new comment, or a reply when parentCommentId names a comment on the same target. */
    private Object post(String on, String target, Req r) {
        String uid = acc().need(r);
        JsonObject c = o("on", on, "target", target, "publisher", uid, "content", r.need("content"),
                "createdAtStamp", System.currentTimeMillis());
        if (r.i("parentCommentId", 0) > 0) {
            long pid = r.l("parentCommentId");
            JsonObject parent = s.one("comments", eq("id", pid).and(eq("on", on)).and(eq("target", target)), "回复的评论不存在");
            c.addProperty("parentCommentId", pid);
            c.addProperty("rootCommentId", parent.has("rootCommentId") ? num(parent, "rootCommentId") : pid);
            c.addProperty("parentPublisher", str(parent, "publisher"));
        }
        s.add("comments", c);
        return true;
    }

    /** Deletes the user's own comment, with its replies. */
    private Object delComment(Req r) {
        String uid = acc().need(r);
        long id = r.l("commentId");
        if (!uid.equals(str(s.one("comments", eq("id", id), "评论不存在: " + id), "publisher")))
            throw new Fail(DENIED, "只能删除自己的评论");
        s.del("comments", eq("id", id).or(eq("rootCommentId", id)));
        return true;
    }

    // ---------------------------------------------------------------- feedback, uploads, images
    /** Stores a feedback or a report (of the content named by relevance) and returns it. */
    private Object save(Req r, String kind, String type) {
        String uid = acc().need(r);
        r.need("description");
        r.need(type);
        if (kind.equals("report")) target(0, r.l("relevance"));
        JsonObject row = r.p.deepCopy();
        row.addProperty("kind", kind);
        row.addProperty("userId", uid);
        row.addProperty("createdAtStamp", System.currentTimeMillis());
        return s.add("feedback", row);
    }

    /** Keeps the uploaded file (multipart or raw body) and answers the URL it is served at. */
    private Object upload(Req r) {
        if (r.file == null) throw new Fail(BAD, "没有上传文件");
        String name = nz(r.fileName).replaceAll("[^A-Za-z0-9._-]", "_"), key = ++s.seq + "/" + (name.isEmpty() ? "file" : name);
        s.files.put(key, r.file);
        s.add("uploads", o("key", key, "type", r.fileType, "userId", acc().uid(r), "avatar", r.s("avatar")));
        return s.baseUrl() + "plus_api/v1/" + key;
    }

    private Object file(String key) {
        JsonObject u = s.one("uploads", eq("key", key), "文件不存在");
        return new Raw(nz(str(u, "type")).isEmpty() ? "application/octet-stream" : str(u, "type"), s.files.get(key));
    }

    /** An image path (a script case's uri too): the uploaded file there, else the placeholder image. */
    private Object image(String uri) {
        String key = uri.replaceFirst("^.*/plus_api/v1/", "");
        if (s.files.containsKey(key)) return file(key);
        return new Raw("image/png", PLACEHOLDER);
    }

    private static byte[] placeholder() {
        try (InputStream in = Content.class.getResourceAsStream("/placeholder.png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- wisdom classes and subjects
    /** Live classes (openCollect), coming ones (endCollect) and page curPage of the replays (playBack). */
    private Object classes(Req r) {
        String uid = acc().uid(r);
        List<List<JsonObject>> by = new ArrayList<>();
        for (int state : new int[]{0, -1, 1})
            by.add(s.q("classes", eq("class_state", state)).stream().map(c -> stats(c, 1, uid)).toList());
        JsonObject back = page(by.get(2), r.i("curPage", 1), r.i("pageSize", 10));
        return o("openCollect", arr(by.get(0)), "endCollect", arr(by.get(1)), "playBack", back.get("items"),
                "total", back.get("totalItemsCount"));
    }

    private JsonObject subject(String id) {
        return s.one("subjects", eq("id", id), "专题不存在: " + id);
    }

    /** SubjectDetailBean with its series and statistics (comments, reads, latest commenters' avatars). */
    JsonObject subjectOut(JsonObject sub) {
        JsonObject out = sub.deepCopy();
        out.remove("n");
        out.remove("readCount");
        List<JsonObject> cs = s.q("comments", eq("on", "s").and(eq("target", str(sub, "id"))));
        List<String> latest = new ArrayList<>();
        for (int i = cs.size() - 1; i >= 0 && latest.size() < 3; i--) {
            String a = acc().avatar(str(cs.get(i), "publisher"));
            if (a != null && !latest.contains(a)) latest.add(a);
        }
        out.add("statistics", o("id", sub.get("id"), "commentCount", cs.size(), "readCount", num(sub, "readCount"),
                "followingCount", 0, "likeCount", 0, "commentLatestUsers", latest));
        s.q("series", eq("id", str(sub, "seriesId"))).forEach(x -> out.add("series", x));
        return out;
    }

    /** Block with page pn/ps of its cells (a cell linking content carries it as relativeContent). */
    private JsonObject blockOut(JsonObject b, Req r) {
        List<JsonObject> cells = s.q("cells", eq("blockId", str(b, "id"))).stream().map(c -> {
            JsonObject out = c.deepCopy();
            if (num(c, "relativeType") == 1)
                s.q("content", eq("id", str(c, "relative"))).forEach(x -> out.add("relativeContent", item(x, acc().uid(r))));
            return out;
        }).toList();
        JsonObject page = page(cells, r), out = b.deepCopy();
        out.add("cells", page);
        out.addProperty("showMore", !page.get("lastPage").getAsBoolean());
        out.add("pageNumber", page.get("pageNumber"));
        out.add("pageSize", page.get("pageSize"));
        return out;
    }
}
