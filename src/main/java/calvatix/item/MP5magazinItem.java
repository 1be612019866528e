/*
 * Element with sortid 98 whose initElements queues a supplier for a plain item named mp_5magazin
 * in POLICEItemGroup.tab; its static field is filled through ObjectHolder from
 * one_punch_craft:mp_5magazin.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.POLICEItemGroup;

@CalvaTixModElements.ModElement.Tag
public class MP5magazinItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:mp_5magazin")
	public static final Item block = null;

	public MP5magazinItem(CalvaTixModElements instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(POLICEItemGroup.tab)).setRegistryName("mp_5magazin"));
	}
}
