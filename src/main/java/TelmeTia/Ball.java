/*
 * Holds one moving sprite's position, velocity, radius, image and flags. set() reinitialises a
 * pooled instance, createBall() aims it at a point, update() moves it one frame and draws baskets,
 * and checkObjectCollision() tests for circle overlap.
 */
package TelmeTia;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// a hen (type 0 hen, 1 black hen, 2 chick) or a basket thrown from the hand
public class Ball {

	int mMaxX, mMaxY;
	Vect p = new Vect();
	Vect v = new Vect();
	int mR;
	Image mBallimg;
	boolean mBasket;
	int type;
	boolean killMe;
	int mCounter, mFrameCount;
	float mouseX, mouseY;

	public Ball(int maxX, int maxY) {
		mMaxX = maxX;
		mMaxY = maxY;
	}

	/**
	 * Clears killMe and both counters so a reused slot starts with a fresh animation.
	 */
	public void set(int x, int y, int r, int vx, int vy, Image img, boolean basket, int kind) {
		p.x = x;
		p.y = y;
		mR = r;
		v.x = vx;
		v.y = vy;
		mBallimg = img;
		mBasket = basket;
		type = kind;
		killMe = false;
		mCounter = 0;
		mFrameCount = 0;
	}

	// sets the ball going from p towards (x, y), speed px a frame
	public void createBall(int speed, boolean basket, float x, float y) {
		mBasket = basket;
		mouseX = x;
		mouseY = y;
		float dx = x - p.x;
		float dy = y - p.y;
		float d = (float) Math.sqrt(dx * dx + dy * dy);
		// If the target equals p, d is zero and v is left unchanged rather than dividing by zero.
		// From (0,0) to (3,4) at speed 10: d=5, v=(6,8).
		if (d > 0) {
			v.x = speed * dx / d;
			v.y = speed * dy / d;
		}
	}

	public void update(Graphics g, float endX, float endY) {
		p.x += v.x;
		p.y += v.y;
		mFrameCount++;
		if (mBasket) {
			// Cycles frames by modulo: with 5 frames, frame count 7 shows frame 2.
			Image img = main.mImg_TokriFrames[mFrameCount % main.mImg_TokriFrames.length];
			g.drawImage(img, (int) p.x - img.getWidth() / 2, (int) p.y - img.getHeight() / 2, 0);
		}
	}

	public boolean checkObjectCollision(Ball other) {
		float dx = p.x - other.p.x;
		float dy = p.y - other.p.y;
		// Touching exactly at the summed radii is not a hit.
		return Math.sqrt(dx * dx + dy * dy) < mR + other.mR;
	}
}
