/*
 * Holds the flight's state and draws it: the constructor loads the sprites, builds a row of clouds
 * with trees and a row of balloons just off the right edge, places the girl and then schedules a
 * GameAnimation every 100 ms on this canvas's own Timer. Key handlers only set the static up and
 * down flags and beginGame, while MoveUp, MoveDown and MoveClouds change the positions that paint
 * then draws. Cloud and Balloon read count1, rand and AdsHeightDisplacement while they are built,
 * so these statics must hold their values before the constructor runs.
 */
package MelnoVio;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The flight: the girl under her umbrella steers between clouds and trees and collects balloons.
 * GameAnimation runs its ticks; nothing moves before the first key.
 */
public class GameCanvas extends Canvas {
	static boolean up, down;
	static int count1 = 1, count2;
	static int background_speed;
	static int AdsHeightDisplacement = 0;
	static Random rand = new Random();

	MenuCanvas mc;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Sprite Player_Sprite, umbrella_Sprite, boom_Sprite;
	int VariedX = screenW / 4;
	int VariedY = screenH / 2;
	int maxCloud, maxBallon;
	Cloud Clouds[];
	Balloon balloon[];
	int max_Value;
	int score, boom_Frame;
	boolean beginGame, adds, boom_Flag, gameOver;
	Timer timer = new Timer();

	public GameCanvas(MenuCanvas mc) {
		this.mc = mc;
		setFullScreenMode(true);
		// The flags are static and outlive an earlier game, so each new canvas clears them and
		// puts the scroll speed back to 4.
		up = false;
		down = false;
		background_speed = 4;
		// Banners are drawn in flight only when the menu holds both images.
		adds = mc.addImg != null && mc.addImg1 != null;
		try {
			Player_Sprite = new Sprite(Image.createImage("/girl.png"));
			umbrella_Sprite = new Sprite(Image.createImage("/umbrella.png"));
			boom_Sprite = new Sprite(Image.createImage("/fall.png"), 20, 36);
			Image cloud = Image.createImage("/cloud.png");
			Image tree = Image.createImage("/tree.png");
			// Enough clouds to span the screen plus two; for example a 176-pixel screen with
			// 40-pixel clouds gives 176 / 40 + 2 = 6.
			maxCloud = screenW / cloud.getWidth() + 2;
			Clouds = new Cloud[maxCloud];
			for(int i = 0; i < maxCloud; i++)
				Clouds[i] = new Cloud(cloud, tree, i);
			Image img = Image.createImage("/balloon.png");
			// Balloons stand three widths apart, so with 20-pixel balloons on 176 pixels this
			// gives 176 / 60 + 2 = 4.
			maxBallon = screenW / (3 * img.getWidth()) + 2;
			balloon = new Balloon[maxBallon];
			for(int i = 0; i < maxBallon; i++)
				balloon[i] = new Balloon(img, i);
		} catch (Exception e) {
			System.out.println(e);
		}
		// Index of the last balloon in the row.
		max_Value = maxBallon - 1;
		// Places girl and umbrella before the first tick, so the first paint already shows them
		// together.
		MoveGirl();
		// Ticks start at once on the Timer thread and run beside the key handlers.
		timer.schedule(new GameAnimation(this), 0, 100);
	}

	void MoveUp() {
		// Steps 4 pixels up, but since the umbrella sits above VariedY the girl stops once the
		// umbrella's top reaches 50 - AdsHeightDisplacement.
		VariedY = Math.max(VariedY - 4, 50 - AdsHeightDisplacement + umbrella_Sprite.getHeight());
	}

	void MoveDown() {
		// Steps 4 pixels down, stopping with her feet on the ground line that Cloud also uses for
		// the trees.
		VariedY = Math.min(VariedY + 4, screenH - 50 + AdsHeightDisplacement - Player_Sprite.getHeight());
	}

	/**
	 * Scrolls clouds, trees and balloons left and puts every sprite where its numbers say.
	 */
	void MoveClouds() {
		for(int i = 0; i < maxCloud; i++) {
			Clouds[i].x -= background_speed;
			Clouds[i].XTrees -= background_speed;
			Clouds[i].Clouds_Sprite.setPosition(Clouds[i].x, Clouds[i].y);
			Clouds[i].Trees_Sprite.setPosition(Clouds[i].XTrees, Clouds[i].Ytrees);
		}
		for(int i = 0; i < maxBallon; i++) {
			balloon[i].x -= background_speed;
			balloon[i].Balloon_Sprite.setPosition(balloon[i].x, balloon[i].y);
		}
		MoveGirl();
	}

	/**
	 * Puts the girl at VariedX, VariedY and her umbrella just above her.
	 */
	void MoveGirl() {
		Player_Sprite.setPosition(VariedX, VariedY);
		// Centres the umbrella over her; a 20-pixel girl under a 30-pixel umbrella gives an x
		// offset of (20 - 30) / 2 = -5.
		umbrella_Sprite.setPosition(VariedX + (Player_Sprite.getWidth() - umbrella_Sprite.getWidth()) / 2,
				VariedY - umbrella_Sprite.getHeight());
	}

	void mypaint() {
		repaint();
	}

	protected void paint(Graphics g) {
		g.setColor(135, 206, 235);
		g.fillRect(0, 0, screenW, screenH);
		for(int i = 0; i < maxCloud; i++) {
			Clouds[i].Clouds_Sprite.paint(g);
			Clouds[i].Trees_Sprite.paint(g);
		}
		for(int i = 0; i < maxBallon; i++) {
			if(balloon[i].show)
				balloon[i].Balloon_Sprite.paint(g);
		}
		// While she falls, frame boom_Frame is drawn at her place instead of girl and umbrella.
		if(boom_Flag) {
			boom_Sprite.setFrame(boom_Frame);
			boom_Sprite.setPosition(VariedX, VariedY);
			boom_Sprite.paint(g);
		} else {
			Player_Sprite.paint(g);
			umbrella_Sprite.paint(g);
		}
		// Banners are drawn after the scene so they cover it, the bottom one anchored by its lower
		// edge.
		if(adds) {
			g.drawImage(mc.addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
			g.drawImage(mc.addImg1, 0, screenH + AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
		}
		g.setColor(0, 0, 0);
		g.drawString("Score: " + score, 2, 52 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
		if(gameOver)
			g.drawString("Game Over", screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.TOP);
	}

	protected void keyPressed(int keyCode) {
		// After game over any key stops this canvas's timer and shows the same menu again.
		if(gameOver) {
			timer.cancel();
			Display.getDisplay(mc.AppMidlet).setCurrent(mc);
			return;
		}
		// Any key starts the flight, even one that steers nowhere.
		beginGame = true;
		if(keyCode == Constants.UP_KEY || keyCode == Constants.TWO_KEY)
			up = true;
		else if(keyCode == Constants.DOWN_KEY || keyCode == Constants.EIGHT_KEY)
			down = true;
	}

	protected void keyReleased(int keyCode) {
		// Releasing any key stops both directions.
		up = false;
		down = false;
	}
}
