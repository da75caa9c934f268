package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ADBean;

/**
 * Ad banner: one ad's image at a time, with its title in a line below it and, once newPointShow
 * has run, one point per ad with the shown ad's point marked.
 */
public class ADLayout extends FrameLayout
{
	private static final long SCROLL_DELAY = 4000;
	private static final int POINT_MARKED = Color.WHITE;
	private static final int POINT = Color.GRAY;

	private List<ADBean> ads = new ArrayList<ADBean>();
	private int current;
	private XImageView image;
	private TextView title;
	private LinearLayout points;

	private final Runnable scroll = new Runnable()
	{
		@Override
		public void run()
		{
			show((current + 1) % ads.size());
			postDelayed(this, SCROLL_DELAY);
		}
	};

	public ADLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		image = new XImageView(context, null);
		image.setScaleType(XImageView.ScaleType.FIT_XY);
		addView(image);
		title = new TextView(context);
		title.setTextColor(Color.WHITE);
		title.setBackgroundColor(0x88000000);
		addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		points = new LinearLayout(context);
		addView(points, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
	}

	/** Takes the ads and shows the first. */
	public void setAds(List<ADBean> list)
	{
		ads = list;
		show(0);
	}

	public void hideTitle()
	{
		title.setVisibility(View.GONE);
	}

	/** Moves to the next ad every few seconds, after the last back to the first. */
	public void openAutoScroll()
	{
		removeCallbacks(scroll);
		postDelayed(scroll, SCROLL_DELAY);
	}

	/** One point per ad; the shown ad's point is marked. */
	public void newPointShow()
	{
		points.removeAllViews();
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < ads.size(); i++)
		{
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.setMargins(size / 2, size / 2, size / 2, size / 2);
			points.addView(new View(getContext()), lp);
		}
		markPoint();
	}

	private void show(int index)
	{
		current = index;
		image.setImageURL(ads.get(index).getLogo());
		title.setText(ads.get(index).getTitle());
		markPoint();
	}

	private void markPoint()
	{
		for (int i = 0; i < points.getChildCount(); i++)
		{
			points.getChildAt(i).setBackgroundColor(i == current ? POINT_MARKED : POINT);
		}
	}
}
