// Server stand-in (the app's real backend is not in this repository): a small working replacement of
// the endpoints the app calls, on the JDK's HttpServer, listening on 127.0.0.1.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers POSTs at the app's paths ("app/..." under {@link #baseUrl()}) with {"code","msg","data"}:
 * code "200" on success. Parameters come as a JSON body, a form or a multipart form. The caller is the
 * user whose token the "token" header carries. Uploaded files are served back by GET at /files/.
 */
public class StubServer {

    /** A refused request: answered with HTTP 200 and this code and message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("400", msg);
        }
    }

    interface Route {
        Object handle(Req r);
    }

    /** One request: its parameters, files and caller. */
    static class Req {
        final String path;
        final Row p = new Row();
        final List<ServerState.StoredFile> files = new ArrayList<>();
        final String token;
        final ServerState st;
        /** The old http/ServerApi calls name their caller in a "userId" header instead of a token. */
        Integer headerUserId;
        /** Set by a route that has checked the wallet password, which then stands for the SMS code. */
        boolean passwordChecked;

        Req(String path, String token, ServerState st) {
            this.path = path;
            this.token = token;
            this.st = st;
        }

        /** The logged-in caller; refused with code "401" when the token is missing or withdrawn. */
        Row me() {
            Row u = st.userByToken(token);
            if (u == null && token == null && headerUserId != null) u = st.user(headerUserId);
            if (u == null) throw new Fail("401", "登录已失效，请重新登录");
            return u;
        }

        int myId() {
            return (Integer) me().get("id");
        }

        String s(String k) {
            return p.s(k);
        }

        Integer i(String k) {
            return p.i(k);
        }

        String need(String k) {
            String v = p.s(k);
            if (v == null) throw new Fail("参数" + k + "不能为空");
            return v;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ServerState state = new ServerState();
    final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        MoreRoutes.register(this);
        OldRoutes.register(this);
        PlaceRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "http://127.0.0.1:PORT/": the app's host; paths are joined to it without a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public ServerState state() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        log("listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("files/")) {
                ServerState.StoredFile f = state.file(path);
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f.bytes, f == null ? "text/plain" : f.contentType);
                return;
            }
            Row out;
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, ("no such path: " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            Req r = new Req(path, ex.getRequestHeaders().getFirst("token"), state);
            String userId = ex.getRequestHeaders().getFirst("userId");
            if (userId != null && userId.matches("\\d+")) r.headerUserId = Integer.valueOf(userId);
            readParams(ex, r);
            try {
                Object data;
                synchronized (state) {
                    data = route.handle(r);
                }
                out = Row.of("code", "200", "msg", "success", "data", data);
            } catch (Fail f) {
                out = Row.of("code", f.code, "msg", f.getMessage());
            }
            send(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
        ex.close();
    }

    private void readParams(HttpExchange ex, Req r) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) parseForm(query, r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), r);
        } else if (text.startsWith("{")) {
            Object json = plain(JsonParser.parseString(text));
            if (json instanceof Row) r.p.putAll((Row) json);
        } else {
            parseForm(text, r.p);
        }
    }

    private static void parseForm(String form, Row into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body: parts with a filename become stored files, the others parameters. */
    private void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String fileName = new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String ctype = head.matches("(?is).*content-type:\\s*([^\\r\\n]+).*")
                        ? head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                String id = String.valueOf(state.nextId());
                String safe = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                ServerState.StoredFile f = new ServerState.StoredFile(id, fileName, ctype, bytes, baseUrl() + "files/" + id + "/" + safe);
                state.files.put(id, f);
                r.files.add(f);
            } else {
                r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        for (ServerState.StoredFile f : r.files) f.fields.putAll(r.p);
    }

    /** A JSON value as plain Java: Row, List, String, Integer/Long/BigDecimal, Boolean or null. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Row r = new Row();
            e.getAsJsonObject().entrySet().forEach(en -> r.put(en.getKey(), plain(en.getValue())));
            return r;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(plain(x)));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal n = p.getAsBigDecimal();
        if (n.stripTrailingZeros().scale() <= 0) {
            long v = n.longValue();
            return v == (int) v ? (Object) (int) v : (Object) v;
        }
        return n;
    }

    // ---- helpers shared by the route groups ----

    /** The page of a list that pageNum/pageSize (or page/size) ask for; all of it when they are absent. */
    static <T> List<T> page(Req r, List<T> all) {
        Integer num = r.i("pageNum") != null ? r.i("pageNum") : r.i("page");
        Integer size = r.i("pageSize") != null ? r.i("pageSize") : r.i("size");
        if (num == null || size == null || size <= 0) return all;
        int from = Math.max(0, (num - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Row pageResp(Req r, List<?> all) {
        return Row.of("list", page(r, new ArrayList<>(all)));
    }
}
