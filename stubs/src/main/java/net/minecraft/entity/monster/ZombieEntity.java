/** Stand-in for Minecraft 1.15.2's ZombieEntity: undead, with melee and target goals. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
    protected static final IAttribute field_110186_bp = new RangedAttribute("zombie.spawnReinforcements", 0.0);

    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) { super(type, world); }

    @Override
    protected void func_184651_r() { func_175456_n(); }

    protected void func_175456_n() {
        field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // Only players are targeted; Minecraft's zombie also targets villagers, iron golems and
        // baby turtles.
        field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, true, false, null));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(field_110186_bp);
    }

    protected boolean func_204703_dA() { return true; }

    @Override
    public boolean func_70662_br() { return true; }
}
