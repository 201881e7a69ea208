// Stands in for Minecraft's AbstractMinecartEntity.
package net.minecraft.entity.item.minecart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class AbstractMinecartEntity extends Entity {

  protected AbstractMinecartEntity(EntityType<?> type, World world) {
    super(type, world);
  }

  /**
   * Empty; Minecraft's tick moves the cart.
   */
  public void tick() {
  }
}
