/*
 * Public read access to GuidebookRegistry: get returns the book for an id, or null if no book with
 * that id is loaded.
 */
package dev.galvenix.gblib.api;

import dev.galvenix.gblib.GuidebookRegistry;

import java.util.Collection;

import net.minecraft.class_2960;

public class GuidebookAPI {

    public static GuidebookDefinition get(class_2960 id) {
        return GuidebookRegistry.get(id);
    }

    public static Collection<GuidebookDefinition> all() {
        return GuidebookRegistry.all();
    }
}
