// Stand-in host: reads the game's resources (lang files, tags, textures) from the classpath.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Resources {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    public static boolean exists(String path) {
        return Resources.class.getClassLoader().getResource(path) != null;
    }

    /** The JSON object at the path, or null when there is none. */
    public static JsonObject json(String path) {
        try (InputStream in = Resources.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Adds a namespace's assets/<namespace>/lang/en_us.json. */
    public static void addLanguage(String namespace) {
        JsonObject lang = json("assets/" + namespace + "/lang/en_us.json");
        if (lang != null)
            lang.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    /** A missing key shows as the key itself. */
    public static String translate(String key) {
        return LANGUAGE.getOrDefault(key, key);
    }
}
