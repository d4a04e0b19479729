/*
 * Static store of loaded guidebooks, keyed by each definition's id. The reload listener clears and
 * refills it, and GuidebookAPI reads from it.
 */
package dev.galvenix.gblib;

import dev.galvenix.gblib.api.GuidebookDefinition;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class GuidebookRegistry {

    private static final Map<class_2960, GuidebookDefinition> BOOKS = new HashMap<>();

    public static void clear() {
        BOOKS.clear();
    }

    /**
     * A second definition with the same id replaces the first.
     */
    public static void register(GuidebookDefinition def) {
        BOOKS.put(def.id(), def);
    }

    public static GuidebookDefinition get(class_2960 id) {
        return BOOKS.get(id);
    }

    public static Collection<GuidebookDefinition> all() {
        return Collections.unmodifiableCollection(BOOKS.values());
    }
}
