/*
 * Counts whole seconds since resetTime(), truncated, so 1999 ms reads 1.
 */
package TelmeTia;

public class TimerPuzzle {

	long mStart;

	public void resetTime() {
		mStart = System.currentTimeMillis();
	}

	public int elapsedSeconds() {
		return (int) ((System.currentTimeMillis() - mStart) / 1000);
	}
}
