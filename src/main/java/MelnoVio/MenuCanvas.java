/*
 * Draws the two-item menu or, when Currentscreen is AScreen, hands painting, keys and pointer
 * events to the Aboutscreen. An Animation runs on this canvas's own Timer every 100 ms from
 * construction. GameCanvas takes this menu as its parent and reads its ad images and AppMidlet
 * from it.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import adnetwork.AdClient;

/**
 * The main menu (Play, About) and the about screen, between the top and the bottom ad banner.
 */
public class MenuCanvas extends Canvas {
	ApplicationMidlet AppMidlet;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	final int MScreen = 0;
	final int AScreen = 1;
	int Currentscreen = MScreen;
	String MenuItems[] = {"Play", "About"};
	int SelectedItem = 0;
	Image addImg, addImg1, tempImg;
	String addURL, addURL1;
	/**
	 * This instance field is separate from GameCanvas's static field of the same name.
	 */
	int AdsHeightDisplacement = 0;
	Aboutscreen about;
	Timer timer = new Timer();

	public MenuCanvas(ApplicationMidlet AppMidlet) {
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
		try {
			// The local banner image; an empty ad slot gets this image on a tick.
			tempImg = Image.createImage("/ad.png");
		} catch (Exception e) {
			System.out.println(e);
		}
		about = new Aboutscreen(this);
		timer.schedule(new Animation(this), 0, 100);
	}

	/**
	 * Asks the ad network for a top and a bottom banner; one that is not served stays as it is.
	 */
	void getAdd() {
		AdClient add = AdClient.getAd(Constants.MLID, Constants.AppStore);
		if(add != null) {
			addImg = add.image;
			addURL = add.url;
		}
		add = AdClient.getAd(Constants.MLID, Constants.AppStore);
		if(add != null) {
			addImg1 = add.image;
			addURL1 = add.url;
		}
	}

	void mypaint() {
		repaint();
	}

	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenW, screenH);
		if(addImg != null)
			g.drawImage(addImg, 0, -AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
		if(addImg1 != null)
			g.drawImage(addImg1, 0, screenH + AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
		if(Currentscreen == AScreen) {
			about.draw(g);
			return;
		}
		// Each row is the font height plus 5; with a 15-pixel font on a 220-pixel screen the rows
		// start at y 90 and 110.
		int h = Font.getDefaultFont().getHeight() + 5;
		for(int i = 0; i < MenuItems.length; i++) {
			int y = screenH / 2 - h + i * h;
			if(i == SelectedItem) {
				g.setColor(246, 234, 46);
				g.fillRect(0, y, screenW, h);
			}
			g.setColor(0, 0, 0);
			g.drawString(MenuItems[i], screenW / 2, y + 2, Graphics.HCENTER | Graphics.TOP);
		}
	}

	protected void keyPressed(int keyCode) {
		if(Currentscreen == AScreen) {
			about.keyPressed(keyCode);
			return;
		}
		switch (keyCode) {
		case Constants.UP_KEY:
		case Constants.DOWN_KEY:
			// With two items, up and down both toggle between 0 and 1.
			SelectedItem = 1 - SelectedItem;
			break;
		case Constants.OK_KEY:
			// Play builds a new GameCanvas each time, so every game starts from its constructor's
			// values.
			if(SelectedItem == 0)
				Display.getDisplay(AppMidlet).setCurrent(new GameCanvas(this));
			else
				Currentscreen = AScreen;
			break;
		}
	}

	protected void pointerPressed(int x, int y) {
		// Touch only matters on the about screen.
		if(Currentscreen == AScreen)
			about.pointerPressed(x, y);
	}

	protected void pointerReleased(int x, int y) {
		if(Currentscreen == AScreen)
			about.pointerReleased(x, y);
	}
}
