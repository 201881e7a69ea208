/*
 * Immutable two-component double vector with a shared zero constant, unit-length normalization and
 * a dot product.
 */
package tfar.cinematiccarts;

public class Vec2d {

  public static final Vec2d ZERO = new Vec2d(0, 0);

  public final double x, y;

  public Vec2d(double x, double y) {
    this.x = x;
    this.y = y;
  }

  // ZERO, not NaN, for a stopped cart
  public Vec2d normalize() {
    double length = Math.sqrt(x * x + y * y);
    // Lengths under 1.0E-4 count as stopped; (3, 4) gives length 5 and so (0.6, 0.8).
    return length < 1.0E-4 ? ZERO : new Vec2d(x / length, y / length);
  }

  public double dotProduct(Vec2d other) {
    return x * other.x + y * other.y;
  }
}
