// Stands in for Minecraft's World, and is the example.
package net.minecraft.world;

import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Unlike Minecraft's, this World is not abstract.
 */
public class World {

  // a player rides a minecart that moves by one x,z a tick; prints the yaw
  public static void main(String[] args) {
    World world = new World();
    MinecartEntity cart = new MinecartEntity(world);
    PlayerEntity player = new PlayerEntity(world);
    cart.func_184188_bt().add(player);
    for (String arg : args) {
      String[] xz = arg.split(",");
      cart.motion = new Vector3d(Double.parseDouble(xz[0]), Double.parseDouble(xz[1]));
      cart.tick();
      player.tick();
      System.out.println(player.field_70177_z);
    }
  }
}
