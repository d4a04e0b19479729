/*
 * Client entry point whose initialization hook does no work.
 */
package dev.galvenix.gblib.client;

import net.fabricmc.api.ClientModInitializer;

public class GblibClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
