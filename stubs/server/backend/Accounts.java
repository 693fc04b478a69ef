/*
 * Part of the backend stand-in: accounts, login, registration, SMS codes and forgotten passwords.
 * Accounts come from data/accounts.tsv; registered ones are kept while the server runs. SMS are
 * written to the server log instead of being sent.
 */
package backend;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Accounts {

    /** Where the app fetches videos (login's videoip). */
    static final String VIDEO_IP = "http://app.example/video/";
    /** Member prices: 高中 month, half year, year, then 初中 the same (login's price). */
    static final String PRICE = "30,150,280,25,120,220";

    private static final SecureRandom random = new SecureRandom();

    static void register(Backend b) {
        b.command("login", r -> login(b, r));
        b.command("register", r -> register(b, r));
        b.command("sms", r -> {
            b.log("SMS to " + r.get("mobile") + ": 您的验证码是" + r.get("content"));
            return Backend.ok(null);
        });
        b.command("forgetpwd", r -> forgetPassword(b, r));
    }

    private static String login(Backend b, Backend.Request r) {
        Map<String, String> row = b.accounts.get(r.get("account"));
        if (row == null) {
            return Backend.reply("103", "该账号不存在", null);
        }
        if (!row.get("password").equals(r.get("password"))) {
            return Backend.reply("103", "密码错误", null);
        }
        // a new session; the account's older session is lost from now on
        r.setSession(b.openSession(row.get("account")));
        return Backend.ok(Json.obj(
                "version", b.settings.getProperty("version"),
                "account", row.get("account"),
                "userid", row.get("userid"),
                "phonevalid", row.get("phonevalid"),
                "memberinfo", row.get("memberinfo"),
                "memberexptime", row.get("memberexptime"),
                "memberperiod", row.get("memberperiod"),
                "membersubjectid", row.get("membersubjectid"),
                "avatar", row.get("avatar"),
                "videoip", VIDEO_IP,
                "price", PRICE));
    }

    private static synchronized String register(Backend b, Backend.Request r) {
        String account = r.get("account");
        if (b.accounts.containsKey(account)) {
            return Backend.reply("103", "该手机号已注册", null);
        }
        int userid = 10000;
        for (Map<String, String> row : b.accounts.values()) {
            userid = Math.max(userid, Integer.parseInt(row.get("userid")));
        }
        Map<String, String> row = new ConcurrentHashMap<String, String>();
        for (String column : b.table("accounts.tsv").get(0).keySet()) {
            row.put(column, "");
        }
        row.put("account", account);
        row.put("password", r.get("password"));
        row.put("userid", String.valueOf(userid + 1));
        row.put("grade", r.get("grade"));
        row.put("mobile", r.get("mobile"));
        row.put("phonevalid", r.get("phonevalid"));
        b.accounts.put(account, row);
        b.log("registered " + account + " (channel " + r.get("channel") + ")");
        return Backend.ok(Json.obj("userid", row.get("userid"), "desc", ""));
    }

    /** A new password goes to the account's mobile by SMS; the old one stops working. */
    private static String forgetPassword(Backend b, Backend.Request r) {
        for (Map<String, String> row : b.accounts.values()) {
            if (row.get("mobile").equals(r.get("mobile")) || row.get("account").equals(r.get("mobile"))) {
                String password = String.valueOf(100000 + random.nextInt(900000));
                row.put("password", password);
                b.log("SMS to " + r.get("mobile") + ": 您的新密码是" + password);
                return Backend.ok(null);
            }
        }
        return Backend.reply("103", "该手机号未注册", null);
    }
}
