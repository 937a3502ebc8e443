// Stand-in for the app's backend (see BackendServer): the in-memory state. Records of each kind are
// JSON objects in the shapes of the app's beans (Gson field names = the beans' Java field names),
// loaded from seed.json on the classpath; "${baseUrl}" in a seeded string becomes the server's
// address. Passwords, tokens, SMS codes and uploaded bytes are kept apart from the records.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** Codes that can still be used, and the last code sent to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();

    Store(String seedResource, String baseUrl) {
        try (InputStream in = Store.class.getResourceAsStream(seedResource)) {
            if (in == null) {
                throw new IllegalStateException("seed not found on the classpath: " + seedResource);
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${baseUrl}", baseUrl);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue; // "_about"
                }
                List<JsonObject> list = kind(e.getKey());
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    list.add(item.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonObject user : kind("user")) {
            JsonElement password = user.remove("password");
            if (password != null && !password.isJsonNull()) {
                passwords.put(user.get("uid").getAsLong(), password.getAsString());
            }
        }
    }

    /** The live list of a kind (created empty on first use). */
    List<JsonObject> kind(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Deep copies of the records of a kind, for assertions. */
    List<JsonObject> copies(String kind) {
        return kinds.getOrDefault(kind, List.of()).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> filter) {
        return kind(kind).stream().filter(filter).collect(Collectors.toList());
    }

    JsonObject byId(String kind, long id) {
        String field = idField(kind);
        for (JsonObject o : kind(kind)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /** "user" records are keyed by uid, the others by id. */
    private static String idField(String kind) {
        return "user".equals(kind) ? "uid" : "id";
    }

    /** Stores a copy of the record under the next free id of its kind (id first) and returns the stored record. */
    JsonObject insert(String kind, JsonObject record) {
        String field = idField(kind);
        long max = 0;
        for (JsonObject o : kind(kind)) {
            if (o.has(field) && !o.get(field).isJsonNull()) {
                max = Math.max(max, o.get(field).getAsLong());
            }
        }
        JsonObject stored = new JsonObject();
        stored.addProperty(field, max + 1);
        record.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        kind(kind).add(stored);
        return stored;
    }

    String newToken(long uid) {
        String token = hex(16);
        tokens.put(token, uid);
        return token;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sixDigits() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- small JSON helpers used by the endpoints ----

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Long num(JsonObject o, String field) {
        String s = str(o, field);
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("参数 " + field + " 格式不正确");
        }
    }

    /** The comma-separated ids of a field ("3,7," gives [3, 7]); unreadable parts are skipped. */
    static List<Long> ids(String csv) {
        List<Long> out = new ArrayList<>();
        if (csv != null) {
            for (String part : csv.split(",")) {
                try {
                    out.add(Long.parseLong(part.trim()));
                } catch (NumberFormatException ignored) {
                    // empty or not a number
                }
            }
        }
        return out;
    }

    static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(v -> a.add(new JsonPrimitive(v)));
        return a;
    }

    /** Splits a comma-separated text into trimmed, non-empty parts. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) {
            for (String part : csv.split("[,，]")) {
                if (!part.isBlank()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }
}
