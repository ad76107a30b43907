package TelmeTia;

/**
 * Static fields give one state for the whole VM, and the tests set it directly.
 */
public class M {

	// 0 splash, 1 menu, 2 playing, 3 level lost, 4 options, 5 tutorial, 6 level won, 7 help
	static int GameScreen;
	static boolean setValue;
}
