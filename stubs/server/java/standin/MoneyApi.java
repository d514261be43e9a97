// Backend stand-in (the app's server cannot be had): finance/*, studentCard/*, question/*.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * Backend stand-in (the app's server cannot be had): the finance/*, studentCard/* and question/*
 * endpoints: orders paid from the balance (only when it covers them) or left unpaid for WeChat
 * pay, trade records, cards (the trial card once per account, activation codes only as tests add
 * them), the 7-day question challenge, and the photo questions with their states.
 */
final class MoneyApi {

    private static final String[] QUESTION_STATUS = {"已失效", "等待响应", "进行中", "待支付", "已完成", "未进入教室"};

    private MoneyApi() {
    }

    static void register(BackendStandIn s) {
        // ---- finance ----
        s.route("finance/createBankCharge", r -> {
            Account a = r.user();
            String type = r.str("chargeType");
            String pay = r.str("pmodeId");
            if (!pay.equals("balance") && !pay.equals("wxpay")) {
                throw new Refused(REFUSED, "请选择支付方式");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.str("amount")).setScale(2, java.math.RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new Refused(REFUSED, "金额有误");
            }
            if (amount.signum() < 0) {
                throw new Refused(REFUSED, "金额有误");
            }
            List<String> ids = r.params.containsKey("tradeIdList") ? CourseApi.ids(r.str("tradeIdList")) : new ArrayList<>();
            String label = check(s, a, type, ids, amount);
            BigDecimal base = price(s, a, type, ids);
            List<JsonObject> courseCards = validCards(s, a, "4");
            boolean discountable = "3679".contains(type) && !courseCards.isEmpty();
            if (base != null && !fits(amount, base)
                    && !(discountable && fits(amount, base.multiply(BigDecimal.valueOf(d(courseCards.get(0), "courseDiscountRate")))))) {
                throw new Refused(REFUSED, "订单金额有误");
            }
            if (type.equals("1") && pay.equals("balance")) {
                throw new Refused(REFUSED, "充值请使用微信支付");
            }
            if (pay.equals("balance") && a.balance.compareTo(amount) < 0) {
                throw new Refused(REFUSED, "余额不足，请先充值");
            }
            JsonObject order = obj("oid", s.newId(), "ownerId", a.id, "chargeType", type, "ids", ids, "amount", amount.doubleValue(),
                    "label", label, "pmodeId", pay, "status", "unpaid", "createdTime", now());
            s.orders.put(s(order, "oid"), order);
            if (pay.equals("balance")) {
                if (amount.signum() > 0) {
                    s.changeBalance(a, amount.negate(), label);
                }
                apply(s, a, order);
            }
            return obj("oid", s(order, "oid"), "balance", money(a.balance));
        });
        s.route("finance/sendWxPay", r -> {
            Account a = r.user();
            JsonObject order = s.orders.get(r.str("oid"));
            if (order == null || !s(order, "ownerId").equals(a.id)) {
                throw new Refused(NOT_FOUND, "订单不存在");
            }
            if (!s(order, "status").equals("unpaid")) {
                throw new Refused(REFUSED, "订单已支付");
            }
            String nonce = s.randomHex(8);
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            // Here the prepay ID is built locally from the order ID, and the sign is an unkeyed
            // SHA-256 of these fields, so nothing is sent to WeChat Pay. WeChat Pay issues prepay
            // IDs itself and checks signs made with the merchant's key, so a real payment with
            // these values would be refused.
            String prepay = "standin-" + s(order, "oid");
            order.addProperty("prepayId", prepay);
            return obj("partnerId", "standin", "prepayId", prepay, "nonceStr", nonce, "timestamp", stamp,
                    "sign", sha256(prepay + nonce + stamp + s(order, "amount")));
        });
        s.route("finance/queryStudentTrade", r -> {
            Account a = r.user();
            List<JsonObject> all = new ArrayList<>();
            // type "1" income, "2" spending; any other or none: all records.
            for (JsonObject t : a.trades) {
                boolean spent = s(t, "typeName").contains("支出");
                if (!(r.str("type").equals("1") && spent) && !(r.str("type").equals("2") && !spent)) {
                    all.add(t);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject t : r.page(all)) {
                list.add(t);
            }
            return obj("abstractList", list);
        });

        // ---- cards ----
        s.route("studentCard/queryCardType", r -> {
            String subject = r.str("subject");
            JsonArray out = new JsonArray();
            for (JsonObject c : s.filter("cardTypes", c -> (r.str("type").isEmpty() || s(c, "type").equals(r.str("type")))
                    && (subject.isEmpty() || subject.equals("0") || s(c, "subject").equals(subject) || s(c, "subject").equals("0")))) {
                out.add(obj("id", s(c, "id"), "name", s(c, "name"), "stageName", s(c, "stageName"), "amount", d(c, "amount"),
                        "discount", d(c, "discount"), "questionTimes", i(c, "questionTimes"), "validDays", i(c, "validDays"),
                        "courseDiscountRate", d(c, "courseDiscountRate")));
            }
            return out;
        });
        s.route("studentCard/queryMyCard", r -> {
            Account a = r.user();
            String[] types = r.params.containsKey("cardTypeList") ? CourseApi.ids(r.str("cardTypeList")).toArray(new String[0]) : null;
            JsonArray list = new JsonArray();
            for (JsonObject c : validCards(s, a, types)) {
                list.add(card(s, a, c));
            }
            return obj("cardList", list);
        });
        s.route("studentCard/getRegisterCard", r -> {
            Account a = r.user();
            if (a.trialTaken) {
                throw new Refused(REFUSED, "您已领取过体验卡");
            }
            a.trialTaken = true;
            return card(s, a, grant(s, a, s.byId("cardTypes", trialTypeId(s)), ""));
        });
        s.route("studentCard/enterCardCenter", r -> {
            Account a = r.user();
            List<String> subjects = new ArrayList<>();
            for (JsonObject c : s.filter("cardTypes", c -> s(c, "type").equals("1") || s(c, "type").equals("3"))) {
                if (!subjects.contains(s(c, "subject"))) {
                    subjects.add(s(c, "subject"));
                }
            }
            subjects.sort((x, y) -> x.equals("0") ? 1 : y.equals("0") ? -1 : x.compareTo(y));
            JsonArray out = new JsonArray();
            for (String subject : subjects) {
                JsonArray mine = new JsonArray();
                for (JsonObject c : validCards(s, a, "1", "3")) {
                    if (s(c, "subject").equals(subject)) {
                        // The card centre gives the end as a timestamp in milliseconds (MyCardAdapter formats it).
                        mine.add(obj("studentCardId", s(c, "id"), "cardName", s(c, "typeName"), "invalidTime", s(c, "invalidAt")));
                    }
                }
                JsonArray salable = new JsonArray();
                for (JsonObject c : s.filter("cardTypes", c -> s(c, "type").equals("1") && s(c, "subject").equals(subject))) {
                    salable.add(obj("cardTypeId", s(c, "id"), "cardTypeName", s(c, "name"), "amount", money(d(c, "amount")),
                            "discount", money(d(c, "discount"))));
                }
                out.add(obj("subject", subject, "subjectName", subject.equals("0") ? "全科" : s.subjectName(subject),
                        "cardList", mine, "cardTypeList", salable));
            }
            return out;
        });
        s.route("studentCard/exchangeStudentCard", r -> {
            Account a = r.user();
            JsonObject code = s.activationCodes.get(r.str("cardCode"));
            if (code == null) {
                throw new Refused(REFUSED, "兑换码无效");
            }
            if (!s(code, "usedBy").isEmpty()) {
                throw new Refused(REFUSED, "兑换码已被使用");
            }
            code.addProperty("usedBy", a.id);
            return card(s, a, grant(s, a, s.byId("cardTypes", s(code, "cardTypeId")), r.str("cardCode")));
        });

        // ---- the 7-day question challenge ----
        s.route("studentCard/getMyGiftStatus", r -> {
            r.user();
            return s.list("battleStages").size() > 0 ? 1 : 0;
        });
        s.route("studentCard/getMyGiftList", r -> {
            Account a = r.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("battleStages")) {
                JsonObject st = e.getAsJsonObject();
                int done = done(s, a, i(st, "stage"));
                out.add(obj("stage", i(st, "stage"), "name", s(st, "name"), "title", s(st, "title"), "taskDesc", s(st, "taskDesc"),
                        "questionTimes", i(st, "questionTimes"), "accomplishQuestionTimes", done,
                        "status", stageStatus(s, a, st, done), "money", s(st, "money"), "isClick", false));
            }
            return out;
        });
        s.route("studentCard/joinQuestionBattle", r -> {
            Account a = r.user();
            if (!a.battleJoinDay.isEmpty() && daysSince(a.battleJoinDay) < 7) {
                throw new Refused(REFUSED, "您已参与本期闯关");
            }
            a.battleJoinDay = BackendStandIn.day(System.currentTimeMillis());
            a.claimedStages.clear();
            return null;
        });
        s.route("studentCard/getQuestionBattleAward", r -> {
            Account a = r.user();
            if (a.battleJoinDay.isEmpty()) {
                return null;
            }
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : s.list("battleStages")) {
                JsonObject st = e.getAsJsonObject();
                if (a.claimedStages.contains(s(st, "stage"))) {
                    total = total.add(new BigDecimal(s(st, "money")));
                }
            }
            return obj("money", money(total), "isFinallyDay", daysSince(a.battleJoinDay) >= s.list("battleStages").size() - 1);
        });
        s.route("studentCard/receiveQuestionPrize", r -> {
            Account a = r.user();
            JsonObject st = null;
            for (JsonElement e : s.list("battleStages")) {
                if (s(e.getAsJsonObject(), "stage").equals(r.str("questionStage"))) {
                    st = e.getAsJsonObject();
                }
            }
            if (st == null) {
                throw new Refused(NOT_FOUND, "关卡不存在");
            }
            if (stageStatus(s, a, st, done(s, a, i(st, "stage"))) != 2) {
                throw new Refused(REFUSED, "该关卡奖励暂不可领取");
            }
            a.claimedStages.add(s(st, "stage"));
            // A receipt number of the claimed stage (not a code that exchangeStudentCard accepts).
            return "LJ" + a.battleJoinDay.replace("-", "") + s(st, "stage") + a.id;
        });
        s.route("studentCard/shareQuestionPrize", r -> SystemApi.share(s, "抢答琅琊榜", "七天秒答闯关，一起来挑战", "img/battle.png", "h5/share/battle"));

