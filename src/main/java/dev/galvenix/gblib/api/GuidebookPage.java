package dev.galvenix.gblib.api;

import com.google.gson.JsonObject;

/**
 * One page of a guidebook: its type and its text content.
 */
public record GuidebookPage(
        String type,
        String content
) {
    /**
     * Parse a page from JSON. The type defaults to "text" and the content to an empty string.
     * @param json raw JSON page object
     */
    public static GuidebookPage fromJson(JsonObject json) {
        String type = json.has("type") ? json.get("type").getAsString() : "text";
        String content = json.has("content") ? json.get("content").getAsString() : "";
        return new GuidebookPage(type, content);
    }
}
