// Stand-in for the pay server, which can't be had here: it answers the three merchant calls the
// app makes (storeInfo, editstorestatus, settd) from merchant records loaded from a JSON file, and
// serves the photos that those records name from the photos folder beside that file. It ignores
// the token: sign-in is not rebuilt. It listens on 127.0.0.1:443 with HTTPS, using the keystore
// named by javax.net.ssl.trustStore (the same file that the client trusts).
package payserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PayServer {

    private final Map<String, JsonObject> stores = new HashMap<String, JsonObject>();
    private final File photos;

    PayServer(File data) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(data), StandardCharsets.UTF_8)) {
            for (JsonElement store : JsonParser.parseReader(reader).getAsJsonArray()) {
                stores.put(store.getAsJsonObject().get("store_id").getAsString(), store.getAsJsonObject());
            }
        }
        photos = new File(data.getAbsoluteFile().getParentFile(), "photos");
    }

    /**
     * Starts the stand-in on 127.0.0.1:443 with the records in data; stop it with stop(0).
     */
    public static HttpsServer start(File data) throws Exception {
        final PayServer payServer = new PayServer(data);
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                payServer.handle(exchange);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        File data = new File(args.length > 0 ? args[0] : "stubs/merchants.json");
        start(data);
        System.out.println("pay server stand-in on https://127.0.0.1:443 with " + data);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        System.out.println("stand-in: " + exchange.getRequestMethod() + " " + path);
        if (path.startsWith("/photos/")) {
            File photo = new File(photos, path.substring("/photos/".length()));
            if (photo.isFile()) {
                send(exchange, "image/png", Files.readAllBytes(photo.toPath()));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
            return;
        }
        Map<String, String> form = form(exchange.getRequestBody());
        send(exchange, "application/json; charset=utf-8", answer(path, form).toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String path, Map<String, String> form) {
        JsonObject store = stores.get(form.get("store_id"));
        if (store == null) {
            return failure("商户不存在");
        }
        JsonObject reply = new JsonObject();
        if (path.equals("/api/user/storeInfo")) {
            JsonArray data = new JsonArray();
            data.add(store);
            reply.add("data", data);
        } else if (path.equals("/api/user/editstorestatus")) {
            String isClose = form.get("is_close");
            if (!"0".equals(isClose) && !"1".equals(isClose)) {
                return failure("is_close只能是0或1");
            }
            store.addProperty("is_close", Integer.parseInt(isClose));
        } else if (path.equals("/api/user/settd")) {
            String type = form.get("type");
            if ("ta".equals(type)) {
                store.addProperty("feeType", "01");
            } else if ("tb".equals(type)) {
                store.addProperty("feeType", "02");
            } else {
                return failure("type只能是ta或tb");
            }
        } else {
            return failure("没有这个接口");
        }
        reply.addProperty("status", "1");
        reply.addProperty("msg", "成功");
        return reply;
    }

    private static JsonObject failure(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("msg", msg);
        return reply;
    }

    private static Map<String, String> form(InputStream body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
