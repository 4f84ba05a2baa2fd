/*
 * Stand-in for the app's content server (not to be had here): a JDK HTTP server on loopback that
 * checks each request's sign as the real server does and computes its answer from the request and
 * the data file beside it, data.json.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * Routes each request under /interface/ by its second path segment, and answers names outside the
 * known set with a 404 and no body. For a known name, it recomputes an MD5 sign over the sorted,
 * decoded parameters plus the current key. Only when that sign matches does it build an answer
 * from the loaded data file, chosen by name and option. The reply is JSON whose success and msg
 * fields tell a bad sign apart from an unknown option; on success, the payload sits under url.
 * Most list answers are cut to one page by limit and page (20 and 1 by default). When lat and lng
 * are given, listed items that have coordinates also get a distance in kilometres.
 */
public class ContentServer {
    /**
     * The port of the app's setting http_url.
     */
    public static final int PORT = 18089;
    /**
     * The signing key that the app's Tools.getSig signs with.
     */
    public static final String SIGN_KEY = "shengsi-travel-355";
    private static final List<String> LISTS = Arrays.asList("shop", "eat", "ktv", "raiders", "activity", "video");

    /**
     * The key that signs are checked with.
     */
    public volatile String key = SIGN_KEY;
    private final JsonObject data;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new ContentServer().start(port);
        System.out.println("content server on http://127.0.0.1:" + port + "/");
    }

    public ContentServer() {
        data = new JsonParser().parse(new InputStreamReader(
                ContentServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public ContentServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/interface/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String api = path.length > 2 ? path[2] : "";
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        if (!known(api)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        boolean signed = signed(api, params);
        JsonElement payload = signed ? answer(api, params.get("option"), params) : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("success", payload != null);
        if (payload == null) {
            answer.addProperty("msg", signed ? "未知的option:" + params.get("option") : "签名错误");
        } else {
            answer.addProperty("msg", "ok");
            answer.add("url", payload);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean known(String api) {
        return LISTS.contains(api) || Arrays.asList("news", "run", "search", "index").contains(api);
    }

    /**
     * The query's parameters, decoded; the empty pieces that a trailing "&" or "?" leaves are
     * skipped.
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> params = new TreeMap<>();
        for (String piece : (raw == null ? "" : raw).split("&")) {
            if (piece.isEmpty()) {
                continue;
            }
            int eq = piece.indexOf('=');
            String name = eq < 0 ? piece : piece.substring(0, eq);
            String value = eq < 0 ? "" : piece.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * Recomputes the sign over what the app signed: every parameter but sign, and for the
     * weather, whose option stands in the fixed path, but option too.
     */
    private boolean signed(String api, Map<String, String> params) {
        TreeMap<String, String> signedParams = new TreeMap<>(params);
        String sign = signedParams.remove("sign");
        if ("index".equals(api)) {
            signedParams.remove("option");
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : signedParams.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest)).equals(sign);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The payload for a request, or null for an option the server does not know.
     */
    private JsonElement answer(String api, String option, Map<String, String> params) {
        if ("news".equals(api) && "index".equals(option)) {
            JsonObject newsAll = new JsonObject();
            newsAll.add("all", page(array(data.getAsJsonObject("news"), params.get("tag")), params));
            JsonObject payload = new JsonObject();
            payload.add("newsAll", newsAll);
            return payload;
        }
        if ("news".equals(api) && "mrcq".equals(option)) {
            return new JsonPrimitive(data.get("ship").getAsString() + "?member=" + params.get("member")
                    + "&temptype=" + params.get("temptype"));
        }
        if ("run".equals(api) && "app_cate".equals(option)) {
            return array(data.getAsJsonObject("categories"), params.get("apptype"));
        }
        if ("run".equals(api) && "index".equals(option)) {
            JsonArray matching = new JsonArray();
            for (JsonElement item : array(data.getAsJsonObject("run"), params.get("apptype"))) {
                if (matches(item, "cate_id", params.get("cate_id")) && matches(item, "buy_ticket", params.get("buy_ticket"))) {
                    matching.add(item);
                }
            }
            return all(matching, params);
        }
        if ("search".equals(api) && "getlist".equals(option)) {
            JsonObject places = data.getAsJsonObject("places");
            String type = params.get("type");
            String keyword = params.getOrDefault("keyword", "");
            JsonArray found = new JsonArray();
            for (Map.Entry<String, JsonElement> group : places.entrySet()) {
                if (!"all".equals(type) && !group.getKey().equals(type)) {
                    continue;
                }
                for (JsonElement place : group.getValue().getAsJsonArray()) {
                    JsonObject p = place.getAsJsonObject();
                    if (p.get("company").getAsString().contains(keyword) || p.get("address").getAsString().contains(keyword)) {
                        found.add(place);
                    }
                }
            }
            return all(found, params);
        }
        if ("index".equals(api) && "weather".equals(option)) {
            return weather(params.get("timestamp"));
        }
        if (LISTS.contains(api) && "getlist".equals(option)) {
            return all(data.getAsJsonArray(api), params);
        }
        return null;
    }

    private static JsonArray array(JsonObject group, String name) {
        return name != null && group.has(name) ? group.getAsJsonArray(name) : new JsonArray();
    }

    private static boolean matches(JsonElement item, String field, String wanted) {
        JsonElement value = item.getAsJsonObject().get(field);
        return wanted == null || value != null && wanted.equals(value.getAsString());
    }

    /**
     * {"all": the page of items}, each with its distance from lat/lng when both are given.
     */
    private static JsonObject all(JsonArray items, Map<String, String> params) {
        JsonArray page = page(items, params);
        Double lat = number(params.get("lat"));
        Double lng = number(params.get("lng"));
        if (lat != null && lng != null) {
            for (int i = 0; i < page.size(); i++) {
                JsonObject item = copy(page.get(i).getAsJsonObject());
                Double itemLat = number(item.has("lat") ? item.get("lat").getAsString() : null);
                Double itemLng = number(item.has("lng") ? item.get("lng").getAsString() : null);
                if (itemLat != null && itemLng != null) {
                    item.addProperty("distance", String.format("%.1fkm", km(lat, lng, itemLat, itemLng)));
                }
                page.set(i, item);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("all", page);
        return payload;
    }

    private static JsonObject copy(JsonObject object) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            copy.add(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    private static JsonArray page(JsonArray items, Map<String, String> params) {
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 20;
        int page = params.containsKey("page") ? Integer.parseInt(params.get("page")) : 1;
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static Double number(String text) {
        try {
            return Double.valueOf(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Great-circle distance in kilometres.
     */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * Today's weather from the data file, issued at the hour of the request (China time) as
     * YYYYMMDDhhmm.
     */
    private JsonObject weather(String timestamp) {
        Double seconds = number(timestamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH00");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        JsonObject f = new JsonObject();
        f.addProperty("f0", format.format(seconds == null ? new Date() : new Date(seconds.longValue() * 1000)));
        JsonObject week = new JsonObject();
        week.add("f", f);
        JsonObject weather = copy(data.getAsJsonObject("weather"));
        weather.add("weather_week", week);
        return weather;
    }
}
