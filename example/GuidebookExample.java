// Plays the game's part for gblib through the stand-ins in stubs/: starts the mod as Fabric Loader does,
// reloads resources as the game does and uses the guidebook item as a player does, printing each step.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.galvenix.gblib.api.GuidebookAPI;
import dev.galvenix.gblib.api.GuidebookDefinition;
import dev.galvenix.gblib.item.GuidebookItem;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class GuidebookExample {
    /** Each argument that names a folder is a resource pack, later ones on top; every other one is a book id. */
    public static void main(String[] args) throws Exception {
        start();
        reload(Arrays.stream(args).map(Path::of).filter(Files::isDirectory).toList());
        for (GuidebookDefinition book : GuidebookAPI.all()) {
            System.out.println("Book " + book.id() + ": \"" + book.title() + "\" by " + book.author() + ", "
                    + book.pages().size() + " page(s)");
        }

        // 3. As a player does: a guidebook with no BookId, then one for each book id given.
        List<String> bookIds = new ArrayList<>();
        bookIds.add(null);
        Arrays.stream(args).filter(arg -> !Files.isDirectory(Path.of(arg))).forEach(bookIds::add);
        for (String bookId : bookIds) {
            class_1799 stack = guidebook(bookId);
            System.out.println("\nStack named \"" + name(stack) + "\"");
            use(stack, false);
            use(stack, true);
            class_437 screen = class_310.method_1551().field_1755;
            if (screen == null) continue;
            render(screen);
            int pages = GuidebookAPI.get(new class_2960(bookId)).pages().size();
            for (int press = 0; press <= pages; press++) {
                press(screen, press < pages ? "Next >" : "< Prev");
                render(screen);
            }
        }
    }

    /** 1. As Fabric Loader does: runs each entrypoint in fabric.mod.json. */
    static FabricDataGenerator start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(GuidebookExample.class
                .getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        FabricDataGenerator generator = new FabricDataGenerator();
        for (String kind : List.of("main", "client", "fabric-datagen")) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                switch (kind) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
                    default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
                }
                System.out.println("Ran the " + kind + " entrypoint " + name.getAsString());
            }
        }
        System.out.println("The data generator made " + generator.packs.size() + " pack(s)");
        return generator;
    }

    /** 2. As the game's reload does: listeners prepare in the background and apply on this thread. */
    static void reload(List<Path> packs) throws InterruptedException {
        class_3300 manager = new class_3300(packs);
        BlockingQueue<Runnable> applyTasks = new LinkedBlockingQueue<>();
        CompletableFuture<Void> reload = CompletableFuture.allOf(ResourceManagerHelper.get(class_3264.field_14188)
                .listeners.stream().map(listener -> listener.method_25931(CompletableFuture::completedFuture, manager,
                        null, null, ForkJoinPool.commonPool(), applyTasks::add)).toArray(CompletableFuture[]::new));
        while (!reload.isDone()) {
            Runnable task = applyTasks.poll(10, TimeUnit.MILLISECONDS);
            if (task != null) task.run();
        }
        reload.join();
    }

    /** A stack of the registered gblib:guidebook item, holding the book id unless it is null. */
    static class_1799 guidebook(String bookId) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960("gblib:guidebook")));
        if (bookId != null) GuidebookItem.setBookId(stack, new class_2960(bookId));
        return stack;
    }

    static String name(class_1799 stack) {
        return stack.method_7909().method_7864(stack).getString();
    }

    /** Uses the stack in a player's hand with no screen open; prints and returns what came of it. */
    static String use(class_1799 stack, boolean onClient) {
        class_1657 player = new class_1657();
        player.method_6122(class_1268.field_5808, stack);
        class_310.method_1551().method_1507(null);
        String result = stack.method_7909().method_7836(new class_1937(onClient), player, class_1268.field_5808).result();
        String outcome = result + ", chat " + player.messages.stream().map(message -> message.getString()).toList()
                + (class_310.method_1551().field_1755 == null ? ", no screen" : ", screen open");
        System.out.println((onClient ? "Client" : "Server") + " use: " + outcome);
        return outcome;
    }

    static void press(class_437 screen, String label) {
        screen.buttons.stream().filter(button -> button.message().getString().equals(label)).findFirst()
                .orElseThrow().method_25306();
        System.out.println("Pressed " + label);
    }

    static List<String> render(class_437 screen) {
        class_332 ctx = new class_332();
        screen.method_25394(ctx, 0, 0, 0);
        ctx.lines.forEach(line -> System.out.println("  " + line));
        return ctx.lines;
    }
}
