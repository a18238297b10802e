// Stand-in for the app's charging back-end (not rebuilt): in-memory state (seed stations, users, orders, payments) and its rules.
package standin;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static standin.Req.o;

final class Model {
    static final long TOKEN_TTL = 30L * 24 * 3600 * 1000;
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Price { String beginTime, endTime; double price, servicePrice; }

    static final class Plug { int plugNum, lost; String status = "FREE"; transient Charger ch; transient Order order; }

    static final class Charger { long id; String sn, currentType; int power; boolean lost; List<Plug> plugs; transient Station st; }

    static final class Station {
        long id; String name, address, city, operator, serviceTel, parkDesc, openDesc, payTypeDesc;
        double lat, lng, score; List<Price> prices; List<String> photos; List<Charger> chargers;
    }

    static final class Seed {
        List<Station> stations; List<JsonObject> users, coupons, cities, messages, evalTexts, evalScores, services, ads, rechargeMoney;
        JsonObject sysParams, about, pages; int newUserBalance, claimMinBalance; String wxAppId;
    }

    static final class User {
        long id, tokenAt, avatarId; String mobile, password, token, nickname = "", avatar = "", sex = "0", birthday = "", area = "", wxId;
        int balance; boolean push = true, depositPaid;
        final Set<Long> favs = new LinkedHashSet<>(), favDevices = new LinkedHashSet<>(), hidden = new LinkedHashSet<>();
        final List<Bal> bals = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>(), invoices = new ArrayList<>(), refunds = new ArrayList<>(), cards = new ArrayList<>();
    }

    static final class Order {
        long id, start, end; String code; User u; Charger ch; Plug plug; Station st;
        int status = 3, polls, minutes, energy, elec, svc, discount, elecPrice, svcPrice; boolean paid, seen, old;
        int total() { return elec + svc; }
    }

    static final class Pay { String no, kind, channel; User u; int fee; long time; boolean paid, refunded; Order order; JsonObject coupon; }

    static final class Bal { long id, time; String type, prepay; int change, after; Order order; Pay pay; }

    final Seed seed;
    final Map<String, Charger> chargers = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, String> sms = new LinkedHashMap<>();
    final Set<String> verified = new LinkedHashSet<>();
    final Set<Long> deletedMsgs = new LinkedHashSet<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Pay> pays = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>(), reports = new ArrayList<>(), evaluations = new ArrayList<>();
    final Map<String, Object[]> files = new LinkedHashMap<>(); // id -> {content type, bytes, name}
    final Random random = new Random();
    String baseUrl = "";
    int latestVersion;
    boolean mandatory;
    private long seq = 1000;

    Model(String seedJson) {
        seed = Req.GSON.fromJson(seedJson, Seed.class);
        for (Station s : seed.stations) {
            for (Charger c : s.chargers) {
                c.st = s;
                c.id = c.id == 0 ? next() : c.id;
                chargers.put(c.sn, c);
                for (Plug p : c.plugs) p.ch = c;
            }
        }
        for (JsonObject j : seed.users) {
            User u = newUser(j.get("mobile").getAsString());
            u.password = j.get("password").getAsString();
            u.nickname = j.has("nickname") ? j.get("nickname").getAsString() : "";
            u.balance = j.has("balance") ? j.get("balance").getAsInt() : 0;
            if (j.has("cards")) for (com.google.gson.JsonElement c : j.getAsJsonArray("cards")) u.cards.add(o("cardNo", c.getAsString()));
        }
    }

