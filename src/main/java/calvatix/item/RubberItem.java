/*
 * Element with sortid 75 whose initElements queues a supplier for a plain item named rubber in
 * OtherItemGroup.tab; ItemsTest expects it as the icon of tabother, ahead of rubberedoakwood.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.OtherItemGroup;

@CalvaTixModElements.ModElement.Tag
public class RubberItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:rubber")
	public static final Item block = null;

	public RubberItem(CalvaTixModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(OtherItemGroup.tab)).setRegistryName("rubber"));
	}
}
