// Backend stand-in (the app's server cannot be had): courseware/*, teacher/*, message/*.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.BackendStandIn.Account;
import standin.BackendStandIn.Refused;
import standin.BackendStandIn.Req;

import static standin.BackendStandIn.REFUSED;
import static standin.BackendStandIn.a;
import static standin.BackendStandIn.b;
import static standin.BackendStandIn.d;
import static standin.BackendStandIn.i;
import static standin.BackendStandIn.now;
import static standin.BackendStandIn.obj;
import static standin.BackendStandIn.s;

/**
 * Backend stand-in (the app's server cannot be had): the courseware/*, teacher/* and message/*
 * endpoints: the video feed with likes, collections and comments, teachers with follows,
 * resumes and lives, and the student's messages and system notices.
 */
final class ContentApi {

    private ContentApi() {
    }

    static void register(BackendStandIn s) {
        s.route("courseware/queryCourseware", r -> {
            Account a = r.flag("isCollected") ? r.user() : r.optUser();
            String kw = r.str("keywords");
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject o : s.filter("coursewares", o -> (r.str("subject").isEmpty() || s(o, "subject").equals(r.str("subject")))
                    && (r.str("teacherId").isEmpty() || s(o, "teacherId").equals(r.str("teacherId")))
                    && (r.str("groupId").isEmpty() || s(o, "groupId").equals(r.str("groupId")))
                    && (kw.isEmpty() || (s(o, "title") + teacherName(s, s(o, "teacherId")) + s.subjectName(s(o, "subject"))).contains(kw)))) {
                all.add(o);
            }
            if (r.flag("isCollected")) {
                all.clear();
                List<String> ids = new ArrayList<>(a.collected);
                Collections.reverse(ids);
                for (String id : ids) {
                    all.add(s.byId("coursewares", id));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : r.page(all)) {
                list.add(courseware(s, o, a));
            }
            return obj("coursewareList", list);
        });
        s.route("courseware/getCoursewareDetail", r -> {
            JsonObject o = s.need("coursewares", r.str("id"), "视频不存在");
            s.counters.merge("play:" + r.str("id"), 1, Integer::sum);
            return courseware(s, o, r.optUser());
        });
        s.route("courseware/queryCoursewareComment", r -> {
            List<JsonObject> all = new ArrayList<>(s.commentsOf(r.str("id")));
            Collections.reverse(all);
            JsonArray list = new JsonArray();
            for (JsonObject c : r.page(all)) {
                list.add(c);
            }
            return obj("commentList", list, "totalCount", all.size());
        });
        s.route("courseware/commentCourseware", r -> {
            Account a = r.user();
            s.need("coursewares", r.str("id"), "视频不存在");
            if (r.str("comment").isEmpty()) {
                throw new Refused(REFUSED, "请输入评论内容");
            }
            JsonObject c = obj("id", s.newId(), "studentId", a.id, "studentNick", a.nickName, "studentAvatar", a.avatar,
                    "comment", r.str("comment"), "createdTime", now());
            s.commentsOf(r.str("id")).add(c);
            s.addScore(a, "2", "评论视频", 1);
            return c;
        });
        s.route("courseware/praiseCourseware", r -> toggle(s, r, r.user().praised, "coursewares", true, "已点赞", "视频不存在"));
        s.route("courseware/unpraiseCourseware", r -> toggle(s, r, r.user().praised, "coursewares", false, "尚未点赞", "视频不存在"));
        s.route("courseware/collectCourseware", r -> toggle(s, r, r.user().collected, "coursewares", true, "已收藏", "视频不存在"));
        s.route("courseware/uncollectCourseware", r -> toggle(s, r, r.user().collected, "coursewares", false, "尚未收藏", "视频不存在"));
        s.route("courseware/shareCourseware", r -> {
            JsonObject o = s.need("coursewares", r.str("id"), "视频不存在");
            shared(s, r);
            return SystemApi.share(s, s(o, "title"), teacherName(s, s(o, "teacherId")) + "的讲解视频",
                    "img/courseware-" + s(o, "id") + ".png", "h5/share/courseware/" + s(o, "id"));
        });

        s.route("teacher/queryTeacher", r -> {
            Account a = r.flag("isFollowed") ? r.user() : r.optUser();
            String kw = r.str("keywords");
            List<JsonObject> all = s.filter("teachers", t -> (r.str("subject").isEmpty() || s(t, "subject").equals(r.str("subject"))
                    || s(t, "secondSubject").equals(r.str("subject")))
                    && (!r.flag("isFollowed") || a.followTeachers.contains(s(t, "id")))
                    && (kw.isEmpty() || (s(t, "nickName") + s(t, "tags") + s.subjectName(s(t, "subject"))).contains(kw)));
            JsonArray list = new JsonArray();
            for (JsonObject t : r.page(all)) {
                list.add(obj("id", Long.parseLong(s(t, "id")), "nickName", s(t, "nickName"), "avatar", avatar(s, s(t, "id")),
                        "subjectName", s.subjectName(s(t, "subject")), "tags", s(t, "tags"), "fansCount", fans(s, t),
                        "starClass", d(t, "starClass"), "teachDuration", i(t, "teachDuration"), "isOpenCourse", b(t, "isOpenCourse")));
            }
            return obj("teacherList", list);
        });
        s.route("teacher/getTeacherDetail", r -> {
            JsonObject t = s.need("teachers", r.str("id"), "老师不存在");
            Account a = r.optUser();
            return obj("id", s(t, "id"), "nickName", s(t, "nickName"), "avatar", avatar(s, s(t, "id")),
                    "coverUrl", s.url("img/teacher-cover-" + s(t, "id") + ".png"), "phone", teacherPhone(t), "tags", s(t, "tags"),
                    "signature", s(t, "signature"), "subjectName", s.subjectName(s(t, "subject")),
                    "secondSubjectName", s.subjectName(s(t, "secondSubject")), "answerTimes", i(t, "answerTimes"),
                    "teachDuration", i(t, "teachDuration"), "starClass", d(t, "starClass"), "teachPrice", d(t, "teachPrice"),
                    "isFollowed", a != null && a.followTeachers.contains(s(t, "id")));
        });
        s.route("teacher/followTeacher", r -> toggle(s, r, r.user().followTeachers, "teachers", true, "已关注该老师", "老师不存在"));
        s.route("teacher/unfollowTeacher", r -> toggle(s, r, r.user().followTeachers, "teachers", false, "尚未关注该老师", "老师不存在"));
        s.route("teacher/queryTeacherResume", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : a(s.need("teachers", r.str("id"), "老师不存在"), "resume")) {
                JsonObject o = e.getAsJsonObject();
                out.add(obj("startDate", s(o, "startDate"), "endDate", s(o, "endDate"), "period", s(o, "period"), "experience", s(o, "experience")));
            }
            return out;
        });
        s.route("teacher/queryLive", r -> {
            Account a = r.optUser();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("lives")) {
                out.add(live(s, e.getAsJsonObject(), a));
            }
            return out;
        });
        s.route("teacher/shareLive", r -> {
            JsonObject o = s.need("lives", r.str("liveId"), "直播不存在");
            shared(s, r);
            return SystemApi.share(s, s(o, "title"), teacherName(s, s(o, "teacherId")) + "正在直播",
                    "img/live-" + s(o, "id") + ".png", "h5/share/live/" + s(o, "id"));
        });
        s.route("teacher/shareTeacherDetail", r -> {
            JsonObject t = s.need("teachers", r.str("teacherId"), "老师不存在");
            shared(s, r);
            return SystemApi.share(s, s(t, "nickName") + "老师", s(t, "signature"), "img/teacher-" + s(t, "id") + ".png",
                    "h5/share/teacher/" + s(t, "id"));
        });
        s.route("teacher/queryOpenCourseTag", r -> {
            Set<String> tags = new LinkedHashSet<>();
            for (JsonObject p : s.filter("gbPackages", p -> (r.str("subject").isEmpty() || r.str("subject").equals("0")
                    || s(p, "subject").equals(r.str("subject"))) && BackendStandIn.stageFits(i(p, "stage"), r.str("stage")))) {
                tags.addAll(BackendStandIn.strings(a(p, "tags")));
            }
            JsonArray out = new JsonArray();
            int n = 0;
            for (String t : tags) {
                out.add(obj("id", String.valueOf(++n), "name", t));
            }
            return out;
        });

        s.route("message/queryStudentMessage", r -> {
            Account a = r.user();
            List<JsonObject> all = new ArrayList<>();
            if (r.str("teacherId").isEmpty()) {
                Map<String, JsonObject> latest = new LinkedHashMap<>();
                for (JsonObject m : a.messages) {
                    latest.remove(s(m, "teacherId"));
                    latest.put(s(m, "teacherId"), m);
                }
                all.addAll(latest.values());
                Collections.reverse(all);
            } else {
                for (JsonObject m : a.messages) {
                    if (s(m, "teacherId").equals(r.str("teacherId"))) {
                        all.add(m);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : r.page(all)) {
                list.add(m);
            }
            return obj("totalCount", all.size(), "messageList", list);
        });
        s.route("message/sendStudentMessage", r -> {
            Account a = r.user();
            JsonObject t = s.need("teachers", r.str("teacherId"), "老师不存在");
            if (r.str("comment").isEmpty()) {
                throw new Refused(REFUSED, "请输入消息内容");
            }
            JsonObject m = obj("id", s.newId(), "teacherId", s(t, "id"), "teacherNick", s(t, "nickName"),
                    "teacherAvatar", avatar(s, s(t, "id")), "content", r.str("comment"), "isDirect", true, "isRead", true,
                    "createdTime", now());
            a.messages.add(m);
            return m;
        });
        s.route("message/queryStudentNotice", r -> {
            r.user();
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : s.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                all.add(0, obj("title", s(n, "title"), "createdTime", s(n, "createdTime"), "detailUrl", s.url("h5/notice/" + s(n, "id"))));
            }
            JsonArray list = new JsonArray();
            for (JsonObject n : r.page(all)) {
                list.add(n);
            }
            return obj("noticeList", list);
        });
    }

    /**
     * Adds or removes a seed id in one of the account's sets, once: a repeated add or a removal of
     * an absent id is refused with the given message.
     */
    private static Object toggle(BackendStandIn s, Req r, Set<String> set, String seedList, boolean add, String repeatMsg, String missingMsg) {
        String id = r.str("id");
        s.need(seedList, id, missingMsg);
        if (add ? !set.add(id) : !set.remove(id)) {
            throw new Refused(REFUSED, repeatMsg);
        }
        return null;
    }

    private static void shared(BackendStandIn s, Req r) {
        Account a = r.optUser();
        if (a != null) {
            s.addScore(a, "3", "分享", 2);
        }
    }

    static JsonObject courseware(BackendStandIn s, JsonObject o, Account a) {
        String id = s(o, "id");
        String tid = s(o, "teacherId");
        String gid = s(o, "groupId");
        JsonObject g = gid.isEmpty() ? null : s.byId("groups", gid);
        int praised = 0;
        int collected = 0;
        for (Account x : s.accounts.values()) {
            praised += x.praised.contains(id) ? 1 : 0;
            collected += x.collected.contains(id) ? 1 : 0;
        }
        return obj("id", id, "title", s(o, "title"), "contentUrl", s.url("media/courseware-" + id + ".mp4"),
                "coverUrl", s.url("img/courseware-" + id + ".png"), "duration", i(o, "duration"),
                "playTimes", i(o, "playTimes") + s.counters.getOrDefault("play:" + id, 0),
                "commentCount", s.commentsOf(id).size(), "praiseCount", i(o, "praiseCount") + praised,
                "collectedCount", i(o, "collectedCount") + collected, "praised", a != null && a.praised.contains(id),
                "collected", a != null && a.collected.contains(id), "followed", a != null && a.followTeachers.contains(tid),
                "teacherId", tid, "teacherName", teacherName(s, tid), "teacherAvatar", avatar(s, tid),
                "groupId", gid, "groupName", g == null ? "" : s(g, "name"), "groupLogo", g == null ? "" : s.url("img/group-" + gid + ".png"));
    }

    static JsonObject live(BackendStandIn s, JsonObject o, Account a) {
        long begin = BackendStandIn.begin(o);
        long end = begin + i(o, "durationMinutes") * 60000L;
        long now = System.currentTimeMillis();
        int status = now >= end ? -1 : now >= begin ? 1 : now >= begin - 30 * 60000L ? 3 : 0;
        String statusName = status == -1 ? "已结束" : status == 1 ? "直播中" : status == 3 ? "即将开始" : "未开始";
        String tid = s(o, "teacherId");
        return obj("id", s(o, "id"), "title", s(o, "title"), "coverUrl", s.url("img/live-" + s(o, "id") + ".png"),
                "address", s(o, "address"), "type", i(o, "type"), "status", status, "statusName", statusName,
                "beginTime", BackendStandIn.time(begin), "studentCode", "live" + s(o, "id"), "viewsCount", i(o, "viewsCount"),
                "teacherId", tid, "teacherName", teacherName(s, tid), "teacherAvatar", avatar(s, tid),
                "isFollowedTeacher", a != null && a.followTeachers.contains(tid));
    }

    static String teacherName(BackendStandIn s, String id) {
        JsonObject t = s.byId("teachers", id);
        return t == null ? "" : s(t, "nickName");
    }

    static String avatar(BackendStandIn s, String teacherId) {
        return s.url("img/teacher-" + teacherId + ".png");
    }

    static String teacherPhone(JsonObject t) {
        return "400-000-0" + s(t, "id");
    }

    static int fans(BackendStandIn s, JsonObject t) {
        int n = i(t, "fansCount");
        for (Account x : s.accounts.values()) {
            n += x.followTeachers.contains(s(t, "id")) ? 1 : 0;
        }
        return n;
    }
}
