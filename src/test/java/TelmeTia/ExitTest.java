/*
 * Checks that UP from menu item 1 followed by FIRE ends the MIDlet, so it is no longer the current
 * one.
 */
package TelmeTia;

import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitOnTheMenuEndsTheMidlet() throws Exception {
		Phone.menu();
		Phone.key(Canvas.UP);
		Phone.key(Canvas.FIRE);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof TelmeTia_2);
	}
}
