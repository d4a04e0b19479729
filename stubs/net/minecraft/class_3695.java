// Stand-in for Minecraft's Profiler: nothing here measures.
package net.minecraft;

public interface class_3695 {
}