    long next() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String fmt(long t) {
        return t == 0 ? "" : FMT.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()));
    }

    static long parse(String s, long def) {
        try {
            return LocalDateTime.parse(s.trim().length() == 10 ? s.trim() + " 00:00:00" : s.trim(), FMT).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (Exception e) {
            return def;
        }
    }

    static String duration(int minutes) {
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    // ---- users ----

    User newUser(String mobile) {
        User u = new User();
        u.id = next();
        u.mobile = mobile;
        u.balance = seed.newUserBalance;
        users.add(u);
        return u;
    }

    User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The user with this mobile, opened on first use. */
    User userFor(String mobile) {
        User u = byMobile(mobile);
        return u == null ? newUser(mobile) : u;
    }

    User byId(long id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User byToken(String token) {
        for (User u : users) if (u.token != null && u.token.equals(token) && now() - u.tokenAt < TOKEN_TTL) return u;
        return null;
    }

    String login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.tokenAt = now();
        return u.token;
    }

    String issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        System.out.println("[stand-in] SMS to " + mobile + ": " + code);
        return code;
    }

    boolean checkCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(sms.get(mobile))) return false;
        sms.remove(mobile);
        return true;
    }

    // ---- stations and prices ----

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    Station station(long id) {
        for (Station s : seed.stations) if (s.id == id) return s;
        return null;
    }

    static Price priceAt(Station s, long t) {
        LocalTime now = LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).toLocalTime();
        for (Price p : s.prices) {
            LocalTime b = LocalTime.parse(p.beginTime), e = "24:00".equals(p.endTime) ? LocalTime.MAX : LocalTime.parse(p.endTime);
            if (!now.isBefore(b) && now.isBefore(e)) return p;
        }
        return s.prices.get(0);
    }

    /** Current electricity plus service price, fen per kWh. */
    static int feeNow(Station s) {
        return (int) fen(priceAt(s, now()));
    }

    /** Electricity plus service price of a period, fen per kWh. */
    static long fen(Price p) {
        return Math.round((p.price + p.servicePrice) * 100);
    }

    static String feeText(Station s) {
        StringBuilder b = new StringBuilder();
        for (Price p : s.prices) b.append(b.length() > 0 ? "; " : "").append(p.beginTime).append('-').append(p.endTime).append(' ').append(Req.yuan(fen(p))).append("元/度");
        return b.toString();
    }

    static boolean free(Charger c) {
        if (c.lost) return false;
        for (Plug p : c.plugs) if (ready(p)) return true;
        return false;
    }

    /** A gun that can start a charge: online and free. */
    static boolean ready(Plug p) {
        return !p.ch.lost && p.lost == 0 && "FREE".equals(p.status);
    }

    /** New-table run status: 1 fault, 2 idle, 3 charging. */
    static int runStatus(Charger c) {
        boolean fault = true;
        for (Plug p : c.plugs) {
            if (p.order != null) return 3;
            if (!"FAULT".equals(p.status)) fault = false;
        }
        return fault ? 1 : 2;
    }

    Plug plug(String sn, int plugNum) {
        Charger c = sn == null ? null : chargers.get(sn);
        if (c != null) for (Plug p : c.plugs) if (p.plugNum == plugNum) return p;
        return null;
    }

    // ---- charging ----

    Order active(User u) {
        for (Order o : orders) if (o.u == u && o.status == 3) return o;
        return null;
    }

    Order order(User u, long id) {
        for (Order o : orders) if (o.u == u && o.id == id) return o;
        return null;
    }

    Order start(User u, Plug p, boolean old) {
        Order o = new Order();
        o.id = next();
        o.start = now();
        o.code = "CD" + fmt(o.start).replaceAll("\\D", "") + o.id;
        o.u = u;
        o.plug = p;
        o.ch = p.ch;
        o.st = p.ch.st;
        o.old = old;
        Price price = priceAt(o.st, o.start);
        o.elecPrice = (int) Math.round(price.price * 100);
        o.svcPrice = (int) Math.round(price.servicePrice * 100);
        p.order = o;
        p.status = "CHARGING";
        orders.add(o);
        return o;
    }

    /** Each poll advances a running charge by five minutes (plus the real time passed). */
    void tick(Order o) {
        if (o.status != 3) return;
        o.polls++;
        o.minutes = o.polls * 5 + (int) ((now() - o.start) / 60000);
        o.energy = o.ch.power * o.minutes / 60;
        o.elec = (int) Math.round(o.energy * o.elecPrice / 1000.0);
        o.svc = (int) Math.round(o.energy * o.svcPrice / 1000.0);
        if (!o.old && o.total() >= o.u.balance) {
            o.elec = Math.min(o.elec, Math.max(0, o.u.balance));
            o.svc = Math.max(0, o.u.balance - o.elec);
            finish(o, 7);
            settle(o, 0);
        }
    }

    void finish(Order o, int status) {
        o.status = status;
        o.end = now();
        o.plug.order = null;
        o.plug.status = "FREE";
    }

    /** Bills a finished order from the balance, less a discount (fen). */
    void settle(Order o, int discount) {
        o.discount = Math.min(discount, o.total());
        o.paid = true;
        addBal(o.u, "DEDUCT", null, -(o.total() - o.discount), o, null);
    }

    Bal addBal(User u, String type, String prepay, int change, Order o, Pay p) {
        Bal b = new Bal();
        b.id = next();
        b.time = now();
        b.type = type;
        b.prepay = prepay;
        u.balance += change;
        b.change = change;
        b.after = u.balance;
        b.order = o;
        b.pay = p;
        u.bals.add(0, b);
        return b;
    }

    Order lastUnpaid(User u, String sn) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.u == u && o.status != 3 && !o.paid && (sn == null || o.ch.sn.equals(sn))) return o;
        }
        return null;
    }

    // ---- payments and coupons ----

    Pay newPay(User u, String kind, String channel, int fee, Order order) {
        Pay p = new Pay();
        p.no = (kind.equals("topup") ? "TP" : kind.equals("deposit") ? "DP" : "BP") + next();
        p.u = u;
        p.kind = kind;
        p.channel = channel;
        p.fee = fee;
        p.order = order;
        p.time = now();
        pays.put(p.no, p);
        return p;
    }

    void paid(Pay p) {
        if (p.paid) return;
        p.paid = true;
        if (p.kind.equals("topup")) addBal(p.u, "PREPAY", p.channel, p.fee, null, p);
        if (p.kind.equals("deposit")) p.u.depositPaid = true;
        if (p.kind.equals("bill")) {
            p.order.paid = true;
            p.order.discount = p.order.total() - p.fee;
            if (p.coupon != null) p.coupon.addProperty("status", 1);
        }
    }

    JsonObject userCoupon(User u, long id) {
        for (JsonObject c : u.coupons) if (c.get("id").getAsLong() == id && c.get("status").getAsInt() == 0) return c;
        return null;
    }

    /** Discount in fen that a coupon gives on a bill (fixed amount or multiplier), 0 below its threshold. */
    static int discount(JsonObject c, int totalFen) {
        if (c == null || totalFen < c.get("minAmount").getAsDouble() * 100) return 0;
        double m = c.get("derateMoney").getAsDouble();
        return Math.min(totalFen, c.get("couponType").getAsInt() == 2 ? (int) Math.round(totalFen * (1 - m)) : (int) Math.round(m * 100));
    }

    /** Keeps the i-th uploaded file of a request; returns its id. */
    String storeFile(Req r, int i) {
        String id = String.valueOf(next());
        files.put(id, new Object[]{r.fileInfo.get(i)[2], r.files.get(i), r.fileInfo.get(i)[1]});
        return id;
    }

    String url(String relative) {
        return relative == null || relative.isEmpty() || relative.startsWith("http") ? relative : baseUrl + relative;
    }
}
