/*
 * Timer task that advances one game tick and then repaints. While the game runs and no crash is in
 * progress, it moves the player and the scenery. It also recycles clouds, trees and balloons that
 * leave the left edge, and scores balloon pickups. After a crash it animates the fall until
 * gameOver is set.
 */
package MelnoVio;

import java.util.TimerTask;

class GameAnimation extends TimerTask {
	GameCanvas lc;
	int count = 0;
	int scorecount =0;
	boolean puk = false;
	public GameAnimation(GameCanvas lc) {
		this.lc = lc;

	}

	public void run () {

		if(lc.beginGame){
			if(lc.adds && !lc.boom_Flag){
				lc.Player_Sprite.nextFrame();
				

				// up wins when both flags are set.
				if(GameCanvas.up)
				{
					lc.MoveUp();

				}
				else if(GameCanvas.down)
				{
					lc.MoveDown();
				}
				lc.MoveClouds();
				for(int i=0;i<lc.maxCloud;i++){
					// A cloud or tree touching the umbrella sets boom_Flag, which sends the next
					// tick to the fall branch.
					if(lc.Clouds[i].Clouds_Sprite.collidesWith(lc.umbrella_Sprite, true)||
							lc.Clouds[i].Trees_Sprite.collidesWith(lc.umbrella_Sprite, true)) { 
				
						lc.boom_Flag = true;
						lc.boom_Frame=0;
					}


					// cloud left the screen: place it again after the last one
					if(lc.Clouds[i].x < -lc.Clouds[i].Clouds_Sprite.getWidth()) {
						GameCanvas.count1 = lc.Clouds[i].random(1,5);
						if(GameCanvas.count1 != GameCanvas.count2){
							GameCanvas.count2 = GameCanvas.count1; 
						}
						if(i == 0) {
							// Cloud 0 follows the last cloud by width / (2 * count1), for example
							// 80 / 4 = 20 with count1 2; other clouds follow the previous one by
							// one width.
							lc.Clouds[i].x = lc.Clouds[lc.maxCloud-1].x + lc.Clouds[i].Clouds_Sprite.getWidth()/( 2 * GameCanvas.count1);
							 System.out.println("Value of CloudX = " +lc.Clouds[i].x);
						} else if(i > 0) {
							lc.Clouds[i].x = lc.Clouds[i-1].x + lc.Clouds[i].Clouds_Sprite.getWidth() ;
						}
						 System.out.println("Value of CloudX = " +lc.Clouds[i].x);
						lc.Clouds[i].y = lc.Clouds[i].random(lc.Clouds[i].Clouds_Sprite.getHeight() / 4 * GameCanvas.count1 
													,50 - GameCanvas.AdsHeightDisplacement );
						
						
					}
					if(lc.Clouds[i].XTrees < -lc.Clouds[i].Trees_Sprite.getWidth()) {
						if(i == 0) {
							GameCanvas.count1 = lc.Clouds[i].random(1,5);
							if(GameCanvas.count1 != GameCanvas.count2){
								GameCanvas.count2 = GameCanvas.count1; 
							}
							// Tree 0 follows the last tree by count1 widths, for example 30 * 3 =
							// 90.
							lc.Clouds[i].XTrees = lc.Clouds[lc.maxCloud-1].XTrees +    (lc.Clouds[i].Trees_Sprite.getWidth() * GameCanvas.count1);
						}
						else if(i > 0) {
							lc.Clouds[i].XTrees = lc.Clouds[i-1].XTrees + lc.Clouds[i].Trees_Sprite.getWidth();
						}
						lc.Clouds[i].Ytrees = lc.Clouds[i].random(lc.screenH - 50 + GameCanvas.AdsHeightDisplacement - lc.Clouds[i].Trees_Sprite.getHeight() / GameCanvas.count1 , lc.screenH - 50 + GameCanvas.AdsHeightDisplacement  );
					}
				}
				for(int i=0;i<lc.maxBallon;i++){
					if(lc.balloon[i].x < - lc.balloon[i].Balloon_Sprite.getWidth()){

						if(i == 0) {
							// max_Value holds the balloon placed last, so each recycled balloon
							// goes three widths after it; width 20 after x 100 gives 160.
							lc.balloon[i].x = lc.balloon[lc.max_Value].x + lc.balloon[i].Balloon_Sprite.getWidth()*3;	
							lc.max_Value = i;
						}
						else{
							lc.balloon[i].x = lc.balloon[lc.max_Value].x+ lc.balloon[i].Balloon_Sprite.getWidth()*3;
							lc.max_Value = i;
						}
						// With screenH 320 and no displacement, the range runs from 57 + 50 = 107
						// to 320 - 50 - 96 = 174.
						lc.balloon[i].y =lc.balloon[i].random((int)(lc.screenH*0.18) + 50- GameCanvas.AdsHeightDisplacement,
								lc.screenH - 50 + GameCanvas.AdsHeightDisplacement - (int)(lc.screenH*0.3)) ;

					}
					if(lc.balloon[i].Balloon_Sprite.collidesWith(lc.umbrella_Sprite, true) || lc.balloon[i].Balloon_Sprite.collidesWith(lc.Player_Sprite, true)) {
						lc.balloon[i].x =lc.balloon[lc.max_Value].x + 3 * lc.balloon[i].Balloon_Sprite.getWidth();
						lc.balloon[i].y =lc.balloon[i].random((int)(lc.screenH*0.18) + 50- GameCanvas.AdsHeightDisplacement,
								lc.screenH - 50 + GameCanvas.AdsHeightDisplacement - (int)(lc.screenH*0.3)) ;
						lc.max_Value = i;

						lc.balloon[i].show = true;
						lc.score+=10;
						scorecount +=10;
					}
				}
				// speed up the background every 250 points, up to 8
				if (scorecount /250 ==1){
					scorecount =0;
					if(GameCanvas.background_speed<8)
						GameCanvas.background_speed++;
				}
			}
			else {
				if(lc.adds){
					// Each fall tick moves 8 down and 2 right and cycles boom_Frame through 0 to
					// 4.
					lc.VariedY = lc.VariedY + 8;
					lc.VariedX = lc.VariedX + 2;
					if(lc.boom_Frame < 4)
						lc.boom_Frame++;
					else
						lc.boom_Frame=0;

					if(lc.VariedY > lc.screenH-50 + GameCanvas.AdsHeightDisplacement) {
						lc.gameOver=true;
					}
				}
			}
		}
		lc.mypaint();
	}
}
