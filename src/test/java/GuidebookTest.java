// Runs each job of the mod as the game joins it, through the steps of the example that it extends.

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import dev.galvenix.gblib.api.GuidebookAPI;
import dev.galvenix.gblib.api.GuidebookDefinition;
import dev.galvenix.gblib.api.GuidebookPage;
import dev.galvenix.gblib.client.api.GuidebookClientAPI;
import dev.galvenix.gblib.item.GuidebookItem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reuses the example's static helpers, so every test drives the same client singleton, item
 * registry, listener list and loaded books; each load or reload replaces the books left by an
 * earlier test.
 */
class GuidebookTest extends GuidebookExample {
    /**
     * Filled once by the single start run and read by the first test, which expects that run to
     * have made exactly one pack.
     */
    static FabricDataGenerator generator;
    /**
     * A fresh empty folder for each test, used as the bottom resource pack.
     */
    @TempDir
    Path pack;

    /**
     * Runs the entrypoints once for the whole class, before any test, so the item and reload
     * listener are registered when tests call guidebook or reload.
     */
    @BeforeAll
    static void startTheMod() throws Exception {
        generator = start();
    }

    static void write(Path pack, String file, String json) throws Exception {
        Path path = pack.resolve("assets/m/gamedata/guidebooks/" + file);
        Files.createDirectories(path.getParent());
        Files.writeString(path, json);
    }

    /**
     * Writes x.json into this test's pack and reloads only that pack, so afterwards the sole
     * loaded book is m:x.
     */
    void load(String json) throws Exception {
        write(pack, "x.json", json);
        reload(List.of(pack));
    }

    /**
     * Null until a client-side use opens a book, since use clears the screen before using the
     * item.
     */
    static class_437 screen() {
        return class_310.method_1551().field_1755;
    }

    /**
     * The screen's buttons and current page survive between calls, so presses add up across calls
     * on the same screen.
     */
    static String footerAfterPressing(String label, int times) {
        for (int i = 0; i < times; i++) press(screen(), label);
        List<String> lines = render(screen());
        // The footer is drawn just before the two buttons' labels.
        return lines.get(lines.size() - 3);
    }

    @Test
    void startRegistersTheItemTheReloadListenerAndADataPack() {
        class_1792 item = guidebook(null).method_7909();
        // The item must be the mod's GuidebookItem and stack to at most one.
        assertTrue(item instanceof GuidebookItem && item.method_7882() == 1);
        // Exactly one reload listener is registered for client resources.
        assertEquals(List.of(new class_2960("gblib:guidebook_reload")), ResourceManagerHelper.get(class_3264.field_14188)
                .listeners.stream().map(listener -> listener.getFabricId()).toList());
        assertEquals(1, generator.packs.size());
    }

    @Test
    void reloadLoadsEveryPackUnderLogicalIdsAndSkipsBadFiles() throws Exception {
        // Although top sits inside pack, the resource manager walks only each pack's own assets
        // folder, so top's files are not also read as part of pack.
        Path top = pack.resolve("top");
        write(pack, "intro.json", "{\"title\": \"Bottom\"}");
        write(top, "intro.json", "{\"title\": \"Top\"}");
        write(pack, "sub/deep.json", "{}");
        // The expected ids below leave out broken.json, which is not valid JSON, and notes.txt,
        // which has another extension, so both must be skipped without failing the reload.
        write(pack, "broken.json", "{");
        write(pack, "notes.txt", "{}");
        reload(List.of(pack, top));
        assertEquals(List.of("m:intro", "m:sub/deep"),
                GuidebookAPI.all().stream().map(book -> book.id().toString()).sorted().toList());
        // top comes later in the list, so its copy of intro.json wins.
        assertEquals("Top", GuidebookAPI.get(new class_2960("m:intro")).title());
        // Reloading with top alone leaves one book, so a reload drops books its packs no longer
        // hold.
        reload(List.of(top));
        assertEquals(1, GuidebookAPI.all().size());
        // Books stay while the apply step waits for the game thread.
        ResourceManagerHelper.get(class_3264.field_14188).listeners.get(0).method_25931(CompletableFuture::completedFuture,
                new class_3300(List.of()), null, null, Runnable::run, task -> {});
        // Runnable::run does the prepare step at once over a manager with no packs, and task -> {}
        // throws the apply task away, so the books of the last full reload must still be there.
        assertEquals(1, GuidebookAPI.all().size());
    }

    @Test
    void parsingFillsInDefaultsAndAPlaceholderPage() {
        class_2960 fileId = new class_2960("m:gamedata/guidebooks/x.json");
        GuidebookDefinition book = GuidebookDefinition.fromJson(fileId, JsonParser.parseString("{\"pages\": [{}]}").getAsJsonObject());
        // With no title, the title is the whole file id, "m:gamedata/guidebooks/x.json", and the
        // author is "Unknown".
        assertEquals(List.of(fileId.toString(), "Unknown"), List.of(book.title(), book.author()));
        // The empty page object becomes a text page with empty content.
        assertEquals(List.of(new GuidebookPage("text", "")), book.pages());
        // An empty pages array is replaced by one placeholder text page.
        assertEquals(List.of(new GuidebookPage("text", "This guidebook has no pages defined.")),
                GuidebookDefinition.fromJson(fileId, JsonParser.parseString("{\"pages\": []}").getAsJsonObject()).pages());
    }

