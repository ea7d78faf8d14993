package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {
	/**
	 * The id this app has with the ad network.
	 */
	public static String App_ID = "MelnoVio";

	protected void startApp() {
		// A resume after pauseApp keeps the screen that shows.
		if(Display.getDisplay(this).getCurrent() == null) {
			Display.getDisplay(this).setCurrent(new LoadingCanvas(this));
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
