/*
 * Shows a loading text until the display first shows this canvas, then records the screen size,
 * loads the shared back image and hands over to a new menu.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {
	static Image back;
	ApplicationMidlet AppMidlet;

	public LoadingCanvas(ApplicationMidlet AppMidlet) {
		this.AppMidlet = AppMidlet;
		setFullScreenMode(true);
	}

	/**
	 * Sets the screen size first, as every screen copies it when built, then opens the menu.
	 */
	protected void showNotify() {
		Constants.CANVAS_WIDTH = getWidth();
		Constants.CANVAS_HEIGHT = getHeight();
		try {
			// The image is static so other screens read this one copy; if loading fails it stays
			// null.
			back = Image.createImage("/back.png");
		} catch (Exception e) {
			System.out.println(e);
		}
		Display.getDisplay(AppMidlet).setCurrent(new MenuCanvas(AppMidlet));
	}

	protected void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0, 0, 0);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.TOP);
	}
}
