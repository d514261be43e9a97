// Backend stand-in (the app's server cannot be had): course/*, group/*.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.BackendStandIn.Account;
import standin.BackendStandIn.Refused;
import standin.BackendStandIn.Req;

import static standin.BackendStandIn.NOT_FOUND;
import static standin.BackendStandIn.REFUSED;
import static standin.BackendStandIn.a;
import static standin.BackendStandIn.b;
import static standin.BackendStandIn.d;
import static standin.BackendStandIn.i;
import static standin.BackendStandIn.money;
import static standin.BackendStandIn.now;
import static standin.BackendStandIn.obj;
import static standin.BackendStandIn.s;
import static standin.BackendStandIn.time;

/**
 * Backend stand-in (the app's server cannot be had): the course/* and group/* endpoints: banners,
 * teachers' private course packages with signup, 1-to-1 lessons computed from the teachers' weekly
 * hours (book once, pay, cancel with one refund, enter, finish, rate), institutions with follows,
 * their course packages (live "3" / replay "4"), handouts and offline courses.
 */
final class CourseApi {

    private CourseApi() {
    }

    static void register(BackendStandIn s) {
        s.route("course/queryBanner", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("banners")) {
                String id = s(e.getAsJsonObject(), "id");
                out.add(obj("coverUrl", s.url("img/banner-" + id + ".png"), "contentUrl", s.url("h5/banner/" + id)));
            }
            return out;
        });

        // ---- private course packages of teachers ----
        s.route("course/queryGbCoursePackage", r -> {
            Account a = r.optUser();
            List<JsonObject> all = s.filter("gbPackages", p -> (r.str("teacherId").isEmpty() || s(p, "teacherId").equals(r.str("teacherId")))
                    && (r.str("subject").isEmpty() || s(p, "subject").equals(r.str("subject")))
                    && BackendStandIn.stageFits(i(p, "stage"), r.str("stage")));
            JsonArray out = new JsonArray();
            for (JsonObject p : r.page(all)) {
                out.add(gbPackage(s, p, a));
            }
            return out;
        });
        s.route("course/getGbCoursePackageDetail", r ->
                gbPackage(s, s.need("gbPackages", r.str("packageId"), "课程不存在"), r.optUser()));
        s.route("course/signupGbCoursePackage", r -> {
            Account a = r.user();
            JsonObject p = s.need("gbPackages", r.str("packageId"), "课程不存在");
            if (a.gbPackages.containsKey(s(p, "id"))) {
                throw new Refused(REFUSED, "您已报名该课程");
            }
            boolean group = r.flag("isgroup");
            checkPlaces(s, p, group);
            boolean vip = !MoneyApi.validCards(s, a, "5").isEmpty();
            double price = d(p, (group ? "group" : "single") + (vip ? "VipPrice" : "Price"));
            a.quotes.put("9:" + s(p, "id"), price);
            a.quotes.put("9g:" + s(p, "id"), group ? 1.0 : 0.0);
            return price;
        });
        s.route("course/enterOpenCourse", r -> {
            Account a = r.user();
            JsonObject p = s.need("gbPackages", r.str("id"), "课程不存在");
            if (!a.gbPackages.containsKey(s(p, "id"))) {
                throw new Refused(REFUSED, "请先报名该课程");
            }
            return gbPackage(s, p, a);
        });
        s.route("course/shareOpenCourseDetail", r -> {
            JsonObject p = s.need("gbPackages", r.str("courseId"), "课程不存在");
            return SystemApi.share(s, s(p, "name"), s(p, "description"), "img/gb-" + s(p, "id") + ".png", "h5/share/course/" + s(p, "id"));
        });
        s.route("course/queryMyGbCoursePackage", r -> {
            Account a = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (String id : a.gbPackages.keySet()) {
                mine.add(0, s.byId("gbPackages", id));
            }
            JsonArray out = new JsonArray();
            for (JsonObject p : r.page(mine)) {
                out.add(gbPackage(s, p, a));
            }
            return out;
        });
        s.route("course/queryOpenCourse", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : s.filter("gbPackages", p -> s(p, "teacherId").equals(r.str("teacherId")))) {
                for (JsonElement e : a(p, "outlines")) {
                    JsonObject o = e.getAsJsonObject();
                    JsonObject out = outline(s, p, o, 0);
                    all.add(obj("id", s(o, "id"), "title", s(o, "title"), "stageLevelName", s.stageName(i(p, "stage")), "gradeName", "",
                            "subjectName", s.subjectName(s(p, "subject")), "price", d(p, "singlePrice"), "studentNumber", i(p, "groupOpenCount"),
                            "beginTime", s(out, "startTime"), "duration", i(o, "duration"), "statusName", statusName(i(out, "status")),
                            "createdTime", s(p, "createdTime"), "signupNumber", i(p, "groupSaleCount"), "status", i(out, "status"),
                            "teacherNick", ContentApi.teacherName(s, s(p, "teacherId")), "studentCode", s(out, "studentCode"),
                            "coverUrl", s.url("img/gb-" + s(p, "id") + ".png"), "bidPrice", d(p, "singlePrice"), "vipPrice", d(p, "singleVipPrice")));
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : r.page(all)) {
                list.add(o);
            }
            return obj("totalCount", all.size(), "courseList", list);
        });

        // ---- 1-to-1 lessons ----
        s.route("course/queryCalendarCourse", r -> {
            JsonObject t = s.need("teachers", r.str("teacherId"), "老师不存在");
            int year = r.num("year", 0);
            int month = r.num("month", 0);
            if (month < 1 || month > 12) {
                throw new Refused(REFUSED, "日期有误");
            }
            JsonArray days = new JsonArray();
            Calendar c = Calendar.getInstance(Locale.CHINA);
            c.clear();
            c.set(year, month - 1, 1);
            int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= last; day++) {
                if (!freeHours(s, t, String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day)).isEmpty()) {
                    days.add(day);
                }
            }
            return days;
        });
        s.route("course/queryDateCourse", r -> {
            JsonObject t = s.need("teachers", r.str("teacherId"), "老师不存在");
            return freeHours(s, t, date(r.str("date")));
        });
        s.route("course/queryIdleCourse", r -> {
            JsonObject t = s.need("teachers", r.str("teacherId"), "老师不存在");
            JsonArray out = new JsonArray();
            for (int k = 0; k < 7; k++) {
                String day = BackendStandIn.day(System.currentTimeMillis() + k * 86400000L);
                for (JsonElement e : freeHours(s, t, day)) {
                    JsonObject h = e.getAsJsonObject();
                    h.addProperty("date", day);
                    out.add(h);
                }
            }
            return out;
        });
        s.route("course/occupyCourse", r -> {
            Account a = r.user();
            sweep(s);
            List<String> ids = ids(r.str("idList"));
            if (ids.isEmpty()) {
                throw new Refused(REFUSED, "请选择上课时间");
            }
            Map<String, List<Integer>> byDay = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            List<JsonObject> made = new ArrayList<>();
            for (String id : ids) {
                JsonObject lesson = lesson(s, id);
                if (lesson == null) {
                    throw new Refused(REFUSED, "该时段不可预约");
                }
                JsonObject old = s.bookings.get(id);
                if (old != null && i(old, "status") != -1) {
                    throw new Refused(REFUSED, s(lesson, "date") + " " + i(lesson, "hour") + ":00 已被预约");
                }
                made.add(lesson);
            }
            for (JsonObject lesson : made) {
                String id = s(lesson, "id");
                if (s.bookings.containsKey(id)) {
                    s.bookings.put(id + "#" + s.newId(), s.bookings.remove(id));
                }
                JsonObject b = obj("id", Long.parseLong(id), "ownerId", a.id, "teacherId", s(lesson, "teacherId"), "date", s(lesson, "date"),
                        "hour", i(lesson, "hour"), "amount", d(lesson, "amount"), "status", 1, "starClass", 0, "comment", "",
                        "createdTime", now(), "createdAt", System.currentTimeMillis(), "enteredAt", 0, "realDuration", 0, "refunded", false,
                        "classId", "c" + id, "studentCode", s.randomDigits(6), "teacherCode", s.randomDigits(6));
                s.bookings.put(id, b);
                byDay.computeIfAbsent(s(lesson, "date"), k -> new ArrayList<>()).add(i(lesson, "hour"));
                total = total.add(BigDecimal.valueOf(d(lesson, "amount")));
            }
            JsonArray courseList = new JsonArray();
            for (Map.Entry<String, List<Integer>> e : byDay.entrySet()) {
                JsonArray hours = new JsonArray();
                for (int h : e.getValue()) {
                    hours.add(obj("hour", h));
                }
                courseList.add(obj("date", e.getKey(), "hourList", hours));
            }
            return obj("amount", total.doubleValue(), "courseList", courseList);
        });
        s.route("course/queryMyCourse", r -> {
            Account a = r.user();
            sweep(s);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : s.bookings.values()) {
                if (s(b, "ownerId").equals(a.id)) {
                    mine.add(0, b);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject b : r.page(mine)) {
                JsonObject t = s.byId("teachers", s(b, "teacherId"));
                list.add(obj("id", b.get("id"), "status", i(b, "status"), "date", s(b, "date"), "hour", i(b, "hour"),
                        "amount", d(b, "amount"), "starClass", d(b, "starClass"), "subjectName", s.subjectName(s(t, "subject")),
                        "studentCode", s(b, "studentCode"), "teacherId", Long.parseLong(s(t, "id")), "teacherNick", s(t, "nickName"),
                        "teacherAvatar", ContentApi.avatar(s, s(t, "id"))));
            }
            return obj("courseList", list);
        });
        s.route("course/cancelCourse", r -> {
            Account a = r.user();
            JsonObject b = booking(s, a, r.str("id"));
            int status = i(b, "status");
            if (status == 2 && !b(b, "refunded")) {
                b.addProperty("refunded", true);
                s.changeBalance(a, BigDecimal.valueOf(d(b, "amount")), "退款·一对一课程");
            } else if (status != 1) {
                throw new Refused(REFUSED, "当前课程不能取消");
            }
            b.addProperty("status", -1);
            return money(a.balance);
        });
        s.route("course/getCourseDetail", r -> {
            Account a = r.user();
            JsonObject b = booking(s, a, r.str("id"));
            JsonObject t = s.byId("teachers", s(b, "teacherId"));
            return obj("id", b.get("id"), "teacherId", Long.parseLong(s(t, "id")), "teacherFansCount", ContentApi.fans(s, t),
                    "teacherNick", s(t, "nickName"), "teacherAvatar", ContentApi.avatar(s, s(t, "id")),
                    "teacherSubject", s.subjectName(s(t, "subject")), "date", s(b, "date"), "hour", String.valueOf(i(b, "hour")),
                    "status", i(b, "status"), "duration", 3600, "realDuration", i(b, "realDuration"), "amount", d(b, "amount"),
                    "teacherStarClass", (int) Math.round(d(t, "starClass")), "starClass", d(b, "starClass"),
                    "isFollowed", a.followTeachers.contains(s(t, "id")), "classId", s(b, "classId"),
                    "studentCode", s(b, "studentCode"), "teacherCode", s(b, "teacherCode"),
                    "token", i(b, "status") == 4 ? classToken(s, s(b, "classId")) : "", "teacherPhone", ContentApi.teacherPhone(t),
                    "teacherTags", s(t, "tags"));
        });
        s.route("course/enterCourse", r -> {
            JsonObject b = booking(s, r.user(), r.str("id"));
            int status = i(b, "status");
            if (status != 2 && status != 3) {
                throw new Refused(REFUSED, status == 1 ? "请先支付课程" : "当前课程不能进入");
            }
            if (status == 2) {
                start(b);
            }
            return null;
        });
        s.route("course/finishCourse", r -> {
            JsonObject b = booking(s, r.user(), r.str("id"));
            if (i(b, "status") != 3) {
                throw new Refused(REFUSED, "课程未在进行中");
            }
            b.addProperty("status", 4);
            b.addProperty("realDuration", (System.currentTimeMillis() - b.get("enteredAt").getAsLong()) / 1000);
            return null;
        });
        s.route("course/starCourse", r -> {
            JsonObject b = booking(s, r.user(), r.str("id"));
            star(b, r, i(b, "status") == 4);
            return null;
        });

        // ---- institutions ----
        s.route("group/queryEduGroup", r -> {
            Account a = r.flag("isFollowed") ? r.user() : r.optUser();
            String kw = r.str("keywords");
            List<JsonObject> all = s.filter("groups", g -> (r.str("subject").isEmpty() || BackendStandIn.strings(a(g, "subjects")).contains(r.str("subject")))
                    && (kw.isEmpty() || (s(g, "name") + s(g, "tags")).contains(kw))
                    && (!r.flag("isFollowed") || a.followGroups.contains(s(g, "id"))));
            JsonArray list = new JsonArray();
            for (JsonObject g : r.page(all)) {
                list.add(group(s, g, a));
            }
            return obj("totalCount", all.size(), "groupList", list);
        });
        s.route("group/getGroupDetail", r -> group(s, s.need("groups", r.str("id"), "机构不存在"), r.optUser()));
        s.route("group/followEduGroup", r -> {
            Account a = r.user();
            String id = s(s.need("groups", r.str("groupId"), "机构不存在"), "id");
            if (r.flag("isFollow") ? !a.followGroups.add(id) : !a.followGroups.remove(id)) {
                throw new Refused(REFUSED, r.flag("isFollow") ? "已关注该机构" : "尚未关注该机构");
            }
            return null;
        });
        s.route("group/shareGroupDetail", r -> {
            JsonObject g = s.need("groups", r.str("groupId"), "机构不存在");
            return SystemApi.share(s, s(g, "name"), s(g, "instruction"), "img/group-" + s(g, "id") + ".png", "h5/share/group/" + s(g, "id"));
        });
        s.route("group/queryGroupCoursePackage", r -> {
            Account a = r.flag("isMy") ? r.user() : r.optUser();
            List<JsonObject> all = s.filter("groupPackages", p -> (r.str("groupId").isEmpty() || s(p, "groupId").equals(r.str("groupId")))
                    && (r.str("subject").isEmpty() || s(p, "subject").equals(r.str("subject")))
                    && (r.str("status").isEmpty() || s(p, "status").equals(r.str("status")))
                    && (!r.flag("isMy") || a.groupPackages.contains(s(p, "id")))
                    && (r.str("recommend").isEmpty() || b(p, "recommend"))
                    && BackendStandIn.stageFits(i(p, "stage"), r.str("stage")));
            JsonArray list = new JsonArray();
            for (JsonObject p : r.page(all)) {
                list.add(groupPackage(s, p, a));
            }
            return obj("packageList", list, "totalCount", all.size());
        });
        s.route("group/buyCoursePackage", r -> {
            Account a = r.user();
            JsonObject p = s.need("groupPackages", r.str("id"), "课程不存在");
            if (a.groupPackages.contains(s(p, "id"))) {
                throw new Refused(REFUSED, "您已购买该课程");
            }
            double price = d(p, MoneyApi.validCards(s, a, "5").isEmpty() ? "price" : "vipPrice");
            a.quotes.put("6:" + s(p, "id"), price);
            return price;
        });
        s.route("group/getBjyToken", r -> {
            r.user();
            if (r.str("classId").isEmpty()) {
                throw new Refused(REFUSED, "暂无回放");
            }
            return classToken(s, r.str("classId"));
        });
        s.route("group/queryPackageAddition", r -> {
            r.user();
            JsonObject p = s.need("groupPackages", r.str("packageId"), "课程不存在");
            JsonArray out = new JsonArray();
            JsonArray adds = a(p, "additions");
            for (int k = 0; k < adds.size(); k++) {
                out.add(obj("name", s(adds.get(k).getAsJsonObject(), "name"), "url", s.url("files/handout-" + s(p, "id") + "-" + k + ".pdf")));
            }
            return out;
        });
        s.route("group/queryOfflineCourse", r -> {
            Account a = r.optUser();
            List<JsonObject> all = s.filter("offlineCourses", o -> (r.str("groupId").isEmpty() || s(o, "groupId").equals(r.str("groupId")))
                    && (r.str("subject").isEmpty() || s(o, "subject").equals(r.str("subject"))));
            JsonArray out = new JsonArray();
            for (JsonObject o : r.page(all)) {
                out.add(offline(s, o, a, false));
            }
            return out;
        });
        s.route("group/getOfflineCourseDetail", r -> offline(s, s.need("offlineCourses", r.str("id"), "课程不存在"), r.optUser(), true));
        s.route("group/queryMyOfflineCourse", r -> {
            Account a = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (String id : a.offlineCodes.keySet()) {
                mine.add(0, s.byId("offlineCourses", id));
            }
            JsonArray out = new JsonArray();
            for (JsonObject o : r.page(mine)) {
                out.add(offline(s, o, a, false));
            }
            return out;
        });
    }

    // ---- lessons ----

    /**
     * The free hours of a teacher on a day ("yyyy-MM-dd"): the teacher's weekly hours on a working
     * weekday, still ahead, and not booked by anyone.
     */
    static JsonArray freeHours(BackendStandIn s, JsonObject t, String day) {
        sweep(s);
        JsonArray out = new JsonArray();
        JsonObject schedule = t.getAsJsonObject("schedule");
        long start = dayStart(day);
        if (schedule == null || start < 0) {
            return out;
        }
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(start);
        int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        if (!BackendStandIn.strings(a(schedule, "weekdays")).contains(String.valueOf(weekday))) {
            return out;
        }
        for (String h : BackendStandIn.strings(a(schedule, "hours"))) {
            int hour = Integer.parseInt(h);
            String id = s(t, "id") + day.replace("-", "") + String.format(Locale.CHINA, "%02d", hour);
            JsonObject b = s.bookings.get(id);
            if (start + hour * 3600000L > System.currentTimeMillis() && (b == null || i(b, "status") == -1)) {
                out.add(obj("courseId", Long.parseLong(id), "hour", hour, "status", 0, "amount", d(schedule, "price")));
            }
        }
        return out;
    }

    /**
     * A bookable lesson by its id (teacher id + yyyyMMdd + HH), or null when the teacher does not
     * teach then or it has passed.
     */
    private static JsonObject lesson(BackendStandIn s, String id) {
        if (!id.matches("\\d{11,}")) {
            return null;
        }
        JsonObject t = s.byId("teachers", id.substring(0, id.length() - 10));
        String ymd = id.substring(id.length() - 10, id.length() - 2);
        String day = ymd.substring(0, 4) + "-" + ymd.substring(4, 6) + "-" + ymd.substring(6, 8);
        int hour = Integer.parseInt(id.substring(id.length() - 2));
        if (t == null || !day.equals(date(day))) {
            return null;
        }
        JsonObject schedule = t.getAsJsonObject("schedule");
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.setTimeInMillis(dayStart(day));
        int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        if (!BackendStandIn.strings(a(schedule, "weekdays")).contains(String.valueOf(weekday))
                || !BackendStandIn.strings(a(schedule, "hours")).contains(String.valueOf(hour))
                || dayStart(day) + hour * 3600000L <= System.currentTimeMillis()) {
            return null;
        }
        return obj("id", id, "teacherId", s(t, "id"), "date", day, "hour", hour, "amount", d(schedule, "price"));
    }

    private static JsonObject booking(BackendStandIn s, Account a, String id) {
        sweep(s);
        JsonObject b = s.bookings.get(id);
        if (b == null || !s(b, "ownerId").equals(a.id)) {
            throw new Refused(NOT_FOUND, "课程不存在");
        }
        return b;
    }

    /**
     * Unpaid bookings hold their hour for 15 minutes, then lapse (status -1) and free it; the teacher
     * starts a paid booking (status 2 → 3) once its date and hour have begun.
     */
    static void sweep(BackendStandIn s) {
        long limit = System.currentTimeMillis() - 15 * 60000L;
        for (JsonObject b : s.bookings.values()) {
            if (i(b, "status") == 1 && b.get("createdAt").getAsLong() < limit) {
                b.addProperty("status", -1);
            } else if (i(b, "status") == 2 && dayStart(s(b, "date")) + i(b, "hour") * 3600000L <= System.currentTimeMillis()) {
                start(b);
            }
        }
    }

    /**
     * The teacher starts a paid lesson (status 2 → 3); other bookings are refused.
     */
    static void start(JsonObject b) {
        if (b == null || i(b, "status") != 2) {
            throw new Refused(REFUSED, "当前课程不能开课");
        }
        b.addProperty("status", 3);
        b.addProperty("enteredAt", System.currentTimeMillis());
    }

    /**
     * Stores a rating (starClass 1..5, optional comment) once, when allowed.
     */
    static void star(JsonObject o, Req r, boolean allowed) {
        int star = r.num("starClass", 0);
        if (!allowed) {
            throw new Refused(REFUSED, "当前状态不能评价");
        }
        if (d(o, "starClass") > 0) {
            throw new Refused(REFUSED, "您已评价过");
        }
        if (star < 1 || star > 5) {
            throw new Refused(REFUSED, "评级不能少于1颗星");
        }
        o.addProperty("starClass", star);
        o.addProperty("comment", r.str("comment"));
    }

    static String classToken(BackendStandIn s, String classId) {
        return s.classTokens.computeIfAbsent(classId, k -> s.randomHex(12));
    }

    /**
     * "yyyy-MM-dd" of a date text such as "2024-3-9" or "2024-03-09", or "" when not a date.
     */
    static String date(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            f.setLenient(false);
            return BackendStandIn.day(f.parse(text).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    private static long dayStart(String day) {
        return day.isEmpty() ? -1 : BackendStandIn.dayMillis(day);
    }

    /**
     * The ids of a JSON array text such as "[12,34]".
     */
    static List<String> ids(String json) {
        List<String> out = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                out.add(e.getAsString());
            }
        } catch (RuntimeException e) {
            throw new Refused(REFUSED, "参数有误");
        }
        return out;
    }

    // ---- shapes ----

    private static String statusName(int status) {
        return status == 1 ? "直播中" : status == 2 ? "已结束" : "未开始";
    }

    /**
     * One lesson of a package with its status from its time: 0 ahead, 1 on air, 2 over.
     */
    private static JsonObject outline(BackendStandIn s, JsonObject p, JsonObject o, int position) {
        long begin = BackendStandIn.begin(o);
        long now = System.currentTimeMillis();
        int status = now >= begin + i(o, "duration") * 1000L ? 2 : now >= begin ? 1 : 0;
        return obj("id", s(o, "id"), "packageId", s(p, "id"), "title", s(o, "title"), "position", position, "startTime", time(begin),
                "duration", i(o, "duration"), "status", status, "classId", status == 0 ? "" : s(o, "classId"), "studentCode", "gb" + s(o, "id"));
    }

    /**
     * The accounts signed up (paid) for a private package, single or group.
     */
    private static int signups(BackendStandIn s, String id, boolean group) {
        int n = 0;
        for (Account x : s.accounts.values()) {
            n += Boolean.valueOf(group).equals(x.gbPackages.get(id)) ? 1 : 0;
        }
        return n;
    }

    /**
     * Refuses a group signup when the places open are all sold (as gbPackage() counts them).
     */
    static void checkPlaces(BackendStandIn s, JsonObject p, boolean group) {
        if (group && i(p, "groupSaleCount") + signups(s, s(p, "id"), true) >= i(p, "groupOpenCount")) {
            throw new Refused(REFUSED, "名额已满");
        }
    }

    static JsonObject gbPackage(BackendStandIn s, JsonObject p, Account a) {
        String id = s(p, "id");
        int single = signups(s, id, false);
        int group = signups(s, id, true);
        JsonArray outlines = new JsonArray();
        JsonArray src = a(p, "outlines");
        for (int k = 0; k < src.size(); k++) {
            outlines.add(outline(s, p, src.get(k).getAsJsonObject(), k + 1));
        }
        JsonObject t = s.byId("teachers", s(p, "teacherId"));
        boolean signed = a != null && a.gbPackages.containsKey(id);
        return obj("id", id, "name", s(p, "name"), "subject", i(p, "subject"), "subjectName", s.subjectName(s(p, "subject")),
                "stage", i(p, "stage"), "stageName", s.stageName(i(p, "stage")), "base", s(p, "base"), "advantage", s(p, "advantage"),
                "coverUrl", s.url("img/gb-" + id + ".png"), "description", s.url("img/gb-desc-" + id + ".png"),
                "singlePrice", d(p, "singlePrice"), "singleVipPrice", d(p, "singleVipPrice"), "singleOpenCount", i(p, "singleOpenCount"),
                "singleSaleCount", i(p, "singleSaleCount") + single, "singleClassTime", s(p, "singleClassTime"),
                "groupPrice", d(p, "groupPrice"), "groupVipPrice", d(p, "groupVipPrice"), "groupOpenCount", i(p, "groupOpenCount"),
                "groupSaleCount", i(p, "groupSaleCount") + group, "groupClassTime", s(p, "groupClassTime"),
                "teachDuration", i(p, "teachDuration"), "income", 0, "status", i(p, "status"), "statusName", "报名中",
                "closeTime", time(BackendStandIn.today() + i(p, "closeDay") * 86400000L),
                "closeDay", i(p, "closeDay"), "amount", a != null && a.quotes.containsKey("9:" + id) ? a.quotes.get("9:" + id) : 0,
                "teacherTags", s(t, "tags"), "orderStatus", signed ? 1 : 0, "createdTime", "2024-02-20 10:00:00",
                "modifiedTime", "2024-02-20 10:00:00", "gbCourseOutlineList", outlines, "isSignup", signed,
                "teacherId", s(t, "id"), "teacherName", s(t, "nickName"), "teacherPhone", ContentApi.teacherPhone(t),
                "teacherAvatar", ContentApi.avatar(s, s(t, "id")));
    }

    static JsonObject group(BackendStandIn s, JsonObject g, Account a) {
        String id = s(g, "id");
        int followers = 0;
        int trades = 0;
        for (Account x : s.accounts.values()) {
            followers += x.followGroups.contains(id) ? 1 : 0;
            for (String p : x.groupPackages) {
                trades += s(s.byId("groupPackages", p), "groupId").equals(id) ? 1 : 0;
            }
        }
        // The institution page shows its teachers' years of teaching (IntroduceTeacherAdapter: 年教龄).
        JsonArray teachers = new JsonArray();
        for (String tid : BackendStandIn.strings(a(g, "teachers"))) {
            JsonObject t = s.byId("teachers", tid);
            teachers.add(obj("id", tid, "nickName", s(t, "nickName"), "subjectName", s.subjectName(s(t, "subject")),
                    "avatar", ContentApi.avatar(s, tid), "teachDuration", i(t, "teachYears")));
        }
        JsonArray subjects = new JsonArray();
        for (String sid : BackendStandIn.strings(a(g, "subjects"))) {
            subjects.add(obj("id", sid, "name", s.subjectName(sid)));
        }
        JsonArray certs = new JsonArray();
        for (JsonElement e : a(g, "certificates")) {
            JsonObject c = e.getAsJsonObject();
            certs.add(obj("id", s(c, "id"), "groupId", id, "name", s(c, "name"), "url", s.url("img/cert-" + s(c, "id") + ".png")));
        }
        return obj("id", id, "name", s(g, "name"), "logo", s.url("img/group-" + id + ".png"), "tags", s(g, "tags"),
                "contract", s(g, "contract"), "phone", s(g, "phone"), "address", s(g, "address"), "instruction", s(g, "instruction"),
                "advantage", s(g, "advantage"), "followCount", i(g, "followCount") + followers, "tradeCount", i(g, "tradeCount") + trades,
                "score", i(g, "score"), "bankName", "", "bankAcount", "", "amount", 0, "certStatus", i(g, "certStatus"),
                "teacherPage", obj("totalCount", teachers.size(), "teacherList", teachers),
                "isFollowed", a != null && a.followGroups.contains(id), "coverUrl", s.url("img/group-cover-" + id + ".png"),
                "courseType", i(g, "courseType"), "praiseCount", i(g, "praiseCount"), "subjectList", subjects, "groupCertificates", certs);
    }

    static JsonObject groupPackage(BackendStandIn s, JsonObject p, Account a) {
        String id = s(p, "id");
        int buyers = 0;
        for (Account x : s.accounts.values()) {
            buyers += x.groupPackages.contains(id) ? 1 : 0;
        }
        JsonObject g = s.byId("groups", s(p, "groupId"));
        JsonObject t = s.byId("teachers", s(p, "teacherId"));
        JsonArray courses = new JsonArray();
        JsonArray src = a(p, "courses");
        for (int k = 0; k < src.size(); k++) {
            JsonObject c = src.get(k).getAsJsonObject();
            JsonObject lesson = outline(s, p, c, k + 1);
            JsonArray papers = new JsonArray();
            for (JsonElement e : a(c, "papers")) {
                JsonObject q = e.getAsJsonObject();
                papers.add(obj("id", s(q, "id"), "name", s(q, "name"), "paperId", s(q, "paperId"), "startTime", time(BackendStandIn.begin(q)),
                        "url", s.url("h5/exam?paper=" + s(q, "paperId")), "isEnable", b(q, "isEnable"), "isTested", false, "score", ""));
            }
            int status = i(lesson, "status");
            courses.add(obj("id", s(c, "id"), "packageId", id, "groupUserId", s(t, "id"), "groupUserName", s(t, "nickName"),
                    "title", s(c, "title"), "status", status, "statusName", statusName(status), "studentNumber", i(p, "signupCount") + buyers,
                    "coverUrl", s.url("img/package-" + id + ".png"), "description", s(c, "description"), "beginTime", s(lesson, "startTime"),
                    "duration", i(c, "duration"), "realDuration", status == 2 ? i(c, "duration") : 0, "liveUrl", "",
                    "paperList", papers, "position", k + 1, "classId", s(lesson, "classId"),
                    "token", status == 2 && !s(lesson, "classId").isEmpty() ? classToken(s, s(lesson, "classId")) : "",
                    "teacherCode", "gt" + s(c, "id"), "studentCode", "gp" + s(c, "id"),
                    "createdTime", "2024-02-20 10:00:00", "modifiedTime", "2024-02-20 10:00:00"));
        }
        JsonArray stages = new JsonArray();
        stages.add(obj("id", String.valueOf(i(p, "stage")), "name", s.stageName(i(p, "stage"))));
        long begin = BackendStandIn.today() + i(p, "beginDayOffset") * 86400000L;
        return obj("id", id, "name", s(p, "name"), "price", d(p, "price"), "vipPrice", d(p, "vipPrice"), "stage", i(p, "stage"),
                "stageName", s.stageName(i(p, "stage")), "base", s(p, "base"), "advantage", s(p, "advantage"),
                "coverUrl", s.url("img/package-" + id + ".png"), "signupCount", i(p, "signupCount") + buyers,
                "saleCount", i(p, "saleCount") + buyers, "income", 0, "status", i(p, "status"),
                "statusName", i(p, "status") == 3 ? "直播中" : "已结课", "createdTime", "2024-02-20 10:00:00",
                "modifiedTime", "2024-02-20 10:00:00", "description", s(p, "description"), "beginDate", BackendStandIn.day(begin),
                "bidPrice", d(p, "bidPrice"), "groupId", s(g, "id"), "groupName", s(g, "name"), "groupLogo", s.url("img/group-" + s(g, "id") + ".png"),
                "stageList", stages, "subjectName", s.subjectName(s(p, "subject")), "isSignup", a != null && a.groupPackages.contains(id),
                "phone", s(g, "phone"), "teacherId", s(t, "id"), "teacherName", s(t, "nickName"),
                "teacherAvatar", ContentApi.avatar(s, s(t, "id")), "courseList", courses);
    }

    static JsonObject offline(BackendStandIn s, JsonObject o, Account a, boolean detail) {
        String id = s(o, "id");
        int buyers = 0;
        for (Account x : s.accounts.values()) {
            buyers += x.offlineCodes.containsKey(id) ? 1 : 0;
        }
        long today = BackendStandIn.today();
        long end = today + i(o, "endDayOffset") * 86400000L;
        String code = a == null ? null : a.offlineCodes.get(id);
        int status = code == null ? 0 : System.currentTimeMillis() > end + 86400000L ? 2 : 1;
        JsonObject g = s.byId("groups", s(o, "groupId"));
        JsonObject out = obj("id", id, "groupId", s(g, "id"), "groupName", s(g, "name"), "title", s(o, "title"), "subject", i(o, "subject"),
                "coverUrl", s.url("img/offline-" + id + ".png"), "classTimeDesc", s(o, "classTimeDesc"), "discount", d(o, "discount"),
                "price", d(o, "price"), "signupCount", i(o, "signupCount") + buyers, "classCount", i(o, "classCount"),
                "code", code == null ? "" : code, "groupPone", s(g, "phone"), "offlineStatus", status,
                "offlineStatusName", status == 0 ? "未报名" : status == 1 ? "待上课" : "已结束");
        if (detail) {
            out.addProperty("status", 1);
            out.addProperty("advantage", s(o, "advantage"));
            out.addProperty("description", s(o, "description"));
            out.addProperty("address", s(o, "address"));
            out.addProperty("beginDate", BackendStandIn.day(today + i(o, "beginDayOffset") * 86400000L));
            out.addProperty("endDate", BackendStandIn.day(end));
            out.addProperty("createdTime", "2024-02-20 10:00:00");
            out.addProperty("descriptionUrl", s.url("h5/share/offline/" + id));
        }
        return out;
    }
}
