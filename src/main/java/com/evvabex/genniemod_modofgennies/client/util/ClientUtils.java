package com.evvabex.genniemod_modofgennies.client.util;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only loaded on the client, so it must never be referenced from common code.
 */
@OnlyIn(Dist.CLIENT)
public class ClientUtils {
}
