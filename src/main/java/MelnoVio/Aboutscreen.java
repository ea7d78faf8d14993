/*
 * Draws the about page, with credit lines, a privacy-policy link, a back image and a highlight
 * bar. It moves a selection between the top ad (0), the link (1) and the bottom ad (MaxItem + 1)
 * from keys or taps. Layout depends on GC.addImg's height and GC.AdsHeightDisplacement, so
 * GC.addImg must be set before drawing or touch handling. The OK key, also sent by
 * pointerReleased, opens the selected target's URL through GC.AppMidlet.platformRequest. The right
 * soft key, or a tap on the back image, sets GC.Currentscreen to GC.MScreen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {


	public MenuCanvas GC;
	/**
	 * Copied once at construction, so Constants.CANVAS_WIDTH and CANVAS_HEIGHT must already be set
	 * by then.
	 */
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_PLAIN,Font.SIZE_SMALL);
	
	// 0 = top ad, 1 = privacy policy link, MaxItem + 1 = bottom ad
	int SelectedItem = 1;
	int MaxItem = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	/**
	 * Index 0 puts the top ad and index 1 the bottom ad into the selection range;
	 * selectedMenuMinMaxValue runs only in the constructor, so call it again after changing these.
	 */
	boolean isAdsOn[] = {true, true};
	
	public  Aboutscreen(MenuCanvas GC){
		this.GC=GC;
		selectedMenuMinMaxValue();
	}
	void selectedMenuMinMaxValue(){
		if(isAdsOn[0])
			selectedMenuMinValue = 0;
		else
			selectedMenuMinValue = 1;
		if(isAdsOn[1])
			selectedMenuMaxValue = MaxItem + 1;
		else
			selectedMenuMaxValue = MaxItem;
		
		
	}
	void draw( Graphics g){
		g.setColor(0, 0, 0);
		g.setFont(Aboutfont);
		// Each line sits at 5 + (font height + 5) * n below the top ad; with a 12-pixel font the
		// five lines start 5, 22, 39, 56 and 73 pixels below it.
		g.drawString("Umbrella", screenW/2, 5 + GC.addImg.getHeight() - GC.AdsHeightDisplacement , Graphics.HCENTER | Graphics.TOP);
		g.drawString("Girl", screenW/2,5 + Aboutfont.getHeight()+
																5 + GC.addImg.getHeight() - GC.AdsHeightDisplacement , Graphics.HCENTER | Graphics.TOP);
		g.drawString("Version: 1.0.0", screenW/2,5 + (Aboutfont.getHeight()+ 5) * 2
																+ GC.addImg.getHeight() - GC.AdsHeightDisplacement , Graphics.HCENTER | Graphics.TOP);
		g.drawString("Developed By:", screenW/2,5 + (Aboutfont.getHeight()+ 5) * 3
																+ GC.addImg.getHeight() - GC.AdsHeightDisplacement , Graphics.HCENTER | Graphics.TOP);
		g.drawString("Lumen Works", screenW/2,5 + (Aboutfont.getHeight()+ 5) * 4
																+ GC.addImg.getHeight() - GC.AdsHeightDisplacement , Graphics.HCENTER | Graphics.TOP);
		drawHyperLink(g);
		drawBack( g);
		drawAdd(g);
		
	}
	private void drawHyperLink(Graphics g) {
		g.setColor(0, 0, 0);
		// One text row above the bottom ad band, the same band that calculateSelectionitem maps to
		// item 1.
		g.drawString("Read Privacy policy", screenW / 2, screenH - GC.addImg
				.getHeight()- ((Aboutfont.getHeight()+ 5) ) + GC.AdsHeightDisplacement,Graphics.HCENTER | Graphics.TOP);
	}
	
	private void drawAdd(Graphics g) {
		try{
			// Paints a 2-pixel yellow bar under the top ad or above the bottom ad, or otherwise
			// underlines the link text; any exception is swallowed so the rest of the frame still
			// draws.
			if(GC.addImg != null &&  SelectedItem == 0) {
				g.setColor(246, 234, 46);
				g.fillRect(0,   GC.addImg.getHeight() - GC.AdsHeightDisplacement, screenW, 2);
			}
			else if(GC.addImg1 != null && SelectedItem == MaxItem + 1) {
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH - GC.addImg.getHeight() - 2 + GC.AdsHeightDisplacement, screenW, 2);
			}
			else {
				g.fillRect(screenW / 2 - Aboutfont.stringWidth("Read Privacy policy") / 2 , screenH - GC.addImg
						.getHeight() - 5 + GC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"),2);
			}
		}catch(Exception e){}
	}
	void drawBack( Graphics g)
	{
		g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT );
	}
	void loadImage(){
		
	}
	protected void keyPressed(int keyCode) {

		switch (keyCode) {

		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.OK_KEY:
			HandleOKKey();
			break;
			
		}
	}
	private void HandleUp() {
		SelectedItem--;
		// Wraps around: with both ads on, moving up from 0 gives -1, which is below the minimum,
		// so the selection jumps to 2.
		if (SelectedItem < selectedMenuMinValue) {
			SelectedItem = selectedMenuMaxValue;		
		}		
	}
	
	private void HandleDown() {

		SelectedItem++;
		if (SelectedItem > selectedMenuMaxValue) {
			SelectedItem = selectedMenuMinValue;
		}
	}
	
	private void HandleOKKey(){
		if(SelectedItem == 0) {
			try {
				GC.AppMidlet.platformRequest(GC.addURL);
			}
			catch(Exception ee) {
				System.out.println("Add");
			}
		} 
		else if (SelectedItem == 1) {
			try {
				GC.AppMidlet.platformRequest(Constants.HyperLink);
			}
			catch(Exception ee) {
				System.out.println("Add");
			}
		}
		else if(SelectedItem == MaxItem + 1 ) {				
			try {
				GC.AppMidlet.platformRequest(GC.addURL1);
			}
			catch(Exception ee) {
				System.out.println("Add");
			}
		}
	}
	private void HandleLeft() {
		
	}

	private void HandleRight() {
		GC.Currentscreen=GC.MScreen;
	   	
		
	}
	/**
	 * Only sets the selection; taps outside the top ad, bottom ad and link bands leave it
	 * unchanged, and the bottom band gives 2 whatever isAdsOn holds.
	 */
	void calculateSelectionitem(int x, int y) {
		if (y < GC.addImg.getHeight()) {
			System.out.println("Top ADS");
			SelectedItem = 0;
		} else if (y >= screenH - GC.addImg.getHeight() ) {
			System.out.println("Bottum ADS");
			SelectedItem = 2;
		}
		else if(y >= screenH - GC.addImg.getHeight() - ((Aboutfont.getHeight() + 5))&& y < screenH - GC.addImg.getHeight() ) {
				System.out.println("HyperLink");
				SelectedItem = 1;
			}
			
		}

	protected void pointerPressed(int x, int y) {
		calculateSelectionitem(x,y);
	}
	
	protected void pointerReleased(int x, int y) {
		// Bands are tested in order, so the back-image corner is reached only when none above
		// match; every other match acts as OK on the item chosen by pointerPressed.
		if(x > 0 && x < screenW && y > screenH - GC.addImg.getHeight() 
				&& y < screenH - LoadingCanvas.back.getHeight()) {
		     keyPressed(Constants.OK_KEY);
		}
		else  if(x > 0 && x < screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - GC.addImg.getHeight() && y < screenH) {
		     keyPressed(Constants.OK_KEY);
		}
		else if(y >= screenH - GC.addImg.getHeight() - ((Aboutfont.getHeight() + 5))&& y < screenH - GC.addImg.getHeight() ) {
			keyPressed(Constants.OK_KEY);
		}
		else if(x > 0 && x < screenW && y > 0
				&& y <  GC.addImg.getHeight() ) {
	     keyPressed(Constants.OK_KEY);
	}
		else if(x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight() ) {
			GC.Currentscreen = GC.MScreen;
		}
		
	}

	protected void pointerDragged(int x, int y) {

	}
	
	

}
