/*
 * Element with sortid 46 whose initElements queues a supplier for a plain item named mother_board
 * in ElectricItemGroup.tab; ItemsTest expects it as the icon and only entry of tabelectric.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.ElectricItemGroup;

@CalvaTixModElements.ModElement.Tag
public class MotherBoardItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:mother_board")
	public static final Item block = null;

	public MotherBoardItem(CalvaTixModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ElectricItemGroup.tab)).setRegistryName("mother_board"));
	}
}
