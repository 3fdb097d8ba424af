/** Stand-in for Minecraft 1.15.2's LivingEntity: attributes, health, equipment, effects, revenge, damage and death. */
package net.minecraft.entity;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.CombatRules;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new LinkedHashMap<>();
    private final ItemStack[] equipment = new ItemStack[EquipmentSlotType.values().length];
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private LivingEntity revengeTarget;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        Arrays.fill(equipment, ItemStack.field_190927_a);
        func_110147_ax();
        health = func_110138_aP();
    }

    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
        registerAttribute(SharedMonsterAttributes.field_188791_g);
        registerAttribute(SharedMonsterAttributes.field_189429_h);
    }

    /**
     * The value is the bare base value, with no modifiers and no clamping to the attribute's range
     * as in Minecraft.
     */
    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        IAttributeInstance instance = new IAttributeInstance() {
            private double baseValue = attribute.getDefaultValue();

            @Override
            public double func_111126_e() { return baseValue; }

            @Override
            public void func_111128_a(double baseValue) { this.baseValue = baseValue; }
        };
        attributes.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute); }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, func_110138_aP())); }

    /**
     * Forge's heal event is not posted here, so nothing can change or cancel the amount.
     */
    public void func_70691_i(float amount) {
        if (health > 0.0F) {
            func_70606_j(health + amount);
        }
    }

    @Override
    public boolean func_70089_S() { return super.func_70089_S() && health > 0.0F; }

    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment[slot.ordinal()]; }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment[slot.ordinal()] = stack; }

    public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }

    public int func_70658_aO() {
        double armor = func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e();
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            Item item = func_184582_a(slot).func_77973_b();
            if (item instanceof ArmorItem) {
                armor += ((ArmorItem) item).getDamageReduceAmount();
            }
        }
        return (int) Math.floor(armor);
    }

    /**
     * Replaces any effect of the same kind outright and always succeeds; Minecraft first checks
     * that the effect may apply and merges it with one already running.
     */
    public boolean func_195064_c(EffectInstance effect) {
        field_70170_p.log(this + " gets " + effect);
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }

    public Collection<EffectInstance> func_70651_bq() { return effects.values(); }

    public void func_70604_c(LivingEntity livingBase) { this.revengeTarget = livingBase; }

    public LivingEntity func_70643_av() { return revengeTarget; }

    public boolean func_70662_br() { return false; }

    public boolean func_70631_g_() { return false; }

    /**
     * No hurt-resistance time follows a hit, so back-to-back hits each land here, and resistance,
     * enchantment protection and absorption are not applied, unlike Minecraft.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_70089_S()) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || !func_70089_S()) {
            return false;
        }
        amount = event.getAmount();
        if (!source.isUnblockable()) {
            amount = CombatRules.func_189427_a(amount, func_70658_aO(), (float) func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e());
        }
        func_70606_j(health - amount);
        field_70170_p.log(this + " hurt by " + source + " for " + amount + " (health " + health + "/" + func_110138_aP() + ")");
        if (source.func_76346_g() instanceof LivingEntity) {
            func_70604_c((LivingEntity) source.func_76346_g());
        }
        if (health <= 0.0F) {
            func_70645_a(source);
        } else {
            playSound(func_184601_bQ(source));
        }
        return true;
    }

    /**
     * The entity is removed at once and no LivingDeathEvent is posted, where Minecraft keeps the
     * body for a short death animation and Forge posts that event.
     */
    public void func_70645_a(DamageSource cause) {
        field_70170_p.log(this + " died (" + cause + ")");
        playSound(func_184615_bR());
        dropLoot(cause);
        func_213333_a(cause, 0, true);
        func_70106_y();
    }

    protected void dropLoot(DamageSource cause) {
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return SoundEvents.ENTITY_GENERIC_HURT; }

    protected SoundEvent func_184615_bR() { return SoundEvents.ENTITY_GENERIC_DEATH; }

    protected float func_70647_i() { return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F; }

    protected void playSound(SoundEvent sound) {
        if (sound != null) {
            field_70170_p.func_184133_a(null, func_180425_c(), sound, this instanceof PlayerEntity ? SoundCategory.PLAYERS : SoundCategory.HOSTILE, 1.0F, func_70647_i());
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        effects.values().removeIf(e -> !e.tick(this));
        func_70636_d();
    }

    public void func_70636_d() {
    }

    @Override
    public void describe(List<String> lines) {
        super.describe(lines);
        lines.add("health: " + health + "/" + func_110138_aP());
        StringBuilder line = new StringBuilder("attributes:");
        attributes.forEach((a, i) -> line.append(' ').append(a.getName()).append('=').append(i.func_111126_e()));
        lines.add(line.toString());
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            if (!func_184582_a(slot).func_190926_b()) {
                lines.add(slot.name().toLowerCase() + ": " + func_184582_a(slot));
            }
        }
        effects.values().forEach(e -> lines.add("effect: " + e));
        if (revengeTarget != null) {
            lines.add("revenge target: " + revengeTarget);
        }
    }
}
