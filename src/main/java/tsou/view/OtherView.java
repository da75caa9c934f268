/*
 * Builds a page with an ad banner and two three-column grids of channel logos, where each tile
 * opens that channel's list screen. initView inflates the layout, sizes the banner area and the
 * second grid box, then starts the ad request. onDataAttached later splits the channel list
 * between the two grids. Grid cells carry their own click listeners, while onClick handles any
 * view wired to this class whose tag is a ChannelBean. The nested adapters differ in how they size
 * and space each logo cell.
 */
package tsou.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.activity.xingfuqinghai.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.lib.view.PagerView;
import tsou.widget.ADLayout;
import tsou.widget.MyGridView;
import tsou.widget.XImageView;

public class OtherView extends PagerView
{

	private List<ChannelBean> channelBeans;

	private LinearLayout llItem;
	private LinearLayout item0;
	private LinearLayout item1;
	private LinearLayout item2;
	private LinearLayout llItem1;
	private LinearLayout llItem2;
	private LinearLayout ll;
	
	private LinearLayout relat1;

	private ADLayout adLayout;

	private ViewPager viewPager;
	private ImageView tab1;
	private ImageView tab2;
	private ImageView tab3;
	

	public OtherView(Context context)
	{
		super(context);
	}

	@Override
	protected void initView()
	{
		mContainer = inflate(R.layout.other_layout, null);

		llItem = (LinearLayout) mContainer.findViewById(R.id.llItem);
		item0 = (LinearLayout) mContainer.findViewById(R.id.item0);
		item1 = (LinearLayout) mContainer.findViewById(R.id.item1);
		relat1 = (LinearLayout) mContainer.findViewById(R.id.relat1);
		// Boxes are sized from fixed design dimensions: 640 by 350 for the banner area and 604 by
		// 433 for item1. item0 keeps its layout size.
		UIResize.setLinearResizeUINew2(relat1, 640, 350);

		adLayout = (ADLayout) mContainer.findViewById(R.id.ad);
		UIResize.setLinearResizeUINew2(item1, 604, 433);

		// The ad request runs inside try, so a failure is only printed and the rest of the page
		// still builds.
		try
		{
			typeAD();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}


	private void initData()
	{
	}


	/***
	 * Loads the ad banner and starts auto scrolling once it has loaded.
	 */
	public View typeAD() throws Exception
	{
		// This call only starts the request, and the method returns adLayout right away. On
		// SUCCESS the listener later hides the title, opens auto scroll and calls newPointShow;
		// other statuses leave the banner unchanged.
		mCommonAsyncTask.taskInitAD(adLayout, null, new Async.TaskStatusListener<AsyncResult<ADBean>>()
		{
			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ADBean> result, Async.LoadedFrom from)
			{
				if (status == AsyncResult.ResultType.SUCCESS)
				{
					adLayout.hideTitle();
					adLayout.openAutoScroll();
					adLayout.newPointShow();
				}
			}
		});
		return adLayout;
	}


	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> mResult) throws Exception
	{
		// With fewer than nine channels, item0 gets up to three of them and item1 the rest.
		channelBeans = (List<ChannelBean>) mResult.list;

			{
				// Both blocks build the same three-column grid from multi_recommend_item0 and hide
				// image0 with INVISIBLE, which keeps its space in the layout.
				View view0 = View.inflate(mContext, R.layout.multi_recommend_item0, null);
				MyGridView mGridView0 = (MyGridView) view0.findViewById(R.id.gv_normal);
				XImageView image = (XImageView) view0.findViewById(R.id.image0);
				mGridView0.setSelector(new BitmapDrawable(mContext.getResources()));
				mGridView0.setNumColumns(3);

				image.setVisibility(View.INVISIBLE);

				if(channelBeans.size() < 9)
				{
					// min(3, size) guards short lists: 2 channels give subList(0, 2), and an empty
					// list gives an empty grid. The height argument with sWidth 720: 720*3 = 2160,
					// /3 = 720, *156 = 112320, and /564 truncates to 199.
					mGridView0.setAdapter(new GridAdapter0(getContext(), channelBeans.subList(0, Math.min(3, channelBeans.size())), StaticConstant.sWidth * 3 / 3 * 156 / 564).setType(mResult.msg, ""));
				}
				else
				{
					// With nine or more channels, this grid takes the first three.
					mGridView0.setAdapter(new GridAdapter0(getContext(), channelBeans.subList(0, 3), StaticConstant.sWidth * 3 / 3 * 156 / 564).setType(mResult.msg, ""));
				}
				// addView appends, so each data attach adds another grid to item0 (and to item1
				// below) without removing earlier ones.
				item0.addView(view0);
			}
		
			{
				View view0 = View.inflate(mContext, R.layout.multi_recommend_item0, null);
				MyGridView mGridView0 = (MyGridView) view0.findViewById(R.id.gv_normal);
				XImageView image = (XImageView) view0.findViewById(R.id.image0);
				mGridView0.setSelector(new BitmapDrawable(mContext.getResources()));
				mGridView0.setNumColumns(3);

				image.setVisibility(View.INVISIBLE);

				if(channelBeans.size() < 9)
				{
					// Takes whatever follows the first three: 5 channels give indices 3 and 4, and
					// 2 channels give subList(2, 2), which is empty.
					mGridView0.setAdapter(new GridAdapter1(getContext(), channelBeans.subList(Math.min(3, channelBeans.size()), channelBeans.size()), StaticConstant.sWidth * 3 / 3 * 156 / 564).setType(mResult.msg, ""));
				}
				else
				{
					// Capped at indices 3 to 8, so with 12 channels, indices 9 to 11 appear in
					// neither grid. subList returns a view backed by channelBeans.
					mGridView0.setAdapter(new GridAdapter1(getContext(), channelBeans.subList(3, 9), StaticConstant.sWidth * 3 / 3 * 156 / 564).setType(mResult.msg, ""));
				}
				item1.addView(view0);
			}
	}

	@Override
	public void onClick(View v)
	{
		// Relies on the clicked view's tag holding a ChannelBean, and the cast fails on any other
		// tag. Grid cells, whose tags are HolderViews, use their own listeners instead.
		new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
	}

	/**
	 * Applies the constructor height to each cell's image once, when the cell is first inflated.
	 */
	public class GridAdapter<T extends ChannelBean> extends TsouAdapter<T>
	{
		private LayoutInflater inflater;
		private int height;

		public GridAdapter(Context context, List<T> data, int height)
		{
			super(context, data);
			this.inflater = LayoutInflater.from(context);
			this.height = height;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			HolderView holderView;
			if(convertView == null)
			{
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView.findViewById(R.id.item_image);

				// 固定图片大小
				android.view.ViewGroup.LayoutParams lp = holderView.imageView.getLayoutParams();
				lp.height = height;
				holderView.imageView.setLayoutParams(lp);
				convertView.setTag(holderView);
			}
			else
			{
				holderView = (HolderView) convertView.getTag();
			}
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					new Skip(mContext).skipToListActivity(getItem(position));
				}
			});
			return convertView;
		}
	}

	public class GridAdapter0<T extends ChannelBean> extends TsouAdapter<T>
	{
		private LayoutInflater inflater;
		private int height;

		public GridAdapter0(Context context, List<T> data, int height)
		{
			super(context, data);
			this.inflater = LayoutInflater.from(context);
			this.height = height;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			HolderView holderView;
			if(convertView == null)
			{
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView.findViewById(R.id.item_image);
				convertView.setTag(holderView);
			}
			else
			{
				holderView = (HolderView) convertView.getTag();
			}
			// This sits outside the null check, so recycled cells are resized to the 201 by 174
			// design size again each time they are bound.
			UIResize.setLinearResizeUINew2(holderView.imageView, 201, 174);
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					new Skip(mContext).skipToListActivity(getItem(position));
				}
			});
			return convertView;
		}
	}

	public class GridAdapter1<T extends ChannelBean> extends TsouAdapter<T>
	{
		private LayoutInflater inflater;
		private int height;

		public GridAdapter1(Context context, List<T> data, int height)
		{
			super(context, data);
			this.inflater = LayoutInflater.from(context);
			this.height = height;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			HolderView holderView;
			if(convertView == null)
			{
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView.findViewById(R.id.item_image);
				// Unlike GridAdapter0, this sizes the image to 189 by 193 only when a cell is
				// first inflated.
				UIResize.setLinearResizeUINew2(holderView.imageView, 189, 193);
				convertView.setTag(holderView);
			}
			else
			{
				holderView = (HolderView) convertView.getTag();
			}
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					new Skip(mContext).skipToListActivity(getItem(position));
				}
			});
			return convertView;
		}
	}
	
	public class GridAdapter2<T extends ChannelBean> extends TsouAdapter<T>
	{
		private LayoutInflater inflater;
		private int height;

		public GridAdapter2(Context context, List<T> data, int height)
		{
			super(context, data);
			this.inflater = LayoutInflater.from(context);
			this.height = height;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			HolderView holderView;
			if(convertView == null)
			{
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView.findViewById(R.id.item_image);

				// 固定图片大小
				android.view.ViewGroup.LayoutParams lp = holderView.imageView.getLayoutParams();
				// Each cell is half the screen wide, with the constructor height and a 10-pixel
				// left padding; with sWidth 720 it is 360 wide.
				lp.width = StaticConstant.sWidth / 2;
				lp.height = height;
				holderView.imageView.setPadding(10, 0, 0, 0);
				holderView.imageView.setLayoutParams(lp);
			
				convertView.setTag(holderView);
			}
			else
			{
				holderView = (HolderView) convertView.getTag();
			}
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					new Skip(mContext).skipToListActivity(getItem(position));
				}
			});
			return convertView;
		}
	}
	

	/***
	 * 第3种风格
	 * @ClassName: GridAdapter3
	 */
	public class GridAdapter3<T extends ChannelBean> extends TsouAdapter<T>
	{
		private LayoutInflater inflater;
		private int height;

		public GridAdapter3(Context context, List<T> data, int height)
		{
			super(context, data);
			this.inflater = LayoutInflater.from(context);
			this.height = height;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			HolderView holderView;
			if(convertView == null)
			{
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView.findViewById(R.id.item_image);
				UIResize.setLinearResizeUINew2(holderView.imageView, 213, 168);
				// The cast requires the image's parent to be a LinearLayout. The 10-pixel top
				// margin is set on these params after UIResize sizes the image to 213 by 168.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holderView.imageView.getLayoutParams();

				lp.setMargins(0, 10, 0, 0);

				convertView.setTag(holderView);
			}
			else
			{
				holderView = (HolderView) convertView.getTag();
			}
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			convertView.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					new Skip(mContext).skipToListActivity(getItem(position));
				}
			});
			return convertView;
		}
	}

	/**
	 * Tag object caching a cell's image view so recycled cells skip findViewById; these adapters
	 * fill only imageView.
	 */
	class HolderView
	{
		LinearLayout bg_box;
		XImageView imageView;
		TextView tvView1;
		TextView tvView2;
	}

}
