/*
 * Drives the menu, options, tutorial and help screens with keys, soft keys and touches, checking
 * the M.GameScreen code after each input. It also checks that the splash stops at second 8 on the
 * menu, and that input toggles pause during play.
 */
package TelmeTia;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {

	@Test
	public void startShowsTheMenuAfterTheSplash() throws Exception {
		main game = Phone.menu();
		assertEquals(8, game.splashSecond);
		assertEquals(1, M.GameScreen);

		// no paint in seconds 7 and 8, the app hidden
		game.splashSecond = 6;
		M.GameScreen = 0;
		// Moving the start back a minute makes far more time appear to have passed, yet
		// splashSecond must still stop at 8 on the menu.
		game.time.mStart -= 60000;
		Phone.frames(3);
		assertEquals(8, game.splashSecond);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void menuAnswersKeysAndTouch() throws Exception {
		Phone.menu();
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.FIRE);
		assertEquals(4, M.GameScreen);

		Phone.menu();
		// A touch on the first item starts play at level 1, as FIRE does.
		Phone.touch(50, 155);
		assertEquals(2, M.GameScreen);
		assertEquals(1, Phone.game.mLevel);
	}

	@Test
	public void optionsOpenTutorialAndHelpAndGoBack() throws Exception {
		Phone.menu();
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.FIRE);
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.FIRE);
		assertEquals(5, M.GameScreen);
		Phone.key(Canvas.FIRE);
		assertEquals(4, M.GameScreen);

		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.LEFT);
		Phone.key(Canvas.FIRE);
		assertEquals(7, M.GameScreen);
		// The right soft key goes back one screen: help to options here, and options to the menu
		// further on.
		Phone.press(-7);
		assertEquals(4, M.GameScreen);

		Phone.touch(80, 128);
		assertEquals(5, M.GameScreen);
		Phone.touch(215, 305);
		assertEquals(4, M.GameScreen);
		Phone.press(-7);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void softKeysPauseAndLeavePlay() throws Exception {
		main game = PlayTest.level();
		Phone.press(-6);
		// The left soft key toggles threadcheck between 1 and 0.
		assertEquals(1, game.threadcheck);
		Phone.press(-6);
		assertEquals(0, game.threadcheck);

		// A touch at the bottom left toggles threadcheck in the same way.
		Phone.touch(30, 305);
		assertEquals(1, game.threadcheck);
		Phone.touch(30, 305);
		assertEquals(0, game.threadcheck);

		Phone.press(-7);
		assertEquals(1, M.GameScreen);
	}
}
