/*
 * Stand-in for the app's backend (see StubServer): users, captcha (printed on the console, as no
 * SMS can be sent), captcha / password / one-tap login, tokens, profile, logout and push binding.
 */
package com.bratetra.smartearth.stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import static com.bratetra.smartearth.stubserver.StubServer.*;

final class Accounts {
    private final StubServer s;
    private final SecureRandom rnd = new SecureRandom();

    Accounts(StubServer s) {
        this.s = s;
    }

    void routes() {
        s.gw("login/captcha", "app.login.sendCaptcha", this::sendCaptcha);
        s.gw("login/captcha_login", "app.login.captchaLogin", r -> {
            String phone = phone(r.need("telOrMail"));
            useCaptcha(phone, r.need("captcha"));
            return login(byPhone(phone, true), r);
        });
        s.gw("login/password", "app.login.pwdLogin", r -> {
            String pwd = r.need("pwd");
            JsonObject u = byPhone(r.need("loginAccount").replaceAll("[\\s-]", ""), false);
            if (u == null || !pwd.equals(str(u, "pwd"))) throw new Fail(BAD, "账号或密码错误");
            return login(u, r);
        });
        // one-tap login: the sign-in SDK's token stands for a phone number derived from it
        s.gw("login/one_key", "app.login.oneKeyLogin", r -> {
            long bits = UUID.nameUUIDFromBytes(r.need("accessCode").getBytes()).getMostSignificantBits();
            return login(byPhone("1" + String.format("%010d", Math.floorMod(bits, 10_000_000_000L)), true), r);
        });
        s.gw("login/logout", "app.login.logout", r -> {
            need(r);
            s.del("tokens", t -> str(t, "token").equals(r.token) || str(t, "token").equals(r.s("userToken")));
            return true;
        });
        s.gw("?", "app.login.setAppPwd", r -> {
            String phone = phone(r.need("mobile")), pwd = r.need("pwd");
            useCaptcha(phone, r.need("captcha"));
            byPhone(phone, true).addProperty("pwd", pwd);
            return true;
        });
        s.gw("?", "app.refreshToken", r -> {
            String refresh = r.need("refreshToken");
            List<JsonObject> t = s.q("tokens", eq("refresh", refresh));
            if (t.isEmpty()) throw new Fail(LOGIN, "refreshToken 无效");
            s.del("tokens", eq("refresh", refresh));
            return tokenInfo(str(t.get(0), "userId"));
        });
        s.gw("user/info", "engine.pieplus.userInfo", r -> accountBean(user(need(r))));
        s.gw("user/save", "engine.pieplus.userSave", this::saveUser);
        s.gw("user/personal_detail", "engine.pieplus.personalDetail", r -> counts(need(r), new JsonObject()));
        s.gw("device/jpush_bind", "engine.pieplus.jpushBindDevice", r -> {
            user(need(r)).addProperty("jpushRegistrationId", r.need("jpushRegistrationId"));
            return true;
        });
    }

    /** The signed-in user of the request (token in x-token, else the body's userToken), or null. */
    String uid(Req r) {
        for (String t : new String[]{r.token, r.s("userToken")}) {
            List<JsonObject> hit = t == null ? List.of() : s.q("tokens", eq("token", t.trim()));
            if (!hit.isEmpty()) return str(hit.get(0), "userId");
        }
        return null;
    }

    /** Like uid, but a call without a valid token fails with 1010001. */
    String need(Req r) {
        String uid = uid(r);
        if (uid == null) throw new Fail(LOGIN, "用户信息已过期，请重新登录");
        return uid;
    }

    JsonObject user(String uid) {
        return s.one("users", eq("userId", uid), "用户不存在");
    }

    String nickname(String uid) {
        List<JsonObject> u = s.q("users", eq("userId", uid));
        return u.isEmpty() ? "已注销用户" : str(u.get(0), "nickname");
    }

    String avatar(String uid) {
        List<JsonObject> u = s.q("users", eq("userId", uid));
        return u.isEmpty() ? null : str(u.get(0), "avatar");
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + Long.toHexString(rnd.nextLong());
    }

