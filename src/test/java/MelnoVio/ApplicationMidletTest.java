/*
 * Boots the MIDlet once in headless MicroEmulator and shares the one menu it shows across all
 * tests, so each test resets the menu fields it relies on. Flight tests open a new GameCanvas
 * through the menu, cancel its timer and drive ticks themselves by calling run on their own
 * GameAnimation. Expected sizes are those of the emulated 176 by 220 screen.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game once in MicroEmulator, as the phone does, and plays it through its own screens.
 */
public class ApplicationMidletTest {
	static MenuCanvas menu;

	@BeforeClass
	public static void start() throws Exception {
		Headless.main(new String[] {"--appclassloader", "system", "MelnoVio.ApplicationMidlet"});
		menu = (MenuCanvas) await(MenuCanvas.class, null);
	}

	/**
	 * Polls the current screen up to 100 times, 50 ms apart, about five seconds, and returns the
	 * first screen of the given type that is not old; passing old lets a caller wait for a new
	 * screen of a type that already shows.
	 */
	static Displayable await(Class type, Displayable old) throws Exception {
		for(int i = 0; i < 100; i++) {
			Displayable d = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
			if(type.isInstance(d) && d != old)
				return d;
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getName() + " shows");
	}

	/** Play from the main menu; the canvas's own timer is stopped so that ticks are the test's. */
	static GameCanvas play() throws Exception {
		Displayable old = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		menu.Currentscreen = menu.MScreen;
		menu.SelectedItem = 0;
		menu.keyPressed(Constants.OK_KEY);
		GameCanvas gc = (GameCanvas) await(GameCanvas.class, old);
		// Stops the canvas's own ticks so only the test's run calls move anything.
		gc.timer.cancel();
		return gc;
	}

	/** Moves balloon b onto the girl for the next tick. */
	static void onGirl(GameCanvas gc, Balloon b) {
		// One step ahead, because the tick first moves balloons left by background_speed, which
		// leaves it on the girl.
		b.x = gc.VariedX + GameCanvas.background_speed;
		b.y = gc.VariedY;
	}

	@Test
	public void startShowsMenuWithScreenSizeAndBackImage() {
		assertEquals(176, Constants.CANVAS_WIDTH);
		assertEquals(220, Constants.CANVAS_HEIGHT);
		assertNotNull(LoadingCanvas.back);
	}

	@Test
	public void menuTickPutsPlaceholdersAndAsksForAdsEvery25Ticks() {
		// The override counts ad requests: one tick fills both empty slots with tempImg and
		// Constants.URL, and 50 ticks ask twice, once per 25.
		final int[] asked = {0};
		MenuCanvas m = new MenuCanvas(menu.AppMidlet) {
			void getAdd() {
				asked[0]++;
			}
		};
		// A stray timer would tick as well and spoil the count.
		m.timer.cancel();
		Animation a = new Animation(m);
		m.addImg = null;
		m.addImg1 = null;
		a.run();
		assertSame(m.tempImg, m.addImg);
		assertSame(m.tempImg, m.addImg1);
		assertEquals(Constants.URL, m.addURL);
		assertEquals(Constants.URL, m.addURL1);
		for(int i = 1; i < 50; i++)
			a.run();
		assertEquals(2, asked[0]);
	}

