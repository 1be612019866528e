/*
 * Element with sortid 41 that adds nothing in initElements and whose executeProcedure ignores its
 * dependencies map and returns at once.
 */
package calvatix.procedures;

import java.util.Map;

import calvatix.CalvaTixModElements;

@CalvaTixModElements.ModElement.Tag
public class CrablantemobPlayerCollidesWithThisEntityProcedure extends CalvaTixModElements.ModElement {
	public CrablantemobPlayerCollidesWithThisEntityProcedure(CalvaTixModElements instance) {
		super(instance, 41);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
