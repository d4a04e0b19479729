// Stand-in for Minecraft's ResourceManager over the client resources of pack folders, later ones on top.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
    private final List<Path> packs;

    public class_3300(List<Path> packs) {
        this.packs = packs;
    }

    /** Files below assets/<namespace>/<startingPath>/ as namespace:path, each with one resource per pack. */
    public Map<class_2960, List<class_3298>> method_41265(String startingPath, Predicate<class_2960> allowed) {
        Map<class_2960, List<class_3298>> found = new HashMap<>();
        for (Path pack : packs) {
            Path assets = pack.resolve("assets");
            if (!Files.isDirectory(assets)) continue;
            try (Stream<Path> files = Files.walk(assets)) {
                for (Path file : files.filter(Files::isRegularFile).toList()) {
                    String path = assets.relativize(file).toString().replace('\\', '/');
                    int slash = path.indexOf('/');
                    if (slash < 0 || !path.startsWith(startingPath + "/", slash + 1)) continue;
                    // A file name that is not a valid identifier throws here and stops the whole
                    // scan; Minecraft's folder packs log such a path and skip it.
                    class_2960 id = new class_2960(path.substring(0, slash), path.substring(slash + 1));
                    if (allowed.test(id)) {
                        found.computeIfAbsent(id, k -> new ArrayList<>()).add(() -> Files.newInputStream(file));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
