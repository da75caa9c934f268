/*
 * Starts screens from the given Context. skipToListActivity puts the bean into the Intent under
 * EXTRA_CHANNEL, and it can travel there because TsouBean is Serializable.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ListActivity;
import tsou.lib.bean.ChannelBean;

/**
 * Opens the app's screens.
 */
public class Skip
{
	private Context mContext;

	public Skip(Context context)
	{
		mContext = context;
	}

	public void skipToListActivity(ChannelBean bean)
	{
		mContext.startActivity(new Intent(mContext, ListActivity.class).putExtra(ListActivity.EXTRA_CHANNEL, bean));
	}
}
