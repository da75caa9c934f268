package tsou.lib.config;

public class StaticConstant
{
	/** Screen width in pixels, set by the home when it starts. */
	public static int sWidth;
}
