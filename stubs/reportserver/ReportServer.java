/*
 * Stand-in for the app's servers, which cannot be had here: the Main backend (domainUrl, paths
 * /webserver/... and /pymhserver/...), the Own backend (domainUrlOwn = /report_xj/frontAPI/...)
 * and the news page (newsDetailUrl = /web/toLink). One small working HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver, Gson). What the app posts is stored in memory; what it queries is
 * computed from that store. What the app only reads (news, report types, topics, rumours, chat
 * groups, start image, apk version, the first users) comes from seed.json beside this file; the
 * images it names are served from the class path (reportserver/*.png). A newer apk is published
 * with publishApk (what the back office does) and served at its apkUrl.
 * Tests: ReportServer.start(0).pointAppHere(); command line: java reportserver.ReportServer PORT.
 */
package reportserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ReportServer {
    static final String OWN = "/report_xj/frontAPI";
    static final int CHAT_PAGE_SIZE = 20;
    static final long CAPTCHA_LIFE_MS = 5 * 60 * 1000;
    static final int MAX_WRONG_PASSWORDS = 5;
    private static final byte[] KEY = "ReportServerKey1".getBytes(StandardCharsets.UTF_8);
    private static final Pattern UPLOAD_REF = Pattern.compile("generateImg/([A-Za-z0-9_.-]+)");

    /** A Main user (register / login) with its Own-side profile (sex). password = MD5 hex. */
    public static class User {
        public String id, account, password, phone, email, country, accountType;
        public int sex;
        public long regTime;
        int errorNum;
    }

    /** A chat message (sendMessage or seed). */
    public static class Message {
        public int messageId, chatId;
        public String userID, content;
        public long time;
    }

    /** A submitted report: every form value (repeated keys keep all values, in order). */
    public static class Report {
        public String reportId, reportNo, userID;
        public long createTime;
        /** 0 待评估; 2 已评估 (set by assess). */
        public int state;
        public String score = "";
        public Map<String, List<String>> fields;
        /** the upload files (generateImg/<name>) it names */
        public List<String> uploads;

        public String first(String key) {
            List<String> v = fields.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
    }

    /** One device's vote on a rumour card; flag "1" true, "2" false. */
    public static class Vote {
        public int contentId;
        public String deviceUniqueCode, flag;
    }

    static class Group {
        int chatId;
        String title;
        List<String> members, writers;
    }

    static class News {
        int id;
        String title, image, linkAddr, publishDate, content;
        transient int catalogId;
        transient long date;
    }

    static class Catalog {
        int catalogId;
        List<News> items;
    }

    static class Rumor {
        int contentId;
        String title, source, endtime;
    }

    static class Seed {
        List<User> users;
        List<Group> groups;
        List<Map<String, String>> messages, reportTypes, topics;
        Map<String, Catalog> news;
        List<Rumor> rumors;
        Map<String, String> startImage, apkVersion;
    }

    private static class Captcha {
        String code;
        long expires;
    }

    private static class Form {
        final Map<String, List<String>> values = new LinkedHashMap<>();

        String get(String key) {
            List<String> v = values.get(key);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        long getLong(String key, long def) {
            try {
                return Long.parseLong(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private interface Route {
        Object answer(Form f) throws Exception;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final Seed seed;

    private final List<User> users = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Integer, Set<String>> reads = new HashMap<>();
    private final List<Vote> votes = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private byte[] apk;
    private final Map<String, String> failures = new HashMap<>();
    private int nextUserId, nextMessageId = 1, nextUploadId = 1, nextReportId = 1;

    private ReportServer(int port) throws IOException {
        try (InputStream in = ReportServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("reportserver/seed.json is not on the class path");
            seed = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        users.addAll(seed.users);
        for (User u : users) nextUserId = Math.max(nextUserId, Integer.parseInt(u.id));
        nextUserId++;
        for (Map<String, String> m : seed.messages) {
            addMessage(Integer.parseInt(m.get("chatId")), m.get("userID"), m.get("content"), parseDate(m.get("time")));
        }
        for (Catalog c : seed.news.values()) {
            for (News n : c.items) {
                n.catalogId = c.catalogId;
                n.date = parseDate(n.publishDate);
            }
        }
        addRoutes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "report-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ReportServer start(int port) {
        try {
            return new ReportServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("report server did not start", e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Points the app's URL setting (MyApplication reads these system properties) at this server. */
    public void pointAppHere() {
        String base = "http://127.0.0.1:" + getPort();
        System.setProperty("domainUrl", base);
        System.setProperty("domainUrlOwn", base + OWN);
        System.setProperty("newsDetailUrl", base + "/web/toLink");
        System.setProperty("previewBaseUrl", base + "/webserver/");
    }

    /** The code kept for the captcha of that timeStr, or null when none was made. */
    public synchronized String captchaFor(String timeStr) {
        Captcha c = captchas.get(timeStr);
        return c == null ? null : c.code;
    }

    /**
     * The next request to path fails as a broken server or network does: with a body, answered
     * with status 500 and that body ("" for an empty one); with null, the connection is dropped.
     */
    public synchronized void failNext(String path, String body) {
        failures.put(path, body);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /** messageId → ids of the users who read it */
    public synchronized Map<Integer, Set<String>> reads() {
        Map<Integer, Set<String>> copy = new HashMap<>();
        reads.forEach((k, v) -> copy.put(k, new LinkedHashSet<>(v)));
        return copy;
    }

    public synchronized List<Vote> votes() {
        return new ArrayList<>(votes);
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** What the back office does: marks a report 已评估 (state 2) with a score. */
    public synchronized void assess(String reportNo, String score) {
        for (Report r : reports) {
            if (r.reportNo.equals(reportNo)) {
                r.state = 2;
                r.score = score;
            }
        }
    }

    /** What the back office does: publishes a newer apk, served at its apkUrl, as the latest version. */
    public synchronized void publishApk(int versionCode, String versionName, byte[] apk) {
        seed.apkVersion = Map.of("versionCode", String.valueOf(versionCode), "versionName", versionName,
                "apkUrl", "download/reporttool-" + versionCode + ".apk");
        this.apk = apk;
    }

    public static void main(String[] args) {
        ReportServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = "http://127.0.0.1:" + s.getPort();
        System.out.println("ReportServer on " + base + " (app: -DdomainUrl=" + base + " -DdomainUrlOwn=" + base + OWN
                + " -DnewsDetailUrl=" + base + "/web/toLink)");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean failing;
            String failure;
            synchronized (this) {
                failing = failures.containsKey(path);
                failure = failures.remove(path);
            }
            if (failing && failure == null) {
                return;
            } else if (failing) {
                send(ex, 500, "text/html; charset=utf-8", failure);
            } else if (path.startsWith("/webserver/generateImg/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = uploads.get(path.substring("/webserver/generateImg/".length()));
                }
                sendFile(ex, path, bytes);
            } else if (path.startsWith("/images/") && path.matches("/images/[a-z0-9_-]+\\.png")) {
                try (InputStream in = ReportServer.class.getResourceAsStream(path.substring("/images/".length()))) {
                    sendFile(ex, path, in == null ? null : in.readAllBytes());
                }
            } else if (path.startsWith("/download/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = path.equals("/" + seed.apkVersion.get("apkUrl")) ? apk : null;
                }
                sendFile(ex, path, bytes);
            } else if (path.equals("/web/toLink")) {
                newsPage(ex, parseForm(ex.getRequestURI().getRawQuery(), null));
            } else if (path.equals("/webserver/captchaController/generateVerifyCodeOfReport.do")) {
                send(ex, 200, "text/plain; charset=utf-8", captcha(parseForm(ex.getRequestURI().getRawQuery(), body)));
            } else if (path.equals("/webserver/fileUploadController/uploadToLocal")) {
                sendJson(ex, upload(body, type));
            } else if (routes.containsKey(path)) {
                boolean multipart = type != null && type.startsWith("multipart/");
                Form f = parseForm(ex.getRequestURI().getRawQuery(), multipart ? null : body);
                sendJson(ex, routes.get(path).answer(f));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "404 Not Found: " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(obj("status", 0, "result", "500", "message", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private void sendJson(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer));
    }

    private void send(HttpExchange ex, int code, String type, String text) throws IOException {
        sendBytes(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private void sendFile(HttpExchange ex, String path, byte[] bytes) throws IOException {
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "404 Not Found: " + path);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        sendBytes(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** application/x-www-form-urlencoded (UTF-8) from the query and the body; keeps repeated keys. */
    private static Form parseForm(String query, byte[] body) {
        Form f = new Form();
        List<String> parts = new ArrayList<>();
        if (query != null) parts.add(query);
        if (body != null && body.length > 0) parts.add(new String(body, StandardCharsets.UTF_8));
        for (String part : parts) {
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                f.values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        return f;
    }

    private void addRoutes() {
        // Own backend: result "200" = success, payload in info
        routes.put(OWN + "/achieveStartImageInfo", f -> own("ok", obj(
                "picsrc", absolute(seed.startImage.get("picsrc")),
                "duration", Integer.parseInt(seed.startImage.get("duration")))));
        routes.put(OWN + "/achieveUserInfo", this::userInfo);
        routes.put(OWN + "/updateUserInfo", this::updateUserInfo);
        routes.put(OWN + "/updateUserSex", this::updateUserSex);
        routes.put(OWN + "/achieveRumorList", f -> rumorList());
        routes.put(OWN + "/voteRumor", this::voteRumor);
        routes.put(OWN + "/getApkVersion", f -> own("ok", obj(
                "versionCode", Integer.parseInt(seed.apkVersion.get("versionCode")),
                "versionName", seed.apkVersion.get("versionName"),
                "apkUrl", absolute(seed.apkVersion.get("apkUrl")))));
        routes.put(OWN + "/achieveChatList", this::chatList);
        routes.put(OWN + "/achieveMessageList", this::messageList);
        routes.put(OWN + "/sendMessage", this::sendMessage);
        routes.put(OWN + "/readMessage", this::readMessage);
        routes.put(OWN + "/achieveMessageInfo", this::messageReaders);
        routes.put(OWN + "/achieveChatMemberList", this::chatMembers);
        // Main backend: status 1 = success, payload in data
        routes.put("/webserver/secretController/encrypt", f -> obj("status", 1, "message", "ok", "data", encrypt(f.get("str"))));
        routes.put("/webserver/secretController/decrypt", f -> obj("status", 1, "message", "ok", "data", decrypt(f.get("str"))));
        routes.put("/webserver/userInfo/verifyUserLoginInfo.do", this::login);
        routes.put("/webserver/userInfo/saveUserRegInfo.do", this::register);
        routes.put("/webserver/userInfo/modifyPersonPassword.do", this::modifyPassword);
        routes.put("/pymhserver/news/listNewsByCategory.do", this::newsList);
        routes.put("/webserver/reportTypesController/getFirstLevelTypes.do", f -> obj("status", 1, "message", "ok",
                "data", page(seed.reportTypes, (int) f.getLong("userInfoVo.pageIndex", 1), (int) f.getLong("userInfoVo.count", 0))));
        routes.put("/webserver/reportInfos/queryTopicList.do", this::topicList);
        routes.put("/webserver/reportInfos/websiteUrlRepeat.do", this::websiteUrlRepeat);
        routes.put("/webserver/reportInfos/submitReportInfos.do", this::submitReport);
        routes.put("/webserver/reportInfo/queryPersonReportedInfo.do", this::personReports);
        routes.put("/webserver/reportInfos/shortcutQueryReportInfo.do", this::reportDetail);
    }

    // ------------------------------------------------------------------ Own: users, rumours, chat

    private static Map<String, Object> own(String message, Object info) {
        return obj("result", "200", "message", message, "info", info);
    }

    private static Map<String, Object> refuse(String message, Object info) {
        return obj("result", "300", "message", message, "info", info);
    }

    private synchronized Object userInfo(Form f) {
        User u = user(f.get("userID"));
        boolean chat = false;
        for (Group g : seed.groups) chat |= g.members.contains(f.get("userID"));
        return own("ok", obj("userID", f.get("userID"), "sex", u == null ? 0 : u.sex, "isChat", chat ? "1" : "0"));
    }

    /** Own learns Main's users here: upserts {userID, account, phone}. */
    private synchronized Object updateUserInfo(Form f) {
        if (f.get("userID").isEmpty()) return refuse("缺少userID", obj());
        User u = profile(f.get("userID"));
        if (!f.get("account").isEmpty()) u.account = f.get("account");
        if (!f.get("phone").isEmpty()) u.phone = f.get("phone");
        return own("ok", obj());
    }

    private synchronized Object updateUserSex(Form f) {
        if (f.get("userID").isEmpty()) return refuse("缺少userID", obj());
        profile(f.get("userID")).sex = "1".equals(f.get("sex")) ? 1 : 0;
        return own("修改成功", obj());
    }

    private User profile(String id) {
        User u = user(id);
        if (u == null) {
            u = new User();
            u.id = id;
            users.add(u);
        }
        return u;
    }

    private synchronized Object rumorList() {
        List<Object> list = new ArrayList<>();
        for (Rumor r : seed.rumors) {
            int yes = 0, no = 0;
            for (Vote v : votes) {
                if (v.contentId != r.contentId) continue;
                if ("1".equals(v.flag)) yes++;
                else no++;
            }
            // the request names no device, so which card this device chose cannot be told: 0
            list.add(obj("contentId", r.contentId, "title", r.title, "source", r.source, "endtime", r.endtime,
                    "yesNum", yes, "noNum", no, "havechooseyes", 0));
        }
        return own("ok", list);
    }

    private synchronized Object voteRumor(Form f) {
        int id = (int) f.getLong("contentId", -1);
        boolean known = false;
        for (Rumor r : seed.rumors) known |= r.contentId == id;
        if (!known) return refuse("该谣言不存在", null);
        if (!"1".equals(f.get("flag")) && !"2".equals(f.get("flag"))) return refuse("投票选项错误", null);
        for (Vote v : votes) {
            if (v.contentId == id && v.deviceUniqueCode.equals(f.get("deviceUniqueCode"))) return refuse("您已经投过票了", null);
        }
        Vote v = new Vote();
        v.contentId = id;
        v.deviceUniqueCode = f.get("deviceUniqueCode");
        v.flag = f.get("flag");
        votes.add(v);
        return obj("result", "200", "message", "投票成功");
    }

    private Group group(String chatId) {
        for (Group g : seed.groups) {
            if (String.valueOf(g.chatId).equals(chatId.trim())) return g;
        }
        return null;
    }

    private synchronized Object chatList(Form f) {
        List<Object> list = new ArrayList<>();
        for (Group g : seed.groups) {
            if (!g.members.contains(f.get("userID"))) continue;
            Message last = null;
            for (Message m : messages) {
                if (m.chatId == g.chatId) last = m;
            }
            list.add(obj("chatId", g.chatId, "title", g.title,
                    "datetime", last == null ? "" : format(last.time),
                    "publisher", last == null ? "" : name(last.userID),
                    "content", last == null ? "" : last.content));
        }
        return own("ok", list);
    }

    /** One page of a group's messages, newest first; page 2, 3 … go back in time. */
    private synchronized Object messageList(Form f) {
        Group g = group(f.get("chatId"));
        String userID = f.get("userID");
        if (g == null || !g.members.contains(userID)) return refuse("您不是该群成员", obj("ismine", 0, "list", List.of()));
        List<Object> all = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).chatId == g.chatId) all.add(messageRow(messages.get(i)));
        }
        return own("ok", obj("ismine", g.writers.contains(userID) ? 1 : 0,
                "list", page(all, (int) f.getLong("page", 1), CHAT_PAGE_SIZE)));
    }

    private Map<String, Object> messageRow(Message m) {
        Set<String> readers = reads.get(m.messageId);
        return obj("messageId", m.messageId, "headIcon", headIcon(m.userID), "datetime", format(m.time),
                "publisher", name(m.userID), "content", m.content, "readNum", readers == null ? 0 : readers.size());
    }

    private synchronized Object sendMessage(Form f) {
        Group g = group(f.get("chatId"));
        String userID = f.get("userID");
        // the app uses info without a check, so a refusal still carries one
        if (g == null || !g.writers.contains(userID)) {
            return refuse("您没有在该群发言的权限", obj("messageId", 0, "headIcon", headIcon(userID), "datetime", "",
                    "publisher", name(userID), "content", ""));
        }
        if (f.get("content").isEmpty()) return refuse("消息内容不能为空", obj("messageId", 0, "headIcon", 0, "datetime", "",
                "publisher", name(userID), "content", ""));
        Message m = addMessage(g.chatId, userID, f.get("content"), System.currentTimeMillis());
        Map<String, Object> info = messageRow(m);
        info.remove("readNum");
        return own("发送成功", info);
    }

    private Message addMessage(int chatId, String userID, String content, long time) {
        Message m = new Message();
        m.messageId = nextMessageId++;
        m.chatId = chatId;
        m.userID = userID;
        m.content = content;
        m.time = time;
        messages.add(m);
        return m;
    }

    private Message message(String messageId) {
        for (Message m : messages) {
            if (String.valueOf(m.messageId).equals(messageId.trim())) return m;
        }
        return null;
    }

    private synchronized Object readMessage(Form f) {
        Message m = message(f.get("messageId"));
        if (m == null || f.get("userID").isEmpty()) return obj("status", 0, "result", "300", "message", "消息不存在");
        reads.computeIfAbsent(m.messageId, k -> new LinkedHashSet<>()).add(f.get("userID"));
        return obj("status", 1, "result", "200", "message", "ok");
    }

    /** Who read a message: rows {headIcon, name, phone}. */
    private synchronized Object messageReaders(Form f) {
        Message m = message(f.get("messageId"));
        if (m == null) return refuse("消息不存在", List.of());
        List<Object> list = new ArrayList<>();
        for (String id : reads.getOrDefault(m.messageId, Set.of())) list.add(person(id));
        return own("ok", list);
    }

    /** A group's members: rows {headIcon, name, phone}. */
    private synchronized Object chatMembers(Form f) {
        Group g = group(f.get("chatId"));
        if (g == null) return refuse("群组不存在", List.of());
        List<Object> list = new ArrayList<>();
        for (String id : g.members) list.add(person(id));
        return own("ok", list);
    }

    private Map<String, Object> person(String id) {
        User u = user(id);
        return obj("headIcon", headIcon(id), "name", name(id), "phone", u == null || u.phone == null ? "" : u.phone);
    }

    private User user(String id) {
        for (User u : users) {
            if (u.id.equals(id)) return u;
        }
        return null;
    }

    private String name(String id) {
        User u = user(id);
        return u == null || u.account == null ? id : u.account;
    }

    private int headIcon(String id) {
        User u = user(id);
        return u == null || u.sex == 0 ? 0 : 1;
    }

    // ------------------------------------------------------------------ news

    private News news(String id) {
        for (Catalog c : seed.news.values()) {
            for (News n : c.items) {
                if (String.valueOf(n.id).equals(id.trim())) return n;
            }
        }
        return null;
    }

    private Object newsList(Form f) {
        Catalog c = seed.news.get(f.get("catalogCode"));
        List<Object> rows = new ArrayList<>();
        if (c != null) {
            List<News> items = new ArrayList<>(c.items);
            items.sort(Comparator.comparingLong((News n) -> n.date).reversed());
            for (News n : items) {
                rows.add(obj("id", n.id, "catalogId", n.catalogId, "catalogCode", f.get("catalogCode"), "title", n.title,
                        "contentSmallImage", absolute(n.image), "linkAddr", n.linkAddr, "publishDate", n.date));
            }
        }
        return obj("status", 1, "message", "ok",
                "data", page(rows, (int) f.getLong("pageIndex", 1), (int) f.getLong("pageSize", 10)));
    }

    private void newsPage(HttpExchange ex, Form f) throws IOException {
        News n = news(f.get("id"));
        if (n == null) {
            send(ex, 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>新闻不存在</title></head><body><p>新闻不存在</p></body></html>");
            return;
        }
        String img = n.image.isEmpty() ? "" : "<img src=\"" + html(absolute(n.image)) + "\" alt=\"\">";
        send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + html(n.title) + "</title></head><body>"
                + "<h1>" + html(n.title) + "</h1><p>" + html(format(n.date)) + " 来源：" + html(n.linkAddr) + "</p>"
                + img + "<p>" + html(n.content) + "</p></body></html>");
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Object topicList(Form f) {
        List<Object> list = new ArrayList<>();
        for (Map<String, String> t : seed.topics) {
            if (f.get("topicSign").isEmpty() || f.get("topicSign").equals(t.get("topicSign"))) {
                list.add(obj("topicId", t.get("topicId"), "topicTitle", t.get("topicTitle")));
            }
        }
        return obj("status", 1, "message", "ok", "data", list);
    }

    // ------------------------------------------------------------------ captcha, crypto, accounts

    /** A new code for timeStr, answered as a data:image/png;base64 picture. */
    private String captcha(Form f) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (this) {
            long now = System.currentTimeMillis();
            captchas.values().removeIf(c -> c.expires < now);
            Captcha c = new Captcha();
            c.code = code;
            c.expires = now + CAPTCHA_LIFE_MS;
            captchas.put(f.get("timeStr"), c);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(drawDigits(code), "png", png);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Seven-segment digits set pixel by pixel: needs no fonts on a headless machine. */
    private static BufferedImage drawDigits(String code) {
        // segments a b c d e f g of 0-9
        int[] masks = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        fill(img, 0, 0, 100, 40, 0xF2F2F2);
        for (int i = 0; i < code.length(); i++) {
            int m = masks[code.charAt(i) - '0'], x = 10 + i * 22, y = 6, w = 14, h = 13, t = 3, ink = 0x1E3C8C;
            if ((m & 1) != 0) fill(img, x, y, w, t, ink);
            if ((m & 2) != 0) fill(img, x + w - t, y, t, h, ink);
            if ((m & 4) != 0) fill(img, x + w - t, y + h, t, h, ink);
            if ((m & 8) != 0) fill(img, x, y + 2 * h - t, w, t, ink);
            if ((m & 16) != 0) fill(img, x, y + h, t, h, ink);
            if ((m & 32) != 0) fill(img, x, y, t, h, ink);
            if ((m & 64) != 0) fill(img, x, y + h - 1, w, t, ink);
        }
        return img;
    }

    private static void fill(BufferedImage img, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) img.setRGB(i, j, rgb);
        }
    }

    /** null when the code is right; else the status: 103 expired (or never made), 3 wrong. */
    private synchronized Integer captchaFault(String timeStr, String code) {
        Captcha c = captchas.get(timeStr);
        if (c == null || c.expires < System.currentTimeMillis()) return 103;
        return c.code.equalsIgnoreCase(code.trim()) ? null : 3;
    }

    private static String captchaMessage(int status) {
        return status == 3 ? "验证码错误" : "验证码超时";
    }

    static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inverts encrypt; text that is no ciphertext of it comes back unchanged. */
    static String decrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim().replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The LoginEntity data of a user: account, phone and email encrypted. */
    private Map<String, Object> loginData(User u) {
        Map<String, Object> d = obj("id", u.id, "account", encrypt(nz(u.account)), "phone", encrypt(nz(u.phone)),
                "email", encrypt(nz(u.email)), "accountType", u.accountType == null ? "1" : u.accountType,
                "country", u.country, "sex", u.sex, "userStatus", 1, "status", 1, "errorNum", u.errorNum, "isWangXin", 0);
        if (u.regTime > 0) d.put("regTime", u.regTime);
        return d;
    }

    private synchronized Object login(Form f) {
        Integer fault = captchaFault(f.get("timeStr"), f.get("userInfoVo.verifyCode"));
        if (fault != null) return obj("status", String.valueOf(fault), "message", captchaMessage(fault));
        String account = decrypt(f.get("userInfoVo.account")).trim();
        User found = null;
        for (User u : users) {
            if (u.password != null && !account.isEmpty() && (account.equals(u.account) || account.equals(u.phone)
                    || account.equalsIgnoreCase(nz(u.email)))) {
                found = u;
            }
        }
        if (found == null) return obj("status", "8", "message", "账号不存在");
        if (found.errorNum >= MAX_WRONG_PASSWORDS) return obj("status", "6", "message", "用户账户被锁定");
        if (!found.password.equalsIgnoreCase(f.get("userInfoVo.password"))) {
            found.errorNum++;
            return obj("status", "7", "message", "密码错误");
        }
        found.errorNum = 0;
        return obj("status", "1", "message", "登录成功", "data", loginData(found));
    }

    private synchronized Object register(Form f) {
        Integer fault = captchaFault(f.get("timeStr"), f.get("userInfoVo.verifyCode"));
        if (fault != null) return obj("status", String.valueOf(fault), "message", captchaMessage(fault));
        String account = f.get("userInfoVo.account").trim(), phone = f.get("userInfoVo.phone").trim();
        String email = f.get("userInfoVo.email").trim();
        for (User u : users) {
            if (account.equals(u.account)) return obj("status", "2", "message", "账户已存在");
            if (!phone.isEmpty() && phone.equals(u.phone)) return obj("status", "4", "message", "手机号码重复");
            if (!email.isEmpty() && email.equalsIgnoreCase(u.email)) return obj("status", "5", "message", "邮箱重复");
        }
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.account = account;
        u.password = f.get("userInfoVo.password");
        u.phone = phone;
        u.email = email;
        u.country = f.get("userInfoVo.country");
        u.accountType = f.get("userInfoVo.accountType").isEmpty() ? "1" : f.get("userInfoVo.accountType");
        u.regTime = System.currentTimeMillis();
        users.add(u);
        return obj("status", "1", "message", "注册成功", "data", loginData(u));
    }

    /** Old and new password arrive plain; the store keeps MD5. */
    private synchronized Object modifyPassword(Form f) {
        User u = user(f.get("userPasswordVo.userId"));
        if (u == null || u.password == null) return obj("status", 8, "message", "账号不存在");
        if (!u.password.equalsIgnoreCase(md5(f.get("userPasswordVo.oldPassword")))) return obj("status", 7, "message", "原密码错误");
        u.password = md5(f.get("userPasswordVo.newPassword"));
        return obj("status", 1, "message", "修改成功");
    }

    // ------------------------------------------------------------------ uploads and reports

    private synchronized Object upload(byte[] body, String contentType) {
        String fileName = null;
        byte[] bytes = null;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (boundary.find()) {
            byte[] delimiter = ("\r\n--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            byte[] data = new byte[body.length + 2];
            data[0] = '\r';
            data[1] = '\n';
            System.arraycopy(body, 0, data, 2, body.length);
            int at = indexOf(data, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 >= data.length || (data[start] == '-' && data[start + 1] == '-')) break;
                int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(data, delimiter, start);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                byte[] content = java.util.Arrays.copyOfRange(data, headersEnd + 4, next);
                if (file.find()) {
                    fileName = file.group(1);
                    bytes = content;
                } else if (name.find() && name.group(1).equals("name") && fileName == null) {
                    fileName = new String(content, StandardCharsets.UTF_8);
                }
                at = next;
            }
        }
        if (bytes == null) return obj("status", 0, "message", "未收到文件", "data", List.of());
        String ext = fileName.lastIndexOf('.') > 0 ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "";
        String stored = nextUploadId++ + "." + (ext.matches("[a-z0-9]{1,8}") ? ext : "dat");
        uploads.put(stored, bytes);
        return obj("status", 1, "message", "上传成功",
                "data", List.of(obj("attachName", fileName, "previewUrl", "generateImg/" + stored)));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private synchronized Object submitReport(Form f) {
        Integer fault = captchaFault(f.get("timeStr"), f.get("verifyCode"));
        if (fault != null) return obj("status", fault, "message", captchaMessage(fault));
        Report r = new Report();
        r.reportId = String.valueOf(nextReportId++);
        r.createTime = System.currentTimeMillis();
        r.reportNo = "JB" + new SimpleDateFormat("yyyyMMdd").format(new Date(r.createTime)) + String.format("%06d", Integer.parseInt(r.reportId));
        r.userID = f.get("userID").isEmpty() ? null : f.get("userID");
        r.fields = f.values;
        r.uploads = new ArrayList<>();
        for (String key : new String[]{"batchId", "batchIdsStr", "videoBatchId", "videoBatchIdsStr"}) {
            for (String v : f.values.getOrDefault(key, List.of())) {
                Matcher m = UPLOAD_REF.matcher(v);
                while (m.find()) {
                    if (!r.uploads.contains(m.group(1))) r.uploads.add(m.group(1));
                }
            }
        }
        reports.add(r);
        return obj("status", 1, "message", "举报成功", "reportNo", r.reportNo);
    }

    private synchronized Object websiteUrlRepeat(Form f) {
        String url = f.get("reportWebsiteUrl").trim();
        for (Report r : reports) {
            for (String v : r.fields.getOrDefault("websiteInfo.reportWebsiteUrl", List.of())) {
                if (!url.isEmpty() && v.trim().equalsIgnoreCase(url)) return obj("status", 2, "message", "该网址已被举报");
            }
        }
        return obj("status", 1, "message", "该网址暂未被举报");
    }

    /** A user's reports created within [beginTime, endTime], newest first, paged. */
    private synchronized Object personReports(Form f) {
        long begin = f.getLong("userInfoVo.beginTime", 0), end = f.getLong("userInfoVo.endTime", Long.MAX_VALUE);
        int index = (int) f.getLong("userInfoVo.pageIndex", 1), count = (int) f.getLong("userInfoVo.count", 10);
        List<Object> rows = new ArrayList<>();
        for (int i = reports.size() - 1; i >= 0; i--) {
            Report r = reports.get(i);
            if (!f.get("userInfoVo.id").equals(r.userID) || r.createTime < begin || r.createTime > end) continue;
            rows.add(obj("reportId", r.reportId, "reportNo", r.reportNo, "createTime", r.createTime, "status", r.state,
                    "reportType", toInt(r.first("reportInfo.reportType")), "infoSource", toInt(r.first("reportInfo.infoSource")),
                    "infoType", toInt(r.first("reportInfo.infoType")), "reportUserType", toInt(r.first("reportInfo.reportUserType")),
                    "score", toInt(r.score), "infoDescribe", r.first("reportInfo.infoDescribe"), "userId", r.userID));
        }
        int size = count > 0 ? count : Math.max(rows.size(), 1);
        return obj("status", 1, "message", "ok", "reportInfoVOs", page(rows, index, count),
                "param", obj("pageIndex", index, "pageSize", size, "totleInfo", rows.size(), "totlePage", (rows.size() + size - 1) / size));
    }

    private synchronized Object reportDetail(Form f) {
        for (Report r : reports) {
            if (!r.reportNo.equals(f.get("reportNo").trim())) continue;
            String url = r.first("websiteInfo.reportWebsiteUrl");
            return obj("status", "1", "message", "ok", "data", obj("reportId", r.reportId, "reportNo", r.reportNo,
                    "infoDescribe", r.first("reportInfo.infoDescribe"), "reportType", nz(r.first("reportInfo.reportType")),
                    "infoSource", toInt(r.first("reportInfo.infoSource")), "infoType", toInt(r.first("reportInfo.infoType")),
                    "reportUserType", toInt(r.first("reportInfo.reportUserType")), "createDate", r.createTime,
                    "state", r.state, "score", r.score, "websiteUrl", url, "webSiteUrl", url,
                    "topicId", r.first("reportInfo.topicId"), "isMedia", r.first("reportInfo.isMedia"),
                    "publishUser", r.first("reportInfo.publishUser"), "publishUserId", r.first("reportInfo.publishUserId"),
                    "publishPlat", r.first("reportInfo.publishPlat"), "userId", r.userID, "statusTracks", List.of()));
        }
        // the app reads data without a check: an unknown number still gets a (blank) record
        return obj("status", "0", "message", "举报编号不存在",
                "data", obj("reportNo", f.get("reportNo"), "reportType", "", "infoDescribe", "", "score", "", "statusTracks", List.of()));
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page index (1-based) of size; size 0 or less = all. */
    private static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) return new ArrayList<>(all);
        int from = Math.max(index - 1, 0) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** An image path of the seed as an absolute URL of this server; "" stays "". */
    private String absolute(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return "http://127.0.0.1:" + getPort() + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static long parseDate(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("seed date " + s, e);
        }
    }
}
