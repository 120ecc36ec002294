/*
 * Stand-in for the Bmob cloud behind the SDK (cn.bmob.v3): the cloud and its SDK cannot be had here, so the
 * tables live in memory, seeded once from bmob-data.json beside this file (a table name -> its rows, each row
 * the bean's fields by their Java names plus objectId and createdAt). A query matches rows by their fields;
 * a saved object gets an objectId and a creation time and is found afterwards. As in the SDK, answers arrive
 * on the main thread.
 */
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Cloud {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static Map<String, List<JsonObject>> tables;
    private static long ids = 0x5a00000000L;

    private Cloud() {
    }

    private static List<JsonObject> table(String name) {
        if (tables == null) {
            tables = new HashMap<>();
            try (Reader r = new InputStreamReader(seed(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                    List<JsonObject> rows = new ArrayList<>();
                    for (JsonElement row : t.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                    tables.put(t.getKey(), rows);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static InputStream seed() throws IOException {
        InputStream in = Cloud.class.getResourceAsStream("/cn/bmob/v3/bmob-data.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs/cn/bmob/v3/bmob-data.json"));
    }

    /** The rows of the table whose fields equal the given values, at most limit of them, oldest first. */
    static synchronized List<JsonObject> find(String table, Map<String, Object> where, int limit) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            boolean match = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                match &= GSON.toJsonTree(w.getValue()).equals(row.get(w.getKey()));
            }
            if (match && found.size() < limit) {
                found.add(row.deepCopy());
            }
        }
        return found;
    }

    static synchronized JsonObject get(String table, String objectId) {
        for (JsonObject row : table(table)) {
            if (row.has("objectId") && row.get("objectId").getAsString().equals(objectId)) {
                return row.deepCopy();
            }
        }
        return null;
    }

    /** Stores the row with a new objectId and creation time (written into the row too) and returns the id. */
    static synchronized String save(String table, JsonObject row) {
        String id = String.format(Locale.ROOT, "%010x", ids++);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        row.addProperty("objectId", id);
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        table(table).add(row.deepCopy());
        return id;
    }

    /** The bean class a listener answers with: the type argument of its anonymous subclass. */
    @SuppressWarnings("unchecked")
    static <T> Class<T> typeOf(Object listener) {
        return (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
