/*
 * Part of the backend stand-in: coupons, order numbers, the payment sign and member cards.
 * Coupons come from data/coupons.tsv (none of them makes an order free); the server holds no
 * member card: only a test's own call (addCard, addCoupon) adds one. Orders are numbered but never
 * paid here: no order, coupon or sign makes an account a member.
 */
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Member {

    static final String METHOD_COUPONLIST = "couponlist";
    static final String METHOD_GETORDERNO = "getorderno";
    static final String METHOD_ACTIVEMEMBERCARD = "activemembercard";

    /** Rows id, account, coupontype (1 month, 2 half year, 3 year), money, usestatus (0 unused, 1 used), expiretime. */
    static final List<Map<String, String>> coupons = new CopyOnWriteArrayList<Map<String, String>>();
    /** card number -> code, period, months, account (who activated it, empty while unused) */
    static final Map<String, Map<String, String>> cards = new ConcurrentHashMap<String, Map<String, String>>();
    private static int orderCounter;
    private static KeyPair signKey;

    static void register(Backend b) {
        coupons.clear();
        coupons.addAll(b.table("coupons.tsv"));
        b.command(METHOD_COUPONLIST, r -> {
            Map<String, String> row = b.row(r);
            if (row == null) {
                return b.lostSession(r);
            }
            List<Object> list = new ArrayList<Object>();
            for (Map<String, String> c : coupons) {
                if (c.get("account").equals(row.get("account"))) {
                    String status = c.get("usestatus").equals("0") && c.get("expiretime").compareTo(today()) < 0
                            ? "2" : c.get("usestatus");
                    list.add(Json.obj("id", c.get("id"), "coupontype", c.get("coupontype"), "money", c.get("money"),
                            "usestatus", status, "expiretime", c.get("expiretime")));
                }
            }
            return Backend.ok(list);
        });
        b.command(METHOD_GETORDERNO, r -> order(b, r));
        b.command(METHOD_ACTIVEMEMBERCARD, r -> activate(b, r));
        b.page("/alipay/rsa_sign.php", (ex, path) -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            Backend.Request r = new Backend.Request(Backend.form(new String(body, StandardCharsets.UTF_8)), null);
            String answer = sign(b, r);
            b.log("rsa_sign " + r.params + " -> " + answer);
            return answer.getBytes(StandardCharsets.UTF_8);
        });
    }

    /** viptype is period_durationtype_months: 1 初中 / 2 高中; 1 monthly (1..12 months), 2 half year (6), 3 year (12). */
    private static synchronized String order(Backend b, Backend.Request r) {
        Map<String, String> row = b.row(r);
        if (row == null) {
            return b.lostSession(r);
        }
        String[] type = r.get("viptype").split("_");
        boolean valid = type.length == 3 && type[0].matches("[12]") && (type[1].equals("1") && type[2].matches("[1-9]|1[0-2]")
                || type[1].equals("2") && type[2].equals("6") || type[1].equals("3") && type[2].equals("12"));
        if (!valid) {
            return Backend.reply("103", "会员类型错误", null);
        }
        String couponid = r.get("couponid");
        if (!couponid.isEmpty()) {
            Map<String, String> coupon = null;
            for (Map<String, String> c : coupons) {
                if (c.get("id").equals(couponid) && c.get("account").equals(row.get("account"))) {
                    coupon = c;
                }
            }
            if (coupon == null || !coupon.get("usestatus").equals("0") || coupon.get("expiretime").compareTo(today()) < 0
                    || !coupon.get("coupontype").equals(type[1])) {
                return Backend.reply("103", "优惠券不可用", null);
            }
        }
        String orderno = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orderCounter);
        return Backend.ok(Json.obj("orderno", orderno));
    }

    /** Signs the order string (SHA1withRSA, base64, URL-encoded as it goes into the pay string verbatim). */
    private static String sign(Backend b, Backend.Request r) throws Exception {
        if (!Backend.signed(r.params)) {
            return Backend.reply("101", "签名错误", null);
        }
        if (b.row(r) == null) {
            return b.lostSession(r);
        }
        if (r.get("content").isEmpty()) {
            return Backend.reply("103", "订单信息为空", null);
        }
        synchronized (Member.class) {
            if (signKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                signKey = generator.generateKeyPair();
            }
        }
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(signKey.getPrivate());
        signature.update(r.get("content").getBytes(StandardCharsets.UTF_8));
        String sign = Base64.getEncoder().encodeToString(signature.sign());
        return Backend.ok(Json.obj("sign", URLEncoder.encode(sign, StandardCharsets.UTF_8), "sign_type", "RSA"));
    }

    /** Activates a card that the server holds, for the period it was issued for. */
    private static synchronized String activate(Backend b, Backend.Request r) {
        Map<String, String> row = b.row(r);
        if (row == null) {
            return b.lostSession(r);
        }
        Map<String, String> card = cards.get(r.get("card"));
        if (card == null || !card.get("code").equals(r.get("code"))) {
            return Backend.reply("103", "序列号或激活码错误", null);
        }
        if (!card.get("account").isEmpty()) {
            return Backend.reply("103", "该卡已被激活", null);
        }
        if (!card.get("period").equals(r.get("period"))) {
            return Backend.reply("103", "该卡不能激活所选学段", null);
        }
        card.put("account", row.get("account"));
        String periods = row.getOrDefault("memberperiod", "");
        if (!("," + periods + ",").contains("," + card.get("period") + ",")) {
            periods = periods.isEmpty() ? card.get("period") : periods + "," + card.get("period");
        }
        String exptime = row.getOrDefault("memberexptime", "");
        Calendar end = Calendar.getInstance();
        try {
            if (exptime.compareTo(today()) > 0) {
                end.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(exptime));
            }
        } catch (java.text.ParseException e) {
            // an unreadable end date counts from today
        }
        end.add(Calendar.MONTH, Integer.parseInt(card.get("months")));
        b.setMember(row.get("account"), periods, new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        return Backend.ok(null);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** For tests: the server now holds this member card (period 1021 初中 or 1022 高中). */
    public static void addCard(String card, String code, String period, int months) {
        Map<String, String> c = new ConcurrentHashMap<String, String>();
        c.put("code", code);
        c.put("period", period);
        c.put("months", String.valueOf(months));
        c.put("account", "");
        cards.put(card, c);
    }

    /** For tests: gives the account an unused coupon; returns its id. */
    public static synchronized String addCoupon(String account, String coupontype, String money, String expiretime) {
        String id = String.valueOf(1000 + coupons.size());
        Map<String, String> c = new ConcurrentHashMap<String, String>();
        c.put("id", id);
        c.put("account", account);
        c.put("coupontype", coupontype);
        c.put("money", money);
        c.put("usestatus", "0");
        c.put("expiretime", expiretime);
        coupons.add(c);
        return id;
    }
}
