/*
 * Shared application constants: a canvas size filled in at run time, key codes, menu and profile
 * labels, web addresses, a text-entry character table and a default-font width helper.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;

public class Constants {
	/**
	 * Not final and zero until assigned; Aboutscreen copies them at construction, so they must be
	 * set before that.
	 */
	public static int CANVAS_WIDTH ;
	public static int CANVAS_HEIGHT;
	
	public static final int UP_KEY = -1;
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	
	/**
	 * Digit, star and hash codes equal their character codes, as with the Canvas KEY_NUM
	 * constants.
	 */
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int ASTERIC_KEY = 42;
	public static final int HASH_KEY = 35;
	public static final int CLEAR_KEY = -8;
	
	public static final String MENU	= "MENU"; 
	public static final String PROFILE	= "PROFILE";
	public static final String PROFILE_NAME	 = "Name";
	public static final String CONFERENCE_NUMBER = "Number";
	public static final String CONFERENCE_CODE = "Code";
	public static final String LEADER_PIN	= "Pin";
	public static final String NOTES	=	 "Notes";
	public static final String QuizQuesNo  = "Ques no: ";
	public static final String CompanyURL	= "www.lumenworks.example";
	public static final String URL	="http://www.lumenworks.example";
	
	public static final int[] CHARACTER_POSITION_ARRAY = {
															0, 2, 32, 36,40,
															44, 48, 52, 57,
															61,66,  69, 74, 76
														 };    
	/**
	 * Lists symbols first, then each digit followed by its letters.
	 */
	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}" + "1abc" + "2def" + "3ghi" + 
											  "4jkl" +  "5mno" + "6pqrs" + "7tuv" + "8wxyz" + "9";
	public static final String HyperLink = 	 "http://www.lumenworks.example/privacy-policy.html";
	/**
	 * Measures with the default font, so widths can differ for screens that draw with another
	 * font, such as Aboutscreen's small monospace font.
	 */
	public static int getStringWidth(String str)
	{
	    return Font.getDefaultFont().stringWidth(str);
	}
	
	public static final String AppStore = "ovi";
	public static final String MLID=ApplicationMidlet.App_ID;

}
