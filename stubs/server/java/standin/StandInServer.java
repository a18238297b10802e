// Stand-in for the app's charging back-end (not rebuilt): the HTTP root, routing of both URL tables, static files and test hooks.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static standin.Req.fail;
import static standin.Req.oldFail;

public final class StandInServer {
    interface H { Object h(Req r) throws Exception; }

    interface UH { Object h(Req r, Model.User u) throws Exception; }

    /** Raw bytes answered as they are (files, pages, downloads). */
    static final class Raw {
        final String type; final byte[] data;
        Raw(String type, byte[] data) { this.type = type; this.data = data; }
    }

    private final HttpServer http;
    final Model m;
    private final List<String[]> patterns = new ArrayList<>();
    private final List<H> handlers = new ArrayList<>();
    private final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();

    private StandInServer(int port) throws IOException {
        m = new Model(readSeed());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        m.baseUrl = baseUrl();
        UserApi.register(this);
        StationApi.register(this);
        ChargeApi.register(this);
        WalletApi.register(this);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/Manage/api/";
    }

    /** True while a request is being answered. */
    public boolean busy() {
        return open.get() > 0;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(s.baseUrl());
    }

    // ---- test hooks ----

    public String lastSmsCode(String mobile) {
        synchronized (m) {
            return m.sms.get(mobile);
        }
    }

    public void markPaid(String orderNo) {
        synchronized (m) {
            Model.Pay p = m.pays.get(orderNo);
            if (p == null) throw new IllegalArgumentException("no payment order " + orderNo);
            m.paid(p);
        }
    }

    /** The number of the newest payment order of a user, paid or not (null if none). */
    public String lastPayOrder(String mobile) {
        synchronized (m) {
            String no = null;
            for (Model.Pay p : m.pays.values()) if (p.u.mobile.equals(mobile)) no = p.no;
            return no;
        }
    }

    public void setLatestVersion(int versionCode, boolean mandatory) {
        synchronized (m) {
            m.latestVersion = versionCode;
            m.mandatory = mandatory;
        }
    }

    /** What users sent about stations: "reports" (old station error reports) or "feedback" (new), as JSON. */
    public String sent(String what) {
        synchronized (m) {
            return Req.GSON.toJson("reports".equals(what) ? m.reports : m.feedback);
        }
    }

    // ---- routing ----

    /** Registers a path; "*" matches one segment (a token, a serial number), passed on as r.args. */
    void on(String pattern, H h) {
        patterns.add(pattern.split("/", -1));
        handlers.add(h);
    }

    /** New-table call that needs a login: the token is the first "*" or the form field token. */
    void tok(String pattern, UH h) {
        on(pattern, r -> {
            Model.User u = m.byToken(r.args.isEmpty() ? r.s("token") : r.args.get(0));
            return u == null ? fail(1300, "登录已过期，请重新登录") : h.h(r, u);
        });
    }

    /** Old-table call that needs a member: memberId, userId or cardNo carries the user id. */
    void mem(String pattern, UH h) {
        on(pattern, r -> {
            Model.User u = m.byId(r.l(-1, "memberId", "userId", "cardNo"));
            return u == null ? oldFail(10001, "请先登录") : h.h(r, u);
        });
    }

    private void handle(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            answer(ex);
        } finally {
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object out;
        try (InputStream in = ex.getRequestBody()) {
            String path = ex.getRequestURI().getRawPath();
            int api = path.indexOf("/Manage/api/");
            path = path.substring(api >= 0 ? api + 12 : 0).replaceAll("^/+", "");
            Req r = new Req(java.net.URLDecoder.decode(path, "UTF-8"), ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), in.readAllBytes());
            synchronized (m) {
                out = route(r, ex.getRequestMethod());
            }
        } catch (Exception e) {
            out = error(500, "服务器错误: " + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json;charset=UTF-8", Req.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(200, raw.data.length);
        ex.getResponseBody().write(raw.data);
        ex.close();
    }

    private Object route(Req r, String method) throws Exception {
        String[] seg = r.path.split("/", -1);
        for (int i = 0; i < patterns.size(); i++) {
            String[] p = patterns.get(i);
            if (p.length != seg.length) continue;
            r.args.clear();
            boolean match = true;
            for (int k = 0; k < p.length && match; k++) {
                if (p[k].equals("*")) r.args.add(seg[k]);
                else match = p[k].equals(seg[k]);
            }
            if (match) return handlers.get(i).h(r);
        }
        if (r.path.startsWith("files/") && m.files.containsKey(seg[1])) {
            Object[] f = m.files.get(seg[1]);
            return new Raw((String) f[0], (byte[]) f[1]);
        }
        if (r.path.startsWith("img/")) return image(r.path);
        if ("GET".equals(method)) return page(r.path);
        return error(404, "接口不存在: " + r.path);
    }

    /** A failure in both tables' fields: success/error/msg/errorCode and code/message. */
    private static JsonObject error(int code, String msg) {
        JsonObject j = fail(code, msg);
        j.addProperty("code", code);
        j.addProperty("message", msg);
        return j;
    }

    /** A station photo: a small picture drawn from the name. */
    private static Raw image(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(name.hashCode() & 0xffffff);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, (x / 8 + y / 8) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    /** A web page the app opens: its title and text come from seed.json "pages", else the path. */
    private Raw page(String path) {
        JsonObject pages = m.seed.pages, pg = null;
        for (String k : pages.keySet()) if (path.endsWith(k)) pg = pages.getAsJsonObject(k);
        String title = pg == null ? path : pg.get("title").getAsString(), text = pg == null ? "" : pg.get("text").getAsString();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The update package: a small archive that names its version. */
    static Raw apk(String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        }
        return new Raw("application/vnd.android.package-archive", out.toByteArray());
    }

    /** seed.json: system property standin.seed, else stubs/server/seed.json from the working directory, else the class path. */
    private static String readSeed() throws IOException {
        for (String f : new String[]{System.getProperty("standin.seed"), "stubs/server/seed.json", "seed.json"}) {
            if (f != null && Files.exists(Paths.get(f))) return new String(Files.readAllBytes(Paths.get(f)), StandardCharsets.UTF_8);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found (set -Dstandin.seed=<path>)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
