// Stand-in, for local runs, for the app's outside servers (the yearly-horoscope server,
// the test-list server, and a plain stand-in of the recharge server); clients reach it
// through -Dhttp.proxyHost/-Dhttp.proxyPort, so every request line carries the absolute address.
// Run: java stubs/server/ApiServer.java PORT DATA_DIR
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    static Path dataDir;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        dataDir = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        System.out.println("ApiServer listening on " + port);
    }

    static void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI(); // absolute when sent through a proxy
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        String method = ex.getRequestMethod();
        if (method.equals("GET") && path.equals("/Apis/XingZuoYear.aspx")) {
            send(ex, 200, horoscope(params(uri.getRawQuery()).get("date")));
        } else if (method.equals("GET") && path.equals("/YQKJ/News/GetTestList.action")) {
            String body = testList(params(uri.getRawQuery()).get("json"));
            send(ex, body == null ? 404 : 200, body);
        } else if (method.equals("POST") && path.endsWith("/recharge/commitBankCardInfo")) {
            Map<String, String> f = params(readBody(ex));
            String no = f.getOrDefault("bank_cardno", "");
            String tail = no.length() > 4 ? no.substring(no.length() - 4) : no;
            send(ex, 200, plain(f.getOrDefault("bank_name", "") + "尾号" + tail + "的银行卡已提交"));
        } else if (method.equals("POST") && path.endsWith("/recharge/bindingPhone")) {
            Map<String, String> f = params(readBody(ex));
            send(ex, 200, plain("手机号" + f.getOrDefault("phone", "") + "绑定成功"));
        } else {
            send(ex, 404, null);
        }
    }

    // Horoscope: DATA_DIR/xingzuo/<date>.txt, first line title, rest message.
    static String horoscope(String date) throws IOException {
        String empty = "{\"status\":\"0\",\"msg\":\"\",\"result\":null}";
        if (date == null) return empty;
        Path file = dataDir.resolve("xingzuo").resolve(date + ".txt");
        if (!Files.isRegularFile(file)) return empty;
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        String title = lines.isEmpty() ? "" : lines.get(0);
        String msg = lines.size() < 2 ? "" : String.join("\n", lines.subList(1, lines.size()));
        return "{\"status\":\"1\",\"msg\":\"ok\",\"result\":{\"TitleName\":" + q(title)
                + ",\"XingZuoMsg\":" + q(msg) + "}}";
    }

    // Test lists: each file in DATA_DIR/lists/ has the key on line 1, then tab-separated rows.
    static String testList(String key) throws IOException {
        if (key == null) return null;
        Path dir = dataDir.resolve("lists");
        if (!Files.isDirectory(dir)) return null;
        try (var files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
                if (lines.isEmpty() || !lines.get(0).trim().equals(key)) continue;
                StringBuilder sb = new StringBuilder("{\"dataList\":[");
                boolean first = true;
                for (String line : lines.subList(1, lines.size())) {
                    if (line.isBlank()) continue;
                    String[] c = line.split("\t", -1);
                    if (!first) sb.append(',');
                    first = false;
                    sb.append("{\"id\":").append(Long.parseLong(c[0].trim()))
                      .append(",\"title\":").append(q(c[1]))
                      .append(",\"introduction\":").append(q(c[2]))
                      .append(",\"icon\":").append(q(c[3]))
                      .append(",\"openCount\":").append(Long.parseLong(c[4].trim())).append('}');
                }
                return sb.append("]}").toString();
            }
        }
        return null;
    }

    static String plain(String msg) {
        return "{\"code\":200,\"msg\":" + q(msg) + ",\"data\":null}";
    }

    // Parses a=b&c=d (query or form body), URL-decoding as UTF-8.
    static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    // JSON string literal with backslash, quote and control chars escaped.
    static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"' -> sb.append("\\\"");
                case '\\' -> sb.append("\\\\");
                case '\n' -> sb.append("\\n");
                case '\r' -> sb.append("\\r");
                case '\t' -> sb.append("\\t");
                default -> {
                    if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
                }
            }
        }
        return sb.append('"').toString();
    }

    static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
