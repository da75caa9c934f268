/*
 * Builds the home screen as one vertical column inside a ScrollView, then adds its parts in order:
 * the title bar when HOME_HAS_TITLE_BAR is set, then one part for each OTHER or LINE entry of
 * HOME_DEFINED_TYPE. GRID entries add nothing here. Each part is built through reflection, kept in
 * parts, and its view is appended to home. A single channel load for APP_CID hands the same result
 * to every part in the order they were added. On FAIL, no part gets any data.
 */
package tsou.activity.xingfuqinghai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.AsyncResult;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;

/**
 * The home: the title bar and the parts of HOME_DEFINED_TYPE in a scrolling page, each handed the
 * channels of APP_CID once they have loaded.
 */
public class MainActivity extends Activity
{
	private final List<BaseView> parts = new ArrayList<BaseView>();
	private LinearLayout home;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before any part is built, so code that reads sWidth while a part builds its views
		// sees the real screen width.
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		home = new LinearLayout(this);
		home.setOrientation(LinearLayout.VERTICAL);
		ScrollView page = new ScrollView(this);
		page.addView(home);
		setContentView(page);

		if (TsouConfig.HOME_HAS_TITLE_BAR)
		{
			addPart(TsouConfig.VIEW_MAIN_TITLE);
		}
		for (TsouConfig.HomePart part : TsouConfig.HOME_DEFINED_TYPE)
		{
			if (part == TsouConfig.HomePart.OTHER)
			{
				addPart(TsouConfig.VIEW_OTHER);
			}
			else if (part == TsouConfig.HomePart.LINE)
			{
				addPart(TsouConfig.VIEW_LINE);
			}
		}
		new CommonAsyncTask().taskChannel(TsouConfig.APP_CID, (status, result, from) ->
		{
			if (status == AsyncResult.ResultType.SUCCESS)
			{
				for (BaseView part : parts)
				{
					part.attachData(result);
				}
			}
		});
	}

	/**
	 * type needs a public constructor that takes a Context. Any reflective failure, including an
	 * exception thrown by that constructor, stops onCreate with an IllegalStateException that
	 * carries the class name.
	 */
	private void addPart(Class<? extends BaseView> type)
	{
		try
		{
			BaseView part = type.getConstructor(Context.class).newInstance(this);
			parts.add(part);
			home.addView(part.getView());
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(type.getName(), e);
		}
	}
}
