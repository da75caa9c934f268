package tsou.lib.config;

/**
 * Resource ids that an app's AppResource.initResource() hands to the framework.
 */
public class TsouRescourse
{
	public static class drawable
	{
		public static int MENU_BG;
		public static int NEEDS_RADIO_BUTTON_BG;
		public static int[] GUARD_ARRAY;
	}
}
