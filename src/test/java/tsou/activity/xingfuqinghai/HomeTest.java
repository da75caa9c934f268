/*
 * Runs the home under Robolectric against a local HTTP server that serves stubs/data. Loads.serve
 * points SERVER_URL at that server. start builds MainActivity and waits until both channel grids
 * and their images have loaded. The tests then check the title bar, a home made of LINE parts
 * only, the ad banner's scrolling points, a banner with no ads, and a tap that opens a channel's
 * list. stop closes the server after every test.
 */
package tsou.activity.xingfuqinghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import tsou.lib.activity.ListActivity;
import tsou.lib.config.TsouConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeTest
{
	private HttpServer server;
	private MainActivity home;

	/**
	 * Returns the gv_normal grid inside the part container that has the id item.
	 */
	private GridView grid(int item)
	{
		return (GridView) home.findViewById(item).findViewById(R.id.gv_normal);
	}

	/**
	 * True only when cells has exactly count children and each child's image has a drawable. The
	 * image is the child itself if it is an ImageView, otherwise its item_image. For example, with
	 * count 3, two loaded cells give false until the third cell appears.
	 */
	private boolean loaded(ViewGroup cells, int count)
	{
		for (int i = 0; i < cells.getChildCount(); i++)
		{
			View cell = cells.getChildAt(i);
			if (((ImageView) (cell instanceof ImageView ? cell : cell.findViewById(R.id.item_image))).getDrawable() == null)
			{
				return false;
			}
		}
		return cells.getChildCount() == count;
	}

	/**
	 * missing is passed to Loads.serve, and null serves every path. The wait requires item1 to
	 * exist, three loaded cells in item0 and six in item1, counts that depend on the stub data.
	 */
	private void start(String missing) throws Exception
	{
		server = Loads.serve(missing);
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Loads.waitFor(() -> grid(R.id.item1) != null && loaded(grid(R.id.item0), 3) && loaded(grid(R.id.item1), 6));
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	@Test
	public void homeShowsTitleBarAndBothChannelGrids() throws Exception
	{
		start(null);
		TextView title = (TextView) ((ViewGroup) home.findViewById(R.id.llItem).getParent()).getChildAt(0);
		assertEquals(home.getString(R.string.app_name), title.getText().toString());
	}

	@Test
	public void homeOfLinePartShowsLineViewTiles() throws Exception
	{
		server = Loads.serve(null);
		// Set before the activity is built, because onCreate reads it. With only LINE there is no
		// grid part, so llItem must be absent.
		TsouConfig.HOME_DEFINED_TYPE = new TsouConfig.HomePart[] {TsouConfig.HomePart.LINE};
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
		Loads.waitFor(() -> loaded((ViewGroup) home.findViewById(R.id.linear1), 2) && loaded((ViewGroup) home.findViewById(R.id.linear2), 2));
		assertNull(home.findViewById(R.id.llItem));
	}

	@Test
	public void loadedAdsScrollWithTheirPointsAndNoTitle() throws Exception
	{
		start(null);
		ViewGroup banner = home.findViewById(R.id.ad);
		// The children follow the order of ADLayout's constructor: 0 is the image, 1 the title, 2
		// the points.
		ViewGroup points = (ViewGroup) banner.getChildAt(2);
		assertEquals(View.GONE, banner.getChildAt(1).getVisibility());
		assertEquals(3, points.getChildCount());
		// Each 4 second idle moves the scroll one ad on. After index 2, (current + 1) % 3 wraps
		// back to 0, which gives the expected order 0, 1, 2, 0.
		for (int shown : new int[] {0, 1, 2, 0})
		{
			for (int i = 0; i < 3; i++)
			{
				assertEquals(i == shown ? Color.WHITE : Color.GRAY, ((ColorDrawable) points.getChildAt(i).getBackground()).getColor());
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		}
	}

	@Test
	public void withoutAdsTheBannerKeepsItsTitleAndStays() throws Exception
	{
		// Every path under /ad/ returns 404, so the ad load FAILs with an empty list and setAds
		// never runs. Idling for 10 seconds spans more than two scroll delays, and the banner must
		// still show no image, no points and a visible title.
		start("/ad/");
		ViewGroup banner = home.findViewById(R.id.ad);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
		assertEquals(0, ((ViewGroup) banner.getChildAt(2)).getChildCount());
		assertNull(((ImageView) banner.getChildAt(0)).getDrawable());
	}

	@Test
	public void tapOnItem1CellOpensThatChannelsList() throws Exception
	{
		start(null);
		grid(R.id.item1).getChildAt(0).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		ListActivity list = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
		// The list loads on another thread, so the test waits for both stub entries before reading
		// the adapter.
		Loads.waitFor(() -> list.getListAdapter().getCount() == 2);
		assertEquals("Food", list.getTitle().toString());
		assertEquals("Food 1", list.getListAdapter().getItem(0));
	}
}
