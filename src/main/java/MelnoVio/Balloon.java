package MelnoVio;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A balloon to collect, the i-th of the row that starts off the right edge, three widths apart.
 */
class Balloon {
	Sprite Balloon_Sprite;
	int x, y;
	boolean show = true;

	Balloon(Image img, int i) {
		Balloon_Sprite = new Sprite(img);
		int screenH = Constants.CANVAS_HEIGHT;
		x = Constants.CANVAS_WIDTH + i * 3 * img.getWidth();
		y = random((int)(screenH * 0.18) + 50 - GameCanvas.AdsHeightDisplacement,
				screenH - 50 + GameCanvas.AdsHeightDisplacement - (int)(screenH * 0.3));
		Balloon_Sprite.setPosition(x, y);
	}

	/**
	 * A whole number from min to max, both included.
	 */
	int random(int min, int max) {
		return min + GameCanvas.rand.nextInt(max - min + 1);
	}
}
