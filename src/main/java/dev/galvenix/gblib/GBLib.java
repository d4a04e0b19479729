/*
 * Mod entry point: initialization registers GuidebookReloadListener for class_3264.field_14188
 * resources, then calls ModItems.init() so the guidebook item is registered.
 */
package dev.galvenix.gblib;

import dev.galvenix.gblib.index.ModItems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;

public class GBLib implements ModInitializer {
	public static final String MOD_ID = "gblib";

	@Override
	public void onInitialize() {
		ResourceManagerHelper.get(class_3264.field_14188)
				.registerReloadListener(new GuidebookReloadListener());
		ModItems.init();
	}
}
