/*
 * Element with sortid 96 whose initElements queues a supplier for a plain item named bullet in
 * POLICEItemGroup.tab; the static field receives the registered one_punch_craft:bullet item
 * through ObjectHolder.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.POLICEItemGroup;

@CalvaTixModElements.ModElement.Tag
public class BulletItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:bullet")
	public static final Item block = null;

	public BulletItem(CalvaTixModElements instance) {
		super(instance, 96);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(POLICEItemGroup.tab)).setRegistryName("bullet"));
	}
}
