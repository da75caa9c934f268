package tsou.lib.view;

import android.content.Context;

/**
 * A part that fills a page of the home.
 */
public abstract class PagerView extends BaseView
{
	public PagerView(Context context)
	{
		super(context);
	}
}
