/*
 * Stand-in for the app's backend (not the real service): a small HTTP server on 127.0.0.1:80, and
 * HTTPS on 443 with its own certificate for app.example (tls.p12, which the test JVM trusts). It
 * takes the app's form POSTs, over HTTPS only, on /api/androidmicro/index, checks their signature,
 * keeps sessions by the PHPSESSID cookie and answers {"head":{"statuscode","message"},"body":...}.
 * Each area of the app adds its commands with register(); files under stubs/server/www/<host>/
 * are served as they are. Its data lives in stubs/server/data.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {

    /** The secret that the app's MyUtil.addSigned signs with. */
    static final String SIGN_KEY = "dezhiwkc-android";
    public static final String LOST_SESSION = "你的帐号已在其它设备上登录";

    /** A command: reads the request, answers with reply(...). */
    public interface Command {
        String handle(Request r) throws Exception;
    }

    /** A GET/POST on another path. */
    public interface Page {
        byte[] serve(HttpExchange ex, String path) throws Exception;
    }

    /** One form request. */
    public static class Request {
        public final Map<String, String> params;
        public final String cookieSession;
        String newSession;

        Request(Map<String, String> params, String cookieSession) {
            this.params = params;
            this.cookieSession = cookieSession;
        }

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        /** Sends a Set-Cookie PHPSESSID with the reply. */
        public void setSession(String id) {
            newSession = id;
        }
    }

    private static Backend running;

    final File dir;
    private HttpServer server;
    private HttpsServer tlsServer;
    private final Map<String, Command> commands = new ConcurrentHashMap<String, Command>();
    private final Map<String, Page> pages = new ConcurrentHashMap<String, Page>();
    /** session id -> account */
    final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
    /** account -> its newest session id */
    final Map<String, String> liveSession = new ConcurrentHashMap<String, String>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private int sessionCounter;
    /** data/settings.properties; a test may change a value. */
    public java.util.Properties settings;

    /** account -> its row (the columns of data/accounts.tsv); registered accounts are added here. */
    public final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<String, Map<String, String>>();

    Backend(File dir) {
        this.dir = dir;
        for (Map<String, String> row : table("accounts.tsv")) {
            accounts.put(row.get("account"), new ConcurrentHashMap<String, String>(row));
        }
        Version.register(this);
        Accounts.register(this);
        Courses.register(this);
        Player.register(this);
        Settings.register(this);
        Member.register(this);
    }

    /** The row of the account whose live session the request carries, or null. */
    public Map<String, String> row(Request r) {
        String account = account(r);
        return account == null ? null : accounts.get(account);
    }

    /** Makes an account a member of the given periods; only a test's own call does this. */
    public void setMember(String account, String memberperiod, String memberexptime) {
        accounts.get(account).put("memberperiod", memberperiod);
        accounts.get(account).put("memberexptime", memberexptime);
    }

    /**
     * Starts the server once per process, on ports 80 and 443 of the address that stubs/hosts gives
     * app.example (its data dir is stubs/server).
     */
    public static synchronized Backend start() throws Exception {
        if (running == null) {
            Backend b = new Backend(new File("stubs/server"));
            InetAddress address = InetAddress.getByName("app.example");
            b.server = HttpServer.create(new InetSocketAddress(address, 80), 50);
            b.server.createContext("/", b::handle);
            b.server.setExecutor(Executors.newCachedThreadPool());
            b.server.start();
            char[] password = "backend-stand-in".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(b.dir, "tls.p12"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            b.tlsServer = HttpsServer.create(new InetSocketAddress(address, 443), 50);
            b.tlsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
            b.tlsServer.createContext("/", b::handle);
            b.tlsServer.setExecutor(Executors.newCachedThreadPool());
            b.tlsServer.start();
            running = b;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.tlsServer.stop(0);
            running = null;
        }
    }

    public void command(String commandid, Command c) {
        commands.put(commandid, c);
    }

    public void page(String path, Page p) {
        pages.put(path, p);
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** What the server has logged so far. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<String>(log);
        }
    }

    public File data(String name) {
        return new File(new File(dir, "data"), name);
    }

    /** Reads a tab-separated data file whose first line names the columns. */
    public List<Map<String, String>> table(String name) {
        List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
        try {
            List<String> lines = Files.readAllLines(data(name).toPath(), StandardCharsets.UTF_8);
            String[] head = lines.get(0).split("\t", -1);
            for (String line : lines.subList(1, lines.size())) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                Map<String, String> row = new LinkedHashMap<String, String>();
                for (int i = 0; i < head.length; i++) {
                    row.put(head[i], i < cells.length ? cells[i] : "");
                }
                rows.add(row);
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend data " + name, e);
        }
        return rows;
    }

    /** Opens a session for the account; an older session of it is lost from now on. */
    public synchronized String openSession(String account) {
        String id = Long.toHexString(System.nanoTime()) + (++sessionCounter);
        sessions.put(id, account);
        liveSession.put(account, id);
        return id;
    }

    /**
     * The account whose live session the request carries (cookie or phpsessid), or null. When the
     * session was replaced by a later login, the reply is the lost-session message.
     */
    public String account(Request r) {
        String id = r.cookieSession != null ? r.cookieSession : r.get("phpsessid");
        String account = id == null ? null : sessions.get(id);
        if (account == null || !id.equals(liveSession.get(account))) {
            return null;
        }
        return account;
    }

    /** The reply to a request whose session is not (or no longer) live. */
    public String lostSession(Request r) {
        String id = r.cookieSession != null ? r.cookieSession : r.get("phpsessid");
        return reply("102", sessions.containsKey(id) ? LOST_SESSION : "登录超时", null);
    }

    public static String reply(String statuscode, String message, Object body) {
        Map<String, Object> head = new LinkedHashMap<String, Object>();
        head.put("statuscode", statuscode);
        head.put("message", message);
        Map<String, Object> all = new LinkedHashMap<String, Object>();
        all.put("head", head);
        if (body != null) {
            all.put("body", body);
        }
        return Json.write(all);
    }

    public static String ok(Object body) {
        return reply("100", "成功", body);
    }

    static boolean signed(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(SIGN_KEY);
        return sign.equals(md5(sb.toString()));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> params = new TreeMap<String, String>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("PHPSESSID=")) {
                    return p.substring("PHPSESSID=".length());
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("POST") && !(ex instanceof HttpsExchange)) {
                log("refused a plain HTTP post on " + path);
                send(ex, 403, "text/plain", "https only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/api/androidmicro/index")) {
                Map<String, String> params = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                Request r = new Request(params, cookie(ex));
                String commandid = r.get("commandid");
                Command c = commands.get(commandid);
                if (c == null) {
                    log("unknown command " + commandid);
                    send(ex, 404, "text/plain", ("unknown command " + commandid).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String answer;
                if (!signed(params)) {
                    answer = reply("101", "签名错误", null);
                } else {
                    answer = c.handle(r);
                }
                log(commandid + " " + params + " -> " + answer);
                if (r.newSession != null) {
                    ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + r.newSession + "; path=/");
                }
                send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Page p = pages.get(path);
            byte[] bytes = p != null ? p.serve(ex, path) : file(ex, path);
            if (bytes == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType(path), bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A file under www/<host>/<path>. */
    private byte[] file(HttpExchange ex, String path) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceAll(":.*", "");
        File f = new File(new File(new File(dir, "www"), host), path);
        if (path.contains("..") || !f.isFile()) {
            return null;
        }
        return Files.readAllBytes(f.toPath());
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        }
        if (path.endsWith(".jpg")) {
            return "image/jpeg";
        }
        if (path.endsWith(".m3u8")) {
            return "application/vnd.apple.mpegurl";
        }
        if (path.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
