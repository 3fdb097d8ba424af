/** Stand-in for Minecraft 1.15.2's Items: only what this mod uses, registered under their vanilla names. */
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_151031_f = register("bow", new BowItem(new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151044_h = register("coal", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    public static final Item field_151112_aM = register("fishing_rod", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151119_aD = register("clay_ball", new Item(new Item.Properties()));
    public static final Item field_196128_bn = register("lapis_lazuli", new Item(new Item.Properties()));
    public static final Item field_203184_eO = register("trident", new Item(new Item.Properties().func_200917_a(1)));
    /**
     * A plain Item here, not a BlockItem as in Minecraft, so it places no block.
     */
    public static final Item field_221696_bj = register("gold_block", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(new ResourceLocation(name)));
        return item;
    }
}
