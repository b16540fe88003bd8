// Stand-in backend: the data files of stubs/server/data (dramas, episodes, config rows, ...).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Data {
    private final Path dir;
    private final Map<String, JsonElement> cache = new ConcurrentHashMap<>();

    private Data(Path dir) {
        this.dir = dir;
    }

    /** The folder is stubs/server/data under the working folder, or the standin.data property. */
    static Data load() {
        return new Data(Paths.get(System.getProperty("standin.data", "stubs/server/data")));
    }

    /** The parsed content of name.json; callers copy what they change. */
    public JsonElement file(String name) {
        return cache.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(dir.resolve(n + ".json"), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public JsonArray array(String name) {
        return file(name).getAsJsonArray().deepCopy();
    }

    public JsonObject object(String name) {
        return file(name).getAsJsonObject().deepCopy();
    }

    /** name.json as an object, or null when the data folder has no such file. */
    public JsonObject optObject(String name) {
        return Files.exists(dir.resolve(name + ".json")) ? object(name) : null;
    }
}
