// Stand-in for Minecraft's Registry: entries by identifier.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
        registry.entries.put(new class_2960(id), entry);
        return entry;
    }

    public T method_10223(class_2960 id) {
        // Null for an unknown id here; Minecraft's item registry returns air instead.
        return entries.get(id);
    }
}
