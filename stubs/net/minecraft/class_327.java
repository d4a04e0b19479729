// Stand-in for Minecraft's TextRenderer: a font 9 px high in which each character is 6 px wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return 6 * text.length();
    }

    /** Wraps at spaces and line breaks to the width. */
    public List<class_5481> method_1728(class_5348 text, int width) {
        int max = Math.max(1, width / method_1727(" "));
        List<class_5481> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                String joined = line.isEmpty() ? word : line + " " + word;
                if (joined.length() > max && !line.isEmpty()) {
                    lines.add(new class_5481(line));
                    joined = word;
                }
                line = joined;
            }
            lines.add(new class_5481(line));
        }
        return lines;
    }
}
