package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.config.StaticConstant;

/**
 * Sizes views that were designed on a 640 pixel wide screen to the real screen width.
 */
public class UIResize
{
	private static final int DESIGN_WIDTH = 640;

	/** Gives view the design size w by h, scaled to StaticConstant.sWidth with its ratio kept. */
	public static void setLinearResizeUINew2(View view, int w, int h)
	{
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		lp.width = StaticConstant.sWidth * w / DESIGN_WIDTH;
		lp.height = StaticConstant.sWidth * h / DESIGN_WIDTH;
		view.setLayoutParams(lp);
	}
}
