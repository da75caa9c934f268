/*
 * Base adapter over a List that subclasses fill with getView. The count and items come straight
 * from mData, and each item's id is its position. The list is kept by reference, so later changes
 * to it show up here. setType stores two labels for subclasses to use.
 */
package tsou.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class TsouAdapter<T> extends BaseAdapter
{
	protected Context mContext;
	protected List<T> mData;
	protected String mType;
	protected String mSubType;

	public TsouAdapter(Context context, List<T> data)
	{
		mContext = context;
		mData = data;
	}

	/** Returns this adapter, so the call can go straight into setAdapter. */
	public TsouAdapter<T> setType(String type, String subType)
	{
		mType = type;
		mSubType = subType;
		return this;
	}

	@Override
	public int getCount()
	{
		return mData.size();
	}

	@Override
	public T getItem(int position)
	{
		return mData.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
