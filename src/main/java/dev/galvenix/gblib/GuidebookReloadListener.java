/*
 * Loads guidebook JSON files on each resource reload in two stages. The prepare stage turns every
 * matching resource into a GuidebookDefinition without touching the registry. After the
 * synchronizer barrier, the apply stage swaps those definitions into the static GuidebookRegistry.
 */
package dev.galvenix.gblib;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dev.galvenix.gblib.api.GuidebookDefinition;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_3695;

public class GuidebookReloadListener implements IdentifiableResourceReloadListener {

    private static final Gson GSON = new Gson();

    @Override
    public class_2960 getFabricId() {
        return new class_2960("gblib", "guidebook_reload");
    }

    @Override
    public CompletableFuture<Void> method_25931(
            class_3302.class_4045 synchronizer,
            class_3300 manager,
            class_3695 prepareProfiler,
            class_3695 applyProfiler,
            Executor prepareExecutor,
            Executor applyExecutor
    ) {
        // Prepare step: parses every file on the prepare executor.
        return CompletableFuture.supplyAsync(() -> {
            List<GuidebookDefinition> loaded = new ArrayList<>();

            // Collects resources under gamedata/guidebooks, and the predicate keeps only paths
            // ending in .json. Each key maps to a list because several resources can share one
            // file id.
            Map<class_2960, List<class_3298>> found = manager.method_41265(
                    "gamedata/guidebooks",
                    id -> id.method_12832().endsWith(".json")
            );

            for (Map.Entry<class_2960, List<class_3298>> entry : found.entrySet()) {
                class_2960 fileId = entry.getKey();

                // Every resource in the list is parsed, so two resources for one file id yield two
                // definitions with the same logical id. The registry keeps whichever one is
                // registered later.
                for (class_3298 res : entry.getValue()) {
                    try (BufferedReader reader = new BufferedReader(
                            new InputStreamReader(res.method_14482(), StandardCharsets.UTF_8))) {

                        JsonObject json = GSON.fromJson(reader, JsonObject.class);

                        // fromJson turns the file id into the logical id; for example, the path
                        // gamedata/guidebooks/intro.json becomes intro.
                        GuidebookDefinition def = GuidebookDefinition.fromJson(fileId, json);
                        loaded.add(def);

                    } catch (Exception e) {
                        // A read or parse error skips only this resource, and the others still
                        // load.
                        System.err.println("[GBLib] Failed to load guidebook " + fileId + ": " + e);
                    }
                }
            }
            // After the barrier, apply puts these in the registry in place of the old books.
            return loaded;
        }, prepareExecutor).thenCompose(synchronizer::method_18352)
                .thenAcceptAsync(loaded -> {
                    // Clearing first drops books whose files are gone since the last reload.
                    GuidebookRegistry.clear();
                    loaded.forEach(GuidebookRegistry::register);
                    // This counts registry entries, so duplicate ids make it smaller than
                    // loaded.size().
                    System.out.println("[GBLib] Loaded " + GuidebookRegistry.all().size() + " guidebooks.");
                }, applyExecutor);
    }
}
