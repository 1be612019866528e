/*
 * Element with sortid 101 whose initElements queues a supplier for a plain item named sniper_ammo
 * in POLICEItemGroup.tab; its static field is filled through ObjectHolder from
 * one_punch_craft:sniper_ammo.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.POLICEItemGroup;

@CalvaTixModElements.ModElement.Tag
public class SniperAmmoItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:sniper_ammo")
	public static final Item block = null;

	public SniperAmmoItem(CalvaTixModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(POLICEItemGroup.tab)).setRegistryName("sniper_ammo"));
	}
}
