// Stand-in for Minecraft 1.20.1 (host game): the English translations, read from each mod's assets/<modid>/lang/en_us.json.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    /**
     * Only the en_us files of these four namespaces are read, once at the first lookup, unlike
     * Minecraft, where the chosen language and resource packs apply.
     */
    private static final String[] NAMESPACES = {"minecraft", "forestry", "gtceu", "gtxfa"};
    private static Map<String, String> lines;

    private Language() {}

    /** The translation of key, or the key itself when none is known. */
    public static synchronized String getOrDefault(String key) {
        if (lines == null) {
            lines = new HashMap<>();
            for (String ns : NAMESPACES) {
                try {
                    Enumeration<URL> urls = Language.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
                    while (urls.hasMoreElements()) {
                        try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                            lines.putAll(new Gson().<Map<String, String>>fromJson(r, new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot read the lang file of " + ns, e);
                }
            }
        }
        return lines.getOrDefault(key, key);
    }
}
