/*
 * Element with sortid 36 whose initElements queues a supplier for a plain item named crablante in
 * MobCalvaTixItemGroup.tab; ObjectHolder fills the static field, which the Crablante death
 * procedure drops.
 */
package calvatix.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import calvatix.CalvaTixModElements;
import calvatix.itemgroup.MobCalvaTixItemGroup;

@CalvaTixModElements.ModElement.Tag
public class CrablanteItem extends CalvaTixModElements.ModElement {
	@ObjectHolder("one_punch_craft:crablante")
	public static final Item block = null;

	public CrablanteItem(CalvaTixModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(MobCalvaTixItemGroup.tab)).setRegistryName("crablante"));
	}
}
