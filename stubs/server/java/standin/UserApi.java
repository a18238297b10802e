// Stand-in for the app's charging back-end (not rebuilt): sign-up, log-in, profile, settings, messages, feedback, uploads and the update check.
package standin;

import com.google.gson.JsonArray;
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

final class UserApi {
    private static final String MOBILE = "1\\d{10}";

    static void register(StandInServer s) {
        Model m = s.m;

        // ---- new table ----
        s.on("app/vcr/sendVerifyCode", r -> {
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches(MOBILE)) return fail(1001, "手机号格式不正确");
            m.issueCode(mobile);
            return ok("msg", "验证码已发送");
        });
        s.on("app/user/verifyCodeSignin", r -> {
            String mobile = r.s("mobile");
            if (!m.checkCode(mobile, r.s("verifyCode", "code"))) return fail(1002, "验证码错误或已失效");
            return signedIn(m, m.userFor(mobile));
        });
        s.on("app/user/signin", r -> {
            Model.User u = m.byMobile(r.sd("", "mobile"));
            if (u == null || u.password == null || !u.password.equals(r.s("password"))) return fail(1003, "手机号或密码错误");
            return signedIn(m, u);
        });
        s.on("app/user/signup", r -> {
            String mobile = r.s("mobile"), password = r.s("password");
            if (m.byMobile(mobile) != null) return fail(1004, "该手机号已注册");
            if (password == null) return fail(1005, "请设置密码");
            if (!m.checkCode(mobile, r.s("verifyCode", "code"))) return fail(1002, "验证码错误或已失效");
            Model.User u = m.newUser(mobile);
            u.password = password;
            return signedIn(m, u);
        });
        s.on("app/user/resettingPwd", r -> {
            Model.User u = m.byMobile(r.sd("", "mobile"));
            String password = r.s("password", "newPassword");
            if (u == null) return fail(1006, "该手机号未注册");
            if (password == null) return fail(1005, "请设置密码");
            if (!m.checkCode(u.mobile, r.s("verifyCode", "code"))) return fail(1002, "验证码错误或已失效");
            u.password = password;
            return ok();
        });
        s.tok("app/user/*/modifyPassword", (r, u) -> {
            if (u.password != null && !u.password.equals(r.s("oldPassword"))) return fail(1007, "原密码错误");
            if (r.s("newPassword", "password") == null) return fail(1005, "请设置密码");
            u.password = r.s("newPassword", "password");
            return ok();
        });
        s.tok("app/user/*/getUserInfo", (r, u) -> {
            JsonObject j = ok("userId", u.id, "mobile", u.mobile, "nickname", u.nickname,
                    "weChatHeadImgUrl", m.url(u.avatar), "sex", u.sex, "birthday", u.birthday, "isGroupUser", false,
                    "groupBalance", 0, "balance", u.balance, "deposit", u.depositPaid);
            if (u.nickname.isEmpty()) j.remove("nickname"); // the app shows the masked mobile when no nickname is sent
            return j;
        });
        s.tok("app/user/*/setUserInfo", (r, u) -> {
            u.nickname = r.sd(u.nickname, "nickname", "nickName");
            u.sex = r.sd(u.sex, "sex", "userSex");
            u.birthday = r.sd(u.birthday, "birthday");
            return ok();
        });
        s.tok("app/user/*/uploadAvatar", (r, u) -> {
            if (r.files.isEmpty()) return fail(1101, "没有收到图片");
            u.avatar = "files/" + m.storeFile(r, 0);
            return ok("url", m.url(u.avatar), "weChatHeadImgUrl", m.url(u.avatar));
        });
        s.tok("app/user/*/uploadImages", (r, u) -> {
            if (r.files.isEmpty()) return fail(1101, "没有收到图片");
            List<Long> ids = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) ids.add(Long.parseLong(m.storeFile(r, i)));
            return ok("imageIds", ids);
        });
        s.tok("app/user/*/feedback", (r, u) -> {
            if (r.s("content") == null) return fail(1102, "请填写内容");
            m.feedback.add(o("id", m.next(), "userId", u.id, "type", r.sd("1", "type"), "content", r.s("content"), "imageIds", r.list("imageIds"), "time", fmt(now())));
            return ok("msg", "提交成功");
        });
        s.on("app/wx/v2/oauth", r -> fail(1401, "微信未登录"));
        s.on("app/update/getLatestInfo", r -> {
            boolean has = m.latestVersion > r.i(Integer.MAX_VALUE, "versionCode");
            return ok("hasNew", has, "content", !has ? null : o("versionCode", m.latestVersion, "versionName", "1.0." + m.latestVersion,
                    "versionUrl", m.baseUrl + "app/update/download/" + m.latestVersion, "mandatory", m.mandatory,
                    "upgradeDetail", "新版本 " + m.latestVersion, "publishDateTime", fmt(now())));
        });
        s.on("app/update/download/*", r -> StandInServer.apk(r.args.get(0)));
        s.on("app/common/cities", r -> ok("content", arr(m.seed.cities)));

        // ---- old table ----
        s.on("common/1.0/sendVerificationCode", r -> {
            String phone = r.s("phonenumber", "phoneNumber", "mobile");
            int type = r.i(0, "verificationType");
            if (phone == null || !phone.matches(MOBILE)) return oldFail(20001, "手机号格式不正确");
            if (type == 0 && m.byMobile(phone) != null) return oldFail(20002, "该手机号已注册");
            if (type == 2 && m.byMobile(phone) == null) return oldFail(20003, "该手机号未注册");
            m.issueCode(phone);
            return oldMsg("验证码已发送", null);
        });
        s.on("common/1.0/verifyCode", r -> {
            String phone = r.s("phonenumber", "phoneNumber", "mobile");
            if (!m.checkCode(phone, r.s("verification", "verifyCode", "code"))) return oldFail(20004, "验证码错误或已失效");
            m.verified.add(phone);
            return oldMsg("验证成功", null);
        });
        s.on("memberInfo/1.0/register", r -> {
            String phone = r.s("phoneNumber", "phonenumber", "memberPhonenumber"), password = r.s("password", "memberPassword");
            if (m.byMobile(phone) != null) return oldFail(20002, "该手机号已注册");
            if (password == null) return oldFail(20006, "请设置密码");
            if (!m.verified.remove(phone)) return oldFail(20005, "请先验证手机号");
            Model.User u = m.newUser(phone);
            u.password = password;
            return oldMsg("注册成功", o("userId", u.id, "memberId", u.id));
        });
        s.on("memberInfo/1.0/findPassword", r -> {
            Model.User u = m.byMobile(r.sd("", "memberPhonenumber", "phonenumber", "phoneNumber"));
            if (u == null) return oldFail(20003, "该手机号未注册");
            if (r.s("memberPassword", "password") == null) return oldFail(20006, "请设置密码");
            if (!m.verified.remove(u.mobile)) return oldFail(20005, "请先验证手机号");
            u.password = r.s("memberPassword", "password");
            return oldMsg("密码已重置", o("userId", u.id, "memberId", u.id));
        });
        s.on("memberInfo/1.0/login", r -> {
            Model.User u = m.byMobile(r.sd("", "phonenumber", "phoneNumber", "memberPhonenumber", "mobile"));
            if (u == null || u.password == null || !u.password.equals(r.s("password", "memberPassword"))) return oldFail(20007, "手机号或密码错误");
            return oldMsg("登录成功", o("memberId", u.id, "userId", u.id, "token", m.login(u)));
        });
        s.on("User/quickLogin", r -> {
            String phone = r.s("phonenumber", "phoneNumber", "mobile");
            if (!m.checkCode(phone, r.s("verification", "verifyCode", "code"))) return oldFail(20004, "验证码错误或已失效");
            Model.User u = m.userFor(phone);
            return oldMsg("登录成功", o("memberId", u.id, "userId", u.id, "token", m.login(u)));
        });
        s.mem("memberInfo/1.0/updatePassword", (r, u) -> {
            if (u.password != null && !u.password.equals(r.s("oldPassword"))) return oldFail(20008, "原密码错误");
            if (r.s("newPassword") == null) return oldFail(20006, "请设置密码");
            u.password = r.s("newPassword");
            return oldMsg("密码修改成功", null);
        });
        s.mem("memberInfo/1.0/getDetail", (r, u) -> old(o("id", u.id, "headImgPath", u.avatar, "headImgId", u.avatarId, "address", u.area,
                "birthday", u.birthday, "userNicName", u.nickname, "userSex", u.sex.matches("\\d+") ? Integer.parseInt(u.sex) : 0,
                "userStatus", 1, "userPhone", u.mobile, "balance", yuan(u.balance))));
        s.mem("memberInfo/1.0/updateMember", (r, u) -> {
            u.nickname = r.sd(u.nickname, "nickName", "nickname");
            u.sex = r.sd(u.sex, "userSex", "sex");
            u.birthday = r.sd(u.birthday, "birthday");
            u.area = r.sd(u.area, "memberArea", "area");
            return oldMsg("修改成功", null);
        });
        s.on("common/1.0/upLoadImage", r -> {
            if (r.files.isEmpty()) return oldFail(20009, "没有收到图片");
            JsonArray list = new JsonArray();
            for (int i = 0; i < r.files.size(); i++) {
                String id = m.storeFile(r, i);
                list.add(o("fileName", id, "visitPath", "files/" + id, "type", 0));
            }
            return old(o("fileList", list));
        });
        s.mem("memberInfo/1.0/saveMemberImg", (r, u) -> {
            u.avatar = r.sd(u.avatar, "visitPath");
            u.avatarId = r.l(u.avatarId, "fileName");
            return oldMsg("头像已保存", null);
        });
        s.mem("memberInfo/1.0/updateMemberConfig", (r, u) -> {
            u.push = r.b("isPush");
            return oldMsg(u.push ? "推送已开启" : "推送已关闭", null);
        });
        s.mem("memberInfo/1.0/getMemberConfig", (r, u) -> old(o("isPush", u.push ? 1 : 0)));
        s.mem("memberInfo/1.0/updateLoginDevice", (r, u) -> old(o("memberId", u.id)));
        s.mem("memberInfo/1.0/isLoginByCurrentDevice", (r, u) -> old(o("isCurrentDevice", true, "deviceUpdateTime", fmt(u.tokenAt))));
        s.mem("memberInfo/1.0/getPersonalData", (r, u) -> old(o("memberAccout", yuan(u.balance), "cardNumber", u.cards.size(),
                "systemMessageNotReadNumber", messages(m).size())));
        s.mem("memberInfo/1.0/selectMemberInfoBean", (r, u) -> old(o("memberId", u.id, "memberPhonenumber", u.mobile,
                "memberNickname", u.nickname, "memberAccout", yuan(u.balance), "headImgPath", u.avatar)));
        s.on("memberInfo/1.0/getWxAppid", r -> old(o("appId", m.seed.wxAppId)));
        s.on("memberInfo/1.0/getWxAccessToken", r -> oldFail(20010, "微信授权失败"));
        s.on("memberInfo/1.0/wxlogin", r -> {
            String account = r.s("memberWeixinAccount");
            for (Model.User u : m.users) if (account != null && account.equals(u.wxId)) return old(o("memberId", u.id, "userId", u.id));
            return old(null);
        });
        s.on("memberInfo/1.0/bindWx", r -> {
            String phone = r.s("memberPhonenumber", "phonenumber"), account = r.s("memberWeixinAccount");
            if (phone == null || account == null) return oldFail(20011, "绑定信息不完整");
            Model.User u = m.userFor(phone);
            u.wxId = account;
            return oldMsg("绑定成功", o("memberId", u.id, "userId", u.id));
        });
        s.on("systemMessage/1.0/selectList", r -> {
            List<JsonObject> all = messages(m);
            return old(arr(r.oldPage(all)));
        });
        s.on("systemMessage/1.0/delete", r -> {
            for (String id : r.list("ids")) m.deletedMsgs.add(Long.parseLong(id));
            return oldMsg("删除成功", null);
        });
        s.on("aboutOption/1.0/getDetail", r -> old(m.seed.about));
        s.on("appVersion/1.0/getNewVersion", r -> old(oldVersion(m)));
        s.on("appVersion/1.0/selectUpdateVersion", r -> old(oldVersion(m)));
        s.on("serviceLink/1.0/selectList", r -> old(arr(m.seed.services)));
        s.on("serviceLink/1.0/selectTypeList", r -> old(arr(m.seed.services)));
        s.on("advertisement/1.0/selectEnabledList", r -> old(arr(m.seed.ads)));
    }

    private static JsonObject signedIn(Model m, Model.User u) {
        return ok("userId", u.id, "token", m.login(u), "mobile", u.mobile);
    }

    private static List<JsonObject> messages(Model m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : m.seed.messages) {
            if (m.deletedMsgs.contains(j.get("id").getAsLong())) continue;
            JsonObject x = j.deepCopy();
            x.addProperty("systemMessageUrl", m.url(j.get("systemMessageUrl").getAsString()));
            x.addProperty("isRead", 0);
            out.add(x);
        }
        return out;
    }

    private static JsonObject oldVersion(Model m) {
        return m.latestVersion == 0 ? null : o("versionId", m.latestVersion, "versionCode", m.latestVersion, "versionName", "1.0." + m.latestVersion,
                "versionInfo", "新版本 " + m.latestVersion, "versionUrl", "app/update/download/" + m.latestVersion, "apkName", "app-" + m.latestVersion + ".apk",
                "updateType", m.mandatory ? 1 : 0);
    }
}
