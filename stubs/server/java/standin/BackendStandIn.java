// Backend stand-in (the app's server cannot be had): the server, its router, state and test hooks.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Backend stand-in (the app's server cannot be had): a small working replacement of the app's
 * API server on the JDK's HTTP server, bound to 127.0.0.1. It answers every endpoint path that
 * HttpManager sends with the envelope {"code", "msg", "data"} (code 200 = success, as
 * OKHttpRequest.SUCCESS_CODE), keeps all state in memory, seeded from one data file
 * (system property "standin.seed", default stubs/server/seed.json), and also serves the files it
 * hands out by URL (uploads, the app update, PDF handouts, images, web pages).
 * The endpoint handlers live in SystemApi, ContentApi, CourseApi and MoneyApi.
 * Start: {@code java -cp ... standin.BackendStandIn [port]} (port 0 or none = any free port).
 */
public class BackendStandIn {

    static final int OK = 200;
    static final int REFUSED = 400;
    static final int NO_LOGIN = 401;
    static final int NOT_FOUND = 404;
    static final Gson GSON = new Gson();

    /**
     * One endpoint: computes the "data" of the answer from the request, or throws Refused.
     */
    interface Route {
        Object call(Req r);
    }

    /**
     * A refused request: answered with this code and message instead of 200.
     */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * A file part of a multipart upload.
     */
    static class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /**
     * A file the stand-in serves under /files/.
     */
    static class Served {
        final String type;
        final byte[] bytes;

        Served(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * One student account and everything kept for it. Public so tests can read it through user().
     */
    public static class Account {
        public String id;
        public String phone = "";
        public String openid = "";
        public String nickName = "";
        public String avatar = "";
        public int sex;
        public String birthday = "";
        public String province = "";
        public String city = "";
        public int cityId;
        public int grade;
        public String signature = "";
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);
        public boolean trialTaken;
        public boolean cardAlertShown;
        public String battleJoinDay = "";
        public String challengeAlertDay = "";
        public Set<String> followTeachers = new LinkedHashSet<>();
        public Set<String> followGroups = new LinkedHashSet<>();
        public Set<String> praised = new LinkedHashSet<>();
        public Set<String> collected = new LinkedHashSet<>();
        public Set<String> claimedStages = new LinkedHashSet<>();
        public Set<String> groupPackages = new LinkedHashSet<>();
        public Map<String, Boolean> gbPackages = new LinkedHashMap<>();
        public Map<String, String> offlineCodes = new LinkedHashMap<>();
        public Map<String, Double> quotes = new HashMap<>();
        public List<JsonObject> cards = new ArrayList<>();
        public List<JsonObject> trades = new ArrayList<>();
        public List<JsonObject> feedback = new ArrayList<>();
        public List<JsonObject> messages = new ArrayList<>();
        public List<JsonObject> scoreLog = new ArrayList<>();
    }

    /**
     * One request: its parameters (query, form, JSON or multipart text fields), uploaded files and
     * the account its "token" belongs to.
     */
    class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean flag(String key) {
            return "true".equalsIgnoreCase(str(key));
        }

        /**
         * The logged-in account, or null.
         */
        Account optUser() {
            String id = tokens.get(str("token"));
            return id == null ? null : accounts.get(id);
        }

        /**
         * The logged-in account; refuses the request without a valid token.
         */
        Account user() {
            Account a = optUser();
            if (a == null) {
                throw new Refused(NO_LOGIN, "请先登录");
            }
            return a;
        }

        /**
         * One page of a list by startIndex (an offset) and pageSize, as HttpManager sends them.
         */
        <T> List<T> page(List<T> all) {
            int start = Math.max(0, num("startIndex", 0));
            int size = Math.max(0, num("pageSize", 10));
            if (start >= all.size()) {
                return new ArrayList<>();
            }
            return new ArrayList<>(all.subList(start, Math.min(all.size(), start + size)));
        }
    }

    // ---- state ----
    final JsonObject seed;
    final Map<String, Route> routes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> imageCodes = new LinkedHashSet<>();
    final Map<String, Served> files = new HashMap<>();
    final Map<String, JsonObject> activationCodes = new LinkedHashMap<>();
    final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    final Map<String, JsonObject> questions = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, String> classTokens = new HashMap<>();
    final Map<String, Integer> counters = new HashMap<>();
    JsonObject appVersion;
    String lastImageCode = "";
    int launches;
    long nextId = 100000;

    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl = "";

