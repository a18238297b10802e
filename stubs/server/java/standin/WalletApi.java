// Stand-in for the app's charging back-end (not rebuilt): top-up and bill payment orders (unpaid until a test marks them paid), deposit, coupons, refunds and invoices.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Model.fmt;
import static standin.Model.now;
import static standin.Req.arr;
import static standin.Req.fail;
import static standin.Req.o;
import static standin.Req.ok;
import static standin.Req.old;
import static standin.Req.oldFail;
import static standin.Req.oldMsg;
import static standin.Req.yuan;

final class WalletApi {
    static void register(StandInServer s) {
        Model m = s.m;

        // ---- new table ----
        s.tok("app/alipay/pay", (r, u) -> {
            int fee = r.i(0, "totalFee", "total_fee");
            if (fee <= 0) return fail(1601, "充值金额不正确");
            Model.Pay p = m.newPay(u, "topup", "ALIPAY", fee, null);
            return ok("orderString", alipay(p, r.sd("余额充值", "subject")), "orderId", p.no, "orderNo", p.no);
        });
        s.tok("app/wx/pay", (r, u) -> {
            int fee = r.i(0, "total_fee", "totalFee");
            if (fee <= 0) return fail(1601, "充值金额不正确");
            JsonObject j = wx(m, m.newPay(u, "topup", "WECHAT", fee, null));
            ok().entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
            return j;
        });
        s.tok("app/wx/refund", (r, u) -> {
            if (u.balance <= 0) return fail(1602, "余额为0，无需退款");
            int amount = u.balance;
            Model.Bal b = m.addBal(u, "USER_REFUND", null, -amount, null, null);
            u.refunds.add(0, refund(b.id, 2, "RF" + b.id, amount, "余额退款"));
            return ok("msg", "退款申请已提交，退款金额" + yuan(amount) + "元");
        });

        // ---- old table: deposit, bill payment ----
        s.on("chargPileSysConf/1.0/sysParams", r -> old(sysParams(m, m.byId(r.l(-1, "memberId", "userId")))));
        s.mem("memberTransactionRecord/1.0/fund", (r, u) -> {
            if (!u.depositPaid) return oldFail(50001, "您未缴纳押金");
            u.depositPaid = false;
            for (Model.Pay p : m.pays.values()) if (p.u == u && p.kind.equals("deposit") && p.paid) p.refunded = true;
            return oldMsg("押金退还申请已提交", null);
        });
        for (String channel : new String[]{"alipay", "wxpay"}) {
            s.mem("memberTransactionRecord/1.0/" + channel, (r, u) -> {
                if (u.depositPaid) return oldFail(50002, "您已缴纳押金");
                int fee = (int) Math.round(r.d(0, "transacitonMomey") * 100);
                if (fee <= 0) return oldFail(50003, "押金金额不正确");
                return payReply(m, m.newPay(u, "deposit", channel.equals("alipay") ? "ALIPAY" : "WECHAT", fee, null), "押金");
            });
            s.mem("memberTransactionRecord/1.0/" + channel + "ment", (r, u) -> {
                Model.Order o = m.order(u, r.l(-1, "transactionPlieRecordId", "recordId"));
                o = o != null ? o : m.lastUnpaid(u, r.s("chargPileNumber"));
                if (o == null || o.paid) return oldFail(40006, "没有待支付的订单");
                JsonObject c = r.b("isCoupon") ? m.userCoupon(u, r.l(-1, "userCouponId")) : null;
                Model.Pay p = m.newPay(u, "bill", channel.equals("alipay") ? "ALIPAY" : "WECHAT", o.total() - Model.discount(c, o.total()), o);
                p.coupon = c;
                return payReply(m, p, "充电费用");
            });
        }

        // ---- old table: coupons ----
        s.mem("userCoupon/1.0/selectMyCouponList", (r, u) -> {
            int status = r.i(0, "isUse", "status", "type", "tab");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : u.coupons) {
                if (c.get("status").getAsInt() == 0 && Model.parse(c.get("endTime").getAsString(), Long.MAX_VALUE) < now()) c.addProperty("status", 2);
                if (c.get("status").getAsInt() == status) list.add(c);
            }
            return old(arr(list));
        });
        s.mem("userCoupon/1.0/selectCouponList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : m.seed.coupons) {
                JsonObject c = t.deepCopy();
                c.addProperty("isReceive", received(u, t) ? 1 : 0);
                list.add(c);
            }
            return old(arr(list));
        });
        s.mem("userCoupon/1.0/receiveCoupon", (r, u) -> {
            for (JsonObject t : m.seed.coupons) {
                if (!t.get("id").getAsString().equals(r.sd("", "couponId"))) continue;
                if (received(u, t)) return oldFail(50004, "您已领取过该优惠券");
                JsonObject c = t.deepCopy();
                long id = m.next();
                String end = t.has("validDays") ? fmt(now() + t.get("validDays").getAsLong() * 86400000L) : t.get("endTime").getAsString();
                for (Object[] kv : new Object[][]{{"id", id}, {"userCouponId", id}, {"couponId", t.get("id")}, {"status", 0}, {"isUse", 0},
                        {"createTime", now()}, {"takeEffectTime", t.has("validDays") ? "2" : "1"}, {"endTime", end}, {"ledStockLater", 0}}) Req.put(c, (String) kv[0], kv[1]);
                u.coupons.add(c);
                return oldMsg("领取成功", null);
            }
            return oldFail(50005, "优惠券不存在");
        });
        s.mem("memberTransactionRecord/1.0/availableCouponList", (r, u) -> {
            Model.Order o = m.order(u, r.l(-1, "recordId", "chargRecordId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : u.coupons) if (c.get("status").getAsInt() == 0 && (o == null || Model.discount(c, o.total()) > 0)) list.add(c);
            return old(arr(list));
        });

        // ---- old table: refunds ----
        s.mem("memberInfo/1.0/fundMoney", (r, u) -> {
            int refundable = Math.min(Math.max(0, u.balance), refundable(m, u, null));
            return old(o("fundMoney", yuan(refundable), "noFundMoney", yuan(Math.max(0, u.balance - refundable))));
        });
        s.mem("memberInfo/1.0/selectNoFundList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Model.Pay p : openTopUps(m, u, null)) {
                list.add(o("transactionNumber", p.no, "transactionTime", fmt(p.time), "rechargeMode", p.channel.equals("WECHAT") ? 1 : 0, "fundMoney", yuan(p.fee)));
            }
            return old(arr(list));
        });
        s.mem("memberTransactionRecord/1.0/memberFund", (r, u) -> {
            List<String> nos = r.list("transactionNumberList");
            int amount = Math.min(Math.max(0, u.balance), refundable(m, u, nos));
            if (amount <= 0) return oldFail(50006, "没有可退款的充值订单");
            String channel = "ALIPAY";
            for (Model.Pay p : openTopUps(m, u, nos)) {
                p.refunded = true;
                channel = p.channel;
            }
            Model.Bal b = m.addBal(u, "USER_REFUND", null, -amount, null, null);
            JsonObject rf = refund(b.id, channel.equals("WECHAT") ? 2 : 1, String.join(",", nos), amount, "充值退款");
            u.refunds.add(0, rf);
            return oldMsg("退款申请已提交", rf);
        });
        s.mem("memberTransactionRecord/1.0/selectFundList", (r, u) -> old(arr(u.refunds)));
        s.on("memberTransactionRecord/1.0/selectFundDetail", r -> {
            for (Model.User u : m.users) for (JsonObject rf : u.refunds) if (rf.get("id").getAsString().equals(r.sd("", "refundId", "id"))) return old(rf);
            return oldFail(50007, "退款记录不存在");
        });

        // ---- old table: invoices ----
        s.mem("memberInvoice/1.0/save", (r, u) -> {
            if (r.d(0, "money") <= 0) return oldFail(50008, "开票金额不正确");
            List<JsonObject> stations = new ArrayList<>();
            for (JsonElement e : r.arr("memberInvoiceStation")) {
                long id = e.isJsonObject() ? e.getAsJsonObject().has("recordId") ? e.getAsJsonObject().get("recordId").getAsLong()
                        : e.getAsJsonObject().get("id").getAsLong() : e.getAsLong();
                Model.Order o = m.order(u, id);
                if (o != null) stations.add(o("recordId", o.id, "chargStartTime", fmt(o.start), "chargEndTime", fmt(o.end),
                        "stationName", o.st.name, "chargPower", o.energy / 1000.0, "totalAmount", yuan(o.total())));
            }
            JsonObject inv = o("memberInvoiceId", m.next(), "memberId", u.id, "auditStatus", 0, "auditStatusStr", "已申请", "type", r.i(2, "type"),
                    "companyName", r.sd("", "companyName"), "ein", r.sd("", "ein"), "money", r.s("money"), "receiveType", r.sd("1", "receiveType"),
                    "name", r.sd("", "name"), "phone", r.sd("", "phone"), "area", r.sd("", "area"), "address", r.sd("", "address"),
                    "num", stations.size(), "updateTime", fmt(now()), "stationInvoices", arr(stations));
            u.invoices.add(0, inv);
            return oldMsg("开票申请已提交", inv);
        });
        s.mem("memberInvoice/1.0/selectList", (r, u) -> old(arr(u.invoices)));
        s.on("memberInvoice/1.0/getDetail", r -> {
            for (Model.User u : m.users) {
                for (JsonObject inv : u.invoices) if (inv.get("memberInvoiceId").getAsString().equals(r.sd("", "memberInvoiceId", "id"))) return old(inv);
            }
            return oldFail(50009, "发票申请不存在");
        });

        // ---- old table: account ----
        s.mem("recharge/1.0/selectList", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Model.Pay p : m.pays.values()) {
                if (p.u == u && p.kind.equals("topup") && p.paid) {
                    list.add(0, o("id", p.no, "transactionNumber", p.no, "transactionTime", fmt(p.time), "transacitonMomey", yuan(p.fee),
                            "rechargeMode", p.channel.equals("WECHAT") ? 1 : 0, "isFundStr", p.refunded ? "已退款" : ""));
                }
            }
            return old(arr(list));
        });
        s.mem("memberInfo/1.0/getMemberAccount", (r, u) -> old(o("memberAccout", yuan(u.balance), "balance", yuan(u.balance), "deposit", u.depositPaid)));
        s.on("memberInfo/1.0/selectRechargeMoney", r -> old(arr(m.seed.rechargeMoney)));
        s.mem("memberCard/1.0/selectList", (r, u) -> old(arr(u.cards)));
    }

    /** Pay settings: the deposit is required while the platform charges one and the user has not paid it. */
    static JsonObject sysParams(Model m, Model.User u) {
        JsonObject j = m.seed.sysParams.deepCopy();
        j.addProperty("deposit", j.get("depositMoney").getAsInt() > 0 && (u == null || !u.depositPaid));
        return j;
    }

    private static boolean received(Model.User u, JsonObject template) {
        for (JsonObject c : u.coupons) if (c.get("couponId").getAsString().equals(template.get("id").getAsString())) return true;
        return false;
    }

    private static int refundable(Model m, Model.User u, List<String> only) {
        int sum = 0;
        for (Model.Pay p : openTopUps(m, u, only)) sum += p.fee;
        return sum;
    }

    /** The user's paid top-ups not refunded yet, only those numbered in only when it is given. */
    private static List<Model.Pay> openTopUps(Model m, Model.User u, List<String> only) {
        List<Model.Pay> list = new ArrayList<>();
        for (Model.Pay p : m.pays.values()) {
            if (p.u == u && p.kind.equals("topup") && p.paid && !p.refunded && (only == null || only.contains(p.no))) list.add(p);
        }
        return list;
    }

    private static JsonObject refund(long id, int source, String numbers, int fen, String content) {
        return o("id", id, "refundId", id, "refundSource", source, "refundStatus", 0, "updateDate", fmt(now()),
                "transactionNumber", numbers, "refundMoney", yuan(fen), "refundContent", content);
    }

    /**
     * Builds a plain query string with a fixed app_id and the order fields only, unlike an Alipay
     * app-pay orderString, which also carries charset, sign_type, timestamp and biz_content and is
     * signed with the merchant's private key.
     */
    private static String alipay(Model.Pay p, String subject) {
        return "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + p.no + "&total_amount=" + yuan(p.fee) + "&subject=" + subject;
    }

    /**
     * The sign here is the upper-case hex of String.hashCode over order number plus nonce, and
     * partnerid is a fixed value, unlike WeChat Pay APP payment, where the sign is a digest (MD5
     * or HMAC-SHA256) or an RSA signature over the sorted parameters, made with the merchant's
     * key.
     */
    private static JsonObject wx(Model m, Model.Pay p) {
        String nonce = Long.toHexString(m.random.nextLong());
        return o("appid", m.seed.wxAppId, "partnerid", "1900000109", "prepayid", p.no, "package", "Sign=WXPay", "noncestr", nonce,
                "timestamp", String.valueOf(now() / 1000), "sign", Integer.toHexString((p.no + nonce).hashCode()).toUpperCase(),
                "orderid", p.no, "orderId", p.no);
    }

    private static JsonObject payReply(Model m, Model.Pay p, String subject) {
        JsonObject rec = p.channel.equals("ALIPAY") ? o("strParams", alipay(p, subject), "orderNo", p.no) : wx(m, p);
        return old(rec);
    }
}
