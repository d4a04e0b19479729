// Stand-in for Minecraft's ResourceType: field_14188 is client resources, the assets folder of a pack.
package net.minecraft;

public enum class_3264 {
    field_14188
}
