package tsou.lib.base;

public class AppShareData
{
	/** The logged-in user's id; "" while nobody is logged in. */
	public static String userId = "";
}
