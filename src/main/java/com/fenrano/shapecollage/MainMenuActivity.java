package com.fenrano.shapecollage;

import android.app.Activity;

/**
 * Main menu; MainActivity stores the screen size here.
 */
public class MainMenuActivity extends Activity {
	public static int screenWidth = 500;
	public static int screenHeight = 500;
}
