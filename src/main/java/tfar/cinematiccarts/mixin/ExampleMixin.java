/*
 * Hooks AbstractMinecartEntity's tick so that, when a PlayerEntity is the first entry of
 * func_184188_bt(), its field_70177_z grows by the angle in degrees between the cart's previous
 * and current horizontal func_213322_ci() directions.
 */
package tfar.cinematiccarts.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tfar.cinematiccarts.Vec2d;

@Mixin(AbstractMinecartEntity.class)
abstract class ExampleMixin extends Entity {

    @Shadow private int field_70510_h;

    @Shadow private double field_70513_ap;

    @Shadow private double field_70512_ao;

    public ExampleMixin(EntityType<?> entityTypeIn, World worldIn) {
        super(entityTypeIn, worldIn);
    }

    /**
     * Kept per cart between ticks; oldDir updates only on ticks where the PlayerEntity check
     * passes, so it may be stale after a gap.
     */
    private Vec2d curDir = Vec2d.ZERO;
    private Vec2d oldDir = Vec2d.ZERO;

    //turns the riding player's yaw by the angle between the previous and current horizontal motion direction
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/util/math/MathHelper;wrapDegrees(D)D"), method = "tick")
    private void adjust(CallbackInfo info) {
        if (!this.func_184188_bt().isEmpty() && this.func_184188_bt().get(0) instanceof PlayerEntity) {
            Entity playerEntity = (Entity) this.func_184188_bt().get(0);

            // Built only from the field_72450_a and field_72449_c components.
            curDir = new Vec2d(func_213322_ci().field_72450_a,func_213322_ci().field_72449_c).normalize();

            // Rounding can push a dot product of unit vectors just past ±1, where Math.acos
            // returns NaN.
            double dotproduct = MathHelper.func_151237_a(curDir.dotProduct(oldDir), -1, 1);
            // Gives 0 to 180, never negative; a dot product of 0 yields 90.
            double angle = Math.acos(dotproduct) * 180 / Math.PI;
            double diff = MathHelper.func_76138_g(MathHelper.func_76138_g(angle));
            playerEntity.field_70177_z = (float) (playerEntity.field_70177_z + diff);
            oldDir = curDir;
        }
    }
}
