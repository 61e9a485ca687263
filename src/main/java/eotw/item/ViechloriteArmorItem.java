/*
 * Builds one armor material and registers four ArmorItem suppliers that share it, one each for
 * head, chest, legs and feet. The material takes its per-slot numbers from four-entry arrays
 * indexed by the slot's index, so every piece reads the same tables. Each piece overrides the
 * texture lookup the same way. Four static holders expose the registered pieces under their
 * registry names.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ArmorItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class ViechloriteArmorItem extends EotwModElements.ModElement {
    /**
     * Each holder path must equal the setRegistryName string of its piece below. Forge fills these
     * fields once the items are registered, and they read null before that.
     */
    @ObjectHolder("eotw:viechlorite_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("eotw:viechlorite_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("eotw:viechlorite_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("eotw:viechlorite_armor_boots")
    public static final Item boots = null;

    public ViechloriteArmorItem(EotwModElements instance) {
        super(instance, 876);
    }

    @Override
    public void initElements() {
        // All four suppliers capture this one instance, so any change here affects every piece.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // The slot's index selects an entry, which is then multiplied by 50. Index 0 gives
                // 13 × 50 = 650 and index 3 gives 11 × 50 = 550. Only indexes 0 to 3 exist; any
                // other index throws ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Same indexing without scaling, so index 2 gives 7. Both arrays are rebuilt on
                // every call.
                return new int[]{5, 6, 7, 5}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 15;
            }

            public SoundEvent func_200899_b() {
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
            }

            public Ingredient func_200898_c() {
                // ViechloriteIngotItem.block is read per call, so its holder must already be
                // filled.
                return Ingredient.func_193369_a(new ItemStack((ViechloriteIngotItem.block)));
            }

            // @OnlyIn(Dist.CLIENT) strips this method from the dedicated-server build, so code
            // that runs on the server must not call it.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "viechlorite_armor";
            }

            public float func_200901_e() {
                return 2.8F;
            }

            public float func_230304_f_() {
                return 1F;
            }
        };
        // Each lambda delays construction until elements.items is drained. The slot passed to the
        // constructor is the only thing that differs between the four pieces.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // The slot argument, not the piece's own slot, picks the layer. LEGS gives
                // eotw:textures/models/armor/viechlorite__layer_2.png; any other slot, such as
                // HEAD, gives the _layer_1.png file.
                return "eotw:textures/models/armor/viechlorite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("viechlorite_armor_helmet"));
        // Same override as the helmet, so when worn in its own slot the chestplate resolves to
        // layer 1.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "eotw:textures/models/armor/viechlorite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("viechlorite_armor_chestplate"));
        // When worn in the LEGS slot, the leggings are the one piece here that resolves to layer
        // 2.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "eotw:textures/models/armor/viechlorite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("viechlorite_armor_leggings"));
        // The boots take their durability and defence from the array entries at the feet slot's
        // index.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "eotw:textures/models/armor/viechlorite__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("viechlorite_armor_boots"));
    }
}
