// Stand-in for the app's charging back-end (not rebuilt): one request (path, params, files) and the JSON envelopes.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final String path;
    final List<String> args = new ArrayList<>();
    final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, JsonElement> json = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final List<String[]> fileInfo = new ArrayList<>(); // field, file name, content type
    final List<byte[]> files = new ArrayList<>();

    Req(String path, String query, String contentType, byte[] body) {
        this.path = path;
        form(query);
        String ct = contentType == null ? "" : contentType;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim());
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                json.put(e.getKey(), e.getValue());
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            form(text);
        }
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void multipart(byte[] b, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = find(b, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = find(b, sep, start);
            if (next < 0) break;
            int headEnd = find(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                p.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                String type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                fileInfo.add(new String[]{name, file, type.equals(head) ? "application/octet-stream" : type.trim()});
                files.add(data);
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int find(byte[] b, byte[] x, int from) {
        outer:
        for (int i = from; i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** First non-empty value among the keys; "@ALL" and "null" count as absent. */
    String s(String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty() && !"@ALL".equals(v) && !"null".equals(v)) return v;
        }
        return null;
    }

    String sd(String def, String... keys) {
        String v = s(keys);
        return v == null ? def : v;
    }

    long l(long def, String... keys) {
        try {
            String v = s(keys);
            return v == null ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int i(int def, String... keys) {
        return (int) l(def, keys);
    }

    double d(double def, String... keys) {
        try {
            String v = s(keys);
            return v == null ? def : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean b(String... keys) {
        String v = s(keys);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** A list sent as a JSON array (of values or of objects with "id") or as "1,2,3". */
    List<String> list(String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = json.get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    JsonElement v = x.isJsonObject() ? x.getAsJsonObject().get("id") : x;
                    if (v != null && !v.isJsonNull()) out.add(v.getAsString());
                }
                return out;
            }
        }
        String v = s(keys);
        if (v != null) for (String x : v.replaceAll("[\\[\\]\" ]", "").split(",")) if (!x.isEmpty()) out.add(x);
        return out;
    }

    JsonArray arr(String key) {
        JsonElement e = json.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- JSON helpers and envelopes ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(j, (String) kv[i], kv[i + 1]);
        return j;
    }

    static JsonObject put(JsonObject j, String k, Object v) {
        j.add(k, v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return j;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(x instanceof JsonElement ? (JsonElement) x : GSON.toJsonTree(x));
        return a;
    }

    static <T> List<T> page(List<T> all, int from, int size) {
        from = Math.max(0, Math.min(from, all.size()));
        return all.subList(from, size <= 0 ? all.size() : Math.min(all.size(), from + size));
    }

    /** The old API's page of a list: from startIndex, pageSize rows (all when 0 or not given). */
    <T> List<T> oldPage(List<T> all) {
        return page(all, i(0, "startIndex"), i(0, "pageSize"));
    }

    /** The new API's page of a list: page number from 0, pageSize rows (defaultSize when not given). */
    <T> List<T> newPage(List<T> all, int defaultSize) {
        int size = i(defaultSize, "pageSize");
        return page(all, i(0, "page") * size, size);
    }

    static BigDecimal yuan(long fen) {
        return BigDecimal.valueOf(fen, 2);
    }

    /** New table: {success, error, msg, errorCode, payload...}. */
    static JsonObject ok(Object... kv) {
        JsonObject j = o("success", true, "error", "", "msg", "ok", "errorCode", 0);
        for (int i = 0; i < kv.length; i += 2) put(j, (String) kv[i], kv[i + 1]);
        return j;
    }

    static JsonObject fail(int code, String msg) {
        return o("success", false, "error", msg, "msg", msg, "errorCode", code);
    }

    /** Old table: {status, code:10000, message, developerMessage, moreInfo, record}. */
    static JsonObject old(Object record) {
        return oldMsg("操作成功", record);
    }

    static JsonObject oldMsg(String msg, Object record) {
        return o("status", "OK", "code", 10000, "message", msg, "developerMessage", msg, "moreInfo", "", "record", record);
    }

    static JsonObject oldFail(int code, String msg) {
        return o("status", "ERROR", "code", code, "message", msg, "developerMessage", msg, "moreInfo", "", "record", null);
    }
}
