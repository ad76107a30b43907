/*
 * Runs a touch-and-key catching game on a full-screen canvas. The constructor loads every image
 * and two sound players. While the game is not paused, run() repaints about every 30 ms. paint
 * shows two timed splash images and then hands off to gamepaint, which draws the screen chosen by
 * M.GameScreen. Pointer and key handlers change M.GameScreen, the highlighted item and the pause
 * flags, and the next paint reads those values. During play, each frame spawns falling targets
 * into a fixed pool of Ball slots, throws baskets from the right edge, and counts a hit when a
 * basket and a target meet; a new best score is kept as a text record in a record store.
 */
package TelmeTia;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class main extends Canvas implements Runnable {

	/**
	 * Kept only so the exit path can pass it to the manager object built from configHashTable.
	 */
	MIDlet mid;
	boolean is_run = false;

	/********* SCORE saving variable *****************/
	private RecordStore rs = null;
	/**
	 * Name of the record store opened in the constructor and deleted before a new best score is
	 * written.
	 */
	static final String WIN_REC_STORE = "Hancatch"; // Hancatch is a game Name

	/***********************/

	int mMaxX, mMaxY;
	int mIsSoundOff;
	/**
	 * Set per level by setlevel, from 50 at level 1 down to 30 from level 5 on.
	 */
	int mTime = 50;
	/**
	 * Counts play frames; every 30th frame spawns one target.
	 */
	int mSpawnCounter;
	/**
	 * Hits in the current level: a plain target adds 1 and a type 2 target adds 3. setlevel zeroes
	 * it only after it has been read to decide pass or fail.
	 */
	int mHit = 0;
	/**
	 * Throws left in the level. Each throw takes one, and so does catching a type 1 target. It
	 * never goes below -1, and reaching -1 ends the level.
	 */
	int mBaskets = 20;
	/**
	 * Hits needed to pass the current level, set by setlevel.
	 */
	int mMinThrough;
	/**
	 * Best score held in memory and compared with score when a level ends; it starts at zero,
	 * separate from the stored record.
	 */
	int BestScore;
	int score;
	int mLevel = 1;
	/**
	 * Seconds left in the level. It drops by one every 30 play frames.
	 */
	int mLevelTime;
	int temp;
	/**
	 * Index into mImg_hand (0 to 4). A throw sets it back to 0 and each frame steps it up to 4.
	 */
	int mHandCounter;
	/**
	 * Highlighted item: 1 to 3 for Play, Options and Exit on the menu, or sound, tutorial and help
	 * on the options screen; 0 means nothing is highlighted.
	 */
	int mSel = 0;// Option
	/**
	 * 1 while a press is held over the back button, so the pressed image is drawn.
	 */
	int backsel = 0;
	int pauseSel;
	/**
	 * Frames since the last throw. A new throw is allowed only when it exceeds 10.
	 */
	int resetCounter = 0;
	int curr_level;
	int mStripCount = 5;
	int mSmallWidth, mSmallHight;
	int mAniCount = 5;
	int storedScore = 0;
	/**
	 * Frames counted inside the current level second; it wraps at 30.
	 */
	int timecount;

	/**
	 * 0 lets the players start; 1 makes the play methods stop them instead.
	 */
	private int sound;
	/**
	 * End point of the latest throw. drawNew passes it to every Ball.update each frame.
	 */
	float mEndX;
	float mEndY;
	int mysel;
	Random mRand = new Random();
	/**
	 * Fixed pool of slots shared by baskets and targets. Slots parked below the screen count as
	 * free for reuse.
	 */
	Ball[] ballList;

	Image mImg_BG, mImg_splashmano;
	Image mImg_Fontstrip;
	/**
	 * Eleven glyphs cut from the font strip. Draw_number indexes it by character code minus 48.
	 */
	Image[] mF;

	Image mImg_Tokri;
	Image[] mImg_Hen;
	Image[] mImg_HenBlack;
	Image[] mImg_Henbaby;
	Image[] mImg_screen;
	Image[] mImg_hand;

	Image mImg_Splash;
	Image[] mImg_Play;
	Image[] mImg_option;
	Image[] mImg_exit;
	Image mImg_OptionBG, mImg_menubox;

	Image mimg_Highscore, mImg_BestScore, mImg_Help;
	Image[] mImg_sound;
	Image[] mImg_tutorial;
	Image[] mImg_helpButton;
	Image[] mImg_back;
	Image mImg_scorePanel, mImg_aboutus;

	Image mImg_next, mImg_nextsel, mImg_retry, mImg_retrysel, mImg_menu, mImg_menusel, mImg_play, mImg_playsel, mImg_pause, mImg_pausesel;

	int flag;

	public static Image[] mImg_TokriFrames;

	Image arrow;
	/**
	 * Centre of the aiming cursor in screen pixels. FIRE throws toward it and setlevel recentres
	 * it.
	 */
	int arr_x, arr_y;
	/**
	 * Direction keys currently held. At most one is true, and each play frame moves the cursor 10
	 * px that way.
	 */
	boolean left_flg, right_flg, up_flg, down_flg;
	TimerPuzzle time = new TimerPuzzle();
	/**
	 * Splash stage from 0 to 8. Once it reaches 8 it stops advancing and gamepaint takes over.
	 */
	int splashSecond;

	/**
	 * 0 while the game runs and 1 while paused. run() stops repainting while it is 1, so pause and
	 * unpause paths call repaint themselves.
	 */
	public int threadcheck = 0;
	int stsound;
	public Player shootPlayer;
	public Player catchPlayer;

	static Hashtable configHashTable;

	public main(TelmeTia_2 midlet) {

		mid = midlet;

		// Full-screen mode is set before the size is read, so mMaxX and mMaxY cover the whole
		// display; all layout below is derived from them.
		setFullScreenMode(true);
		mMaxX = getWidth();
		mMaxY = getHeight();

		stsound = 0;

		// If opening fails, rs stays null and later record calls end in their empty catch blocks,
		// so readBestScore returns storedScore unchanged.
		openRecStore();// Start score read code

		// Starts the clock that paint uses to time the two splash images.
		time.resetTime();
		// A failed load skips the rest of this block, leaving later images and both players null;
		// gameinit still runs afterwards.
		try {
			mImg_splashmano = Image.createImage("/mano.png");
			mImg_BG = Image.createImage("/gamexback.jpg");
			mImg_Splash = Image.createImage("/splash.jpg");

			mImg_Tokri = Image.createImage("/tokri.png");
			mImg_menubox = Image.createImage("/menubox.png");

			mImg_TokriFrames = new Image[5];

			for (int i = 0; i < mImg_TokriFrames.length; i++) {
				mImg_TokriFrames[i] = Image.createImage("/tokri/tokri" + i + ".png");
			}

			mImg_Hen = new Image[7];

			mImg_Hen[0] = Image.createImage("/c0.png");
			mImg_Hen[1] = Image.createImage("/c1.png");
			mImg_Hen[2] = Image.createImage("/c2.png");
			mImg_Hen[3] = Image.createImage("/c3.png");
			mImg_Hen[4] = Image.createImage("/c4.png");
			mImg_Hen[5] = Image.createImage("/c5.png");
			mImg_Hen[6] = Image.createImage("/c6.png");

			mImg_HenBlack = new Image[7];

			mImg_HenBlack[0] = Image.createImage("/bc0.png");
			mImg_HenBlack[1] = Image.createImage("/bc1.png");
			mImg_HenBlack[2] = Image.createImage("/bc2.png");
			mImg_HenBlack[3] = Image.createImage("/bc3.png");
			mImg_HenBlack[4] = Image.createImage("/bc4.png");
			mImg_HenBlack[5] = Image.createImage("/bc5.png");
			mImg_HenBlack[6] = Image.createImage("/bc6.png");

			mImg_Henbaby = new Image[7];

			mImg_Henbaby[0] = Image.createImage("/ch0.png");
			mImg_Henbaby[1] = Image.createImage("/ch1.png");
			mImg_Henbaby[2] = Image.createImage("/ch2.png");
			mImg_Henbaby[3] = Image.createImage("/ch3.png");
			mImg_Henbaby[4] = Image.createImage("/ch4.png");
			mImg_Henbaby[5] = Image.createImage("/ch5.png");
			mImg_Henbaby[6] = Image.createImage("/ch6.png");

			mImg_screen = new Image[3];

			mImg_screen[0] = Image.createImage("/a05.png");
			mImg_screen[1] = Image.createImage("/a06.png");
			mImg_screen[2] = Image.createImage("/a07.png");

			mImg_hand = new Image[5];

			mImg_hand[0] = Image.createImage("/h0.png");
			mImg_hand[1] = Image.createImage("/h1.png");
			mImg_hand[2] = Image.createImage("/h2.png");
			mImg_hand[3] = Image.createImage("/h3.png");
			mImg_hand[4] = Image.createImage("/h4.png");

			mImg_Play = new Image[2];
			mImg_Play[0] = Image.createImage("/playde.png");
			mImg_Play[1] = Image.createImage("/playse.png");

			mImg_option = new Image[2];
			mImg_option[0] = Image.createImage("/optionsde.png");
			mImg_option[1] = Image.createImage("/optionsse.png");

			mImg_exit = new Image[2];
			mImg_exit[0] = Image.createImage("/exitde.png");
			mImg_exit[1] = Image.createImage("/exitse.png");
			mImg_OptionBG = Image.createImage("/menu.jpg");

			mImg_Help = Image.createImage("/tutorial.jpg");
			mimg_Highscore = Image.createImage("/bestscore.png");
			mImg_BestScore = Image.createImage("/bestscore.png");

			mImg_sound = new Image[4];
			mImg_sound[0] = Image.createImage("/soundoff.png");
			mImg_sound[1] = Image.createImage("/soundon.png");
			mImg_sound[2] = Image.createImage("/soundonoffse.png");
			mImg_sound[3] = Image.createImage("/soundononse.png");

			mImg_tutorial = new Image[2];
			mImg_tutorial[0] = Image.createImage("/tutorialde.png");
			mImg_tutorial[1] = Image.createImage("/tutorialse.png");

			mImg_helpButton = new Image[2];
			mImg_helpButton[0] = Image.createImage("/helpde.png");
			mImg_helpButton[1] = Image.createImage("/helpse.png");

			mImg_back = new Image[2];
			mImg_back[0] = Image.createImage("/backde.png");
			mImg_back[1] = Image.createImage("/bakcse.png");
			
			arrow = Image.createImage("/target.png");

			mImg_scorePanel = Image.createImage("/panle.png");
			mImg_aboutus = Image.createImage("/aboutus.png");
			mImg_next = Image.createImage("/nextde.png");
			mImg_nextsel = Image.createImage("/nextse.png");
			mImg_retry = Image.createImage("/retryde.png");
			mImg_retrysel = Image.createImage("/retryse.png");
			mImg_Fontstrip = Image.createImage("/fontstrip.png");
			mImg_menu = Image.createImage("/menude.png");
			mImg_menusel = Image.createImage("/menuse.png");

			mImg_play = Image.createImage("/resumde.png");
			mImg_playsel = Image.createImage("/resumse.png");

			mImg_pause = Image.createImage("/pausede.png");
			mImg_pausesel = Image.createImage("/pausese.png");

			// Splits the strip into 11 equal cells. For example, a 220 px wide strip gives 20 px
			// glyphs, with cell i starting at x = 20*i; '0' to '9' map to cells 0 to 9 and ':' to
			// cell 10.
			int dx = mImg_Fontstrip.getWidth() / 11;
			int dy = mImg_Fontstrip.getHeight();
			mF = new Image[11];

			for (int i = 0; i < mF.length; i++) {
				mF[i] = Image.createImage(mImg_Fontstrip, i * dx, 0, dx, dy, 0);
			}
			// The menu opens with Play highlighted.
			mSel = 1;
			catchPlayer = Manager.createPlayer(getClass().getResourceAsStream("/sscatch.wav"), "audio/x-wav");

			shootPlayer = Manager.createPlayer(getClass().getResourceAsStream("/sshoot.wav"), "audio/x-wav");

		} catch (Exception e) {
			System.out.println("_________" + e);
		}
		gameinit();
	}

	public void gameinit() {

		// Creates 20 fresh Ball slots sized to the screen. Level values set here are replaced by
		// setlevel when play starts.
		ballList = new Ball[20];

		for (int i = 0; i < ballList.length; i++) {

			ballList[i] = new Ball(mMaxX, mMaxY);
		}

		timecount = 0;
		mLevelTime = 40;
		mBaskets = 20;
		mLevel = 0;
		// While splashSecond is below 8, paint ignores this value and draws the splash itself.
		M.GameScreen = 0;

	}

	protected void paint(Graphics g) {
		// splashSecond rises by at most one per paint and never past the timer's elapsed seconds.
		// For example, with 3 seconds elapsed and splashSecond at 1, it becomes 2, so slow
		// painting stretches the splash.
		if (splashSecond != 8) {
			splashSecond = Math.min(time.elapsedSeconds(), splashSecond + 1);
		}

		// Seconds 0 to 4 show the logo on white. Seconds 5 to 7 show the splash image, and at 7
		// the screen is set to the menu so it is ready when 8 is reached.
		if (splashSecond >= 0 && splashSecond < 5) {
			g.setColor(0xffffff);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.drawImage(mImg_splashmano, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
		}

		if (splashSecond >= 5 && splashSecond < 8) {
			g.drawImage(mImg_Splash, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
			if (splashSecond == 7) {
				M.GameScreen = 1;
			}
		} else if (splashSecond == 8) {
			gamepaint(g);
		}
	}

	protected void gamepaint(Graphics g) {
		// Clears to black first, so any screen value not listed below leaves a blank frame.
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		switch (M.GameScreen) {
		case 0: // splash
			break;
		case 1: // menu
			GameStart(g);
			break;
		// Play, lost and won screens share GamePlay_run and also draw the back button in the
		// bottom-right corner.
		case 2: // playing
		case 3: // level lost
		case 6: // level won
			GamePlay_run(g);

			if (backsel == 1) {
				g.drawImage(mImg_back[1], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
			} else {
				g.drawImage(mImg_back[0], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
			}
			break;
		case 4: // options
			GameOption(g);
			break;
		case 5: // tutorial
			Gametutorial(g);
			break;
		case 7: // help
			Gamehelp(g);
			break;
		}
	}

	/**
	 * A press only highlights a button. The matching action happens in pointerReleased, which
	 * repeats the same hit tests.
	 */
	public void pointerPressed(int x1, int y1) {
		switch (M.GameScreen) {
		case 0:
			break;
		case 1:
			Handle_Menu(x1, y1);
			break;
		case 2:
		case 3:
		case 6:
			Handle_Game(x1, y1);
			break;
		case 4:
			Handle_Option(x1, y1);
			break;
		case 5:
			backsel = 0;
			// The back button hit area is its image widened by 10 px and then grown by a 5 px
			// margin on every side by CirRect.
			if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(),
					mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
				backsel = 1;
			}

			break;
		case 7:
			backsel = 0;
			if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(),
					mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
				backsel = 1;
			}
			break;
		}
	}

	/**
	 * Later tests overwrite earlier ones, so where two padded areas overlap, the lower button
	 * wins.
	 */
	void Handle_Menu(int x1, int y1) {
		mSel = 0;
		if (CirRect(0, mMaxY * 2 / 4 - 20, mImg_Play[0].getWidth(), mImg_Play[0].getHeight(), x1, y1, 5)) {
			mSel = 1;
		}
		if (CirRect(0, mMaxY * 2 / 4 + mImg_Play[0].getHeight() - 14, mImg_Play[0].getWidth(), mImg_Play[0].getHeight(), x1, y1, 5)) {
			mSel = 2;
		}
		if (CirRect(10, mMaxY * 2 / 4 + mImg_exit[1].getHeight() + mImg_exit[1].getHeight() - 4, mImg_exit[0].getWidth(), mImg_exit[0].getHeight(), x1, y1, 5)) {
			mSel = 3;
		}
	}

	/**
	 * Play resets the game and enters play, Options opens screen 4, and Exit builds the
	 * configuration table and calls showAtEnd on a new manager.
	 */
	void Handle_MenuRelease(int x1, int y1) {
		mSel = 0;
		if (CirRect(0, mMaxY * 2 / 4 - 20, mImg_Play[0].getWidth(), mImg_Play[0].getHeight(), x1, y1, 5)) {
			mSel = 0;
			gameReset();
			M.GameScreen = 2;
		}
		if (CirRect(0, mMaxY * 2 / 4 + mImg_Play[0].getHeight() - 14, mImg_Play[0].getWidth(), mImg_Play[0].getHeight(), x1, y1, 5)) {
			M.GameScreen = 4;
			mSel = 0;
		}
		if (CirRect(10, mMaxY * 2 / 4 + mImg_exit[1].getHeight() + mImg_exit[1].getHeight() - 4, mImg_exit[0].getWidth(), mImg_exit[0].getHeight(), x1, y1, 5)) {
			mSel = 0;

			// The table is rebuilt on every exit. Its keys and values are passed as plain strings
			// to the manager's constructor.
			configHashTable = new Hashtable();

			configHashTable.put("showAt", "both");
			configHashTable.put("appId", "YOUR_APP_ID");
			configHashTable.put("adTitle", "Sample Studio");
			configHashTable.put("viewMandatory", "true");

			VservManager showAd = new VservManager(mid, configHashTable);
			showAd.showAtEnd();
			return;

		}
	}

	void Handle_Game(int x1, int y1) {
		mSel = 0;

		// While paused, any press sets flag to 1, which blocks throws until a release clears it; a
		// press over the pause button also highlights it.
		if (threadcheck == 1) {
			flag = 1;
			if (check_touch(x1, y1, 0, getHeight() - mImg_playsel.getHeight(), mImg_playsel.getWidth(), mImg_playsel.getHeight())) {

				flag = 1;
				pauseSel = 1;
				if (threadcheck == 1) {
					repaint();
				}
			} 
		} else if (check_touch(x1, y1, 0, getHeight() - mImg_playsel.getHeight(), mImg_playsel.getWidth(), mImg_playsel.getHeight())) {

			flag = 1;
			pauseSel = 1;
			if (threadcheck == 1) {
				repaint();
			}
		} else if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
			flag = 1;
			backsel = 1;
		} else if (M.GameScreen == 2) {

			// A throw needs the game running and no button press in progress. It also clears the
			// direction flags so the cursor stops at the touch point.
			if (threadcheck == 0 && flag == 0) {
				left_flg = false;
				right_flg = false;
				up_flg = false;
				down_flg = false;
				// Limits throws to one every 11 or more frames; the counter and the hand animation
				// restart from here.
				if (resetCounter > 10) {
					resetCounter = 0;
					mHandCounter = 0;

					try {
						playShootSound();
					} catch (Exception e) {
					}

					// freeBall returns the first parked slot, or slot 0 when none is parked, which
					// overwrites whatever slot 0 held.
					int i = freeBall();
					// Places the basket just past the right edge at hand height (mMaxY/2 +
					// mMaxY/12) with a radius of a quarter of the basket image height; createBall
					// then gets the touch point as its end.
					ballList[i].set(mMaxX + 20, mMaxY / 2 + mMaxY / 12, mImg_Tokri.getHeight() / 4, 0, 0, mImg_Tokri, false, 0);

					// The cursor jumps to the touch point, so the drawn target and the throw end
					// point agree.
					arr_x = x1;
					mEndX = arr_x;
					arr_y = y1;
					mEndY = arr_y;
					ballList[i].createBall(15, true, mEndX, mEndY);
					// The -1 floor matters because GamePlay_run ends the level when mBaskets
					// equals -1.
					if (mBaskets > -1) {
						mBaskets--;
					}
				}
			}
		} else {
			// On the result screens, a press over the centre button only highlights it; the screen
			// change happens on release.
			if (check_touch(x1, y1, mMaxX / 2 - mImg_next.getWidth() / 2, mMaxY / 2 + 50 - mImg_next.getHeight() / 2, mImg_next.getWidth(), mImg_next.getHeight())) {

				mysel = 1;
				if (mHit >= mMinThrough) {
					if (mLevel == 7) {

					}

				}

			}

		}
	}

	void Handle_GameRelease(int x1, int y1) {
		pauseSel = 0;
		backsel = 0;
		mysel = 0;
		// Releasing on the pause button toggles threadcheck. When pausing it repaints once so the
		// resume image shows, since run() stops repainting while paused.
		if (check_touch(x1, y1, 0, getHeight() - mImg_playsel.getHeight(), mImg_playsel.getWidth(), mImg_playsel.getHeight())) {
			flag = 1;

			pauseSel = 0;
			if (threadcheck == 0) {
				threadcheck = 1;
				repaint();
			} else {
				threadcheck = 0;
			}
		}

		// Back unpauses if needed, goes to the menu with Play highlighted, and clears flag so the
		// next game accepts throws.
		if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
			if (threadcheck != 0) {
				threadcheck = 0;
				repaint();
			}
			mSel = 1;
			backsel = 0;
			flag = 0;
			M.GameScreen = 1;

		} else if (M.GameScreen == 2) {
			// Any other release on the play screen clears flag, so the next press can throw.
			flag = 0;
		} else {
			if (check_touch(x1, y1, mMaxX / 2 - mImg_next.getWidth() / 2, mMaxY / 2 + 50 - mImg_next.getHeight() / 2, mImg_next.getWidth(), mImg_next.getHeight())) {
				// After clearing level 7 the button returns to the menu; otherwise setlevel
				// decides whether to advance or repeat the level.
				if (mHit >= mMinThrough && mLevel == 7) {

					backsel = 0;
					M.GameScreen = 1;

				} else {
					mysel = 0;
					setlevel();
				}

			}

		}
	}

	void Handle_Option(int x1, int y1) {
		mSel = 0;
		// Top of the options rows, derived from the layout images and matching GameOption. For
		// example, with a 320 px screen, a 320 px background and a 40 px basket image, s = 0 + 40
		// - 4 + 40 - 12 = 64.
		int s = mMaxY - mImg_BG.getHeight() + mImg_Tokri.getHeight() - 4 + mImg_Tokri.getHeight() - 12;
		int x = (mMaxX - mImg_menubox.getWidth()) / 2;
		x += 5;

		if (CirRect(x + 25, s, mImg_sound[0].getWidth(), mImg_sound[0].getHeight(), x1, y1, 5)) {
			mSel = 1;
		}
		// s advances exactly as in GameOption, so the tutorial and help hit areas line up with
		// their drawn buttons.
		s += mImg_BestScore.getHeight();

		s += mImg_sound[0].getHeight() / 4 + 12;
		if (CirRect(x + 15, s - 5 + 5, mImg_tutorial[0].getWidth(), mImg_tutorial[0].getHeight(), x1, y1, 5)) {
			mSel = 2;
		}
		if (CirRect(x + mImg_helpButton[1].getWidth() + mImg_helpButton[1].getHeight(), s + 5, mImg_helpButton[0].getWidth(), mImg_helpButton[0].getHeight(), x1, y1, 5)) {
			mSel = 3;
		}
		if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
			backsel = 1;
		}

	}

	/**
	 * The sound row toggles sound between 0 and 1 and flips M.setValue. Tutorial opens screen 5,
	 * help opens screen 7, and back returns to the menu.
	 */
	void Handle_OptionRelease(int x1, int y1) {
		mSel = 0;
		int s = mMaxY - mImg_BG.getHeight() + mImg_Tokri.getHeight() - 4 + mImg_Tokri.getHeight() - 12;
		int x = (mMaxX - mImg_menubox.getWidth()) / 2;
		mSel = 0;
		backsel = 0;
		x += 5;
		if (CirRect(x + 25, s, mImg_sound[0].getWidth(), mImg_sound[0].getHeight(), x1, y1, 5)) {
			mSel = 0;
			if (sound == 0) {
				sound = 1;
			} else {
				sound = 0;
			}
			M.setValue = !M.setValue;

		}
		s += mImg_BestScore.getHeight();

		s += mImg_sound[0].getHeight() / 4 + 12;
		if (CirRect(x + 15, s - 5 + 5, mImg_tutorial[0].getWidth(), mImg_tutorial[0].getHeight(), x1, y1, 5)) {
			mSel = 0;

			M.GameScreen = 5;
		}
		if (CirRect(x + mImg_helpButton[1].getWidth() + mImg_helpButton[1].getHeight(), s + 5, mImg_helpButton[0].getWidth(), mImg_helpButton[0].getHeight(), x1, y1, 5)) {

			mSel = 0;
			M.GameScreen = 7;
		}
		if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
			backsel = 0;
			M.GameScreen = 1;
		}

	}

	public void pointerReleased(int x1, int y1) {
		switch (M.GameScreen) {
		case 0:
			break;
		case 1:
			Handle_MenuRelease(x1, y1);
			break;
		case 2:
		case 3:
		case 6:
			Handle_GameRelease(x1, y1);
			break;
		case 4:
			Handle_OptionRelease(x1, y1);
			break;

		// Back on the tutorial and help screens returns to options (screen 4), not to the menu.
		case 5:
			backsel = 0;
			if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(),
					mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
				backsel = 0;
				M.GameScreen = 4;
			}
			break;
		case 7:
			backsel = 0;
			if (CirRect(mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(),
					mImg_back[0].getWidth() + 10, mImg_back[0].getHeight(), x1, y1, 5)) {
				backsel = 0;
				M.GameScreen = 4;
			}
			break;
		}
	}

	protected void keyPressed(int key) {

		// Keys are mapped to game actions, so UP, DOWN, LEFT, RIGHT and FIRE work whatever the
		// device's key layout.
		int gameKey = getGameAction(key);
		switch (M.GameScreen) {
		case 1:
			switch (gameKey) {
			    // UP and DOWN wrap between 1 and 3. For example, DOWN from 3 gives 1 and UP from 1
			    // gives 3.
			    case Canvas.UP:{
				if (mSel != 1) {
					mSel--;
				} else {
					mSel = 3;
				}
				break;
			}
			case Canvas.DOWN:{
				if (mSel != 3) {
					mSel++;
				} else {
					mSel = 1;
				}
				break;
			}
			// FIRE does what a pointer release on the same button does. Options also sets mSel to
			// 1 so the options screen opens with sound highlighted.
			case Canvas.FIRE:
				if (mSel == 1) {
					mSel = 0;
					gameReset();
					M.GameScreen = 2;
				}
				if (mSel == 2) {
					mSel = 1;
					M.GameScreen = 4;

				}
				if (mSel == 3) {

					configHashTable = new Hashtable();

					configHashTable.put("showAt", "both");
					configHashTable.put("appId", "YOUR_APP_ID");
					configHashTable.put("adTitle", "Sample Studio");
					configHashTable.put("viewMandatory", "true");

					VservManager showAd = new VservManager(mid, configHashTable);
					showAd.showAtEnd();
					return;

				}

				break;
			}

			// REG. key
			if (key == -7) {

				configHashTable = new Hashtable();

				configHashTable.put("showAt", "both");
				configHashTable.put("appId", "YOUR_APP_ID");
				configHashTable.put("adTitle", "Sample Studio");
				configHashTable.put("viewMandatory", "true");

				VservManager showAd = new VservManager(mid, configHashTable);
				showAd.showAtEnd();

				return;

				
			}

			break;
		case 2:

			// While flag is set (paused or a button press in progress), direction and FIRE keys
			// are ignored; each direction key sets exactly one movement flag.
			if (flag == 0) {

				switch (gameKey) {
				case Canvas.UP:
					left_flg = false;
					right_flg = false;
					up_flg = true;
					down_flg = false;
					break;
				case Canvas.LEFT:
					left_flg = true;
					right_flg = false;
					up_flg = false;
					down_flg = false;
					break;

				case Canvas.RIGHT:
					left_flg = false;
					right_flg = true;
					up_flg = false;
					down_flg = false;
					break;

				case Canvas.DOWN:
					left_flg = false;
					right_flg = false;
					up_flg = false;
					down_flg = true;
					break;
				case Canvas.FIRE:

					if (resetCounter > 10) {
						resetCounter = 0;
						mHandCounter = 0;
						left_flg = false;
						right_flg = false;
						up_flg = false;
						down_flg = false;

						try {
							playShootSound();
						} catch (MediaException ex) {
							ex.printStackTrace();
						}
						// Same throw as a touch, except createBall gets the cursor's top-left
						// corner while mEndX and mEndY keep its centre.
						int basket = freeBall();
						ballList[basket].set(mMaxX + 20, mMaxY / 2 + mMaxY / 12, mImg_Tokri.getHeight() / 4, 0, 0, mImg_Tokri, false, 0);

						mEndX = arr_x;
						mEndY = arr_y;
						ballList[basket].createBall(15, true, mEndX-arrow.getWidth()/2, mEndY-arrow.getHeight()/2);
						if (mBaskets > -1) {
							mBaskets--;
						}
						

					}
					System.out.println(" i am in fire         ");
					break;
				}

			}

			//Reg key
			if (key == -7) {
				if (threadcheck != 0) {
					threadcheck = 0;
					repaint();
				}
				mSel = 1;
				gameReset();
				M.GameScreen = 1;

			}
			//SoftKey
			if (key == -6) {
				if (threadcheck == 0) {
					threadcheck = 1;
					flag = 1;
					repaint();
				} else {
					threadcheck = 0;
					flag = 0;
				}
			}
			break;

		case 3:

			// FIRE after a loss zeroes score and calls setlevel, which repeats the current level
			// because hits fell short.
			switch (gameKey) {
			case Canvas.FIRE:
				mysel = 0;
				score = 0;
				setlevel();
				break;
			}
			//Reg key
			if (key == -7) {
				mSel = 1;
				backsel = 0;
				M.GameScreen = 1;

			}
			break;

		case 4:
			System.out.println("i am in high score");

			switch (gameKey) {
			// UP returns to sound from either button below it, and DOWN from sound goes to
			// tutorial.
			case Canvas.UP:
				if (mSel == 2 || mSel == 3) {
					mSel = 1;
				}
				break;
			case Canvas.DOWN:
				switch (mSel) {
				case 1:
					mSel++;
					break;
				}

				break;
			// LEFT and RIGHT only swap between 2 and 3. For example, LEFT from 2 gives 3 and LEFT
			// from 3 gives 2, while both keys leave 1 unchanged.
			case Canvas.LEFT:
				switch (mSel) {
				case 1:
					break;
				case 2:
					mSel = 3;
					break;
				default:
					mSel--;
					break;
				}
				break;
			case Canvas.RIGHT:
				if (mSel == 1) {
				} else {
					switch (mSel) {
					case 1:
						break;
					case 3:
						mSel = 2;
						break;
					default:
						mSel++;
						break;

					}
				}
				break;
			case Canvas.FIRE:
				// FIRE on sound toggles sound only; tutorial opens screen 5 and help opens screen
				// 7.
				switch (mSel) {

				case 1:
					if (sound == 0) {
						sound = 1;
					} else {
						sound = 0;
					}
					System.out.println("sound == " + sound);
					break;
				case 2:

					M.GameScreen = 5;
					break;
				case 3:
					M.GameScreen = 7;
					break;
				}
				break;

			}
			
			//for reg key
			if (key == -7) {
				backsel = 0;
				mSel = 1;
				M.GameScreen = 1;

			}

			break;

		case 5:
			switch (gameKey) {
			// FIRE or key code -7 returns to options with sound highlighted.
			case Canvas.FIRE:

				M.GameScreen = 4;
				mSel = 1;
				break;
			}
			
			//for reg key
			if (key == -7) {
				backsel = 0;
				mSel = 1;
				M.GameScreen = 4;

			}
			break;

		case 6:
			switch (gameKey) {
			case Canvas.FIRE:
				// After clearing level 7, the inner break leaves the switch before setlevel, so
				// the game returns to the menu instead of advancing.
				if (mHit >= mMinThrough) {
					if (mLevel == 7) {
						mSel = 1;
						backsel = 0;
						M.GameScreen = 1;
						break;
					}
				}

				mysel = 0;
				setlevel();
				break;
			}
			//for reg key.
			if (key == -7) {
				mSel = 1;
				backsel = 0;
				M.GameScreen = 1;

			}
			break;

		case 7:
			switch (gameKey) {
			case Canvas.FIRE:
				M.GameScreen = 4;
				mSel = 1;
				break;
			}
			
			//For reg key
			
			if (key == -7) {
				backsel = 0;
				mSel = 1;
				M.GameScreen = 4;

			}
			break;

		case 0:
			break;

		}
	}

	public void keyReleased(int key) {

		int gameKey = getGameAction(key);
		switch (M.GameScreen) {
		// Releasing any direction key clears all four flags, so the cursor stops even if another
		// direction key is still down.
		case 2:
			switch (gameKey) {
			case Canvas.UP:
				left_flg = false;
				right_flg = false;
				up_flg = false;
				down_flg = false;
				break;
			case Canvas.LEFT:
				left_flg = false;
				right_flg = false;
				up_flg = false;
				down_flg = false;
				break;

			case Canvas.RIGHT:
				left_flg = false;
				right_flg = false;
				up_flg = false;
				down_flg = false;
				break;

			case Canvas.DOWN:
				left_flg = false;
				right_flg = false;
				up_flg = false;
				down_flg = false;
				break;
			}
		}
	}

	public void GamePlay_run(Graphics g) {

		g.drawImage(mImg_BG, 0, 0, 0);

		// Each play frame runs in order: spawn, background, ball update and collisions, hand
		// animation, clock, end check, score panel, cursor and pause button.
		if (M.GameScreen == 2) {
			mSpawnCounter++;
			// Spawns every 30th frame at mMaxX*2/3 plus a random 0 to mMaxX/2 - 1. For example,
			// with mMaxX 240, x falls between 160 and 279, partly past the right edge.
			if (mSpawnCounter % 30 == 0) {
				createHen(mMaxX * 2 / 3 + Math.abs(mRand.nextInt() % (mMaxX / 2)));
			}

			g.drawImage(mImg_BG, 0, 0, 0);
			drawNew(g);

			// Counts frames since the last throw for the throw rate limit.
			resetCounter++;
			if (mHandCounter < 4) {
				mHandCounter++;
			} else {
				mHandCounter = 4;
			}
			g.drawImage(mImg_hand[mHandCounter], mMaxX - mImg_hand[mHandCounter].getWidth(), mMaxY / 2 + mMaxY / 12 - mImg_hand[0].getHeight() + 5, 0);

			System.out.println("mHit ==" + mHit);
			// 30 frames make one level second; for example, mLevelTime 60 lasts 1800 frames.
			timecount++;
			if (timecount == 30) {

				mLevelTime--;
				timecount = 0;
			}

			// The level ends when time runs out or mBaskets reaches -1. A level with at least one
			// hit adds mHit*100 + 100; for example, 12 hits add 1300.
			if (mLevelTime <= 0 || mBaskets == -1) {

				if (mHit != 0) {
					System.out.println("Score  = " + score + "mHit = " + mHit + "    mLevelTime  = " + mLevelTime);
					score = score + ((mHit * 100) + 100);
					mysel = 1;

					// Writes the running score to the record store if it beats the stored best.
					WinnerRes(score+"");

				}

				if (score > BestScore) {
					BestScore = score;
					System.out.println("BestScore  =" + score + "  read res  =" + readBestScore());
				}

				// The result screen is won (6) unless hits fell short (3). Because the screen
				// leaves 2 here, this block runs once per level.
				M.GameScreen = 6;
				if (mHit < mMinThrough) {
					M.GameScreen = 3;
				}

			}

			// Score panel: hits:needed, throws left, seconds left and level. When mBaskets is -1,
			// the '-' maps to index -3 and is skipped.
			g.drawImage(mImg_scorePanel, 0, 0, 0);

			Draw_number(g, mHit + ":" + mMinThrough, mImg_scorePanel.getWidth() / 6, 10);
			Draw_number(g, mBaskets + "", mImg_scorePanel.getWidth() / 2 + mImg_scorePanel.getWidth() / 11, 10);
			Draw_number(g, mLevelTime + "", mImg_scorePanel.getWidth() * 3 / 4 + mImg_scorePanel.getWidth() / 11, 10);
			Draw_number(g, mLevel + "", mImg_scorePanel.getWidth() /5+5, mImg_scorePanel.getHeight() / 2+5);

			// The edge check comes before the 10 px step, so the cursor can pass the limit by up
			// to 10 px. For example, with a 20 px cursor, arr_x 12 passes the check (12 >= 10) and
			// becomes 2.
			if (left_flg) {
				if (arr_x >= 0 + arrow.getWidth() / 2) {
					arr_x -= 10;
				}
			}

			if (right_flg) {
				if (arr_x <= getWidth() - arrow.getWidth() / 2) {
					arr_x += 10;
				}
			}

			if (up_flg) {
				if (arr_y >= 0 + arrow.getHeight() / 2) {
					arr_y -= 10;
				}

			}

			if (down_flg) {
				if (arr_y <= getHeight() - arrow.getHeight() / 2) {
					arr_y += 10;
				}

			}

			g.drawImage(arrow, arr_x - arrow.getWidth() / 2, arr_y - arrow.getHeight() / 2, 0);

			// While paused the resume image is shown in place of the pause image, and the selected
			// variants are used while the button is pressed.
			if (pauseSel == 1) {
				if (threadcheck == 0) {
					g.drawImage(mImg_pausesel, 0, getHeight() - mImg_pause.getHeight(), 0);
				} else {
					g.drawImage(mImg_playsel, 0, getHeight() - mImg_pause.getHeight(), 0);
				}
			} else {
				if (threadcheck == 0) {
					g.drawImage(mImg_pause, 0, getHeight() - mImg_pause.getHeight(), 0);
				} else {
					g.drawImage(mImg_play, 0, getHeight() - mImg_pause.getHeight(), 0);
				}
			}

		} else {
			// Result screen: a panel centred on screen with a message image a quarter of its
			// height below the panel top.
			int s = mMaxY / 2 - mImg_menubox.getHeight() / 2;
			int x = (mMaxX - mImg_menubox.getWidth()) / 2;
			g.drawImage(mImg_menubox, x, s, 0);

			s += mImg_screen[2].getHeight() / 4;
			// Clearing level 7 shows the final message with a menu button; any other clear shows
			// next, and a shortfall shows retry.
			if (mHit >= mMinThrough) {
				if (mLevel == 7) {

					g.drawImage(mImg_screen[2], mMaxX / 2 - mImg_screen[2].getWidth() / 2, s, 0);

					if (mysel == 1) {
						g.drawImage(mImg_menusel, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
					} else {
						g.drawImage(mImg_menu, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
					}

				} else {
					g.drawImage(mImg_screen[0], mMaxX / 2 - mImg_screen[0].getWidth() / 2, s, 0);

					if (mysel == 1) {
						g.drawImage(mImg_nextsel, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
					} else {
						g.drawImage(mImg_next, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
					}

				}

			} else if (mHit < mMinThrough) {
				g.drawImage(mImg_screen[1], mMaxX / 2 - mImg_screen[1].getWidth() / 2, s, 0);

				if (mysel == 1) {
					g.drawImage(mImg_retrysel, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
				} else {
					g.drawImage(mImg_retry, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
				}
			} else {
				g.drawImage(mImg_screen[0], mMaxX / 2 - mImg_screen[0].getWidth() / 2, s, 0);

				if (mysel == 1) {
					g.drawImage(mImg_nextsel, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
				} else {
					g.drawImage(mImg_next, mMaxX / 2, mMaxY / 2 + 50, Graphics.VCENTER | Graphics.HCENTER);
				}
			}
			String str = score + "";
			// Centres the score using strip width / 10 per character. For example, with a 220 px
			// strip and score 1300, x = (mMaxX - 88) / 2.
			Draw_number(g, score + "", (mMaxX - ((mImg_Fontstrip.getWidth() / 10) * str.length())) / 2, s + mImg_screen[2].getHeight() / 2 + 30);

		}
	}

	void GameStart(Graphics g) {
		// Draws all three plain buttons, then draws the highlighted image over the one matching
		// mSel.
		g.drawImage(mImg_Splash, 0, 0, 0);

		g.drawImage(mImg_Play[0], 10, mMaxY * 2 / 4 - 20, 0);
		g.drawImage(mImg_option[0], 10, mMaxY * 2 / 4 + mImg_Play[0].getHeight() - 11, 0);
		g.drawImage(mImg_exit[0], 10, mMaxY * 2 / 4 + mImg_exit[1].getHeight() + mImg_exit[1].getHeight() - 4, 0);

		switch (mSel) {
		case 1:// Play
			g.drawImage(mImg_Play[1], 10, mMaxY * 2 / 4 - 20, 0);
			break;

		case 2:// Options
			g.drawImage(mImg_option[1], 10, mMaxY * 2 / 4 + mImg_Play[0].getHeight() - 11, 0);
			break;

		case 3:// Exit
			g.drawImage(mImg_exit[1], 10, mMaxY * 2 / 4 + mImg_exit[1].getHeight() + mImg_exit[1].getHeight() - 4, 0);
			break;
		}
		if (stsound == 0) {

		}
	}

	void GameOption(Graphics g) {
		int s = mMaxY - mImg_BG.getHeight() + mImg_Tokri.getHeight() - 4 + mImg_Tokri.getHeight() - 12;
		int x = (mMaxX - mImg_menubox.getWidth()) / 2;
		g.drawImage(mImg_OptionBG, 0, 0, 0);
		g.drawImage(mImg_menubox, x, mMaxY / 6, 0);

		x += 5;
		// Shows the in-memory BestScore and, 110 px to its right, the value read back from the
		// record store.
		g.drawImage(mimg_Highscore, x + 10, s - 25, 0);
		Draw_number(g, BestScore + "", x + mImg_Fontstrip.getHeight() + 10, s + 5);
		Draw_number(g, "" + readBestScore(), x + mImg_Fontstrip.getHeight() + 120, s + 5);
		s += mImg_BestScore.getHeight();

		// The sound image depends on both sound and whether its row is highlighted; the
		// highlighted pair is drawn 2 px apart vertically.
		if (mSel == 1) {
			if (sound == 0) {
				g.drawImage(mImg_sound[3], x + 25, s - 35, 0);
			}
			if (sound == 1) {
				g.drawImage(mImg_sound[2], x + 25, s - 33, 0);

			}

		} else {

			if (sound == 1) {
				g.drawImage(mImg_sound[0], x + 25, s - 35, 0);
			} else if (sound == 0) {
				g.drawImage(mImg_sound[1], x + 25, s - 35, 0);
			}
		}

		s += mImg_sound[0].getHeight() / 4 + 12;

		if (mSel == 2) {
			g.drawImage(mImg_tutorial[1], x + 15, s - 5 + 5, 0);
		} else {
			g.drawImage(mImg_tutorial[0], x + 15, s - 5 + 5, 0);
		}
		if (mSel == 3) {
			g.drawImage(mImg_helpButton[1], x + mImg_helpButton[1].getWidth() + mImg_helpButton[1].getHeight(), s + 5, 0);
		} else {
			g.drawImage(mImg_helpButton[0], x + mImg_helpButton[1].getWidth() + mImg_helpButton[1].getHeight(), s + 5, 0);
		}

		if (backsel == 1) {
			g.drawImage(mImg_back[1], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
		} else {
			g.drawImage(mImg_back[0], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
		}
	}

	void Gametutorial(Graphics g) {
		// Draws the options background with the about image centred, plus the back button.
		g.drawImage(mImg_OptionBG, 0, 0, 0);
		g.drawImage(mImg_aboutus, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);

		if (backsel == 1) {
			g.drawImage(mImg_back[1], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
		} else {
			g.drawImage(mImg_back[0], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
		}
	}

	void Gamehelp(Graphics g) {
		// Draws the help image centred on the options background, plus the back button.
		g.drawImage(mImg_OptionBG, 0, 0, 0);

		g.drawImage(mImg_Help, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);

		if (backsel == 1) {
			g.drawImage(mImg_back[1], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
		} else {
			g.drawImage(mImg_back[0], mMaxX - mImg_back[0].getWidth(), mMaxY - mImg_back[0].getHeight(), 0);
		}
	}

	void Draw_number(Graphics g, String strs, int x, int y) {
		int k;

		// Each character minus 48 selects a glyph. Digits map to 0 to 9 and ':' to 10; other
		// characters draw nothing but still take a glyph's width. For example, "12:30" draws five
		// glyphs at x, x+w, ..., x+4w.
		for (int i = 0; i < strs.length(); i++) {
			k = strs.charAt(i);
			k -= 48;

			if (k >= 0 && k < mF.length) {
				g.drawImage(mF[k], x + i * mF[0].getWidth(), y, 0);
			}
		}
	}

	// Game pley logic
	int freeBall() {
		// A slot is free when its centre is below the screen; slots parked by BallRemove at
		// mMaxY*2 always qualify.
		for (int i = 0; i < ballList.length; i++) {
			if (ballList[i].p.y > mMaxY) {
				return i;
			}
		}
		return 0;
	}

	void BallRemove(int remove) {
		// Parks the slot at twice the screen size, off-screen and free for freeBall, and keeps its
		// image.
		ballList[remove].set(mMaxX * 2, mMaxY * 2, 0, 0, 0, ballList[remove].mBallimg, false, 0);
	}

	void createHen(int x) {
		// Targets start 60 px above the top. A random value modulo 8 picks type 1 or type 2 for
		// one value each and type 0 for the other six, so about 1 in 8 each.
		int y = -60;
		int ran = Math.abs(mRand.nextInt());

		if (ran % 8 == 0) {
			ran = 1;

		} else if (ran % 8 == 1) {
			ran = 2;
		} else {

			ran = 0;
		}

		int i = freeBall();
		ballList[i].set(x + 5, y - 11, mImg_Hen[0].getHeight() / 4, 0, 0, mImg_Hen[0], false, ran);

		// Type 2 targets get 6 as createBall's first argument, while the others get 3.
		if (ran == 2) {
			ballList[i].createBall(6, false, x, y);
		} else {
			ballList[i].createBall(3, false, x, y);
		}
	}

	void drawNew(Graphics g) {

		if (ballList.length > 0) {
			// Each slot is updated toward the current throw end and then, unless it is a basket,
			// drawn with the image set for its type. Slots marked killMe are parked in the same
			// pass.
			for (int i = 0; i < ballList.length; i++) {
				ballList[i].update(g, mEndX, mEndY);
				if (!ballList[i].mBasket) {
					if (ballList[i].type == 0) {

						// The frame index is taken modulo 7, the length of each image set.
						g.drawImage(mImg_Hen[(ballList[i].mFrameCount) % mImg_Hen.length], (int) ballList[i].p.x - mImg_Hen[0].getWidth() / 2, (int) ballList[i].p.y - mImg_Hen[0].getHeight() / 2, 0);
					}
					if (ballList[i].type == 1) {

						g.drawImage(mImg_HenBlack[(ballList[i].mFrameCount) % mImg_Hen.length], (int) ballList[i].p.x - mImg_Hen[0].getWidth() / 2, (int) ballList[i].p.y - mImg_Hen[0].getHeight() / 2, 0);

					}
					if (ballList[i].type == 2) {
						g.drawImage(mImg_Henbaby[(ballList[i].mFrameCount) % mImg_Hen.length], (int) ballList[i].p.x - mImg_Henbaby[0].getWidth() / 2, (int) ballList[i].p.y - mImg_Henbaby[0].getHeight() / 2, 0);
					}

				}
				if (ballList[i].killMe) {
					BallRemove(i);
				}
			}

		}

		if (ballList.length >= 1) {

			for (int i = 0; i < ballList.length; i++) {

				// Applies only when the pool holds one slot, so a lone basket still stops and is
				// removed after 5 frames at its point.
				if (ballList.length == 1) {
					if (checkCollision(ballList[i].p.x, ballList[i].p.y, ballList[i].mR, ballList[i].mouseX, ballList[i].mouseY, ballList[i].mR)) {
						if (ballList[i].mBasket) {
							ballList[i].v.x = 0;
							ballList[i].v.y = 0;
							ballList[i].mCounter++;
							if (ballList[i].mCounter == 5) {
								ballList[i].killMe = true;
							}

						}
					}

				}

				// Each unordered pair is checked once (j > i), and only mixed basket/target pairs
				// go on to the tests below.
				for (int j = i + 1; j < ballList.length; j++) {
					// only pairs of one basket and one hen are checked
					if (ballList[j].mBasket && ballList[i].mBasket || (!ballList[j].mBasket && !ballList[i].mBasket)) {
						continue;
					} else {
						// Tests whether slot i lies within twice its radius of its own
						// mouseX/mouseY point. A basket there stops, and on its second such frame
						// it is marked for removal.
						if (checkCollision(ballList[i].p.x, ballList[i].p.y, ballList[i].mR, ballList[i].mouseX, ballList[i].mouseY, ballList[i].mR)) {
							if (ballList[i].mBasket) {
								ballList[i].v.x = 0;
								ballList[i].v.y = 0;
								ballList[i].mCounter++;
								if (ballList[i].mCounter == 2) {
									ballList[i].killMe = true;
								}

								// A catch adds 3 hits for a type 2 target, costs one throw for
								// type 1, and adds 1 hit otherwise. Both slots are then marked for
								// removal, with the target moved onto the basket.
								if (ballList[i].checkObjectCollision(ballList[j])) {
									if (ballList[j].type == 2 || ballList[i].type == 2) {
										mHit = mHit + 3;
									} else if (ballList[j].type == 1 || ballList[i].type == 1) {
										if (mBaskets > -1) {
											mBaskets--;
										}

									} else {
										mHit++;
									}

									try {
										playCatchSound();
									} catch (Exception e) {
									}

									ballList[j].v.x = 0;
									ballList[j].v.y = 0;
									ballList[j].p.x = ballList[i].p.x;
									ballList[j].p.y = ballList[i].p.y;
									ballList[i].killMe = true;
									ballList[j].killMe = true;
								}
							}
						} else if (checkCollision(ballList[j].p.x, ballList[j].p.y, ballList[j].mR, ballList[j].mouseX, ballList[j].mouseY, ballList[j].mR)) {
							if (ballList[j].mBasket) {
								ballList[j].v.x = 0;
								ballList[j].v.y = 0;
								ballList[j].mCounter++;
								if (ballList[j].mCounter == 2) {
									ballList[j].killMe = true;
								}
								if (ballList[i].checkObjectCollision(ballList[j])) {


									if (ballList[j].type == 2 || ballList[i].type == 2) {
										mHit = mHit + 3;
									} else if (ballList[j].type == 1 || ballList[i].type == 1) {
										if (mBaskets > -1) {
											mBaskets--;
										}

									} else {
										mHit++;
									}

									try {
										playCatchSound();
									} catch (Exception e) {
									}

									ballList[i].v.x = 0;
									ballList[i].v.y = 0;
									ballList[i].p.x = ballList[j].p.x;
									ballList[i].p.y = ballList[j].p.y;
									ballList[i].killMe = true;
									ballList[j].killMe = true;
								}
							}
						}
					}
				}

			}
		}
	}

	void gameReset() {
		// With mLevel at 0, setlevel always moves to level 1, because its fail test excludes level
		// 1.
		score = 0;
		mLevel = 0;
		setlevel();

	}

	void setlevel() {
		arr_x=getWidth()/2;
		arr_y=getHeight()/2;
		// Every slot is parked first, so no thrown basket or falling target carries into the new
		// level.
		for (int i = 0; i < ballList.length; i++) {
			BallRemove(i);
		}
		M.GameScreen = 2;
		timecount = 0;
		mLevel++;
		// Read as (short of hits and not level 1) or past level 7. For example, level 3 lost:
		// mLevel goes 3 to 4 and back to 3, and score is zeroed; level 3 won goes to 4. This test
		// must run before mHit is zeroed below.
		if (mHit < mMinThrough && mLevel != 1 || mLevel > 7) {
			score = 0;
			mLevel--;
		}

		// Per-level targets. For example, level 1 needs 10 hits in 60 s with 20 throws, and level
		// 7 needs 30 hits in 80 s with 36 throws.
		if (mLevel == 1) {
			mMinThrough = 10;
			mLevelTime = 60;
			mBaskets = 20;
			mTime = 50;

		} else if (mLevel == 2) {
			mMinThrough = 15;
			mLevelTime = 55;
			mBaskets = 25;
			mTime = 45;

		} else if (mLevel == 3) {
			mMinThrough = 20;
			mLevelTime = 60;
			mBaskets = 30;
			mTime = 40;
		} else if (mLevel == 4) {
			mMinThrough = 25;
			mLevelTime = 65;
			mBaskets = 35;
			mTime = 35;
		} else if (mLevel == 5) {
			mMinThrough = 28;
			mLevelTime = 70;
			mBaskets = 35;
			mTime = 30;
		} else if (mLevel == 6) {
			mMinThrough = 30;
			mLevelTime = 75;
			mBaskets = 36;
			mTime = 30;
		} else if (mLevel == 7) {
			mMinThrough = 30;
			mLevelTime = 80;
			mBaskets = 36;
			mTime = 30;
		}

		mHit = 0;
		resetCounter = 0;

		flag = 0;
	}

	public boolean check_touch(int x1, int y1, int x, int y, int dx, int dy) {
		// Strict comparisons, so a point exactly on the rectangle's edge is not counted.
		if (x1 > x) {
			if (x1 < x + dx) {
				if (y1 > y) {
					if (y1 < y + dy) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}

		} else {
			return false;
		}
	}

	boolean Rect2RectIntersection(int ax, int ay, int adx, int ady, int bx, int by, int bdx, int bdy) {

		// Rectangles that only share an edge do not count as intersecting.
		if ((ax + adx > bx) && (ay + ady > by) && (bx + bdx > ax) && (by + bdy > ay)) {
			return true;
		}

		return false;
	}

	boolean CirRect(int RectX, int RectY, int RectDX, int RectDY, float centerX, float centerY, int radius) {
		// Accepts a point inside the rectangle grown by radius on each side, with halves from
		// integer division. For example, x 100, width 40 and radius 5 accept centerX from 95 to
		// 145.
		if (Math.abs(centerX - (RectX + RectDX / 2)) <= RectDX / 2 + radius && Math.abs(centerY - (RectY + RectDY / 2)) <= RectDY / 2 + radius) {
			return true;
		}
		return false;

	}

	private boolean checkCollision(float x1, float y1, float r1, float x2, float y2, float r2) {
		float x = x1 - x2;
		float y = y1 - y2;
		// Overlap is a centre distance strictly less than the sum of the radii.
		float bVectMag = (float) Math.sqrt(x * x + y * y);
		if (bVectMag < r1 + r2) {
			return true;
		} else {
			return false;
		}
	}

	// Score saving and retrival  tecnique Code
	public int readBestScore() {
		// Reads record ids 1 to n, growing the buffer as needed, and parses each as a decimal
		// number, so the last record wins. Any failure leaves storedScore as it was.
		try {
			byte b[] = new byte[5];
			for (int i = 1; i <= rs.getNumRecords(); i++) {
				if (rs.getRecordSize(i) > b.length)
					b = new byte[rs.getRecordSize(i)];
				int len = rs.getRecord(i, b, 0);
				int highscore = Integer.parseInt(new String(b, 0, len));
				storedScore = highscore;
			}
		} catch (Exception e) {

		}
		return storedScore;
	}

	public void WinnerRes(String scoreText) {

		// Only a score above the stored value is written: the named store is deleted, then the
		// text is appended through rs.
		if (score > readBestScore()) {
			deleteRecStore();
			writeRecord(scoreText);
		}
	}

	public void openRecStore() {
		try {
			rs = RecordStore.openRecordStore(WIN_REC_STORE, true);
		} catch (Exception e) {
		}
	}

	public void deleteRecStore() {
		// listRecordStores returns null when the MIDlet owns no record stores, so deletion is only
		// tried when some exist.
		if (RecordStore.listRecordStores() != null) {
			try {
				RecordStore.deleteRecordStore(WIN_REC_STORE);
			} catch (Exception e) {
			}
		}
	}

	public void writeRecord(String record) {
		// The score text holds only digits, so its bytes parse back with Integer.parseInt.
		byte[] rec = record.getBytes();
		try {
			rs.addRecord(rec, 0, rec.length);

		} catch (Exception e) {
		}

	}

	// sound code
	public void playCatchSound() throws MediaException {
		// With sound 0 the player is started, and with 1 it is stopped; any other value does
		// nothing.
		if (sound == 0) {
			catchPlayer.start();
		}

		if (sound == 1) {
			catchPlayer.stop();
		}
	}

	public void playShootSound() throws MediaException {
		// Same rule as playCatchSound, applied to the throw sound.
		if (sound == 0) {
			shootPlayer.start();
		}

		if (sound == 1) {
			shootPlayer.stop();
		}
	}

	public void run() {

		// While running it sleeps 30 ms and then repaints. While paused it stops both players on
		// each pass without sleeping, and exceptions are swallowed so the loop never ends.
		while (true) {
			try {
				if (threadcheck == 0) {
					Thread.sleep(30);
					repaint();
				} else {
					catchPlayer.stop();
					shootPlayer.stop();
				}

			} catch (Exception e) {
			}

		}
	}

}
