// Backend stand-in (the app's server cannot be had): system/*, general/*, student/* and the served files.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import standin.BackendStandIn.Account;
import standin.BackendStandIn.Refused;
import standin.BackendStandIn.Served;
import standin.BackendStandIn.Upload;

import static standin.BackendStandIn.REFUSED;
import static standin.BackendStandIn.a;
import static standin.BackendStandIn.b;
import static standin.BackendStandIn.money;
import static standin.BackendStandIn.now;
import static standin.BackendStandIn.obj;
import static standin.BackendStandIn.s;

/**
 * Backend stand-in (the app's server cannot be had): the system/*, general/* and student/*
 * endpoints (captcha, SMS code, login, WeChat login and binding, profile, uploads, grades and
 * subjects, app version) and the files the stand-in serves (/files, /img, /media, /h5).
 */
final class SystemApi {

    private static final String CAPTCHA_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private SystemApi() {
    }

    static void register(BackendStandIn s) {
        s.route("system/getImageCode", r -> {
            StringBuilder code = new StringBuilder();
            for (int k = 0; k < 4; k++) {
                code.append(CAPTCHA_CHARS.charAt(s.random.nextInt(CAPTCHA_CHARS.length())));
            }
            s.lastImageCode = code.toString();
            s.imageCodes.add(s.lastImageCode);
            return Base64.getEncoder().encodeToString(captcha(s, s.lastImageCode));
        });
        s.route("system/getVerifyCode", r -> {
            String phone = r.str("phone");
            if (phone.isEmpty()) {
                throw new Refused(REFUSED, "请输入手机号");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new Refused(REFUSED, "手机号格式不正确");
            }
            if (r.str("imageCode").isEmpty() || !s.imageCodes.contains(r.str("imageCode").toUpperCase())) {
                throw new Refused(REFUSED, "图形验证码错误");
            }
            String code = s.randomDigits(6);
            s.smsCodes.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return null;
        });
        s.route("system/login", r -> {
            String phone = r.str("phone");
            checkSms(s, phone, r.str("authcode"));
            Account a = s.byPhone(phone);
            boolean created = a == null;
            if (created) {
                a = newAccount(s, phone);
            }
            return profile(s, a, login(s, a), created);
        });
        s.route("system/thirdLogin", r -> {
            String openid = r.str("thirdId");
            if (openid.isEmpty() || r.str("thirdToken").isEmpty()) {
                throw new Refused(REFUSED, "微信授权失败");
            }
            for (Account a : s.accounts.values()) {
                if (openid.equals(a.openid) && !a.phone.isEmpty()) {
                    return profile(s, a, login(s, a), false);
                }
            }
            // No account with a phone for this WeChat id: the answer has no phone, so the app
            // sends the user to bind one.
            return obj("phone", "", "loginToken", "", "isNewUser", true, "isCompleted", false);
        });
        s.route("system/bindPhone", r -> {
            String phone = r.str("phone");
            String openid = r.str("thirdId");
            if (openid.isEmpty()) {
                throw new Refused(REFUSED, "微信授权失败");
            }
            checkSms(s, phone, r.str("authcode"));
            Account a = s.byPhone(phone);
            if (a != null && !a.openid.isEmpty() && !a.openid.equals(openid)) {
                throw new Refused(REFUSED, "该手机号已绑定其他微信");
            }
            boolean created = a == null;
            if (created) {
                a = newAccount(s, phone);
            }
            a.openid = openid;
            return profile(s, a, login(s, a), created);
        });
        s.route("system/logout", r -> {
            r.user();
            s.tokens.remove(r.str("token"));
            return null;
        });
        s.route("system/reportLaunch", r -> {
            s.launches++;
            return s.launches;
        });
        s.route("system/getAppVersion", r -> {
            JsonObject v = s.appVersion;
            String own = s(s.seed.getAsJsonObject("appVersion"), "latestVersion");
            String flag = newer(s(v, "forceVersion"), own) ? "3" : newer(s(v, "latestVersion"), own) ? "2" : "1";
            return obj("forceFlag", flag, "latestVersion", s(v, "latestVersion"), "forceVersion", s(v, "forceVersion"),
                    "lastVersionTitle", s(v, "lastVersionTitle"), "description", s(v, "description"),
                    "packageUrl", s.url("files/" + s(v, "file")));
        });
        s.route("system/shareApp", r -> share(s, "秒答学习", "拍照提问，名师秒答", "img/app-share.png", "h5/share/app"));
        s.route("system/createFeedback", r -> {
            Account a = r.user();
            if (r.str("content").isEmpty()) {
                throw new Refused(REFUSED, "请输入反馈内容");
            }
            a.feedback.add(obj("id", s.newId(), "content", r.str("content"), "createdTime", now()));
            return null;
        });

        s.route("general/queryGrade", r -> s.list("grades"));
        s.route("general/querySubject", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : s.filter("subjects", o -> !r.flag("isBase") || b(o, "isBase"))) {
                out.add(obj("id", s(o, "id"), "name", s(o, "name")));
            }
            return out;
        });
        s.route("general/querySubjectImage", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("subjects")) {
                JsonObject o = e.getAsJsonObject();
                out.add(obj("id", s(o, "id"), "name", s(o, "name"), "normalImage", s.url("img/subject-" + s(o, "id") + ".png")));
            }
            return out;
        });
        s.route("general/querySearchKeyword", r -> s.list("keywords"));
        s.route("general/uploadFile", r -> {
            r.user();
            Upload up = r.files.get("uploadFile");
            if (up == null || up.bytes.length == 0) {
                throw new Refused(REFUSED, "请选择要上传的文件");
            }
            String name = up.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "files/upload/" + s.newId() + "-" + (name.isEmpty() ? "file" : name);
            String lower = name.toLowerCase();
            String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
            s.files.put(path, new Served(type, up.bytes));
            return s.url(path);
        });

        s.route("student/getStudentDetail", r -> profile(s, r.user(), r.str("token"), false));
        s.route("student/saveBasicInfo", r -> {
            Account a = r.user();
            if (r.params.containsKey("grade")) {
                if (s.byId("grades", r.str("grade")) == null) {
                    throw new Refused(REFUSED, "请选择你的年级");
                }
                a.grade = Integer.parseInt(r.str("grade"));
            }
            if (!r.str("nickName").isEmpty()) {
                a.nickName = r.str("nickName");
            }
            if (!r.str("avatar").isEmpty()) {
                a.avatar = r.str("avatar");
            }
            if (!r.str("sex").isEmpty()) {
                a.sex = r.num("sex", a.sex);
            }
            if (!r.str("birthday").isEmpty()) {
                a.birthday = r.str("birthday");
            }
            if (!r.str("personalSign").isEmpty()) {
                a.signature = r.str("personalSign");
            }
            if (!r.str("cityId").isEmpty()) {
                a.cityId = r.num("cityId", a.cityId);
                String[] place = city(a.cityId);
                a.province = place[0];
                a.city = place[1];
            }
            return profile(s, a, r.str("token"), false);
        });
        s.route("student/getQSYLoginUrl", r -> {
            Account a = r.user();
            return s.url("h5/exam?student=" + a.id);
        });
        s.route("student/queryScoreLog", r -> r.user().scoreLog);
        s.route("student/getAlert", r -> MoneyApi.alert(s, r.user()));
    }

    private static void checkSms(BackendStandIn s, String phone, String code) {
        if (phone.isEmpty()) {
            throw new Refused(REFUSED, "请输入手机号");
        }
        String kept = s.smsCodes.get(phone);
        if (kept == null) {
            throw new Refused(REFUSED, "请先获取验证码");
        }
        if (!kept.equals(code)) {
            throw new Refused(REFUSED, "验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private static Account newAccount(BackendStandIn s, String phone) {
        Account a = new Account();
        a.id = s.newId();
        a.phone = phone;
        a.nickName = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        s.accounts.put(a.id, a);
        return a;
    }

    private static String login(BackendStandIn s, Account a) {
        String token = s.randomHex(16);
        s.tokens.put(token, a.id);
        return token;
    }

    /**
     * The student's profile as StudentDetailBean.DataBean reads it (Gson field names).
     */
    static JsonObject profile(BackendStandIn s, Account a, String token, boolean newUser) {
        List<JsonObject> questionCards = MoneyApi.validCards(s, a, "1", "3");
        JsonObject question = s.seed.getAsJsonObject("question");
        return obj("id", a.id, "loginToken", token, "nickName", a.nickName, "avatar", a.avatar, "phone", a.phone,
                "sex", a.sex, "birthday", a.birthday, "province", a.province, "city", a.city, "cityId", a.cityId,
                "grade", a.grade, "gradeName", s.gradeName(a.grade), "signature", a.signature,
                "score", a.scoreLog.stream().mapToInt(o -> BackendStandIn.i(o, "score")).sum(),
                "balance", money(a.balance), "questionPrice", s(question, "price"),
                "questionValidSeconds", BackendStandIn.i(question, "validSeconds"),
                "cardName", questionCards.isEmpty() ? "" : s(questionCards.get(0), "typeName"),
                "cardTypeId", a.trialTaken ? "" : MoneyApi.trialTypeId(s),
                "privateDomain", "", "isVipCard", !MoneyApi.validCards(s, a, "5").isEmpty(),
                "isQuestionCard", !questionCards.isEmpty(), "isNewUser", newUser, "isCompleted", a.grade != 0);
    }

    static JsonObject share(BackendStandIn s, String title, String description, String image, String page) {
        return obj("title", title, "description", description, "imageUrl", s.url(image), "shareUrl", s.url(page));
    }

    /**
     * Whether version a ("2.3.1") is newer than b.
     */
    static boolean newer(String a, String b) {
        String[] x = a.split("[._]");
        String[] y = b.split("[._]");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            long p = k < x.length && !x[k].isEmpty() ? Long.parseLong(x[k]) : 0;
            long q = k < y.length && !y[k].isEmpty() ? Long.parseLong(y[k]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /**
     * Province and city names of a city id from the app's own region.json (the city picker's
     * data), when that file is at hand.
     */
    private static String[] city(int cityId) {
        Path file = Paths.get(System.getProperty("standin.region", "src/main/assets/region.json"));
        try {
            for (JsonElement p : JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray()) {
                for (JsonElement c : a(p.getAsJsonObject(), "cityList")) {
                    if (BackendStandIn.i(c.getAsJsonObject(), "id") == cityId) {
                        return new String[]{s(p.getAsJsonObject(), "name"), s(c.getAsJsonObject(), "name")};
                    }
                }
            }
        } catch (IOException e) {
            // no region data: names stay empty
        }
        return new String[]{"", ""};
    }

    // ---- served files ----

    /**
     * A file under files/, img/, media/ or h5/, or null.
     */
    static Served serve(BackendStandIn s, String path, String query) {
        if (s.files.containsKey(path)) {
            return s.files.get(path);
        }
        if (path.equals("files/" + s(s.appVersion, "file"))) {
            byte[] apk = ("stand-in update package " + s(s.appVersion, "latestVersion") + "\n").repeat(2048).getBytes(StandardCharsets.UTF_8);
            return new Served("application/vnd.android.package-archive", apk);
        }
        if (path.startsWith("files/handout-") && path.endsWith(".pdf")) {
            String[] part = path.substring("files/handout-".length(), path.length() - 4).split("-");
            JsonObject pkg = s.byId("groupPackages", part[0]);
            if (pkg == null || part.length < 2 || !part[1].matches("\\d+") || Integer.parseInt(part[1]) >= a(pkg, "additions").size()) {
                return null;
            }
            return new Served("application/pdf", pdf("Handout " + part[0] + "-" + (Integer.parseInt(part[1]) + 1)));
        }
        if (path.startsWith("img/") && path.endsWith(".png")) {
            return new Served("image/png", picture(path));
        }
        if (path.startsWith("media/")) {
            return new Served("video/mp4", ("stand-in video " + path).getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("h5/")) {
            return new Served("text/html; charset=utf-8", page(s, path.substring(3), query).getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private static String page(BackendStandIn s, String path, String query) {
        String title = "秒答学习";
        String body = "";
        String[] p = path.split("/");
        if (p.length == 2 && (p[0].equals("notice") || p[0].equals("banner"))) {
            JsonObject o = s.byId(p[0].equals("notice") ? "notices" : "banners", p[1]);
            if (o == null) {
                return "<html><body>页面不存在</body></html>";
            }
            title = s(o, "title");
            body = s(o, "content");
        } else if (p[0].equals("exam")) {
            title = "在线测试";
            body = "测试页面（" + (query == null ? "" : query) + "）";
        } else if (p[0].equals("share")) {
            title = "分享";
            body = String.join(" / ", p);
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>";
    }

    private static byte[] captcha(BackendStandIn s, String code) {
        BufferedImage im = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(0xF2F4F7));
        g.fillRect(0, 0, 100, 40);
        g.setStroke(new BasicStroke(1.5f));
        for (int k = 0; k < 5; k++) {
            g.setColor(new Color(s.random.nextInt(0xFFFFFF)).brighter());
            g.drawLine(s.random.nextInt(100), s.random.nextInt(40), s.random.nextInt(100), s.random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int k = 0; k < code.length(); k++) {
            g.setColor(new Color(20 + s.random.nextInt(100), 20 + s.random.nextInt(100), 60 + s.random.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(k)), 8 + k * 22, 28 + s.random.nextInt(6) - 3);
        }
        g.dispose();
        return png(im);
    }

    /**
     * A plain picture for an image URL: a soft colour taken from the name.
     */
    private static byte[] picture(String name) {
        BufferedImage im = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        float hue = (name.hashCode() & 0xFFFF) / 65535f;
        g.setColor(Color.getHSBColor(hue, 0.35f, 0.95f));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.getHSBColor(hue, 0.55f, 0.75f));
        g.fillOval(50, 30, 60, 60);
        g.dispose();
        return png(im);
    }

    private static byte[] png(BufferedImage im) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * A one-page PDF showing a line of (ASCII) text.
     */
    static byte[] pdf(String text) {
        String stream = "BT /F1 24 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int k = 0; k < objects.size(); k++) {
            offsets.add(b.length());
            b.append(k + 1).append(" 0 obj\n").append(objects.get(k)).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            b.append(String.format("%010d 00000 n \n", off));
        }
        b.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
