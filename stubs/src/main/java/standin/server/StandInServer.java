// Stand-in for the app's game server (not rebuilt): a small HTTP server on
// 127.0.0.1 that answers the paths of the app's Apis interface from the in-memory State. Each
// feature's paths come from its Routes class, listed once in ROUTES.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** Answers one path: gets the request's fields, returns the JSON reply. */
    public interface Handler {
        JsonObject handle(JsonObject body) throws Exception;
    }

    /** Answers one path with a web page: gets the request's fields, returns the page's HTML. */
    public interface PageHandler {
        String handle(JsonObject query) throws Exception;
    }

    /** Every feature's routes, registered by start(). One line per Routes class. */
    public static final List<Routes> ROUTES = Arrays.asList(new Routes[] {
            new BidHistoryRoutes(),
            new MoneyRoutes(),
            new AuthRoutes(),
            new HomeRoutes(),
            new GameRoutes(),
            new AccountRoutes(),
            new DepositRoutes(),
            new LotoRoutes(),
            new ResultRoutes(),
    });

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, PageHandler> pages = new ConcurrentHashMap<>();

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free port) with every ROUTES entry. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        final StandInServer server = new StandInServer(http);
        for (Routes routes : ROUTES) {
            routes.register(server);
        }
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.dispatch(exchange);
            }
        });
        http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.err.println("stand-in server listening on http://127.0.0.1:" + server.getPort() + "/");
        Thread.currentThread().join();
    }

    /**
     * Answers the path (leading and trailing slashes do not matter) with the handler, for POST and
     * GET alike. The handler gets the query parameters and the body's fields: a JSON object's
     * properties, form fields, or a multipart request's text parts as text and file parts as their
     * size in bytes.
     */
    public void post(String path, Handler handler) {
        handlers.put(trim(path), handler);
    }

    /** Answers the path with the page the handler builds, sent as text/html instead of JSON. */
    public void page(String path, PageHandler handler) {
        pages.put(trim(path), handler);
    }

    /** The port the server is bound to. */
    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A reply holding just {"status": status, "message": message}. */
    public static JsonObject reply(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        JsonObject body = new JsonObject();
        if (pages.containsKey(path)) {
            String html;
            int status = 200;
            try {
                readFields(exchange, body);
                html = pages.get(path).handle(body);
            } catch (Exception e) {
                status = 500;
                html = "<html><body>" + e + "</body></html>";
            }
            byte[] page = html.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, page.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(page);
            }
            System.err.println("[stand-in] " + exchange.getRequestMethod() + " /" + path + " " + body + " -> " + status + " html");
            return;
        }
        int code;
        JsonObject reply;
        try {
            Handler handler = handlers.get(path);
            if (handler == null) {
                code = 404;
                reply = reply("false", "unknown path");
            } else {
                readFields(exchange, body);
                reply = handler.handle(body);
                code = 200;
            }
        } catch (JsonParseException | IllegalArgumentException e) {
            code = 400;
            reply = reply("false", "bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = reply("false", String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
        String logged = GSON.toJson(reply);
        logged = logged.length() > 300 ? logged.substring(0, 300) + "..." : logged;
        System.err.println("[stand-in] " + exchange.getRequestMethod() + " /" + path + " " + body + " -> " + code + " " + logged);
    }

    private static void readFields(HttpExchange exchange, JsonObject into) throws IOException {
        addForm(exchange.getRequestURI().getRawQuery(), into);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            raw = buffer.toByteArray();
        }
        if (raw.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE)
                    .matcher(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (!boundary.find()) {
                throw new IllegalArgumentException("multipart request without boundary");
            }
            addMultipart(raw, boundary.group(1), into);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(raw, StandardCharsets.UTF_8), into);
        } else {
            JsonElement json = GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonElement.class);
            if (json == null || !json.isJsonObject()) {
                throw new IllegalArgumentException("the body is not a JSON object");
            }
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private static void addForm(String form, JsonObject into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            into.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private static void addMultipart(byte[] raw, String boundary, JsonObject into) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = {'\r', '\n', '\r', '\n'};
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                return;
            }
            start += 2;
            int next = indexOf(raw, delimiter, start);
            int headersEnd = indexOf(raw, blankLine, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                throw new IllegalArgumentException("malformed multipart body");
            }
            String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + blankLine.length;
            int contentLength = Math.max(0, next - 2 - contentStart);
            Matcher name = PART_NAME.matcher(headers);
            if (name.find()) {
                if (PART_FILENAME.matcher(headers).find()) {
                    into.addProperty(name.group(1), contentLength);
                } else {
                    into.addProperty(name.group(1), new String(raw, contentStart, contentLength, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String trim(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