        // ---- questions ----
        s.route("question/createQuestion", r -> {
            Account a = r.user();
            if (incomplete(s, a) != null) {
                throw new Refused(REFUSED, "您还有未完成的提问");
            }
            if (validCards(s, a, "1", "3").isEmpty()) {
                throw new Refused(REFUSED, "请先购买答疑卡");
            }
            if (s.byId("subjects", r.str("subject")) == null) {
                throw new Refused(REFUSED, "请选择科目");
            }
            if (r.str("imageUrl").isEmpty() && r.str("description").isEmpty()) {
                throw new Refused(REFUSED, "请上传题目图片");
            }
            JsonObject question = s.seed.getAsJsonObject("question");
            JsonObject q = obj("id", s.newId(), "ownerId", a.id, "status", 0, "subject", r.str("subject"),
                    "description", r.str("description"), "imageUrl", r.str("imageUrl"), "createdAt", System.currentTimeMillis(),
                    "createdTime", now(), "timeout", i(question, "validSeconds"), "studentCode", s.randomDigits(6), "teacherId", "",
                    "classId", "", "token", "", "acceptedAt", 0, "enteredAt", 0, "finishedAt", 0, "duration", 0, "amount", 0,
                    "cardId", "", "starClass", 0, "comment", "", "complaint", "");
            s.questions.put(s(q, "id"), q);
            return detail(s, q);
        });
        s.route("question/getIncompleteQuestion", r -> {
            JsonObject q = incomplete(s, r.user());
            return q == null ? obj("id", "") : detail(s, q);
        });
        s.route("question/cancelQuestion", r -> {
            JsonObject q = question(s, r);
            if (i(q, "status") != 0) {
                throw new Refused(REFUSED, "当前状态不能取消");
            }
            q.addProperty("status", -1);
            return null;
        });
        s.route("question/resubmitQuestion", r -> {
            JsonObject q = question(s, r);
            if (i(q, "status") != 0) {
                throw new Refused(REFUSED, "当前状态不能重新提问");
            }
            q.addProperty("createdAt", System.currentTimeMillis());
            return detail(s, q);
        });
        s.route("question/enterQuestion", r -> {
            JsonObject q = question(s, r);
            if (i(q, "status") != 1) {
                throw new Refused(REFUSED, i(q, "status") == 0 ? "老师尚未接单" : "课堂已结束");
            }
            if (q.get("enteredAt").getAsLong() == 0) {
                q.addProperty("enteredAt", System.currentTimeMillis());
            }
            return null;
        });
        s.route("question/finishQuestion", r -> {
            Account a = r.user();
            JsonObject q = question(s, r);
            if (i(q, "status") != 1) {
                throw new Refused(REFUSED, "课堂未在进行中");
            }
            long from = q.get("enteredAt").getAsLong() > 0 ? q.get("enteredAt").getAsLong() : q.get("acceptedAt").getAsLong();
            long seconds = (System.currentTimeMillis() - from) / 1000;
            JsonObject question = s.seed.getAsJsonObject("question");
            double amount = seconds < i(question, "nonpaymentTime") ? 0 : d(question, "price");
            for (JsonObject c : validCards(s, a, "1", "3")) {
                if (s(c, "subject").equals("0") || s(c, "subject").equals(s(q, "subject"))) {
                    if (!b(c, "unlimited")) {
                        c.addProperty("questionSurplus", i(c, "questionSurplus") - 1);
                    }
                    q.addProperty("cardId", s(c, "id"));
                    amount = 0;
                    break;
                }
            }
            q.addProperty("status", 2);
            q.addProperty("duration", seconds);
            q.addProperty("amount", amount);
            q.addProperty("finishedAt", System.currentTimeMillis());
            return null;
        });
        s.route("question/settleQuestion", r -> {
            JsonObject q = question(s, r);
            if (i(q, "status") != 2 && i(q, "status") != 3) {
                throw new Refused(REFUSED, "该问题暂无账单");
            }
            JsonObject card = null;
            for (JsonObject c : r.user().cards) {
                card = s(c, "id").equals(s(q, "cardId")) ? c : card;
            }
            JsonArray kv = new JsonArray();
            kv.add(obj("name", "解答时长", "value", i(q, "duration") / 60 + "分" + i(q, "duration") % 60 + "秒"));
            kv.add(obj("name", "答疑单价", "value", "¥" + s(s.seed.getAsJsonObject("question"), "price") + "/次"));
            kv.add(obj("name", "秒答卡抵扣", "value", card == null ? "无" : s(card, "typeName")));
            kv.add(obj("name", "应付金额", "value", "¥" + money(d(q, "amount"))));
            return obj("amount", money(d(q, "amount")), "status", i(q, "status"), "kvList", kv);
        });
        s.route("question/getQuestionDetail", r -> answerDetail(s, question(s, r), r.user()));
        s.route("question/queryQuestion", r -> {
            Account a = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject q : s.questions.values()) {
                if (s(q, "ownerId").equals(a.id)) {
                    mine.add(0, q);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject q : r.page(mine)) {
                JsonObject t = s.byId("teachers", s(q, "teacherId"));
                list.add(obj("id", s(q, "id"), "status", i(q, "status"), "statusName", QUESTION_STATUS[i(q, "status") + 1],
                        "subjectName", s.subjectName(s(q, "subject")), "duration", i(q, "duration"), "amount", d(q, "amount"),
                        "starClass", d(q, "starClass"), "studentCode", s(q, "studentCode"), "teacherId", s(q, "teacherId"),
                        "teacherNick", s(t, "nickName"), "teacherAvatar", t == null ? "" : ContentApi.avatar(s, s(t, "id"))));
            }
            return obj("questionList", list);
        });
        s.route("question/complainQuestion", r -> {
            JsonObject q = question(s, r);
            if (i(q, "status") < 2) {
                throw new Refused(REFUSED, "当前状态不能投诉");
            }
            if (!s(q, "complaint").isEmpty()) {
                throw new Refused(REFUSED, "您已投诉过该问题");
            }
            if (r.str("content").isEmpty()) {
                throw new Refused(REFUSED, "请填写投诉内容");
            }
            q.addProperty("complaint", r.str("content"));
            return null;
        });
        s.route("question/starQuestion", r -> {
            JsonObject q = question(s, r);
            CourseApi.star(q, r, i(q, "status") == 2 || i(q, "status") == 3);
            return null;
        });
    }

    // ---- orders ----

    /**
     * Checks that the order's targets exist and can be bought by this account; gives the trade
     * record's label.
     */
    private static String check(BackendStandIn s, Account a, String type, List<String> ids, BigDecimal amount) {
        switch (type) {
            case "1":
                if (amount.signum() <= 0) {
                    throw new Refused(REFUSED, "请输入充值金额");
                }
                return "充值";
            case "2":
                for (String id : ids) {
                    JsonObject q = s.questions.get(id);
                    if (q == null || !s(q, "ownerId").equals(a.id) || i(q, "status") != 2) {
                        throw new Refused(REFUSED, "该问题无需支付");
                    }
                }
                return "支出·秒答费用";
            case "3":
                CourseApi.sweep(s);
                for (String id : ids) {
                    JsonObject b = s.bookings.get(id);
                    if (b == null || !s(b, "ownerId").equals(a.id) || i(b, "status") != 1) {
                        throw new Refused(REFUSED, "课程已支付或已失效");
                    }
                }
                return "支出·一对一课程";
            case "4": {
                JsonObject c = ids.isEmpty() ? null : s.byId("cardTypes", ids.get(0));
                if (c == null) {
                    throw new Refused(NOT_FOUND, "卡券不存在");
                }
                if (b(c, "register") && a.trialTaken) {
                    throw new Refused(REFUSED, "您已领取过体验卡");
                }
                return "支出·购买" + s(c, "name");
            }
            case "6":
                if (ids.isEmpty() || s.byId("groupPackages", ids.get(0)) == null) {
                    throw new Refused(NOT_FOUND, "课程不存在");
                }
                if (a.groupPackages.contains(ids.get(0))) {
                    throw new Refused(REFUSED, "您已购买该课程");
                }
                return "支出·机构课程";
            case "7":
                if (ids.isEmpty() || s.byId("offlineCourses", ids.get(0)) == null) {
                    throw new Refused(NOT_FOUND, "课程不存在");
                }
                if (a.offlineCodes.containsKey(ids.get(0))) {
                    throw new Refused(REFUSED, "您已报名该课程");
                }
                return "支出·线下课程";
            case "9":
                if (ids.isEmpty() || s.byId("gbPackages", ids.get(0)) == null) {
                    throw new Refused(NOT_FOUND, "课程不存在");
                }
                if (a.gbPackages.containsKey(ids.get(0))) {
                    throw new Refused(REFUSED, "您已报名该课程");
                }
                CourseApi.checkPlaces(s, s.byId("gbPackages", ids.get(0)), a.quotes.getOrDefault("9g:" + ids.get(0), 0.0) > 0);
                return "支出·私教课程";
            default:
                throw new Refused(REFUSED, "订单类型有误");
        }
    }

    /**
     * The list price of an order's targets (null for a top-up, whose amount is the user's):
     * a question's bill, the booked hours, a card type, a package as quoted (VIP price with a
     * VIP card), an offline course, a private package as quoted at signup. Orders of booked hours,
     * packages and offline courses may also be paid at the course-card rate, as the order screens
     * show it.
     */
    private static BigDecimal price(BackendStandIn s, Account a, String type, List<String> ids) {
        BigDecimal sum = BigDecimal.ZERO;
        switch (type) {
            case "2":
                for (String id : ids) {
                    sum = sum.add(BigDecimal.valueOf(d(s.questions.get(id), "amount")));
                }
                return sum;
            case "3":
                for (String id : ids) {
                    sum = sum.add(BigDecimal.valueOf(d(s.bookings.get(id), "amount")));
                }
                return sum;
            case "4":
                return BigDecimal.valueOf(d(s.byId("cardTypes", ids.get(0)), "discount"));
            case "6": {
                Double quote = a.quotes.get("6:" + ids.get(0));
                JsonObject p = s.byId("groupPackages", ids.get(0));
                return BigDecimal.valueOf(quote != null ? quote : d(p, validCards(s, a, "5").isEmpty() ? "price" : "vipPrice"));
            }
            case "7":
                return BigDecimal.valueOf(d(s.byId("offlineCourses", ids.get(0)), "discount"));
            case "9": {
                Double quote = a.quotes.get("9:" + ids.get(0));
                if (quote == null) {
                    throw new Refused(REFUSED, "请先报名该课程");
                }
                return BigDecimal.valueOf(quote);
            }
            default:
                return null;
        }
    }

    /**
     * Whether an amount matches a price to the cent.
     */
    private static boolean fits(BigDecimal amount, BigDecimal price) {
        return amount.subtract(price).abs().compareTo(new BigDecimal("0.01")) <= 0;
    }

    /**
     * What a paid order gives the account.
     */
    private static void apply(BackendStandIn s, Account a, JsonObject order) {
        order.addProperty("status", "paid");
        List<String> ids = BackendStandIn.strings(a(order, "ids"));
        switch (s(order, "chargeType")) {
            case "2":
                for (String id : ids) {
                    s.questions.get(id).addProperty("status", 3);
                }
                break;
            case "3":
                for (String id : ids) {
                    s.bookings.get(id).addProperty("status", 2);
                }
                break;
            case "4": {
                JsonObject c = s.byId("cardTypes", ids.get(0));
                // The trial card itself is handed out by studentCard/getRegisterCard, once.
                if (!b(c, "register")) {
                    grant(s, a, c, "");
                }
                break;
            }
            case "6":
                a.groupPackages.add(ids.get(0));
                break;
            case "7":
                a.offlineCodes.put(ids.get(0), s.randomDigits(8));
                break;
            case "9":
                a.gbPackages.put(ids.get(0), a.quotes.getOrDefault("9g:" + ids.get(0), 0.0) > 0);
                break;
            default:
                break;
        }
    }

    private static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02X", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- cards ----

    static String trialTypeId(BackendStandIn s) {
        for (JsonObject c : s.filter("cardTypes", c -> b(c, "register"))) {
            return s(c, "id");
        }
        return "";
    }

    private static JsonObject grant(BackendStandIn s, Account a, JsonObject type, String code) {
        long end = System.currentTimeMillis() + i(type, "validDays") * 86400000L;
        JsonObject c = obj("id", s.newId(), "typeId", s(type, "id"), "type", s(type, "type"), "typeName", s(type, "name"),
                "subject", s(type, "subject"), "stageName", s(type, "stageName"), "questionSurplus", i(type, "questionTimes"),
                "unlimited", i(type, "questionTimes") == 0, "courseSurplus", 0,
                "invalidTime", time(end), "invalidAt", end, "cardCode", code,
                "courseDiscountRate", d(type, "courseDiscountRate"), "createdTime", now());
        a.cards.add(c);
        return c;
    }

    /**
     * The account's cards of these card kinds (all kinds when null) that are not expired and, for
     * question cards, still have questions left.
     */
    static List<JsonObject> validCards(BackendStandIn s, Account a, String... types) {
        List<JsonObject> out = new ArrayList<>();
        String today = now();
        for (JsonObject c : a.cards) {
            boolean question = s(c, "type").equals("1") || s(c, "type").equals("3");
            if ((types == null || Arrays.asList(types).contains(s(c, "type"))) && s(c, "invalidTime").compareTo(today) > 0
                    && (!question || b(c, "unlimited") || i(c, "questionSurplus") > 0)) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject card(BackendStandIn s, Account a, JsonObject c) {
        return obj("id", s(c, "id"), "studentId", a.id, "studentNick", a.nickName, "stageName", s(c, "stageName"),
                "subjectName", s(c, "subject").equals("0") ? "全科" : s.subjectName(s(c, "subject")), "typeId", s(c, "typeId"),
                "typeName", s(c, "typeName"), "questionSurplus", b(c, "unlimited") ? 0 : i(c, "questionSurplus"),
                "courseSurplus", i(c, "courseSurplus"), "invalidTime", s(c, "invalidTime"), "cardCode", s(c, "cardCode"),
                "isEnable", true, "courseDiscountRate", d(c, "courseDiscountRate"), "createdTime", s(c, "createdTime"),
                "modifiedTime", s(c, "createdTime"));
    }

    /**
     * The answer-tab pop-up: the offer of the 7-day unlimited card (the card type marked "alert", sold
     * like any other card) once per account (type 1), the day of a running challenge once a day
     * (type 2), otherwise none (type 0).
     */
    static JsonObject alert(BackendStandIn s, Account a) {
        List<JsonObject> offers = s.filter("cardTypes", c -> b(c, "alert"));
        String today = BackendStandIn.day(System.currentTimeMillis());
        if (!offers.isEmpty() && !a.cardAlertShown) {
            JsonObject offer = offers.get(0);
            a.cardAlertShown = true;
            return obj("answerTimes", i(offer, "questionTimes"), "type", 1, "day", 0, "cardTypeId", s(offer, "id"),
                    "cardTypeName", s(offer, "name"), "discount", money(d(offer, "discount")));
        }
        if (!a.battleJoinDay.isEmpty() && daysSince(a.battleJoinDay) < s.list("battleStages").size() && !today.equals(a.challengeAlertDay)) {
            a.challengeAlertDay = today;
            return obj("answerTimes", 0, "type", 2, "day", daysSince(a.battleJoinDay) + 1, "cardTypeId", "", "cardTypeName", "", "discount", "");
        }
        return obj("answerTimes", 0, "type", 0, "day", 0, "cardTypeId", "", "cardTypeName", "", "discount", "");
    }

    // ---- challenge ----

    private static int daysSince(String day) {
        return (int) Math.round((BackendStandIn.today() - BackendStandIn.dayMillis(day)) / 86400000.0);
    }

    /**
     * Questions finished on the challenge day of this stage.
     */
    private static int done(BackendStandIn s, Account a, int stage) {
        if (a.battleJoinDay.isEmpty()) {
            return 0;
        }
        String day = BackendStandIn.day(BackendStandIn.dayMillis(a.battleJoinDay) + (stage - 1) * 86400000L + 3600000L);
        int n = 0;
        for (JsonObject q : s.questions.values()) {
            long at = q.get("finishedAt").getAsLong();
            n += s(q, "ownerId").equals(a.id) && at > 0 && BackendStandIn.day(at).equals(day) ? 1 : 0;
        }
        return n;
    }

    /**
     * -1 not reached, 0 today, 1 missed, 2 passed (prize to take), 3 prize taken.
     */
    private static int stageStatus(BackendStandIn s, Account a, JsonObject st, int done) {
        if (a.battleJoinDay.isEmpty()) {
            return -1;
        }
        int today = daysSince(a.battleJoinDay) + 1;
        int stage = i(st, "stage");
        if (a.claimedStages.contains(s(st, "stage"))) {
            return 3;
        }
        if (done >= i(st, "questionTimes")) {
            return 2;
        }
        return stage < today ? 1 : stage == today ? 0 : -1;
    }

    // ---- questions ----

    private static JsonObject question(BackendStandIn s, Req r) {
        JsonObject q = s.questions.get(r.str("id"));
        if (q == null || !s(q, "ownerId").equals(r.user().id)) {
            throw new Refused(NOT_FOUND, "问题不存在");
        }
        return q;
    }

    private static JsonObject incomplete(BackendStandIn s, Account a) {
        JsonObject found = null;
        for (JsonObject q : s.questions.values()) {
            int st = i(q, "status");
            if (s(q, "ownerId").equals(a.id) && st >= 0 && st <= 2) {
                found = q;
            }
        }
        return found;
    }

    static void accept(BackendStandIn s, String questionId, String teacherId) {
        JsonObject q = s.questions.get(questionId);
        if (q == null || i(q, "status") != 0 || s.byId("teachers", teacherId) == null) {
            throw new IllegalStateException("question " + questionId + " cannot be taken by teacher " + teacherId);
        }
        q.addProperty("status", 1);
        q.addProperty("teacherId", teacherId);
        q.addProperty("acceptedAt", System.currentTimeMillis());
        q.addProperty("classId", "q" + questionId);
    }

    /**
     * QuestionDetailBean's shape, with the taking teacher when there is one.
     */
    private static JsonObject detail(BackendStandIn s, JsonObject q) {
        int status = i(q, "status");
        long elapsed = (System.currentTimeMillis() - q.get(status == 2 ? "finishedAt" : "createdAt").getAsLong()) / 1000;
        int remain = status == 0 ? (int) Math.max(0, i(q, "timeout") - elapsed) : status == 2 ? (int) Math.max(0, 1800 - elapsed) : 0;
        JsonObject t = s.byId("teachers", s(q, "teacherId"));
        int subject;
        try {
            subject = Integer.parseInt(s(q, "subject"));
        } catch (NumberFormatException e) {
            subject = 0;
        }
        return obj("id", s(q, "id"), "status", status, "subject", subject, "subjectName", s.subjectName(s(q, "subject")),
                "description", s(q, "description"), "imageUrl", s(q, "imageUrl"), "remainSec", remain, "timeout", i(q, "timeout"),
                "studentCode", s(q, "studentCode"), "teacherId", s(q, "teacherId"), "teacherNick", s(t, "nickName"),
                "teacherAvatar", t == null ? "" : ContentApi.avatar(s, s(t, "id")), "teachDuration", t == null ? 0 : i(t, "teachDuration"),
                "teacherStarClass", t == null ? 0 : (int) Math.round(d(t, "starClass")));
    }

    private static JsonObject answerDetail(BackendStandIn s, JsonObject q, Account a) {
        JsonObject t = s.byId("teachers", s(q, "teacherId"));
        int status = i(q, "status");
        return obj("duration", i(q, "duration"), "imageUrl", s(q, "imageUrl"), "description", s(q, "description"),
                "amount", d(q, "amount"), "teacherNick", s(t, "nickName"), "id", s(q, "id"),
                "teacherFansCount", t == null ? 0 : ContentApi.fans(s, t), "studentCode", s(q, "studentCode"),
                "subjectName", s.subjectName(s(q, "subject")), "isFollowed", t != null && a.followTeachers.contains(s(t, "id")),
                "teacherAvatar", t == null ? "" : ContentApi.avatar(s, s(t, "id")), "classId", s(q, "classId"),
                "token", status >= 2 && !s(q, "classId").isEmpty() ? CourseApi.classToken(s, s(q, "classId")) : "",
                "starClass", d(q, "starClass"), "nonpaymentTime", i(s.seed.getAsJsonObject("question"), "nonpaymentTime"),
                "createdTime", s(q, "createdTime"), "status", status, "statusName", QUESTION_STATUS[status + 1],
                "teacherStarClass", t == null ? 0 : (int) Math.round(d(t, "starClass")),
                "teacherId", t == null ? 0L : Long.parseLong(s(t, "id")), "teacherPhone", t == null ? "" : ContentApi.teacherPhone(t),
                "teacherTags", s(t, "tags"));
    }
}
