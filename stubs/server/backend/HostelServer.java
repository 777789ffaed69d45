/*
 * Stand-in for the app's web backend, which can't be had here: the PHP scripts under /ostello/ on
 * hostels.example, hostel-api.example and www.hostel-api.example, over http on port 80 and https on
 * port 443. A hosts file given with -Djdk.net.hosts.file points those names at this machine; the
 * https side uses the certificate in the javax.net.ssl.trustStore that the app trusts. Like a PHP
 * script's $_REQUEST, each script reads its parameters from the query string and the form body.
 * The scripts that take a password answer only over https.
 * Its hostels come from hostels.tsv beside it; sign-ups, booking enquiries and registrations are
 * kept in memory while it runs.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class HostelServer {

    private static final String DIR = "stubs/server/";
    private static final List<Map<String, String>> hostels = new ArrayList<>();
    private static final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** The hostel ids of the booking enquiries that reached mail.php, in order. */
    public static final List<String> enquiries = new CopyOnWriteArrayList<>();
    /** The forms posted to getHostelregistration.php, each as it was sent. */
    public static final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    private static boolean started;

    private HostelServer() {
    }

    /** Loads the hostels and starts listening, once per JVM. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        List<String> lines = Files.readAllLines(Paths.get(DIR + "hostels.tsv"), StandardCharsets.UTF_8);
        String[] columns = lines.get(0).split("\t");
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t", -1);
            Map<String, String> hostel = new LinkedHashMap<>();
            for (int i = 0; i < columns.length; i++) {
                hostel.put(columns[i], values[i]);
            }
            hostels.add(hostel);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/ostello/", HostelServer::handle);
            server.start();
        }
        started = true;
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String script = exchange.getRequestURI().getPath().substring("/ostello/".length());
        byte[] body;
        if (script.startsWith("images/")) {
            body = Files.readAllBytes(Paths.get(DIR + "hostel.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            boolean secure = exchange instanceof HttpsExchange || !script.matches("get(Signup|Loginfo|OwnerLoginfo)\\.php");
            String answer = secure ? answer(script, params(exchange)) : null;
            body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        }
        exchange.sendResponseHeaders(body.length == 0 ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' is dropped here, while PHP's $_REQUEST keeps it as a key with an
            // empty value. PHP also turns dots and spaces in a parameter name into underscores and
            // reads names ending in [] as arrays. This stub does neither, so such names reach
            // answer only URL-decoded.
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String answer(String script, Map<String, String> p) {
        switch (script) {
            case "getSignup.php":
                if (anyBlank(p, "cname", "csex", "cpass", "cphone", "cemail")) {
                    return "0";
                }
                return users.putIfAbsent(p.get("cemail"), p) == null ? "1" : "0";
            case "getLoginfo.php":
                Map<String, String> user = users.get(p.getOrDefault("cemail", ""));
                return user != null && user.get("cpass").equals(p.get("cpass")) ? "success" : "Invalid email or password";
            case "getOwnerLoginfo.php":
                for (Map<String, String> hostel : hostels) {
                    if (hostel.get("owner_email").equals(p.get("email_id")) && hostel.get("owner_password").equals(p.get("password"))) {
                        return "success";
                    }
                }
                return "Invalid email or password";
            case "getHostellists.php":
                return list("type", p.get("key"));
            case "getOwnerHostellist.php":
                return list("owner_email", p.get("key"));
            case "getHostelinfo.php":
                Map<String, String> found = hostel(p.get("id"));
                if (found == null) {
                    return result(List.of());
                }
                Map<String, String> info = new LinkedHashMap<>(found);
                info.remove("owner_email");
                info.remove("owner_password");
                info.put("hostel_name", found.get("hname"));
                info.put("ownername", found.get("oname"));
                return result(List.of(info));
            case "mail.php":
                if (hostel(p.get("id")) == null) {
                    return "No such hostel";
                }
                enquiries.add(p.get("id"));
                return "Your enquiry has been sent to the owner";
            case "getHostelregistration.php":
                registrations.add(p);
                return anyBlank(p, "hname", "oname", "address", "phone") ? "0" : "1";
            default:
                return null;
        }
    }

    private static boolean anyBlank(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (p.getOrDefault(key, "").trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> hostel(String id) {
        for (Map<String, String> hostel : hostels) {
            if (hostel.get("id").equals(id)) {
                return hostel;
            }
        }
        return null;
    }

    /** The id, name, area and image of each hostel whose column holds the value. */
    private static String list(String column, String value) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> hostel : hostels) {
            if (hostel.get(column).equals(value)) {
                Map<String, String> row = new LinkedHashMap<>();
                for (String key : new String[] {"id", "hname", "area", "img_url"}) {
                    row.put(key, hostel.get(key));
                }
                rows.add(row);
            }
        }
        return result(rows);
    }

    private static String result(List<Map<String, String>> rows) {
        List<String> objects = new ArrayList<>();
        for (Map<String, String> row : rows) {
            List<String> fields = new ArrayList<>();
            row.forEach((key, value) -> fields.add(quote(key) + ":" + quote(value)));
            objects.add("{" + String.join(",", fields) + "}");
        }
        return "{\"result\":[" + String.join(",", objects) + "]}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
