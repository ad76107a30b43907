/*
 * Plays level 1 in the headless phone. level() enters play, clear() parks every pooled ball,
 * throwAt() places a still hen where the target aims and returns the mHit gained from one thrown
 * basket, and timeOut() ends the level with a chosen hit count. The tests cover the catch value of
 * each hen type, hens crossing the screen, winning and losing, the best score, and the throw
 * sound.
 */
package TelmeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

public class PlayTest {

	// level 1 from the menu
	static main level() throws Exception {
		main game = Phone.menu();
		Phone.key(Canvas.FIRE);
		assertEquals(2, M.GameScreen);
		return game;
	}

	// every slot parked, as setlevel() leaves them
	static void clear(main game) {
		for (int i = 0; i < game.ballList.length; i++) {
			game.BallRemove(i);
		}
	}

	// a still hen of this type where the target aims; one basket thrown at it; what mHit gained
	static int throwAt(int type) {
		main game = Phone.game;
		clear(game);
		Phone.frames(11);
		int hit = game.mHit;
		// Centres the hen on the aim point by subtracting half the arrow's size, with a radius of
		// a quarter of the hen image's height and zero velocity, so it stays put.
		game.ballList[game.freeBall()].set(game.arr_x - game.arrow.getWidth() / 2, game.arr_y - game.arrow.getHeight() / 2,
				game.mImg_Hen[0].getHeight() / 4, 0, 0, game.mImg_Hen[0], false, type);
		Phone.key(Canvas.FIRE);
		Phone.frames(20);
		return game.mHit - hit;
	}

	static void timeOut(int hits) {
		Phone.game.mHit = hits;
		Phone.game.mLevelTime = 0;
		Phone.frames(1);
	}

	@Test
	public void basketsCatchHens() throws Exception {
		main game = level();
		Phone.key(Canvas.LEFT);
		Phone.frames(3);
		Phone.key(Canvas.DOWN);
		// Catches are worth 1 for a plain hen and 3 for a chick. A black hen gives nothing, and
		// mBaskets falls by two across that throw.
		assertEquals(1, throwAt(0));
		assertEquals(3, throwAt(2));
		int baskets = game.mBaskets;
		assertEquals(0, throwAt(1));
		assertEquals(baskets - 2, game.mBaskets);

		// a basket last in the pool, missing every hen before it
		clear(game);
		Phone.frames(11);
		// Every slot except the last gets a tiny hen in the corner, so the fired basket takes the
		// last slot and must stop being a basket after 20 frames.
		for (int k = 0; k < game.ballList.length - 1; k++) {
			game.ballList[k].set(10, 10, 1, 0, 0, game.mImg_Hen[0], false, 0);
		}
		Phone.key(Canvas.FIRE);
		Phone.frames(20);
		assertTrue(!game.ballList[game.ballList.length - 1].mBasket);
	}

	@Test
	public void hensCrossTheScreen() throws Exception {
		main game = level();
		clear(game);
		// Starts the hen off the right edge, at 280 for a width of 240. After 60 frames it must be
		// on screen, and it must leave past the bottom within 200 more frames.
		game.createHen(game.mMaxX * 7 / 6);
		Ball hen = game.ballList[0];
		Phone.frames(60);
		assertTrue(hen.p.x < game.mMaxX && hen.p.y > 0);
		for (int n = 0; hen.p.y <= game.mMaxY; n++) {
			assertTrue(n < 200);
			Phone.frames(1);
		}
	}

	@Test
	public void levelEndsWonOrLost() throws Exception {
		main game = level();
		// Exactly mMinThrough hits wins (screen 6). FIRE then starts level 2 with a target of 15,
		// 55 seconds and 25 baskets.
		timeOut(game.mMinThrough);
		assertEquals(6, M.GameScreen);
		Phone.key(Canvas.FIRE);
		assertEquals(2, M.GameScreen);
		assertEquals(2, game.mLevel);
		assertEquals(15, game.mMinThrough);
		assertEquals(55, game.mLevelTime);
		assertEquals(25, game.mBaskets);

		// Falling short of the target loses (screen 3), and FIRE replays the same level.
		timeOut(3);
		assertEquals(3, M.GameScreen);
		Phone.key(Canvas.FIRE);
		assertEquals(2, M.GameScreen);
		assertEquals(2, game.mLevel);

		// Winning level 7 and pressing FIRE returns to the menu, so no level follows it.
		game.mLevel = 6;
		timeOut(game.mMinThrough);
		assertEquals(6, M.GameScreen);
		Phone.key(Canvas.FIRE);
		assertEquals(7, game.mLevel);
		timeOut(game.mMinThrough);
		Phone.key(Canvas.FIRE);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void bestScoreIsKept() throws Exception {
		main game = level();
		// 40 hits on level 1 and then 20 on level 2 store 6200. A later, weaker run leaves it
		// unchanged.
		timeOut(40);
		Phone.key(Canvas.FIRE);
		timeOut(20);
		assertEquals(6200, game.readBestScore());
		level();
		timeOut(20);
		assertEquals(6200, game.readBestScore());
	}

	@Test
	public void throwPlaysSoundOnlyWhenOn() throws Exception {
		final Vector events = new Vector();
		PlayerListener listen = new PlayerListener() {
			public void playerUpdate(Player player, String event, Object data) {
				events.addElement(event);
			}
		};
		main game = level();
		// A fresh player with a listener attached lets the test see the throw sound play to its
		// end.
		game.shootPlayer = Manager.createPlayer(getClass().getResourceAsStream("/sshoot.wav"), "audio/x-wav");
		game.shootPlayer.addPlayerListener(listen);
		throwAt(0);
		Thread.sleep(3000);
		assertEquals("[endOfMedia]", events.toString());

		Phone.menu();
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.FIRE);
		// This FIRE in options must switch sound off, since the next throw plays nothing.
		Phone.key(Canvas.FIRE);
		level();
		events.removeAllElements();
		game.shootPlayer = Manager.createPlayer(getClass().getResourceAsStream("/sshoot.wav"), "audio/x-wav");
		game.shootPlayer.addPlayerListener(listen);
		throwAt(0);
		Thread.sleep(1000);
		assertEquals("[]", events.toString());
	}
}
