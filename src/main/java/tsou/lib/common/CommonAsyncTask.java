package tsou.lib.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Function;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.widget.ADLayout;

/**
 * Loads lists from the content server off the main thread and reports them on the main thread.
 */
public class CommonAsyncTask
{
	private static final String TAG = "CommonAsyncTask";

	/** Opens a URL, or a path below TsouConfig.SERVER_URL. */
	public static InputStream open(String url) throws IOException
	{
		return new URL(new URL(TsouConfig.SERVER_URL), url).openStream();
	}

	/** The channels listed under the channel or column id. */
	public void taskChannel(String id, Async.TaskStatusListener<AsyncResult<ChannelBean>> listener)
	{
		load("channel/" + id, ChannelBean::new, listener);
	}

	/** The ads of column cid (APP_CID when null), put into adLayout before the listener hears of them. */
	public void taskInitAD(final ADLayout adLayout, String cid, final Async.TaskStatusListener<AsyncResult<ADBean>> listener)
	{
		load("ad/" + (cid == null ? TsouConfig.APP_CID : cid), ADBean::new, (status, result, from) ->
		{
			if (status == AsyncResult.ResultType.SUCCESS)
			{
				adLayout.setAds(result.list);
			}
			listener.onResult(status, result, from);
		});
	}

	/** SUCCESS when the server's JSON array holds an entry, FAIL otherwise. */
	private <T> void load(final String path, final Function<JSONObject, T> parser, final Async.TaskStatusListener<AsyncResult<T>> listener)
	{
		new Thread(() ->
		{
			final AsyncResult<T> result = new AsyncResult<T>();
			try (InputStream in = open(path))
			{
				JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
				for (int i = 0; i < array.length(); i++)
				{
					result.list.add(parser.apply(array.getJSONObject(i)));
				}
			}
			catch (Exception e)
			{
				Log.w(TAG, path, e);
				result.msg = e.toString();
			}
			final AsyncResult.ResultType status = result.list.isEmpty() ? AsyncResult.ResultType.FAIL : AsyncResult.ResultType.SUCCESS;
			new Handler(Looper.getMainLooper()).post(() -> listener.onResult(status, result, Async.LoadedFrom.NET));
		}).start();
	}
}
