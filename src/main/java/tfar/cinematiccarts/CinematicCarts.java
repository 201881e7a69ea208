/*
 * Declares the Forge mod class and its identifier, cinematiccarts.
 */
package tfar.cinematiccarts;

import net.minecraftforge.fml.common.Mod;

@Mod(CinematicCarts.MODID)
public class CinematicCarts {

  public static final String MODID = "cinematiccarts";
}
