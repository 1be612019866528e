/*
 * Declares a mod element whose static executeProcedure takes a map of named dependencies; its body
 * takes no action.
 */
package calvatix.procedures;

import java.util.Map;

import calvatix.CalvaTixModElements;

@CalvaTixModElements.ModElement.Tag
public class ConsectiveSeriousPunchQuandUneBalleToucheUnJoueurProcedure extends CalvaTixModElements.ModElement {
	public ConsectiveSeriousPunchQuandUneBalleToucheUnJoueurProcedure(CalvaTixModElements instance) {
		super(instance, 9);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
