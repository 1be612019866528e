// Stand-in for Minecraft 1.15.2 / Forge 31 (stubs/): not the game's own code.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Quaternion;

// the stack of transforms a renderer draws through; the stand-in keeps the rotations and draws nothing
public class MatrixStack {
	private final Deque<Deque<Quaternion>> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.add(new ArrayDeque<>());
	}

	public void func_227860_a_() {
		stack.addLast(new ArrayDeque<>(stack.getLast()));
	}

	public void func_227863_a_(Quaternion rotation) {
		stack.getLast().add(rotation);
	}

	public void func_227865_b_() {
		stack.removeLast();
	}
}
