/** Stand-in for Forge 31's LootModifierManager: the modifiers that global_loot_modifiers.json names, read by their serializers. */
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.conditions.ILootCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
    private static List<LootModifier> modifiers;

    public static List<ItemStack> modifyLoot(List<ItemStack> loot, LootContext context) {
        // Loads the index once on first use and never reloads, unlike Forge, which rereads it on
        // each data reload and merges packs by their replace flag.
        if (modifiers == null) {
            modifiers = new ArrayList<>();
            JsonObject index = LootTable.readJson(new ResourceLocation("forge", "loot_modifiers/global_loot_modifiers.json"));
            for (JsonElement entry : index.getAsJsonArray("entries")) {
                ResourceLocation name = new ResourceLocation(entry.getAsString());
                JsonObject json = LootTable.readJson(new ResourceLocation(name.getNamespace(), "loot_modifiers/" + name.getPath() + ".json"));
                GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                List<ILootCondition> conditions = new ArrayList<>();
                for (JsonElement condition : json.getAsJsonArray("conditions")) {
                    conditions.add(ILootCondition.fromJson(condition.getAsJsonObject()));
                }
                modifiers.add(serializer.read(name, json, conditions.toArray(new ILootCondition[0])));
            }
        }
        for (LootModifier modifier : modifiers) {
            loot = modifier.apply(loot, context);
        }
        return loot;
    }
}
