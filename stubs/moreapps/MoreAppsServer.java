// Stand-in for the more-apps server (http://apps.example/maxedout/), which can't be had here: on
// the JDK's own HTTP server, maxedout.php?is_active=N answers {"maxedout": [...]} with the apps of
// apps.tsv whose is_active is N, and icons/NAME serves that icon file. The app's URL stays; the
// JVM's http.proxyHost and http.proxyPort send it here. Run: java moreapps.MoreAppsServer PORT
package moreapps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class MoreAppsServer {
    private static final String[] COLUMNS = {"name", "image", "path", "is_active"};

    /** Serves the apps and icons of dir on 127.0.0.1:port (0 takes a free port). */
    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/maxedout/maxedout.php", exchange -> list(exchange, new File(dir, "apps.tsv")));
        server.createContext("/maxedout/icons/", exchange -> icon(exchange, new File(dir, "icons")));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File("stubs/moreapps"));
    }

    private static void list(HttpExchange exchange, File data) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String active = query != null && query.startsWith("is_active=") ? query.substring("is_active=".length()) : "";
        StringBuilder json = new StringBuilder("{\"maxedout\": [");
        List<String> lines = Files.readAllLines(data.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] app = line.split("\t");
            if (app.length == COLUMNS.length && app[3].equals(active)) {
                json.append(json.charAt(json.length() - 1) == '[' ? "{" : ", {");
                for (int i = 0; i < COLUMNS.length; i++) {
                    json.append(i == 0 ? "" : ", ").append(quote(COLUMNS[i])).append(": ").append(quote(app[i]));
                }
                json.append('}');
            }
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void icon(HttpExchange exchange, File icons) throws IOException {
        File file = new File(icons, new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
