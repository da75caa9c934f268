/*
 * Holds the framework's settings as mutable statics, so each app and each test can set them.
 * MainActivity reads HOME_HAS_TITLE_BAR, HOME_DEFINED_TYPE, the VIEW_* classes and APP_CID.
 * CommonAsyncTask reads SERVER_URL and APP_CID. Values are read only when used, so a change
 * applies to the next activity start or load.
 */
package tsou.lib.config;

import tsou.lib.view.BaseView;

/**
 * The framework's settings. An app's AppConfig.initConstants() assigns them once at start.
 */
public class TsouConfig
{
	public enum Category
	{
		NORMAL
	}

	public enum HomePart
	{
		GRID, LINE, OTHER
	}

	public enum BottomType
	{
		HOME, PERSEONAL, SEARCH, COLLECTION, SET
	}

	/** Base address of the content server; channel/ID and ad/ID are read below it. */
	public static String SERVER_URL = "http://127.0.0.1:8080/";

	public static Category APP_CATEGORY;
	public static String APP_CID;
	public static String APP_SHARE_URL_INDENT;
	public static boolean BOOT_NEED_SPLASH;

	/**
	 * MainActivity walks this array in order. OTHER and LINE each add a part, GRID adds none
	 * there, and a repeated entry adds a second part of the same class.
	 */
	public static HomePart[] HOME_DEFINED_TYPE;
	public static BottomType[] TAB_BOTTOM_TYPE;
	public static boolean HOME_HAS_WEATHER;

	public static boolean HOME_HAS_TITLE_BAR;
	public static boolean GRID_HAS_TITLE;
	public static int GRID_COLUMN;
	public static int GRID_WIDTH;
	public static int GRID_DATA_START;
	public static int GRID_DATA_END;

	public static boolean MULTI_GRID;
	public static int[] MULTI_GRID_COLUMN;
	public static int[] MULTI_GRID_WIDTH;
	public static int[] MULTI_GRID_HEIGHT;
	public static int[] MULTI_GRID_START;
	public static int[] MULTI_GRID_END;
	public static int[] MULTI_GRID_HORIZONTAL_SPACING_ARRAY;
	public static int[] MULTI_GRID_VERTICAL_SPACING_ARRAY;

	public static int METRO_DATA_START;
	public static int METRO_DATA_END;

	/**
	 * MainActivity builds each of these through its public Context constructor, so a class without
	 * one stops the home from starting.
	 */
	public static Class<? extends BaseView> VIEW_MAIN_TITLE;
	public static Class<? extends BaseView> VIEW_OTHER;
	public static Class<? extends BaseView> VIEW_LINE;

	public static int AD_SIZE;
	public static boolean AD_AUTO_SCROLL;
	public static boolean AD_COMPATIBLE;
	public static boolean SPECIAL_INSIDE;

	public static boolean SETTING_IS_PERSONAL_IN_SETTING;
	public static boolean IS_MENU_SEARCH_ALL;
	public static boolean HAS_NOTIFICATION;
	public static boolean IS_BACKGROUND_DIFFENT;
}
