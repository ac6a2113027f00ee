package rennorio.mekanismmatter.procedures;

/**
 * execute has an empty body, so calling it does nothing.
 */
public class OnlineUpdateProcedure {
	public static void execute() {
		//Update currently doesn't exist
	}
}
