/*
 * Tests the home parts (MainHomeTitleView, OtherView, LineView) on a plain Activity, with the stub
 * server running so images and clicks work. channels(n) makes n beans whose ids are "0" to "n-1"
 * and which share one served logo. opened() returns the id of the channel that the last click
 * started, so each check ties a view to a list position. The tests cover the login check, cell
 * sizing through UIResize, how channels are split between parts, and which channel each tile or
 * cell opens.
 */
package tsou.activity.xingfuqinghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tsou.lib.activity.ListActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.view.LineView;
import tsou.view.MainHomeTitleView;
import tsou.view.OtherView;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest
{
	private HttpServer server;
	private Activity activity;

	@Before
	public void open() throws Exception
	{
		server = Loads.serve(null);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// 640 equals UIResize's design width, so scaled sizes equal design sizes unless a test
		// sets another width.
		StaticConstant.sWidth = 640;
	}

	@After
	public void stop()
	{
		server.stop(0);
	}

	private AsyncResult<ChannelBean> channels(int count) throws Exception
	{
		AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
		for (int i = 0; i < count; i++)
		{
			// Using the index as the id lets a click's opened id show which position a view was
			// bound to.
			result.list.add(new ChannelBean(new JSONObject().put("id", "" + i).put("logo", "logo/2486.png")));
		}
		return result;
	}

	private String opened()
	{
		// Robolectric's getNextStartedActivity removes the intent it returns, so each click is
		// checked against exactly the intent it started.
		return ((ChannelBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra(ListActivity.EXTRA_CHANNEL)).getId();
	}

	@Test
	public void titleBarTellsWhetherSomebodyIsLoggedIn()
	{
		MainHomeTitleView title = new MainHomeTitleView(activity);
		// An empty userId means nobody is logged in, so the same view flips as the shared field
		// changes.
		AppShareData.userId = "7";
		assertTrue(title.isLoggedIn());
		AppShareData.userId = "";
		assertFalse(title.isLoggedIn());
	}

	@Test
	public void otherViewCellIsSizedByUIResize() throws Exception
	{
		// 320 is half of UIResize's 640, so each design size is halved and the integer division
		// drops the remainder.
		StaticConstant.sWidth = 320;
		OtherView other = new OtherView(activity);
		View cell = other.new GridAdapter0<ChannelBean>(activity, channels(3).list, 0).getView(0, null, null);
		ViewGroup.LayoutParams lp = cell.findViewById(R.id.item_image).getLayoutParams();
		assertEquals(100, lp.width);
		assertEquals(87, lp.height);
	}

	@Test
	public void otherViewWithFewerThanNineChannelsGivesItem1TheRest() throws Exception
	{
		OtherView other = new OtherView(activity);
		// With five channels, item1 gets the ones after the first three, ids 3 and 4.
		other.attachData(channels(5));
		ListAdapter item1 = ((GridView) other.getView().findViewById(R.id.item1).findViewById(R.id.gv_normal)).getAdapter();
		assertEquals(2, item1.getCount());
		assertEquals("3", ((ChannelBean) item1.getItem(0)).getId());
	}

	@Test
	public void lineViewTilesOpenTheChannelsTheyShow() throws Exception
	{
		// With nine channels, image1 is hidden and image2 to image4 open channels 0 to 2. With ten
		// channels, image1 shows and image1 to image4 open channels 0 to 3.
		int[][] tiles = {{R.id.image2, R.id.image3, R.id.image4}, {R.id.image1, R.id.image2, R.id.image3, R.id.image4}};
		for (int[] shown : tiles)
		{
			LineView line = new LineView(activity);
			line.attachData(channels(shown.length == 3 ? 9 : 10));
			assertEquals(shown.length == 3, line.getView().findViewById(R.id.image1).getVisibility() == View.GONE);
			for (int i = 0; i < shown.length; i++)
			{
				line.getView().findViewById(shown[i]).performClick();
				assertEquals("" + i, opened());
			}
		}
	}

	@Test
	public void offeredGridCellsAreSizedAndOpenTheirChannel() throws Exception
	{
		OtherView other = new OtherView(activity);
		LineView line = new LineView(activity);
		List<ChannelBean> list = channels(2).list;
		TsouAdapter<?>[] adapters = {other.new GridAdapter<ChannelBean>(activity, list, 50), other.new GridAdapter2<ChannelBean>(activity, list, 60),
				other.new GridAdapter3<ChannelBean>(activity, list, 0), line.new GridAdapter<ChannelBean>(activity, list), line.new GridAdapter3<ChannelBean>(activity, list)};
		// Each row is the item_image width, height and top margin for the adapter at the same
		// index, and -1 is MATCH_PARENT. Every cell is built at position 1, so every click must
		// open channel "1".
		int[][] sizes = {{-1, 50, 0}, {320, 60, 0}, {213, 168, 10}, {-1, 85, 0}, {-1, 125, 0}};
		for (int i = 0; i < adapters.length; i++)
		{
			View cell = adapters[i].getView(1, null, null);
			final ImageView image = (ImageView) cell.findViewById(R.id.item_image);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) image.getLayoutParams();
			assertEquals(sizes[i][0], lp.width);
			assertEquals(sizes[i][1], lp.height);
			assertEquals(sizes[i][2], lp.topMargin);
			cell.performClick();
			assertEquals("1", opened());
			// Waits until the cell's image has loaded from the stub server, and fails after ten
			// seconds.
			Loads.waitFor(() -> image.getDrawable() != null);
		}
	}
}
