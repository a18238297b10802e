// Stand-in for the app's charging back-end (not rebuilt): stations, chargers and guns, prices, favourites, evaluations and station reports.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Model.fmt;
import static standin.Model.now;
import static standin.Req.arr;
import static standin.Req.fail;
import static standin.Req.o;
import static standin.Req.ok;
import static standin.Req.old;
import static standin.Req.oldFail;
import static standin.Req.oldMsg;
import static standin.Req.page;
import static standin.Req.yuan;

final class StationApi {
    private static final String[] SHOW = {"空闲", "使用中", "预约", "故障", "离线"};

    static void register(StandInServer s) {
        Model m = s.m;

        // ---- new table ----
        s.on("app/station/list", r -> {
            double lat = r.d(0, "latitude"), lng = r.d(0, "longitude");
            String city = r.s("city");
            List<Model.Station> list = new ArrayList<>();
            boolean available = r.b("available");
            for (Model.Station st : m.seed.stations) {
                if (city != null && !city.equals("全国") && !st.city.replace("市", "").contains(city.replace("市", ""))) continue;
                if (available) {
                    int[] n = count(st);
                    if (n[2] + n[3] == 0) continue;
                }
                list.add(st);
            }
            Comparator<Model.Station> near = Comparator.comparingDouble(st -> Model.distance(lat, lng, st.lat, st.lng));
            list.sort(r.i(1, "sortType") == 2 ? Comparator.comparingInt(Model::feeNow).thenComparing(near) : near);
            JsonArray content = new JsonArray();
            for (Model.Station st : list) content.add(station(st, lat, lng));
            return ok("content", content, "total", list.size());
        });
        s.on("app/station/detail", r -> {
            Model.Station st = m.station(r.l(-1, "stationId"));
            if (st == null) return fail(1201, "站点不存在");
            JsonObject c = station(st, r.d(st.lat, "latitude"), r.d(st.lng, "longitude"));
            Req.put(c, "elecFeeModelBrief", Model.feeText(st));
            Req.put(c, "serviceTel", st.serviceTel);
            Req.put(c, "parkDesc", st.parkDesc);
            Req.put(c, "openDesc", st.openDesc);
            Req.put(c, "payTypeDesc", st.payTypeDesc);
            Req.put(c, "prices", st.prices);
            Req.put(c, "stationImgs", images(st));
            return ok("content", c);
        });
        s.on("app/charger/list", r -> {
            Model.Station st = m.station(r.l(-1, "stationId"));
            if (st == null) return fail(1201, "站点不存在");
            JsonArray content = new JsonArray();
            for (Model.Charger c : st.chargers) {
                content.add(o("chargerSerialNum", c.sn, "chargerId", c.id, "chargerRunStatus", Model.runStatus(c), "lost", c.lost,
                        "currentType", c.currentType, "power", c.power, "plugCount", c.plugs.size()));
            }
            return ok("content", content);
        });
        s.on("app/charger/getAllPlugInfo", r -> {
            Model.Charger c = m.chargers.get(r.sd("", "sn"));
            if (c == null) return fail(1501, "充电桩不存在");
            JsonArray plugs = new JsonArray();
            for (Model.Plug p : c.plugs) plugs.add(plug(p));
            return ok("plugs", plugs);
        });
        s.on("app/charger/getPlugInfo", r -> {
            Model.Plug p = m.plug(r.s("sn"), r.i(-1, "plugNum"));
            if (p == null) return o("success", false, "msg", "充电枪不存在", "error", "充电枪不存在", "errorCode", 1501, "sn", "", "lost", 1, "power", 0);
            JsonObject j = plug(p);
            j.addProperty("success", true);
            return j;
        });
        s.tok("app/user/favorites/*/list", (r, u) -> {
            JsonArray content = new JsonArray();
            for (long id : u.favs) content.add(station(m.station(id), r.d(0, "latitude"), r.d(0, "longitude")));
            return ok("content", content);
        });
        s.tok("app/user/favorites/*/cancel", (r, u) -> {
            for (String id : r.list("stationIds", "stationId")) u.favs.remove(Long.parseLong(id));
            return ok("msg", "已取消收藏");
        });
        s.tok("app/user/favorites/*/collectOrCancel", (r, u) -> {
            Model.Station st = m.station(r.l(-1, "stationId"));
            if (st == null) return fail(1201, "站点不存在");
            if (r.b("collect")) u.favs.add(st.id);
            else u.favs.remove(st.id);
            return ok("msg", r.b("collect") ? "收藏成功" : "已取消收藏");
        });
        s.tok("app/user/favorites/*/isFavorite", (r, u) -> {
            boolean fav = u.favs.contains(r.l(-1, "stationId"));
            return ok("isFavorite", fav, "favorite", fav);
        });

        // ---- old table ----
        s.on("chargStation/1.0/selectList", r -> {
            double lat = r.d(0, "curLat"), lng = r.d(0, "curLon");
            JsonArray list = new JsonArray();
            for (Model.Station st : m.seed.stations) list.add(oldStation(st, lat, lng));
            return old(o("timeStamp", String.valueOf(now()), "isRefresh", true, "stationNameTimeStamp", String.valueOf(now()), "chargStations", list));
        });
        s.on("chargStation/1.0/getDetail", r -> {
            Model.Station st = m.station(r.l(-1, "id", "stationId"));
            if (st == null) return oldFail(30001, "站点不存在");
            Model.Price p = Model.priceAt(st, now());
            JsonObject j = oldStation(st, r.d(st.lat, "curLat"), r.d(st.lng, "curLon"));
            for (Object[] kv : new Object[][]{{"tel", st.serviceTel}, {"serviceTel", st.serviceTel}, {"parkFee", st.parkDesc},
                    {"openTimeText", st.openDesc}, {"serviceDate", st.openDesc}, {"payTypeText", st.payTypeDesc},
                    {"serviceStartTime", p.beginTime}, {"serviceEndTime", p.endTime}, {"operator", st.operator}}) Req.put(j, (String) kv[0], kv[1]);
            return old(j);
        });
        s.on("chargStation/1.0/selectChargPrice", r -> {
            Model.Station st = m.station(r.l(-1, "id", "stationId"));
            return st == null ? oldFail(30001, "站点不存在") : old(prices(st));
        });
        s.on("chargGun/1.0/selectChargPrice", r -> {
            Model.Charger c = m.chargers.get(r.sd("", "pileNumber", "number"));
            return c == null ? oldFail(30002, "充电桩不存在") : old(prices(c.st));
        });
        s.mem("chargStation/1.0/selectOrderByChargTime", (r, u) -> old(arr(r.oldPage(charged(m, u, false)))));
        s.mem("chargStation/1.0/selectOrderByChargCount", (r, u) -> old(arr(r.oldPage(charged(m, u, true)))));
        s.on("chargGun/1.0/selectChargGun", r -> {
            Model.Plug p = m.plug(r.s("number"), r.i(-1, "gunNo"));
            if (p == null) return oldFail(30003, "未找到该充电桩编号");
            return old(o("gunNumber", String.valueOf(p.plugNum), "number", p.ch.sn, "deviceId", p.ch.id, "stationId", p.ch.st.id));
        });
        s.on("device/1.0/getDevice", r -> {
            Model.Plug p = m.plug(r.s("number"), r.i(1, "gunNo"));
            return p == null ? oldFail(30002, "充电桩不存在") : old(device(p.ch, p));
        });
        s.on("device/1.0/selectList", r -> {
            JsonArray list = new JsonArray();
            Model.Station st = m.station(r.l(-1, "chargStationId", "stationId", "id"));
            if (st != null) for (Model.Charger c : st.chargers) list.add(device(c, c.plugs.get(0)));
            return old(list);
        });
        s.on("chargGun/1.0/selectList", r -> {
            JsonArray list = new JsonArray();
            Model.Charger c = m.chargers.get(r.sd("", "number", "pileNumber", "sn"));
            if (c != null) for (Model.Plug p : c.plugs) list.add(device(c, p).get("chargGun"));
            return old(list);
        });
        s.on("city/1.0/selectList", r -> old(arr(m.seed.cities)));
        favourites(s, "memberCollectionStation", u -> u.favs, (m2, id) -> m2.station(id) == null ? null : oldStation(m2.station(id), 0, 0));
        favourites(s, "memberCollectionDevice", u -> u.favDevices, (m2, id) -> {
            for (Model.Charger c : m2.chargers.values()) {
                if (c.id != id) continue;
                JsonObject d = device(c, c.plugs.get(0));
                return o("deviceId", c.id, "stationId", c.st.id, "stationName", c.st.name, "stationAddress", c.st.address,
                        "workStatus", d.get("workStatus"), "workStatusText", d.get("workStatusText"), "deviceNumber", c.sn,
                        "deviceSerialNumber", d.get("serialNumber"), "chargPileInterf", d.get("chargPileInterf"),
                        "chargPileInterfText", d.get("chargPileInterfText"), "showStatus", d.get("showStatus"), "showStatusText", d.get("showStatusText"));
            }
            return null;
        });
        s.on("stationError/1.0/save", r -> {
            if (m.station(r.l(-1, "stationId")) == null) return oldFail(30001, "站点不存在");
            m.reports.add(o("id", m.next(), "stationId", r.l(-1, "stationId"), "type", r.i(1, "type"), "description", r.sd("", "description"),
                    "gaodeLatitude", r.s("gaodeLatitude"), "gaodeLongitude", r.s("gaodeLongitude"), "time", fmt(now())));
            return oldMsg("提交成功，感谢您的反馈", null);
        });
        s.on("StationEvaluationLanguage/1.0/selectList", r -> old(arr(m.seed.evalTexts)));
        s.on("StationEvaluationScore/1.0/selectList", r -> old(arr(m.seed.evalScores)));
        s.mem("StationEvaluation/1.0/save", (r, u) -> {
            JsonArray texts = new JsonArray();
            for (String id : r.list("stationEvaluationLanguages")) {
                for (JsonObject t : m.seed.evalTexts) if (t.get("id").getAsString().equals(id)) texts.add(t);
            }
            JsonArray scores = r.arr("stationEvaluationScoress").size() > 0 ? r.arr("stationEvaluationScoress") : r.arr("stationEvaluationScores");
            m.evaluations.add(0, o("id", m.next(), "stationId", r.l(0, "stationId"), "memberId", u.id, "recordId", r.l(0, "recordId"),
                    "memberName", u.nickname.isEmpty() ? u.mobile.substring(0, 3) + "****" + u.mobile.substring(7) : u.nickname,
                    "visitPath", u.avatar, "updateTime", fmt(now()), "stationEvaluationLanguages", texts,
                    "stationEvaluationScores", scores, "totalScore", r.i(0, "totalScore")));
            return oldMsg("评价成功", null);
        });
        s.on("StationEvaluation/1.0/selectList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : m.evaluations) if (e.get("stationId").getAsLong() == r.l(-1, "stationId")) list.add(e);
            return old(arr(page(list, r.i(0, "startIndex"), r.i(10, "pageSize"))));
        });
        s.on("StationEvaluation/1.0/getDetail", r -> {
            for (JsonObject e : m.evaluations) {
                if (e.get("memberId").getAsLong() == r.l(-1, "memberId") && e.get("recordId").getAsLong() == r.l(-1, "recordId")
                        && e.get("stationId").getAsLong() == r.l(-1, "stationId")) return old(e);
            }
            return old(null);
        });
    }

    interface Favs { Set<Long> of(Model.User u); }

    interface Item { JsonObject of(Model m, long id); }

    /** The old favourite lists: isCollection, collectionOrCancel, selectList, deleteBatch. */
    private static void favourites(StandInServer s, String area, Favs favs, Item item) {
        s.mem(area + "/1.0/isCollection", (r, u) -> old(favs.of(u).contains(r.l(-1, "deviceId", "stationId", "id"))));
        s.mem(area + "/1.0/collectionOrCancel", (r, u) -> {
            long id = r.l(-1, "deviceId", "stationId", "id");
            if (item.of(s.m, id) == null) return oldFail(30004, "收藏对象不存在");
            if (r.b("isCollection", "collection")) favs.of(u).add(id);
            else favs.of(u).remove(id);
            return oldMsg(favs.of(u).contains(id) ? "收藏成功" : "已取消收藏", favs.of(u).contains(id));
        });
        s.mem(area + "/1.0/selectList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (long id : favs.of(u)) list.add(item.of(s.m, id));
            return old(arr(r.oldPage(list)));
        });
        s.mem(area + "/1.0/deleteBatch", (r, u) -> {
            for (String id : r.list("ids", "deviceIds", "stationIds")) favs.of(u).remove(Long.parseLong(id));
            return oldMsg("删除成功", null);
        });
    }

    /** {rapid, slow, rapid free, slow free, in use, offline, fault} chargers of a station. */
    static int[] count(Model.Station st) {
        int[] n = new int[7];
        for (Model.Charger c : st.chargers) {
            boolean dc = "DC".equals(c.currentType), free = Model.free(c);
            n[dc ? 0 : 1]++;
            if (free) n[dc ? 2 : 3]++;
            if (c.lost) n[5]++;
            else if (Model.runStatus(c) == 3) n[4]++;
            else if (Model.runStatus(c) == 1) n[6]++;
        }
        return n;
    }

    static JsonObject station(Model.Station st, double lat, double lng) {
        int[] n = count(st);
        return o("stationId", st.id, "stationName", st.name, "addr", st.address, "lonLat", st.lng + "," + st.lat,
                "stationDist", Math.round(Model.distance(lat, lng, st.lat, st.lng)), "rapidChargers", n[0], "slowChargers", n[1],
                "rapidFreeChargers", n[2], "slowFreeChargers", n[3], "elecFeeNow", Model.feeNow(st), "score", String.valueOf(st.score),
                "city", st.city, "operator", st.operator);
    }

    static JsonObject oldStation(Model.Station st, double lat, double lng) {
        int[] n = count(st);
        return o("id", st.id, "name", st.name, "gaodeLongitude", st.lng, "gaodeLatitude", st.lat, "address", st.address,
                "totalNumber", n[0] + n[1], "bespeskNumber", 0, "useNumber", n[4], "offlineNumber", n[5], "faultNumber", n[6],
                "freeNumber", n[2] + n[3], "currentPrice", yuan(Model.feeNow(st)) + "元/度", "deleteFlag", 0, "isPrivateText", "对外开放",
                "fastNumber", n[0], "slowNumber", n[1], "freeFastNumber", n[2], "freeSlowNumber", n[3], "score", String.valueOf(st.score),
                "stationImgs", images(st), "distance", String.valueOf(Math.round(Model.distance(lat, lng, st.lat, st.lng))));
    }

    static JsonArray images(Model.Station st) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < st.photos.size(); i++) {
            String path = st.photos.get(i);
            a.add(o("id", st.id * 100 + i, "visitPath", path, "isFile", true, "visitCompressedPath", path, "visitThumbnailPath", path));
        }
        return a;
    }

    static JsonArray prices(Model.Station st) {
        JsonArray a = new JsonArray();
        for (Model.Price p : st.prices) {
            a.add(o("beginTime", p.beginTime, "endTime", p.endTime, "price", p.price, "servicePrice", p.servicePrice,
                    "totalPrice", yuan(Model.fen(p)).toPlainString()));
        }
        return a;
    }

    static JsonObject plug(Model.Plug p) {
        Model.Charger c = p.ch;
        boolean dc = "DC".equals(c.currentType);
        Model.Price price = Model.priceAt(c.st, now());
        String text = c.lost || p.lost == 1 ? "离线" : "FREE".equals(p.status) ? "空闲" : "CHARGING".equals(p.status) ? "充电中" : "故障";
        return o("sn", c.sn, "plugNum", p.plugNum, "plugNumText", p.plugNum + "号枪", "mpNum", p.plugNum, "lost", c.lost ? 1 : p.lost,
                "plugRunStatus", p.status, "plugRunStatusText", text, "power", c.power, "currentType", c.currentType,
                "currentTypeText", dc ? "直流" : "交流", "chargerType", dc ? "1" : "2", "chargerTypeText", dc ? "直流快充" : "交流慢充",
                "stationId", c.st.id, "stationName", c.st.name, "feeModelText", Model.feeText(c.st),
                "feeModel", o("elecFee", price.price, "serviceFee", price.servicePrice));
    }

    /** An old-table pile with one of its guns (Bean_Chagre_Gun_Detail record, PileDeviceEntity). */
    static JsonObject device(Model.Charger c, Model.Plug p) {
        int show = c.lost || p.lost == 1 ? 4 : "FAULT".equals(p.status) ? 3 : p.order != null ? 1 : 0;
        int work = new int[]{0, 2, 5, 6, 7}[show];
        boolean dc = "DC".equals(c.currentType);
        Model.Price price = Model.priceAt(c.st, now());
        JsonObject gun = o("id", c.id * 10 + p.plugNum, "gunNumber", p.plugNum, "gunPort", p.plugNum, "power", c.power / 1000.0,
                "type", dc ? 1 : 2, "deviceId", c.id, "showStatus", show, "chargPileInterf", dc ? 1 : 2, "voltage", dc ? 400 : 220,
                "current", Math.round(c.power / (dc ? 400.0 : 220.0)));
        return o("id", c.id, "number", c.sn, "name", c.st.name + " " + c.sn, "chargStationId", c.st.id, "stationName", c.st.name,
                "serialNumber", c.st.chargers.indexOf(c) + 1, "showStatus", show, "showStatusText", SHOW[show], "workStatus", work,
                "workStatusText", SHOW[show], "chargPileInterf", dc ? 1 : 2, "chargPileInterfText", dc ? "直流" : "交流",
                "standardType", 1, "standardTypeText", "新国标", "currentPrice", yuan(Model.feeNow(c.st)) + "元/度",
                "priceStr", Model.feeText(c.st), "currentBeginTime", price.beginTime, "currentEndTime", price.endTime,
                "isPrivate", 0, "isPrivateText", "对外开放", "isForceFailure", false, "maxPower", c.power / 1000, "chargGun", gun);
    }

    /** Stations the user charged at: by last charge time, or by number of charges. */
    private static List<JsonObject> charged(Model m, Model.User u, boolean byCount) {
        Map<Model.Station, long[]> seen = new LinkedHashMap<>(); // {count, last start}
        for (Model.Order o : m.orders) {
            if (o.u != u) continue;
            long[] v = seen.computeIfAbsent(o.st, k -> new long[2]);
            v[0]++;
            v[1] = Math.max(v[1], o.start);
        }
        List<Map.Entry<Model.Station, long[]>> list = new ArrayList<>(seen.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue()[byCount ? 0 : 1], a.getValue()[byCount ? 0 : 1]));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Model.Station, long[]> e : list) {
            JsonObject j = oldStation(e.getKey(), e.getKey().lat, e.getKey().lng);
            j.addProperty("chargTime", fmt(e.getValue()[1]));
            j.addProperty("chargCount", e.getValue()[0]);
            j.add("record", new JsonArray());
            out.add(j);
        }
        return out;
    }
}
