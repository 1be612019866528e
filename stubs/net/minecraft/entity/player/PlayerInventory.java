// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;
	// takes that very stack out of the inventory
	public void func_184437_d(ItemStack stack) {
		// Unlike the game, no armor slots are searched.
		for (NonNullList<ItemStack> list : new NonNullList[]{field_70462_a, field_184439_c}) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
			}
		}
	}
}
