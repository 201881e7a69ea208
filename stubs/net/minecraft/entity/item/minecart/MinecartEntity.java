// Stands in for Minecraft's MinecartEntity, the one a player rides.
package net.minecraft.entity.item.minecart;

import net.minecraft.world.World;

public class MinecartEntity extends AbstractMinecartEntity {

  public MinecartEntity(World world) {
    super(null, world);
  }
}
