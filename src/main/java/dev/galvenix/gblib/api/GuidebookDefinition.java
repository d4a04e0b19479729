package dev.galvenix.gblib.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/**
 * The main definition of a guidebook. Contains identifier, title, author, and pages.
 */
public record GuidebookDefinition(
        class_2960 id,
        String title,
        String author,
        List<GuidebookPage> pages
) {
    /**
     * Parse a guidebook definition from JSON.
     * @param fileId the identifier derived from file path
     * @param json raw JSON root
     */
    public static GuidebookDefinition fromJson(class_2960 fileId, JsonObject json) {
        // A missing title falls back to the full file id, path included.
        String title = json.has("title") ? json.get("title").getAsString() : fileId.toString();
        String author = json.has("author") ? json.get("author").getAsString() : "Unknown";

        List<GuidebookPage> pages = new ArrayList<>();
        if (json.has("pages")) {
            JsonArray arr = json.getAsJsonArray("pages");
            // Each element must be an object; otherwise the whole file fails and is skipped.
            arr.forEach(elem -> pages.add(GuidebookPage.fromJson(elem.getAsJsonObject())));
        }

        // A parsed book always has at least one page.
        if (pages.isEmpty()) {
            pages.add(new GuidebookPage("text", "This guidebook has no pages defined."));
        }

        // Normalize identifier: strip the "gamedata/guidebooks/" prefix and the ".json" extension from the path
        class_2960 logicalId = new class_2960(
                fileId.method_12836(),
                fileId.method_12832()
                        .replace("gamedata/guidebooks/", "")
                        .replace(".json", "")
        );

        // Example: mymod:gamedata/guidebooks/intro.json becomes mymod:intro.
        return new GuidebookDefinition(logicalId, title, author, pages);
    }
}
