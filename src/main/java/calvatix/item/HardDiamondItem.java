/*
 * Element with sortid 5 whose initElements queues a supplier for a plain item named hard_diamond
 * in ONEPUNCHMANItemGroup.tab; BlocksTest expects the hard diamond ore to drop exactly this
 * ObjectHolder-filled item.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.ONEPUNCHMANItemGroup;

@CalvaTixModElements.ModElement.Tag
public class HardDiamondItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:hard_diamond")
	public static final Item block = null;

	public HardDiamondItem(CalvaTixModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ONEPUNCHMANItemGroup.tab)).setRegistryName("hard_diamond"));
	}
}