    private JsonObject tokenInfo(String uid) {
        JsonObject row = s.add("tokens", o("token", newToken(), "refresh", newToken(), "userId", uid));
        return o("accessToken", str(row, "token"), "refreshToken", str(row, "refresh"));
    }

    private JsonObject counts(String uid, JsonObject o) {
        o.addProperty("faveNum", s.q("faves", eq("userId", uid).and(eq("plat", 0))).size());
        o.addProperty("travelNum", s.q("history", eq("userId", uid)).size());
        return o;
    }

    /** The user's profile fields (userId, account = mobile, nickname, avatar, area). */
    private JsonObject profile(JsonObject u) {
        return o("userId", str(u, "userId"), "account", str(u, "mobile"), "mobile", str(u, "mobile"), "nickname",
                str(u, "nickname"), "avatar", str(u, "avatar"), "areaName", str(u, "areaName"), "areaCode", str(u, "areaCode"));
    }

    /** LoginBean: the profile, regStatus 1, a new tokenInfo and the counts. */
    private JsonObject login(JsonObject user, Req r) {
        if (r.p.has("deviceExtendReq")) user.add("device", r.p.get("deviceExtendReq"));
        JsonObject out = profile(user);
        out.addProperty("regStatus", 1);
        out.add("tokenInfo", tokenInfo(str(user, "userId")));
        return counts(str(user, "userId"), out);
    }

    /** AccountBean: {account: profile + accountPwdIsExist, areaName, areaCode, ...}. */
    private JsonObject accountBean(JsonObject u) {
        JsonObject out = profile(u), account = profile(u);
        account.addProperty("accountPwdIsExist", u.has("pwd"));
        out.add("account", account);
        return out;
    }

    private static String phone(String v) {
        String p = v.replaceAll("[\\s-]", "");
        if (!p.matches("\\+?\\d{5,20}")) throw new Fail(BAD, "手机号格式不正确");
        return p;
    }

    /** The user of this phone; with create, a new one is registered when there is none. */
    private JsonObject byPhone(String phone, boolean create) {
        List<JsonObject> u = s.q("users", eq("mobile", phone));
        if (!u.isEmpty() || !create) return u.isEmpty() ? null : u.get(0);
        String uid = String.valueOf(++s.seq);
        JsonObject row = s.add("users", o("id", uid, "userId", uid, "mobile", phone,
                "nickname", "用户" + phone.substring(phone.length() - 4), "createdAtStamp", System.currentTimeMillis()));
        s.content.seedUser(uid);
        return row;
    }

    String lastCaptcha(String phone) {
        List<JsonObject> c = s.q("captchas", eq("mobile", phone.replaceAll("[\\s-]", "")));
        return c.isEmpty() ? null : str(c.get(0), "code");
    }

    private Object sendCaptcha(Req r) {
        String phone = phone(r.need("telOrMail")), code = String.format("%06d", rnd.nextInt(1_000_000));
        s.del("captchas", eq("mobile", phone));
        s.add("captchas", o("mobile", phone, "code", code, "action", r.s("action"),
                "expires", System.currentTimeMillis() + 5 * 60_000));
        System.out.println("[stub] captcha for " + phone + ": " + code);
        return o("account", phone);
    }

    /** Checks the captcha of this phone and uses it up. */
    private void useCaptcha(String phone, String code) {
        List<JsonObject> c = s.q("captchas", eq("mobile", phone));
        if (c.isEmpty() || !code.equals(str(c.get(0), "code")) || num(c.get(0), "expires") < System.currentTimeMillis())
            throw new Fail(BAD, "验证码错误或已过期");
        s.del("captchas", eq("mobile", phone));
    }

    private Object saveUser(Req r) {
        JsonObject u = user(need(r));
        boolean any = false;
        for (String k : new String[]{"nickname", "avatar", "areaName", "areaCode"}) {
            String v = r.s(k);
            if (v == null) continue;
            if (v.isBlank()) throw new Fail(BAD, k + " 不能为空");
            u.addProperty(k, v.trim());
            any = true;
        }
        if (!any) throw new Fail(BAD, "没有要修改的资料");
        return true;
    }
}
