// Stands in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper {

  // clamp
  public static double func_151237_a(double value, double min, double max) {
    return value < min ? min : Math.min(value, max);
  }

  // wrapDegrees: into [-180, 180)
  public static double func_76138_g(double degrees) {
    return degrees - 360 * Math.floor((degrees + 180) / 360);
  }
}
