package tsou.lib.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.common.CommonAsyncTask;

/**
 * One part of the home: initView builds mContainer, and onDataAttached fills it with the channels
 * once they have loaded.
 */
public abstract class BaseView implements View.OnClickListener
{
	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	public BaseView(Context context)
	{
		mContext = context;
		mCommonAsyncTask = new CommonAsyncTask();
		initView();
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> mResult) throws Exception;

	/** Hands the part its data; what it throws is logged, so the rest of the home stays. */
	public void attachData(AsyncResult<? extends TsouBean> result)
	{
		try
		{
			onDataAttached(result);
		}
		catch (Exception e)
		{
			Log.e(getClass().getSimpleName(), "data not shown", e);
		}
	}

	public View getView()
	{
		return mContainer;
	}

	public Context getContext()
	{
		return mContext;
	}

	protected View inflate(int resource, ViewGroup root)
	{
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	@Override
	public void onClick(View v)
	{
	}
}
