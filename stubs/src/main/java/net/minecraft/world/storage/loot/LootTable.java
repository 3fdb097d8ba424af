/** Stand-in for Minecraft 1.15.2's LootTable: pools of rolls, item entries with weight, and set_count. */
package net.minecraft.world.storage.loot;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Rereads the JSON on every call and reads each entry as an item, ignoring entry types,
 * conditions, quality and bonus rolls, which Minecraft honours.
 */
public class LootTable {
    public static List<ItemStack> generate(ResourceLocation table, Random rand) {
        List<ItemStack> loot = new ArrayList<>();
        JsonObject json = readJson(new ResourceLocation(table.getNamespace(), "loot_tables/" + table.getPath() + ".json"));
        if (json == null) {
            return loot;
        }
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            int totalWeight = 0;
            for (JsonElement e : pool.getAsJsonArray("entries")) {
                totalWeight += weight(e.getAsJsonObject());
            }
            for (int rolls = number(pool.get("rolls"), rand); rolls > 0; rolls--) {
                int pick = rand.nextInt(totalWeight);
                for (JsonElement e : pool.getAsJsonArray("entries")) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= weight(entry);
                    if (pick < 0) {
                        loot.add(item(entry, rand));
                        break;
                    }
                }
            }
        }
        return loot;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static ItemStack item(JsonObject entry, Random rand) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
        int count = 1;
        if (entry.has("functions")) {
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                // Every other function is skipped.
                if ("minecraft:set_count".equals(f.getAsJsonObject().get("function").getAsString())) {
                    count = number(f.getAsJsonObject().get("count"), rand);
                }
            }
        }
        return new ItemStack(item, count);
    }

    private static int number(JsonElement value, Random rand) {
        if (value.isJsonPrimitive()) {
            return value.getAsInt();
        }
        // Any object is read as a uniform range, ends included; Minecraft also has binomial ones.
        int min = value.getAsJsonObject().get("min").getAsInt();
        return min + rand.nextInt(value.getAsJsonObject().get("max").getAsInt() - min + 1);
    }

    public static JsonObject readJson(ResourceLocation file) {
        InputStream in = LootTable.class.getClassLoader().getResourceAsStream("data/" + file.getNamespace() + "/" + file.getPath());
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
