package dev.galvenix.gblib.client.api;

import dev.galvenix.gblib.api.GuidebookDefinition;

import net.minecraft.class_310;

public class GuidebookClientAPI {
    public static void open(GuidebookDefinition book) {
        // Replaces the current screen, so this must run on the client.
        class_310.method_1551().method_1507(new GuidebookScreen(book));
    }
}
