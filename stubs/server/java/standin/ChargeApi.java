// Stand-in for the app's charging back-end (not rebuilt): claim, start, progress and stop of a charge, charge records and statements.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.Model.duration;
import static standin.Model.fmt;
import static standin.Req.arr;
import static standin.Req.fail;
import static standin.Req.o;
import static standin.Req.ok;
import static standin.Req.old;
import static standin.Req.oldFail;
import static standin.Req.oldMsg;
import static standin.Req.yuan;

final class ChargeApi {
    static void register(StandInServer s) {
        Model m = s.m;

        // ---- new table ----
        s.tok("app/charger/*/claim/*", (r, u) -> {
            JsonObject err = check(m, u, m.plug(r.args.get(1), r.i(-1, "plugNum")));
            return err != null ? err : ok("msg", "充电枪已就绪");
        });
        s.tok("app/charger/*/startCharge", (r, u) -> {
            Model.Plug p = m.plug(r.s("chargerSerialNum", "sn"), r.i(-1, "plugNum"));
            JsonObject err = check(m, u, p);
            if (err != null) return err;
            Model.Order o = m.start(u, p, false);
            return ok("msg", "成功开始充电", "orderId", o.id, "orderCode", o.code);
        });
        s.tok("app/user/*/sync", (r, u) -> {
            Model.Order o = m.active(u);
            if (o != null) m.tick(o);
            for (int i = m.orders.size() - 1; o == null && i >= 0; i--) {
                if (m.orders.get(i).u == u) {
                    o = m.orders.get(i).seen ? null : m.orders.get(i);
                    break;
                }
            }
            if (o == null) return ok("total", 0, "info", o());
            o.seen = o.status != 3;
            return ok("total", 1, "info", sync(o));
        });
        s.tok("app/charger/*/stopCharge", (r, u) -> {
            Model.Order o = m.order(u, r.l(-1, "orderId"));
            if (o == null) return fail(1508, "订单不存在");
            if (o.status != 3) return fail(1509, "充电已结束");
            m.finish(o, 6);
            m.settle(o, 0);
            return ok("msg", "停充已成功");
        });
        s.tok("app/order/expenses/list", (r, u) -> {
            long from = Model.parse(r.s("startTime"), 0), to = Model.parse(r.s("endTime"), Long.MAX_VALUE);
            List<JsonObject> list = new ArrayList<>();
            for (int i = m.orders.size() - 1; i >= 0; i--) {
                Model.Order o = m.orders.get(i);
                if (o.u == u && o.status != 3 && !u.hidden.contains(o.id) && o.start >= from && o.start <= to) list.add(record(o));
            }
            return ok("content", arr(r.newPage(list, 10)), "total", list.size());
        });
        s.tok("app/user/*/balanceRecord", (r, u) -> {
            long from = Model.parse(r.s("startTime"), 0), to = Model.parse(r.s("endTime"), Long.MAX_VALUE);
            String type = new String[]{null, "PREPAY", "DEDUCT"}[Math.max(0, Math.min(2, r.i(0, "type")))];
            List<JsonObject> list = new ArrayList<>();
            for (Model.Bal b : u.bals) {
                if ((type != null && !type.equals(b.type)) || b.time < from || b.time > to) continue;
                list.add(o("recordId", b.id, "time", fmt(b.time), "balanceChangeType", b.type, "balancePrepayType", b.prepay,
                        "changeBalance", yuan(Math.abs(b.change)).toPlainString(), "newBalance", yuan(b.after).toPlainString()));
            }
            return ok("content", arr(r.newPage(list, 20)), "total", list.size());
        });
        s.tok("app/user/*/balanceRecordDetail", (r, u) -> {
            for (Model.Bal b : u.bals) {
                if (b.id != r.l(-1, "recordId")) continue;
                JsonObject info = b.order != null ? record(b.order) : o();
                Req.put(info, "recordId", b.id);
                Req.put(info, "balanceChangeType", b.type);
                Req.put(info, "totalFee", yuan(Math.abs(b.change)));
                Req.put(info, "giveFee", "0");
                Req.put(info, "tradeNo", b.pay != null ? b.pay.no : b.order != null ? b.order.code : "RF" + b.id);
                Req.put(info, "time", fmt(b.time));
                Req.put(info, "mobile", u.mobile);
                Req.put(info, "tradeType", "ALIPAY".equals(b.prepay) ? "ALIPAYA_APP" : "WECHAT_APP");
                return ok("info", info);
            }
            return fail(1510, "记录不存在");
        });

        // ---- old table ----
        s.mem("device/1.0/startCharg", (r, u) -> {
            Model.Plug p = m.plug(r.s("plieNumber", "number"), r.i(-1, "gunNo"));
            if (p == null) return oldFail(40001, "充电桩不存在");
            if (m.active(u) != null) return oldFail(40002, "您有正在进行的充电");
            if (!Model.ready(p)) return oldFail(40003, "该充电枪正在使用或故障");
            if (m.lastUnpaid(u, null) != null) return oldFail(40004, "您有未支付的充电订单");
            Model.Order o = m.start(u, p, true);
            return oldMsg("启动成功", o("execResult", 0, "execResultText", "启动成功", "chargNo", o.code, "id", o.id));
        });
        s.mem("device/1.0/cmd8ExecResult", (r, u) -> {
            Model.Order o = m.order(u, r.l(-1, "id"));
            boolean on = o != null && o.status == 3;
            return old(o("execResult", on ? 0 : -1, "execResultText", on ? "启动成功" : "等待启动", "chargNo", o == null ? "" : o.code, "id", r.l(-1, "id")));
        });
        s.on("chargPileStatus/1.0/getChargPlieStatusByNumber", r -> {
            Model.Plug p = m.plug(r.s("plieNumber", "number"), r.i(-1, "gunNo"));
            if (p == null) return oldFail(40001, "充电桩不存在");
            Model.Order o = p.order;
            if (o != null) m.tick(o);
            JsonObject d = StationApi.device(p.ch, p);
            boolean dc = "DC".equals(p.ch.currentType), on = o != null && o.status == 3;
            return old(o("showStatus", d.get("showStatus"), "workStatus", d.get("workStatus"), "workStatusText", d.get("workStatusText"),
                    "userId", o == null ? 0 : o.u.id, "appointNo", o == null ? "" : o.code, "soc", o == null ? 0 : soc(o),
                    "chargPower", o == null ? 0 : o.energy / 1000.0, "totalAmount", o == null ? 0 : yuan(o.total()),
                    "chargDuration", o == null ? 0 : o.minutes * 60, "chargDurationStr", duration(o == null ? 0 : o.minutes),
                    "startTime", o == null ? "" : fmt(o.start), "endTime", o == null ? "" : fmt(o.end), "faultTime", "",
                    "dcVoltage", on && dc ? 400 : 0, "dcCurrent", on && dc ? p.ch.power / 400.0 : 0, "acVoltageA", on && !dc ? 220 : 0,
                    "acCurrentA", on && !dc ? p.ch.power / 220.0 : 0, "chargGunType", dc ? 1 : 2, "sysVariable2", 0));
        });
        s.mem("device/1.0/stopCharg", (r, u) -> {
            Model.Order o = m.active(u);
            if (o == null) return oldFail(40005, "没有正在进行的充电");
            m.finish(o, 6);
            if (!o.old) m.settle(o, 0);
            return oldMsg("停止充电成功", o("execResult", 0, "execResultText", "停止成功", "chargNo", o.code, "id", o.id));
        });
        s.on("device/1.0/cmd6ExecResult", r -> old(o("execResult", 0, "execResultText", "停止成功", "id", r.l(-1, "id"))));
        s.mem("device/1.0/getChargingPlieNumberByMemberId", (r, u) -> {
            Model.Order o = m.active(u);
            return old(o == null ? null : o("gunNo", o.plug.plugNum, "plieNumber", o.ch.sn));
        });
        for (String path : new String[]{"device/1.0/getMemberCardNoList", "device/1.0/getChargingInfosByUserId"}) {
            s.mem(path, (r, u) -> {
                List<JsonObject> list = new ArrayList<>();
                for (Model.Order o : m.orders) {
                    if (o.u != u || o.status != 3) continue;
                    m.tick(o);
                    list.add(o("status", o.status == 3 ? 1 : 0, "cardNo", String.valueOf(u.id), "chargPileNo", o.ch.sn, "gunNo", o.plug.plugNum,
                            "chargPower", o.energy / 1000.0, "chargAmount", yuan(o.total()), "chargDuration", o.minutes * 60, "id", o.id));
                }
                if (path.endsWith("CardNoList")) for (JsonObject c : u.cards) list.add(o("status", 0, "cardNo", c.get("cardNo"), "chargPower", 0, "chargAmount", 0, "chargDuration", 0));
                return old(arr(list));
            });
        }
        s.mem("memberTransactionRecord/1.0/payChargAmount", (r, u) -> {
            Model.Order o = m.lastUnpaid(u, r.s("plieNumber"));
            if (o == null) return oldFail(40006, "没有待支付的订单");
            JsonObject err = payFromBalance(m, u, o, r);
            return err != null ? err : oldMsg("支付成功", o("totalAmount", yuan(o.total() - o.discount), "chargStartTime", fmt(o.start),
                    "chargEndTime", fmt(o.end), "chargPower", o.energy / 1000.0, "chargDuration", o.minutes * 60,
                    "chargDurationStr", duration(o.minutes), "id", o.id));
        });
        s.mem("memberTransactionRecord/1.0/payNoPay", (r, u) -> {
            Model.Order o = m.lastUnpaid(u, null);
            if (o == null) return oldFail(40006, "没有待支付的订单");
            JsonObject err = payFromBalance(m, u, o, r);
            return err != null ? err : oldMsg("支付成功", oldOrder(o));
        });
        s.mem("memberTransactionRecord/1.0/payMoney", (r, u) -> {
            Model.Order o = m.order(u, r.l(-1, "chargRecordId", "recordId"));
            if (o == null) return oldFail(40007, "订单不存在");
            return old(yuan(o.total() - Model.discount(m.userCoupon(u, r.l(-1, "userCouponId")), o.total())));
        });
        s.mem("memberTransactionRecord/1.0/selectChargeResult", (r, u) -> {
            Model.Order o = m.order(u, r.l(-1, "recordId"));
            for (int i = m.orders.size() - 1; o == null && i >= 0; i--) {
                Model.Order x = m.orders.get(i);
                if (x.u == u && x.ch.sn.equals(r.sd("", "plieNumber"))) o = x;
            }
            if (o == null || o.status == 3) return old(null);
            JsonObject j = oldOrder(o), best = null;
            for (JsonObject c : u.coupons) {
                if (c.get("status").getAsInt() == 0 && Model.discount(c, o.total()) > Model.discount(best, o.total())) best = c;
            }
            j.add("optimumCoupon", best == null ? o("money", 0, "couponTypeStr", "", "userCouponId", 0, "couponType", 0)
                    : o("money", yuan(Model.discount(best, o.total())), "couponTypeStr", best.get("couponTypeStr"),
                    "userCouponId", best.get("id"), "couponType", best.get("couponType")));
            return old(j);
        });
        s.mem("memberTransactionRecord/1.0/selecNoPay", (r, u) -> {
            Model.Order o = m.lastUnpaid(u, null);
            JsonObject conf = WalletApi.sysParams(m, u);
            return old(o("chargPileSysConf", conf, "isNeedDeposit", conf.get("deposit"), "memberAccout", yuan(u.balance), "isArrears", o != null,
                    "paymentType", conf.get("paymentType"), "depositMoney", conf.get("depositMoney"), "balanceMoney", u.balance / 100,
                    "chargRecord", o == null ? null : o("id", o.id, "chargGunNo", String.valueOf(o.plug.plugNum), "chargPileNo", o.ch.sn,
                            "totalAmount", yuan(o.total()), "chargEndTime", o.end, "chargStartTime", fmt(o.start), "chargPower", o.energy / 1000.0,
                            "chargDuration", String.valueOf(o.minutes * 60), "chargDurationStr", duration(o.minutes))));
        });
        s.mem("chargRecord/1.0/selectList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = m.orders.size() - 1; i >= 0; i--) {
                Model.Order o = m.orders.get(i);
                if (o.u == u && o.status != 3 && !u.hidden.contains(o.id)) list.add(oldOrder(o));
            }
            return old(arr(r.oldPage(list)));
        });
        s.mem("chargRecord/1.0/deleteForMember", (r, u) -> {
            for (String id : r.list("ids", "recordIds", "id", "recordId")) u.hidden.add(Long.parseLong(id));
            return oldMsg("删除成功", null);
        });
        s.on("chargRecord/1.0/getDetail", r -> {
            for (Model.Order o : m.orders) {
                if (o.id != r.l(-1, "recordId", "id")) continue;
                JsonObject j = oldOrder(o);
                for (Object[] kv : new Object[][]{{"transaciton_momey", yuan(o.total() - o.discount)}, {"discount_money", yuan(o.discount)},
                        {"total_amount", yuan(o.total())}, {"integral", 0}, {"transactionType", 2}, {"transactionTypeStr", o.paid ? "余额支付" : "未支付"}}) {
                    Req.put(j, (String) kv[0], kv[1]);
                }
                return old(j);
            }
            return oldFail(40007, "订单不存在");
        });
        s.mem("memberTransactionRecord/1.0/selectList", (r, u) -> {
            String start = r.sd("", "startTime"), end = r.sd("", "endTime");
            long from = Model.parse(start, 0), to = Model.parse(end.length() == 10 ? end + " 23:59:59" : end, Long.MAX_VALUE);
            String year = start.length() == 7 ? start : r.s("transactionTime");
            int type = r.i(0, "transactionType");
            List<JsonObject> list = new ArrayList<>();
            for (Model.Bal b : u.bals) {
                if (b.time < from || b.time > to || (year != null && !fmt(b.time).startsWith(year)) || (type > 0 && type != billType(b))) continue;
                list.add(bill(b));
            }
            return old(arr(r.oldPage(list)));
        });
        s.mem("memberTransactionRecord/1.0/selectMonthList", (r, u) -> {
            Map<String, Integer> months = new TreeMap<>(java.util.Collections.reverseOrder());
            int type = r.i(0, "transactionType");
            for (Model.Bal b : u.bals) {
                if (fmt(b.time).startsWith(r.sd("", "transactionTime")) && (type <= 0 || type == billType(b))) {
                    months.merge(fmt(b.time).substring(0, 7), Math.abs(b.change), Integer::sum);
                }
            }
            List<JsonObject> list = new ArrayList<>();
            months.forEach((k, v) -> list.add(o("timeMonth", k, "totalMoney", yuan(v))));
            return old(arr(list));
        });
        s.on("memberTransactionRecord/1.0/getDetail", r -> {
            for (Model.User u : m.users) for (Model.Bal b : u.bals) if (b.id == r.l(-1, "recordId")) return old(bill(b));
            return oldFail(40008, "账单不存在");
        });
    }

    /** Why a user may not charge on a gun now, or null: 1501 no such gun, 1505 gun not ready, 1506 balance too low. */
    private static JsonObject check(Model m, Model.User u, Model.Plug p) {
        if (p == null) return fail(1501, "充电桩或充电枪不存在");
        if (m.active(u) != null) return fail(1507, "您有正在进行的充电");
        if (!Model.ready(p)) return fail(1505, "请确认充电枪已正确插入");
        if (u.balance < m.seed.claimMinBalance) return fail(1506, "可用余额不足，请充值");
        return null;
    }

    private static JsonObject payFromBalance(Model m, Model.User u, Model.Order o, Req r) {
        JsonObject c = r.b("isCoupon") ? m.userCoupon(u, r.l(-1, "userCouponId")) : null;
        int off = Model.discount(c, o.total());
        if (u.balance < o.total() - off) return oldFail(40009, "账户余额不足，请充值");
        m.settle(o, off);
        if (c != null) c.addProperty("status", 1);
        return null;
    }

    private static int soc(Model.Order o) {
        return "DC".equals(o.ch.currentType) ? Math.min(100, 30 + o.minutes / 2) : 0;
    }

    private static JsonObject sync(Model.Order o) {
        boolean dc = "DC".equals(o.ch.currentType), on = o.status == 3;
        double v = on ? (dc ? 400 : 220) : 0, kw = on ? o.ch.power / 1000.0 : 0, a = v == 0 ? 0 : Math.round(kw * 10000 / v) / 10.0;
        return o("orderId", o.id, "orderCode", o.code, "status", o.status, "finish", !on, "csno", o.ch.sn,
                "chargerRunStatus", String.valueOf(on ? 3 : Model.runStatus(o.ch)), "plugNum", String.valueOf(o.plug.plugNum),
                "lost", o.ch.lost, "chargeTimeLen", o.minutes, "elecFee", o.elec, "serviceFee", o.svc, "totalCost", o.total(),
                "chargeEnergy", o.energy, "balance", o.u.balance, "soc", soc(o), "currentType", o.ch.currentType, "stationName", o.st.name,
                "stationId", o.st.id, "startTime", fmt(o.start), "endTime", fmt(o.end), "ua", v, "ia", a, "pa", kw,
                "ub", 0, "uc", 0, "ib", 0, "ic", 0, "pb", 0, "pc", 0);
    }

    /** A charge record of the new table (amounts in fen, energy in Wh, times in minutes). */
    static JsonObject record(Model.Order o) {
        return o("id", o.id, "orderId", o.id, "orderCode", o.code, "chargerSerialNum", o.ch.sn, "plugNum", o.plug.plugNum,
                "plugNumText", o.plug.plugNum + "号枪", "startTime", fmt(o.start), "endTime", fmt(o.end), "allTimeLen", o.minutes,
                "stationId", o.st.id, "stationName", o.st.name, "serviceType", 1, "allCost", o.total(), "serviceFee", o.svc,
                "promotionFee", o.discount, "finalCost", o.total() - o.discount, "chargeTimeLen", o.minutes, "chargeEnergy", o.energy,
                "chargeCost", o.elec, "parkTimeLen", 0, "parkCost", 0, "uuid", o.code, "clientType", "APP", "paid", o.paid);
    }

    /** A charge record of the old table (amounts in yuan, energy in kWh, duration in seconds). */
    static JsonObject oldOrder(Model.Order o) {
        return o("id", o.id, "recordId", o.id, "userId", o.u.id, "stationId", o.st.id, "stationName", o.st.name, "chargPileNo", o.ch.sn,
                "chargGunNo", String.valueOf(o.plug.plugNum), "gunPort", o.plug.plugNum, "cardNo", String.valueOf(o.u.id),
                "chargStartTime", fmt(o.start), "chargEndTime", fmt(o.end), "chargDuration", o.minutes * 60L,
                "chargDurationStr", duration(o.minutes), "chargPower", o.energy / 1000.0, "chargAmount", yuan(o.elec),
                "serviceAmount", yuan(o.svc), "totalAmount", yuan(o.total()), "couponMoney", yuan(o.discount), "startSoc", soc(o) > 0 ? 30 : 0,
                "endSoc", soc(o), "hasPay", o.paid ? 1 : 0, "isOver", o.status != 3 ? 1 : 0, "endReason", o.status,
                "isInvoice", 0, "isReview", 0, "deleteFlag", 0, "isDeleteStation", 0, "isMemberDelete", 0, "freeNumber", 0, "ts", fmt(o.end));
    }

    private static int billType(Model.Bal b) {
        return b.type.equals("PREPAY") ? 1 : b.type.equals("DEDUCT") ? 2 : 3;
    }

    private static JsonObject bill(Model.Bal b) {
        return o("recordId", b.id, "transactionTime", fmt(b.time), "transactionType", billType(b), "transactionSource", 1,
                "transacitonMomey", yuan(Math.abs(b.change)), "transactionBalance", yuan(b.after), "transactionStatus", 2,
                "rechargeMode", "WECHAT".equals(b.prepay) ? 1 : 0, "isFundStr", b.pay != null && b.pay.refunded ? "已退款" : "",
                "chargDuration", b.order == null ? 0 : b.order.minutes * 60, "chargDurationStr", b.order == null ? "" : duration(b.order.minutes),
                "chargPower", b.order == null ? 0 : b.order.energy / 10);
    }
}
