/*
 * Registers an edible item, "rawcrab", in ItemGroup.field_78039_h, with a food definition built
 * from 2 and 0.3f; its use action is EAT for every stack.
 */
package calvatix.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;

@CalvaTixModElements.ModElement.Tag
public class RawcrabItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:rawcrab")

	public static final Item block = null;

	public RawcrabItem(CalvaTixModElements instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		// Added as a supplier, so the item is only built when the list invokes it.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(16).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("rawcrab");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}

}
