/*
 * Declares the empty entry class Forge loads for the mod id "telnevex".
 */
package org.eldevex.generated.telnevex_pCsKU;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge finds this annotation at startup and constructs the class.
 */
@Mod("telnevex")
public class Entrypoint_telnevex {}
