/*
 * After each tick of a MinecartEntity, finds the signed angle between the cart's previous and
 * current horizontal direction, taken from the x and z parts of func_213322_ci. It passes that
 * angle to each passenger that implements Duck. Each cart keeps its own direction state in oldDir
 * and curDir.
 */
package tfar.cinematiccarts.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.item.minecart.MinecartEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tfar.cinematiccarts.Duck;
import tfar.cinematiccarts.Vec2d;

@Mixin(AbstractMinecartEntity.class)
public abstract class AbstractMinecartEntityMixin extends Entity {

  private Vec2d curDir;

  public AbstractMinecartEntityMixin(EntityType<?> type, World world) {
    super(type,world);
  }

  /**
   * Starts at Vec2d.ZERO, so on the first moving tick the cross product is 0 and its sign factor
   * zeroes the angle.
   */
  private Vec2d oldDir = Vec2d.ZERO;

  @Inject(method = "tick",at = @At("RETURN"))
  public void updatePassengersRotation(CallbackInfo ci) {
    if ((Object)this instanceof MinecartEntity) {
      MinecartEntity me = (MinecartEntity) (Object) this;
      this.curDir = new Vec2d(me.func_213322_ci().field_72450_a,me.func_213322_ci().field_72449_c).normalize();
      // Rotation is sent only above a magnitude of .1, but oldDir is still updated below, so slow
      // ticks don't build up into one later jump.
      if (me.func_213322_ci().func_72433_c() > .1) {
        // clamp so rounding errors can't push acos outside its domain
        double dotproduct = MathHelper.func_151237_a(this.curDir.dotProduct(this.oldDir), -1.0, 1.0);
        // acos gives the unsigned angle in degrees, and the sign of the 2D cross product picks the
        // turn direction; e.g. oldDir (1,0), curDir (0,1): dot 0, acos 90, cross 1, so 90 goes
        // into func_76138_g.
        float deltaYaw = (float) MathHelper.func_76138_g(Math.acos(dotproduct) * 180.0 / Math.PI
            * Math.signum(this.oldDir.x * this.curDir.y - this.oldDir.y * this.curDir.x));
        // Passengers that don't implement Duck are skipped.
        me.func_184188_bt().stream().filter(Duck.class::isInstance).forEach(e->((Duck) e).rotate(deltaYaw));
      }
      this.oldDir = this.curDir;
    }
  }
}
