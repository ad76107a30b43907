package TelmeTia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts the game MIDlet in MicroEmulator's Headless and drives its canvas as the phone does.
class Phone {

	static main game;
	static Image screen;

	// the canvas, on the menu after the splash; then hidden, so that only frames() moves play
	static main menu() throws Exception {
		// The emulator is started once per VM; later calls reuse the running MIDlet and only reset
		// the menu state.
		if (!(MIDletBridge.getCurrentMIDlet() instanceof TelmeTia_2)) {
			game = null;
			// Record stores kept in memory start empty on each run.
			Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--resizableDevice", "240", "320", "TelmeTia.TelmeTia_2" });
			long end = System.currentTimeMillis() + 20000;
			// Splash second 8 means the menu is up; fail after 20 s rather than hang.
			while (game == null || game.splashSecond != 8) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("no menu after the splash");
				}
				Thread.sleep(50);
				Displayable d = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
				if (d instanceof main) {
					game = (main) d;
				}
			}
			Display.getDisplay(MIDletBridge.getCurrentMIDlet()).setCurrent(new Form(""));
			// Off-screen target of the same 240x320 size given to Headless.
			screen = Image.createImage(240, 320);
		}
		// Put the menu back on its first item, wherever the last test left it.
		M.GameScreen = 1;
		game.mSel = 1;
		return game;
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.paint(screen.getGraphics());
		}
	}

	// a game action: Canvas.UP, DOWN, LEFT, RIGHT, FIRE
	static void key(int action) {
		// Maps the action to this device's key code.
		press(game.getKeyCode(action));
	}

	// a key code as the phone sends it: -6 left soft key, -7 right soft key
	static void press(int code) {
		// Press and release, so the pair acts as one key stroke.
		game.keyPressed(code);
		game.keyReleased(code);
	}

	static void touch(int x, int y) {
		game.pointerPressed(x, y);
		game.pointerReleased(x, y);
	}
}
