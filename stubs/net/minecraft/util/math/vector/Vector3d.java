// Stands in for Minecraft's Vector3d, level with the ground.
package net.minecraft.util.math.vector;

public class Vector3d {

  public final double field_72450_a;
  public final double field_72449_c;

  /**
   * Lacks Minecraft's y.
   */
  public Vector3d(double x, double z) {
    field_72450_a = x;
    field_72449_c = z;
  }

  public double func_72433_c() {
    return Math.sqrt(field_72450_a * field_72450_a + field_72449_c * field_72449_c);
  }
}
