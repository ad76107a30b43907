/*
 * The first startApp builds the game canvas, starts it on its own thread and shows it; later calls
 * only show the same canvas again.
 */
package TelmeTia;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TelmeTia_2 extends MIDlet {

	main game;

	protected void startApp() {
		if (game == null) {
			game = new main(this);
			new Thread(game).start();
		}
		Display.getDisplay(this).setCurrent(game);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