    @Test
    void apiShowsTheLatestReloadAndNullForAnUnknownId() throws Exception {
        // Taken before the load yet compared after it, so all() must give a view that follows
        // later reloads rather than a snapshot.
        Collection<GuidebookDefinition> all = GuidebookAPI.all();
        load("{}");
        assertEquals(List.of(GuidebookAPI.get(new class_2960("m:x"))), List.copyOf(all));
        assertNull(GuidebookAPI.get(new class_2960("m:missing")));
    }

    @Test
    void itemIsNamedAfterItsBook() throws Exception {
        load("{\"title\": \"X\"}");
        class_1799 invalid = guidebook(null);
        // "Not an id" holds a space and capitals, so it does not parse as an identifier and must
        // name the stack like a missing or unknown id.
        invalid.method_7948().method_10582(GuidebookItem.BOOK_ID_KEY, "Not an id");
        assertEquals(List.of("X", "Unknown Guidebook", "Unknown Guidebook", "Unknown Guidebook"),
                List.of(name(guidebook("m:x")), name(guidebook(null)), name(guidebook("m:y")), name(invalid)));
    }

    @Test
    void usingTheItemOpensTheBookOnTheClientOnly() throws Exception {
        load("{\"title\": \"X\"}");
        // A server-side use succeeds quietly and opens nothing.
        assertEquals("SUCCESS, chat [], no screen", use(guidebook("m:x"), false));
        // A client use with no BookId passes and sends the player one chat line.
        assertEquals("PASS, chat [This guidebook has no BookId NBT.], no screen",
                use(guidebook(null), true));
        // An unknown id still succeeds, with a chat line naming the id.
        assertEquals("SUCCESS, chat [Guidebook not found: m:y], no screen",
                use(guidebook("m:y"), true));
        // Only a client use with a loaded book opens a screen, titled after the book.
        assertEquals("SUCCESS, chat [], screen open", use(guidebook("m:x"), true));
        assertEquals("X", screen().title.getString());
    }

    @Test
    void screenDrawsThePanelWrapsTheTextAndTurnsPages() throws Exception {
        // The first page is 100 characters; at 6 px a character a 177 px width fits 29, six
        // 4-letter words with their spaces, so 20 words wrap into lines of 6, 6, 6 and 2 words;
        // the trailing space adds no line, as split drops trailing empty strings.
        load("{\"pages\": [{\"content\": \"" + "word ".repeat(20) + "\"}, {}, {}]}");
        use(guidebook("m:x"), true);
        List<String> lines = render(screen());
        List<String> panel = lines.stream().filter(line -> line.contains("gblib:textures/gui/guidebook.png")).toList();
        assertEquals(9, panel.size());
        assertEquals(4, panel.stream().filter(line -> line.contains("size 4x4 ")).count());
        // The ninth texture draw covers the full 177x136 panel.
        assertTrue(panel.get(8).contains("size 177x136 "));
        // The panel is centred in the 427x240 window, so the text starts at 125,52.
        List<String> text = lines.stream().filter(line -> line.startsWith("text at 125,")).toList();
        assertEquals(4, text.size());
        for (int i = 0; i < text.size(); i++) {
            // Centring gives (427 - 177) / 2 = 125 and (240 - 136) / 2 = 52, and each wrapped line
            // sits 11 px below the last: 52, 63, 74, 85.
            assertTrue(text.get(i).startsWith("text at 125," + (52 + 11 * i) + " "));
            // Each line's characters at 6 px apiece must fit the 177 px panel width.
            assertTrue(text.get(i).split(": ")[1].length() * 6 <= 177);
        }
        // With no presses the first of three pages shows.
        assertTrue(footerAfterPressing("Next >", 0).endsWith(": Page 1 / 3"));
        // Three Next presses from page 1 end on page 3, not past it: 1 to 2, 2 to 3, and the third
        // leaves the footer at 3 / 3.
        assertTrue(footerAfterPressing("Next >", 3).endsWith(": Page 3 / 3"));
        // Three Prev presses go 3, 2, 1 and stay at 1.
        assertTrue(footerAfterPressing("< Prev", 3).endsWith(": Page 1 / 3"));
        // Opening directly with an empty page list skips the placeholder that fromJson would add.
        GuidebookClientAPI.open(new GuidebookDefinition(new class_2960("m:empty"), "Empty", "A", List.of()));
        // With zero presses no button is looked up, so the empty label is never matched against
        // one.
        assertTrue(footerAfterPressing("", 0).endsWith(": This guidebook has no pages."));
    }
}
