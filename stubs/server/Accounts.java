// Stand-in for the app's backend server (http://api.example/leader*/158/), which can't be had; see BackendServer.java.
package server;

import java.util.Map;
import java.util.UUID;

import static server.Api.obj;
import static server.Api.refuse;

/**
 * Stand-in for the app's backend (see BackendServer): accounts. Verification codes, register,
 * password and code log-in, sessions (token header), password/mobile/e-mail changes, log-out.
 * Every user, seeded or registered, has a chat account (chatAccount), as the real server makes.
 */
final class Accounts {

    private Accounts() {}

    static void install(final BackendServer s) {
        final Store st = s.store;
        s.router
        // type 1 register (number must be free), 2 forgotten password and 4 code log-in (number
        // must be registered), 3 new number for the account (must be free).
        .post("sys/sendSmsCode", r -> {
            String mobile = r.s("mobile"), type = r.s("type", "1");
            if (!mobile.matches("1\\d{10}")) throw refuse("手机号格式不正确");
            boolean known = st.first("users", "mobile", mobile) != null;
            if (("1".equals(type) || "3".equals(type)) && known) throw refuse("该手机号已注册");
            if (("2".equals(type) || "4".equals(type)) && !known) throw refuse("该手机号未注册");
            s.sendCode(mobile);
            return obj();
        })
        // type 1 creates the account, type 3 only checks the code (first step of a reset).
        .post("user/register", r -> {
            String mobile = r.s("mobile");
            if (!"3".equals(r.s("type")) && st.first("users", "mobile", mobile) != null) throw refuse("该手机号已注册");
            checkCode(s, mobile, r.s("authCode"));
            if ("3".equals(r.s("type"))) {
                if (st.first("users", "mobile", mobile) == null) throw refuse("该手机号未注册");
                return obj();
            }
            if (st.first("users", "mobile", mobile) != null) throw refuse("该手机号已注册");
            if (r.s("password").length() < 6) throw refuse("密码至少6位");
            Store.Rec u = st.put("users", Store.rec("mobile", mobile, "password", r.s("password"),
                    "nickname", "用户" + mobile.substring(7), "name", "", "isMentor", "0", "rank", "1",
                    "genderType", "1", "mobileVerify", "1", "emailVerify", "0", "credcardVerify", "3",
                    "identityStatus", "3", "sysOrgStatus", "0"));
            chatAccount(u.s("id"));
            String token = session(st, u);
            return obj("id", u.s("id"), "nickname", u.s("nickname"), "tokenId", token, "identityCode", identityCode(u));
        })
        .post("user/login", r -> {
            Store.Rec u = st.first("users", "mobile", r.s("mobile"));
            if (u == null) throw refuse("该手机号未注册");
            if (!u.s("password").equals(r.s("password"))) throw refuse("密码错误");
            return login(st, u);
        })
        .post("user/loginByCode", r -> {
            Store.Rec u = st.first("users", "mobile", r.s("mobile"));
            if (u == null) throw refuse("该手机号未注册");
            checkCode(s, r.s("mobile"), r.s("authCode"));
            return login(st, u);
        })
        // Ends the other sessions of the number (the new log-in keeps its own, the newest).
        .post("user/forceToQuit", r -> {
            Store.Rec u = st.first("users", "mobile", r.s("mobile"));
            if (u == null) throw refuse("该手机号未注册");
            java.util.List<Store.Rec> mine = st.where("sessions", "userId", u.s("id"));
            for (int i = 1; i < mine.size(); i++) st.remove("sessions", mine.get(i).s("id"));
            return obj();
        })
        // Reset: code, then the new password; answers the log-in data.
        .post("user/updatePassword", r -> {
            Store.Rec u = st.first("users", "mobile", r.s("mobile"));
            if (u == null) throw refuse("该手机号未注册");
            checkCode(s, r.s("mobile"), r.s("authCode"));
            if (r.s("password").length() < 6) throw refuse("密码至少6位");
            u.put("password", r.s("password"));
            return obj("data", login(st, u));
        })
        .post("user/modifyPassword", r -> {
            Store.Rec u = st.get("users", r.any("userId", "id"));
            if (u == null) u = r.meRec();
            if (!u.s("password").equals(r.s("oldPassword"))) throw refuse("原密码错误");
            if (r.s("newPassword").length() < 6) throw refuse("密码至少6位");
            u.put("password", r.s("newPassword"));
            return obj("identityCode", identityCode(u));
        })
        .post("user/updateMobile", r -> {
            Store.Rec u = st.get("users", r.any("id", "userId"));
            if (u == null) u = r.meRec();
            String mobile = r.s("mobile");
            Store.Rec other = st.first("users", "mobile", mobile);
            if (other != null && other != u) throw refuse("该手机号已注册");
            checkCode(s, mobile, r.s("authCode"));
            u.put("mobile", mobile);
            return obj();
        })
        // type 1: e-mail.
        .post("user/updateUserInfo", r -> {
            Store.Rec u = r.meRec();
            if ("1".equals(r.s("type", "1"))) {
                if (!r.s("value").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw refuse("邮箱格式不正确");
                u.put("email", r.s("value"));
                u.put("emailVerify", "0");
            } else {
                u.put(r.s("type"), r.s("value"));
            }
            return obj();
        })
        .get("user/queryUserDescp", r -> {
            Store.Rec u = r.meRec();
            Store.Rec id = st.first("identities", "userId", u.s("id"));
            return obj("email", u.s("email"), "credcardNo", id == null ? "" : id.s("credcardNo"));
        })
        .get("user/quit", r -> {
            String token = r.headers.get("token");
            if (token != null) st.remove("sessions", token);
            return obj();
        })
        .post("log/addPhoneInfo", r -> st.put("logs", Store.rec("kind", "phoneInfo", "data", r.params, "userId", r.me())))
        .post("log/saveLogError", r -> st.put("logs", Store.rec("kind", "error", "data", r.params, "userId", r.me())))
        .post("log/addUserLog", r -> st.put("logs", Store.rec("kind", r.s("type"), "desc", r.s("desc"), "userId", r.me())))
        .get("sys/getAppVersion", r -> {
            Store.Rec v = st.first("appVersions", "platform", "android");   // the latest published
            if (v == null) throw refuse("没有版本信息");
            Store.Rec answer = Store.rec().with("status", newer(v.s("version"), r.s("versionNum")) ? "1" : "2");
            for (String k : new String[]{"version", "forced", "remark", "downloadUrl"}) answer.put(k, v.s(k));
            return answer;
        });
    }

    /** Whether dotted version a (e.g. "1.6.0") is above b ("1.5.8"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? part(x[i]) : 0, q = i < y.length ? part(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int part(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D.*", "")); } catch (NumberFormatException e) { return 0; }
    }

    static void checkCode(BackendServer s, String mobile, String code) {
        String sent = s.codeOf(mobile);
        if (sent == null) throw refuse("请先获取验证码");
        if (!sent.equals(code)) throw refuse("验证码错误");
    }

    /** A new session; its id is the token the app sends back in the "token" header. */
    static String session(Store st, Store.Rec u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.put("sessions", Store.rec("id", token, "userId", u.s("id")));
        return token;
    }

    /**
     * 32 characters, then the chat password (the app logs in to chat with what follows them). The
     * chat password belongs to the account, not to the log-in password, so it survives a reset.
     */
    static String identityCode(Store.Rec u) {
        return String.format("%032x", Math.abs((long) u.s("id").hashCode())) + chatPassword(u.s("id"));
    }

    /** The real server makes each of its users a chat account (user id, chatPassword) on the chat service. */
    static void chatAccount(String userId) {
        try {
            com.hyphenate.chat.EMClient.getInstance().createAccount(userId, chatPassword(userId));
        } catch (com.hyphenate.exceptions.HyphenateException alreadyThere) {
            // made before
        }
    }

    static String chatPassword(String userId) {
        return "im" + Integer.toHexString(userId.hashCode());
    }

    /** login.UserLoginModel: the user, a new session token, and reType "1" when another session is open. */
    static Map<String, Object> login(Store st, Store.Rec u) {
        boolean elsewhere = !st.where("sessions", "userId", u.s("id")).isEmpty();
        String token = session(st, u);
        Map<String, Object> m = obj();
        for (Map.Entry<String, Object> e : u.entrySet())
            if (!"password".equals(e.getKey()) && e.getValue() instanceof String) m.put(e.getKey(), e.getValue());
        m.put("lastLoginDatetime", u.s("lastLoginDatetime"));
        u.put("lastLoginDatetime", Api.now());
        m.put("tokenId", token);
        m.put("identityCode", identityCode(u));
        m.put("reType", Api.bool(elsewhere));
        return m;
    }
}
