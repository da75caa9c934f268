/*
 * Reads the ChannelBean that Skip put under EXTRA_CHANNEL and shows its title. The screen starts
 * with an empty list of entry titles bound to a simple adapter. The load for the channel's id
 * appends each entry's title on the main thread and then notifies the adapter. The listener
 * ignores status, but FAIL only happens with an empty list, so a failed load adds nothing.
 */
package tsou.lib.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;

/**
 * A channel's list screen: the channel's title, then the titles of the entries that the server
 * lists under its id.
 */
public class ListActivity extends android.app.ListActivity
{
	public static final String EXTRA_CHANNEL = "channel";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ChannelBean channel = (ChannelBean) getIntent().getSerializableExtra(EXTRA_CHANNEL);
		setTitle(channel.getTitle());
		final List<String> titles = new ArrayList<String>();
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
		setListAdapter(adapter);
		new CommonAsyncTask().taskChannel(channel.getId(), (status, result, from) ->
		{
			for (ChannelBean entry : result.list)
			{
				titles.add(entry.getTitle());
			}
			adapter.notifyDataSetChanged();
		});
	}
}
