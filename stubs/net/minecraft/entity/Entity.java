// Stands in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class Entity {

  public float field_70177_z;
  public Vector3d motion;
  private final List<Entity> passengers = new ArrayList<>();

  /**
   * Ignores type and world; Minecraft's constructor stores both.
   */
  public Entity(EntityType<?> type, World world) {
  }

  public List<Entity> func_184188_bt() {
    return passengers;
  }

  public Vector3d func_213322_ci() {
    return motion;
  }
}