	@Test
	public void aboutByKeysWrapsAndGoesBack() {
		menu.SelectedItem = 0;
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(menu.AScreen, menu.Currentscreen);
		Aboutscreen about = menu.about;
		about.SelectedItem = 1;
		// From item 1, down goes to 2 and wraps to 0, and up wraps from 0 to 2, then goes to 1 and
		// 0.
		int[] keys = {Constants.DOWN_KEY, Constants.DOWN_KEY, Constants.UP_KEY, Constants.UP_KEY, Constants.UP_KEY};
		int[] selected = {2, 0, 2, 1, 0};
		for(int i = 0; i < keys.length; i++) {
			menu.keyPressed(keys[i]);
			assertEquals(selected[i], about.SelectedItem);
		}
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void aboutByTouchSelectsBandsAndBackImageGoesBack() {
		menu.Currentscreen = menu.AScreen;
		// Each y falls in a different band; a release at the bottom-right corner goes back to the
		// menu.
		menu.pointerPressed(10, 10);
		assertEquals(0, menu.about.SelectedItem);
		menu.pointerPressed(10, 220 - 50 - 5);
		assertEquals(1, menu.about.SelectedItem);
		menu.pointerPressed(10, 215);
		assertEquals(2, menu.about.SelectedItem);
		menu.pointerReleased(175, 219);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void aboutDrawsBarUnderSelectedItemAndBackImage() {
		Image img = Image.createImage(176, 220);
		int[] px = new int[1];
		menu.about.SelectedItem = 0;
		menu.about.draw(img.getGraphics());
		img.getRGB(px, 0, 1, 10, 50, 1, 1);
		// The bar under item 0 has the same 246, 234, 46 yellow that the menu uses.
		assertEquals(0xF6EA2E, px[0] & 0xFFFFFF);
		img.getRGB(px, 0, 1, 175, 219, 1, 1);
		assertEquals(0x808080, px[0] & 0xFFFFFF);
	}

	@Test
	public void flightWaitsForFirstKeyThenSteers() throws Exception {
		GameCanvas gc = play();
		GameAnimation t = new GameAnimation(gc);
		int y = gc.VariedY, x = gc.Clouds[0].x;
		// Two ticks before any key move neither the girl nor the clouds.
		t.run();
		t.run();
		assertEquals(y, gc.VariedY);
		assertEquals(x, gc.Clouds[0].x);
		gc.keyPressed(Constants.UP_KEY);
		t.run();
		assertTrue(gc.VariedY < y);
		assertTrue(gc.Clouds[0].x < x);
		gc.keyReleased(Constants.UP_KEY);
		gc.keyPressed(Constants.EIGHT_KEY);
		y = gc.VariedY;
		t.run();
		assertTrue(gc.VariedY > y);
	}

	@Test
	public void balloonScoresAndEvery250PointsSpeedsUpTo8() throws Exception {
		GameCanvas gc = play();
		GameAnimation t = new GameAnimation(gc);
		// FIVE_KEY steers nowhere but still starts the flight.
		gc.keyPressed(Constants.FIVE_KEY);
		Balloon b = gc.balloon[0], last = gc.balloon[gc.maxBallon - 1];
		onGirl(gc, b);
		t.run();
		assertEquals(10, gc.score);
		// A caught balloon scores 10 and goes three widths to the right of the last one.
		assertEquals(last.x + 3 * b.Balloon_Sprite.getWidth(), b.x);
		assertEquals(4, GameCanvas.background_speed);
		// 240 plus the next 10 reaches 250 and raises the speed from 4 to 5; at 8 it stays 8.
		t.scorecount = 240;
		onGirl(gc, b);
		t.run();
		assertEquals(5, GameCanvas.background_speed);
		GameCanvas.background_speed = 8;
		t.scorecount = 240;
		onGirl(gc, b);
		t.run();
		assertEquals(8, GameCanvas.background_speed);
	}

	@Test
	public void balloonPlacedAgainPastLeftEdgeBecomesRightmost() throws Exception {
		GameCanvas gc = play();
		GameAnimation t = new GameAnimation(gc);
		gc.keyPressed(Constants.FIVE_KEY);
		Balloon b0 = gc.balloon[0], b1 = gc.balloon[1];
		// A balloon fully past the left edge is placed after the rightmost, so the asserts follow
		// the row order as it changes: b1 after b0, then b0 after b1, then b2 after b0.
		b0.x = -b0.Balloon_Sprite.getWidth();
		t.run();
		onGirl(gc, b1);
		t.run();
		assertEquals(b0.x + 3 * b1.Balloon_Sprite.getWidth(), b1.x);
		Balloon b2 = gc.balloon[2];
		b0.x = -b0.Balloon_Sprite.getWidth();
		t.run();
		assertEquals(b1.x + 3 * b0.Balloon_Sprite.getWidth(), b0.x);
		b2.x = -b2.Balloon_Sprite.getWidth();
		t.run();
		assertEquals(b0.x + 3 * b2.Balloon_Sprite.getWidth(), b2.x);
	}

	@Test
	public void cloudCrashFallsToGameOverAndKeyReturnsToMenu() throws Exception {
		GameCanvas gc = play();
		GameAnimation t = new GameAnimation(gc);
		gc.keyPressed(Constants.FIVE_KEY);
		// Puts a cloud, after one step, at the umbrella's spot.
		gc.Clouds[0].x = gc.VariedX + GameCanvas.background_speed;
		gc.Clouds[0].y = gc.VariedY - gc.umbrella_Sprite.getHeight();
		t.run();
		assertTrue(gc.boom_Flag);
		// The fall ends in fewer than 30 ticks, below the ground line.
		for(int i = 0; i < 30 && !gc.gameOver; i++)
			t.run();
		assertTrue(gc.gameOver);
		assertTrue(gc.VariedY > gc.screenH - 50);
		gc.keyPressed(Constants.OK_KEY);
		// The very same menu comes back, not a new one.
		assertSame(menu, await(MenuCanvas.class, gc));
	}

	@Test
	public void stringWidthIsDefaultFontWidth() {
		// The helper must measure as the default font does, longer text giving a larger width.
		assertEquals(Font.getDefaultFont().stringWidth("Umbrella Girl"), Constants.getStringWidth("Umbrella Girl"));
		assertTrue(Constants.getStringWidth("Umbrella Girl") > Constants.getStringWidth("Girl"));
	}
}
