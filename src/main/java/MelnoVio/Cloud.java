package MelnoVio;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A cloud at the top and the tree under it, the i-th of the row that starts off the right edge.
 */
class Cloud {
	Sprite Clouds_Sprite, Trees_Sprite;
	int x, y, XTrees, Ytrees;

	Cloud(Image cloud, Image tree, int i) {
		Clouds_Sprite = new Sprite(cloud);
		Trees_Sprite = new Sprite(tree);
		int groundY = Constants.CANVAS_HEIGHT - 50 + GameCanvas.AdsHeightDisplacement;
		x = Constants.CANVAS_WIDTH + i * cloud.getWidth();
		y = random(cloud.getHeight() / 4 * GameCanvas.count1, 50 - GameCanvas.AdsHeightDisplacement);
		XTrees = Constants.CANVAS_WIDTH + i * tree.getWidth();
		Ytrees = random(groundY - tree.getHeight() / GameCanvas.count1, groundY);
		Clouds_Sprite.setPosition(x, y);
		Trees_Sprite.setPosition(XTrees, Ytrees);
	}

	/**
	 * A whole number from min to max, both included.
	 */
	int random(int min, int max) {
		return min + GameCanvas.rand.nextInt(max - min + 1);
	}
}
