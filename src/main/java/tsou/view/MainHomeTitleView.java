/*
 * Title bar view that inflates its layout, does nothing with attached data and reports login state
 * from the shared userId, which counts as logged in when non-empty.
 */
package tsou.view;

import android.content.Context;

import tsou.activity.xingfuqinghai.R;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.view.BaseView;

public class MainHomeTitleView extends BaseView
{
	public MainHomeTitleView(Context context)
	{
		super(context);
	}

	@Override
	protected void initView()
	{
		mContainer = inflate(R.layout.main_home_title, null);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> mResult) throws Exception
	{
	}

	public boolean isLoggedIn(){
		return !AppShareData.userId.equals("");
	}
}
