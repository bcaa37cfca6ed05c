// Stand-in for the app's HTTP server, which can't be had: a small working server on this machine.
// Its state (users, tokens, price table) is loaded from stubs/server/seed.json and kept in memory;
// every reply is computed from that state and the request.
package cong.xiao.com.niuzuzu.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class StubServer {
    static final String SEED = "stubs/server/seed.json";
    /** Profile fields counted by user/progress. */
    static final String[] PROFILE = {"real_name", "idcard", "cell_phone", "region", "detail", "live_year",
            "education", "marry", "num_children", "qq"};
    /** The eight single-choice answers of phone/status. */
    static final String[] CHOICES = {"versions", "buy_way", "phone_color", "phone_body", "phone_face",
            "phone_keep", "repair_history", "screen"};

    final JSONObject seed;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();

    StubServer(JSONObject seed) {
        this.seed = seed;
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            users.put(u.getString("uid"), u);
        }
    }

    /** Starts the one server of this JVM (on 127.0.0.1, a free port) unless it already runs; returns its base URL. */
    public static synchronized String start() {
        return start(0);
    }

    static String start(int port) {
        // System properties are shared by every class loader of the JVM; so is this lock.
        synchronized (System.getProperties()) {
            String running = System.getProperty("niuzuzu.server");
            if (running != null) return running;
            try {
                StubServer state = new StubServer(JSON.parseObject(
                        new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)));
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                http.createContext("/", state::handle);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread inherits daemon status from the thread that starts it.
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
                System.setProperty("niuzuzu.server", url);
                return url;
            } catch (Exception e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
    }

    /** Runs the server until the process is stopped; optional argument: the port (default: a free one). */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    void handle(HttpExchange ex) {
        try (ex) {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            boolean page = path.startsWith("page/");
            String body;
            synchronized (this) {
                body = page ? page(path, p) : JSON.toJSONString(route(path, p));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + ";charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static JSONObject reply(String code, String msg) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        if (msg != null) r.put("msg", msg);
        return r;
    }

    static JSONObject obj(JSONObject from, String... keys) {
        JSONObject r = new JSONObject(true);
        for (String k : keys) r.put(k, str(from, k));
        return r;
    }

    static String str(JSONObject o, String key) {
        String v = o == null ? null : o.getString(key);
        return v == null ? "" : v;
    }

    JSONObject route(String path, Map<String, String> p) {
        switch (path) {
            case "user/login": {
                for (JSONObject u : users.values()) {
                    if (str(u, "phone").equals(p.get("phone")) && str(u, "password").equals(p.get("password"))) {
                        String token = UUID.randomUUID().toString().replace("-", "");
                        tokens.put(u.getString("uid"), token);
                        JSONObject res = new JSONObject(true);
                        res.put("uid", u.getString("uid"));
                        res.put("token", token);
                        return with(reply("0", "登录成功"), "res", res);
                    }
                }
                return reply("1", "手机号或密码错误");
            }
            case "base/xcbase":
                return with(reply("0", null), "res", obj(seed.getJSONObject("support"), "phone", "qq1", "qq2", "weixin"));
            case "phone/home": {
                JSONObject m = model(p);
                if (m == null) return reply("404", "暂不支持该机型");
                JSONObject res = obj(m, "id", "pattern", "brand");
                res.put("originalPrice", "原价 " + str(m, "original"));
                res.put("maxdiscountPrice", str(m, "price"));
                return with(reply("200", null), "res", res);
            }
        }
        JSONObject u = users.get(p.get("uid"));
        String token = u == null ? null : tokens.get(u.getString("uid"));
        if (token == null || !token.equals(p.get("access-token"))) return reply("401", "请先登录");
        switch (path) {
            case "user/info":
                return with(reply("0", null), "res", obj(u, "real_name", "user_name", "credit_limit"));
            case "user/progress": {
                int filled = 0;
                for (String f : PROFILE) if (!str(u, f).isEmpty()) filled++;
                return with(reply("0", ""), "res", filled * 100 / PROFILE.length + "%");
            }
            case "user/step":
                return with(reply("0", null), "cnt", str(u, "step"));
            case "user/credit":
                return with(reply("0", null), "result", str(u, "credit"));
            case "member/info": {
                JSONObject res = obj(u, "real_name", "idcard", "cell_phone", "address", "live_year", "education",
                        "marry", "num_children", "qq");
                String region = str(u, "region"), detail = str(u, "detail");
                res.put("address", detail.isEmpty() ? region : region + "|" + detail);
                return with(reply("0", null), "res", res);
            }
            case "member/update": {
                String[][] map = {{"address", "region"}, {"address_detail", "detail"}, {"live_year", "live_year"},
                        {"edu_level", "education"}, {"marry", "marry"}, {"num_children", "num_children"}, {"num_qq", "qq"}};
                for (String[] m : map) if (p.containsKey(m[0])) u.put(m[1], p.get(m[0]));
                return reply("0", "保存成功");
            }
            case "phone/status":
                return evaluate(p);
        }
        return reply("404", "没有这个接口: " + path);
    }

    static JSONObject with(JSONObject o, String key, Object value) {
        o.put(key, value);
        return o;
    }

    /** The price-table entry for the request's brand and pattern (compared ignoring case), or null. */
    JSONObject model(Map<String, String> p) {
        for (Object o : seed.getJSONArray("phones")) {
            JSONObject m = (JSONObject) o;
            if (str(m, "brand").equalsIgnoreCase(p.getOrDefault("brand", "").trim())
                    && str(m, "pattern").equalsIgnoreCase(p.getOrDefault("pattern", "").trim())) return m;
        }
        return null;
    }

    /**
     * Price = base * (100 - deductions) / 100, floored at 0. Deductions: the seed's percentage for each of the
     * eight answers (unknown labels: 0) plus goodMissing percent for each goodItems label absent from "good".
     */
    JSONObject evaluate(Map<String, String> p) {
        for (String c : CHOICES) if (p.getOrDefault(c, "").isEmpty()) return reply("1", "请完成所有评估选项");
        JSONObject m = model(p);
        if (m == null) return reply("2", "暂不支持该机型");
        JSONObject table = seed.getJSONObject("deductions");
        int off = 0;
        for (String c : CHOICES) off += table.getIntValue(p.get(c));
        String good = p.getOrDefault("good", "");
        JSONArray items = seed.getJSONArray("goodItems");
        for (int i = 0; i < items.size(); i++) if (!good.contains(items.getString(i))) off += seed.getIntValue("goodMissing");
        long price = Math.max(0, m.getLongValue("price") * (100 - off) / 100);
        JSONObject res = new JSONObject();
        res.put("discountPrice", String.valueOf(price));
        return with(reply("0", "评估成功"), "res", res);
    }

    String page(String path, Map<String, String> p) {
        if (path.equals("page/chengluohan")) {
            JSONObject u = users.get(p.get("uid"));
            String name = str(u, "real_name").isEmpty() ? str(u, "user_name") : str(u, "real_name");
            String text = u == null ? "用户未登录，请先登录。" : "本人 " + esc(name) + " 承诺所填评估信息真实有效。";
            return html("承诺函", "<p>" + text + "</p>");
        }
        if (path.equals("page/mijisu")) return html("米极速", "<p>" + esc(seed.getString("mijisu")) + "</p>");
        return html("404", "<p>没有这个页面</p>");
    }

    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
