// Stand-in for the ad network's client, which can't be had here: it serves no banner.
package adnetwork;

import javax.microedition.lcdui.Image;

public class AdClient {
	public Image image;
	public String url;

	/**
	 * Asks for one banner (an image and its click URL) for the app; null when none is served.
	 */
	public static AdClient getAd(String appId, String appStore) {
		return null;
	}
}
