/** Stand-in for Minecraft 1.15.2's ArrowEntity: an arrow that carries effects. */
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
    public final List<EffectInstance> customPotionEffects = new ArrayList<>();

    public ArrowEntity(World world, LivingEntity shooter) { super(EntityType.ARROW, shooter, world); }

    /**
     * Only stores the effect, while Minecraft's addEffect also updates the arrow's particle
     * colour.
     */
    public void func_184558_a(EffectInstance effect) { customPotionEffects.add(effect); }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        customPotionEffects.forEach(e -> lines.add("carries: " + e));
    }
}
