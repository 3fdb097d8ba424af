/** Stand-in for Minecraft 1.15.2's ILootCondition, with a plain reader of the condition types this mod's JSON uses. */
package net.minecraft.world.storage.loot.conditions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootParameters;

/**
 * Knows three condition types and throws on any other.
 */
public interface ILootCondition extends Predicate<LootContext> {
    static ILootCondition fromJson(JsonObject json) {
        String type = json.get("condition").getAsString();
        switch (type) {
            case "minecraft:alternative":
                ILootCondition any = context -> false;
                for (JsonElement term : json.getAsJsonArray("terms")) {
                    ILootCondition previous = any;
                    ILootCondition next = fromJson(term.getAsJsonObject());
                    any = context -> previous.test(context) || next.test(context);
                }
                return any;
            case "minecraft:match_tool":
                // Reads only the predicate's item; Minecraft also checks tags, counts, durability,
                // enchantments and NBT.
                ResourceLocation item = new ResourceLocation(json.getAsJsonObject("predicate").get("item").getAsString());
                return context -> {
                    ItemStack tool = context.func_216031_c(LootParameters.field_216289_i);
                    return tool != null && !tool.func_190926_b() && item.equals(tool.func_77973_b().getRegistryName());
                };
            case "minecraft:block_state_property":
                // Ignores properties, which Minecraft also compares.
                ResourceLocation block = new ResourceLocation(json.get("block").getAsString());
                return context -> {
                    Block broken = context.func_216031_c(LootParameters.BLOCK);
                    return broken != null && block.equals(broken.getRegistryName());
                };
            default:
                throw new JsonParseException("unknown loot condition " + type);
        }
    }
}
