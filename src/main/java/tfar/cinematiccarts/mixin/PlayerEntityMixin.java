/*
 * Gives players a pending rotation that carts add to through rotate, then after each tick applies
 * it to field_70177_z a bit at a time.
 */
package tfar.cinematiccarts.mixin;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tfar.cinematiccarts.Duck;

@Mixin(PlayerEntity.class)
abstract class PlayerEntityMixin extends LivingEntity implements Duck {

  /**
   * Rotation still owed; several rotate calls can add up before ticks use it.
   */
  private float rotationLeft;

  protected PlayerEntityMixin(EntityType<? extends LivingEntity> type, World worldIn) {
    super(type, worldIn);
  }

  @Override
  public void rotate(float delta) {
    rotationLeft += delta;
  }

  @Inject(method = "tick",at = @At("RETURN"))
  public void updateYaw(CallbackInfo ci) {
    // Above 1 in magnitude, half is applied each tick, e.g. 8 gives 4 applied and 4 left; at 1 or
    // below the rest is applied at once and reset, so it doesn't halve forever.
    if (Math.abs(rotationLeft) > 1) {
      float speed = .5f;
      this.field_70177_z += rotationLeft * speed;
      rotationLeft *= (1 - speed);
    } else {
      this.field_70177_z += rotationLeft;
      rotationLeft = 0;
    }
  }
}
