/*
 * Element with sortid 106 whose initElements queues a supplier for a plain item named m_240_ammo
 * in POLICEItemGroup.tab; its static field is filled through ObjectHolder from
 * one_punch_craft:m_240_ammo.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.POLICEItemGroup;

@CalvaTixModElements.ModElement.Tag
public class M240AmmoItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:m_240_ammo")
	public static final Item block = null;

	public M240AmmoItem(CalvaTixModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(POLICEItemGroup.tab)).setRegistryName("m_240_ammo"));
	}
}
