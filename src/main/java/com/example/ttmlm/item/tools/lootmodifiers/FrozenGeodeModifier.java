package com.example.ttmlm.item.tools.lootmodifiers;

import com.example.ttmlm.init.IngotVariantTiers;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;
import net.minecraft.world.storage.loot.conditions.ILootCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;

// effect that makes frozen geode drop new items at a chance from a normal loot table
public class FrozenGeodeModifier extends LootModifier {
    protected FrozenGeodeModifier(ILootCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @Nonnull
    @Override
    protected  List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // Runs only when this world flag is false. Otherwise the loot passes through unchanged.
        if (!context.func_202879_g().field_72995_K) {

            // gets the tool used and checks if it is a weak ender tool or a ender tool
            ItemStack toolItemStack = context.func_216031_c(LootParameters.field_216289_i);
            // Only a ToolItem has a tier; an empty hand, another item or an explosion has none.
            // Both ENDER and WEAK_ENDER tiers keep the normal drop.
            IItemTier tier = toolItemStack.func_77973_b() instanceof ToolItem ? ((ToolItem) toolItemStack.func_77973_b()).func_200891_e() : null;
            boolean isEnder = (tier == IngotVariantTiers.ENDER || tier == IngotVariantTiers.WEAK_ENDER);
            if (!isEnder){// if it is an ender tool, the drop is left unchanged
                Random random = new Random();
                // The bands below are cumulative upper bounds: 0-29, 30-54, 55-74, 75-84, 85-94
                // and 95-99. That gives 30, 25, 20, 10, 10 and 5 out of 100. A roll of 54 lands in
                // the second band and 55 in the third. Rolls never exceed 99, so exactly one stack
                // is always added.
                int choice = random.nextInt(100);// selects a number from 0-99
                // The amount is drawn once and applies to whichever item is chosen.
                int amount = random.nextInt(5);

                // Only the first stack is replaced and any further stacks stay. The list must hold
                // at least one stack, or this call throws.
                generatedLoot.remove(0);// removes the original drop

                amount++;// amount ranges from 1 to 5

                // 30% chance of clay
                if (choice <= 29) {
                    ItemStack stack = new ItemStack(Items.field_151119_aD);
                    stack.func_190920_e(amount);   // sets amount
                    generatedLoot.add(stack);
                // 25% chance of coal
                } else if (choice <= 54) {
                    ItemStack stack = new ItemStack(Items.field_151044_h);
                    stack.func_190920_e(amount);
                    generatedLoot.add(stack);
                // 20% chance of iron
                } else if (choice <= 74) {
                    ItemStack stack = new ItemStack(Items.field_151042_j);
                    stack.func_190920_e(amount);
                    generatedLoot.add(stack);
                //10% chance of gold
                } else if (choice <= 84) {
                    ItemStack stack = new ItemStack(Items.field_151043_k);
                    stack.func_190920_e(amount);
                    generatedLoot.add(stack);
                //10% chance of lapis
                } else if (choice <= 94) {
                    ItemStack stack = new ItemStack(Items.field_196128_bn);
                    stack.func_190920_e(amount);
                    generatedLoot.add(stack);
                // 5% chance of diamond
                } else if (choice <= 99) {
                    ItemStack stack = new ItemStack(Items.field_151045_i);
                    stack.func_190920_e(amount);
                    generatedLoot.add(stack);
                }
            }
        }
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<FrozenGeodeModifier> {
        @Override
        public FrozenGeodeModifier read(ResourceLocation name, JsonObject json, ILootCondition[] conditionsIn) {
            return new FrozenGeodeModifier(conditionsIn);
        }
    }
}