    /**
     * Reads the seed file named by the system property "standin.seed" (default
     * stubs/server/seed.json relative to the working directory).
     */
    public BackendStandIn() {
        String path = System.getProperty("standin.seed", "stubs/server/seed.json");
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file not readable: " + path, e);
        }
        appVersion = seed.getAsJsonObject("appVersion").deepCopy();
        for (JsonElement c : list("comments")) {
            JsonObject o = c.getAsJsonObject();
            commentsOf(s(o, "coursewareId")).add(obj("id", newId(), "studentId", "", "studentNick", s(o, "studentNick"),
                    "studentAvatar", "", "comment", s(o, "comment"), "createdTime", s(o, "createdTime")));
        }
        SystemApi.register(this);
        ContentApi.register(this);
        CourseApi.register(this);
        MoneyApi.register(this);
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    // ---- life cycle ----

    /**
     * Starts listening on 127.0.0.1 at the given port (0 picks a free one).
     */
    public synchronized BackendStandIn start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return this;
    }

    /**
     * The API base URL with its trailing slash, e.g. "http://127.0.0.1:40123/"; OKHttpRequest
     * appends paths such as "system/login" to it.
     */
    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Stops listening; the state stays as it is.
     */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * Starts the stand-in on the port given as the first argument (default 0: any free port),
     * prints its base URL and runs until the process is killed.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStandIn standIn = new BackendStandIn().start(port);
        System.out.println("[stand-in] backend at " + standIn.baseUrl());
    }

    // ---- test hooks (used only by tests) ----

    /**
     * Credits an account's balance (tests only: nothing in the API makes money appear).
     */
    public synchronized void credit(String phone, double amount) {
        Account a = byPhone(phone);
        if (a == null || amount <= 0) {
            throw new IllegalArgumentException("no account for " + phone + " or amount not positive");
        }
        changeBalance(a, BigDecimal.valueOf(amount), "充值");
    }

    /**
     * Adds an activation code that studentCard/exchangeStudentCard accepts once; it grants a card
     * of the given card type id (tests only: the stand-in never makes codes).
     */
    public synchronized void addActivationCode(String code, String cardTypeId) {
        if (byId("cardTypes", cardTypeId) == null) {
            throw new IllegalArgumentException("no card type " + cardTypeId);
        }
        activationCodes.put(code, obj("cardTypeId", cardTypeId, "usedBy", ""));
    }

    /**
     * The SMS code kept for a phone (the last one sent, until a login or binding uses it), or null.
     */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * The last captcha text issued by system/getImageCode.
     */
    public synchronized String imageCode() {
        return lastImageCode;
    }

    /**
     * The account of a phone as JSON (profile, balance, cards, follows, trades ...), or null.
     */
    public synchronized JsonObject user(String phone) {
        Account a = byPhone(phone);
        return a == null ? null : GSON.toJsonTree(a).getAsJsonObject();
    }

    /**
     * Raises (or sets) the version that system/getAppVersion reports; the seed holds the app's own.
     */
    public synchronized void setAppVersion(String latestVersion, String forceVersion, String title, String description) {
        appVersion.addProperty("latestVersion", latestVersion);
        appVersion.addProperty("forceVersion", forceVersion);
        appVersion.addProperty("lastVersionTitle", title);
        appVersion.addProperty("description", description);
    }

    /**
     * Plays the teacher's part: a teacher takes a waiting question (status 0 → 1).
     */
    public synchronized void acceptQuestion(String questionId, String teacherId) {
        MoneyApi.accept(this, questionId, teacherId);
    }

    /**
     * Plays the teacher's part: a teacher starts a paid 1-to-1 lesson before its hour (status 2 → 3).
     */
    public synchronized void startCourse(String bookingId) {
        CourseApi.start(bookings.get(bookingId));
    }

    /**
     * A question, course booking or order by id as JSON, or null.
     */
    public synchronized JsonObject record(String id) {
        JsonObject o = questions.containsKey(id) ? questions.get(id) : bookings.containsKey(id) ? bookings.get(id) : orders.get(id);
        return o == null ? null : o.deepCopy();
    }

    // ---- HTTP ----

    /** Requests being answered, and when the last one ended: lets a test host wait until the app's calls are answered. */
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    public boolean busySince(long millis) {
        return inFlight.get() > 0 || lastAnswered > millis;
    }

    private void exchange(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/") || path.startsWith("img/") || path.startsWith("media/") || path.startsWith("h5/")) {
                Served f;
                synchronized (this) {
                    f = SystemApi.serve(this, path, ex.getRequestURI().getRawQuery());
                }
                if (f == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            Req r = new Req();
            parse(ex, r);
            JsonObject answer = new JsonObject();
            synchronized (this) {
                Route route = routes.get(path);
                try {
                    if (route == null) {
                        throw new Refused(NOT_FOUND, "接口不存在");
                    }
                    JsonElement data = tree(route.call(r));
                    answer.addProperty("code", OK);
                    answer.addProperty("msg", "成功");
                    answer.add("data", data);
                } catch (Refused e) {
                    answer.addProperty("code", e.code);
                    answer.addProperty("msg", e.getMessage());
                    answer.add("data", JsonNull.INSTANCE);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject answer = obj("code", 500, "msg", "服务器异常", "data", null);
            send(ex, 500, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, r.params);
        }
        byte[] body;
        try (InputStream is = ex.getRequestBody()) {
            body = is.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type.startsWith("application/json")) {
            JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (m.find()) {
                multipart(body, m.group(1), r);
            }
        }
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) {
                break;
            }
            start += 2;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(s.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), new Upload(file.group(1), content));
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    // ---- shared helpers for the handlers ----

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? (path == null ? "" : path) : baseUrl + path;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    Account byPhone(String phone) {
        for (Account a : accounts.values()) {
            if (a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    JsonArray list(String name) {
        JsonArray a = seed.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    JsonObject byId(String name, String id) {
        for (JsonElement e : list(name)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The seed entry of that id, or a refusal with the given message.
     */
    JsonObject need(String name, String id, String msg) {
        JsonObject o = byId(name, id);
        if (o == null) {
            throw new Refused(NOT_FOUND, msg);
        }
        return o;
    }

    List<JsonObject> filter(String name, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> commentsOf(String coursewareId) {
        return comments.computeIfAbsent(coursewareId, k -> new ArrayList<>());
    }

    String subjectName(String id) {
        JsonObject o = byId("subjects", id);
        return o == null ? "" : s(o, "name");
    }

    String gradeName(int grade) {
        JsonObject o = byId("grades", String.valueOf(grade));
        return o == null ? "" : s(o, "name");
    }

    String stageName(int stage) {
        JsonObject o = byId("stages", String.valueOf(stage));
        return o == null ? "" : s(o, "name");
    }

    /**
     * Whether a package's stage (1 primary, 2 middle, 3 high school) fits the "stage" parameter,
     * which the app sends as a grade code (e.g. "22") or a stage; empty or "0" fits all.
     */
    static boolean stageFits(int stage, String param) {
        int p;
        try {
            p = Integer.parseInt(param);
        } catch (NumberFormatException e) {
            return true;
        }
        return p == 0 || (p >= 10 ? p / 10 : p) == stage;
    }

    void changeBalance(Account a, BigDecimal delta, String typeName) {
        a.balance = a.balance.add(delta).setScale(2, RoundingMode.HALF_UP);
        a.trades.add(0, obj("typeName", typeName, "amount", delta.abs().doubleValue(), "balance", money(a.balance), "createdTime", now()));
    }

    void addScore(Account a, String type, String typeName, int score) {
        a.scoreLog.add(0, obj("id", newId(), "type", type, "typeName", typeName, "score", score, "createdTime", now()));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String money(double v) {
        return money(BigDecimal.valueOf(v));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Local midnight of a "yyyy-MM-dd" day.
     */
    static long dayMillis(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }

    /**
     * Local midnight of today.
     */
    static long today() {
        return dayMillis(day(System.currentTimeMillis()));
    }

    /**
     * The start of a seed entry that gives either beginOffsetMinutes (from now, to the minute) or
     * dayOffset plus time ("HH:mm").
     */
    static long begin(JsonObject o) {
        long now = System.currentTimeMillis();
        if (o.has("beginOffsetMinutes")) {
            return (now / 60000 + o.get("beginOffsetMinutes").getAsLong()) * 60000;
        }
        String[] hm = (o.has("time") ? s(o, "time") : "00:00").split(":");
        return today() + i(o, "dayOffset") * 86400000L + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60000;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static List<String> strings(JsonArray arr) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr) {
            out.add(e.getAsString());
        }
        return out;
    }

    /**
     * A JSON object from alternating keys and values.
     */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], tree(kv[k + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }
}
