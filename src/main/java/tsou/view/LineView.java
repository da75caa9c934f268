/*
 * Shows up to four channel logos in a two-row tile block and opens a channel's list screen when
 * its tile is tapped. initView inflates the layout, sends every tile's clicks to this view and
 * sets the heights of the first and third tiles. onDataAttached stores the channel list and fills
 * the tiles, and onClick maps a tapped tile back to the same list index. Both methods branch on
 * the same size test, so their tile-to-index mappings must be changed together. The nested
 * adapters bind channel logos into recycled grid cells, each cell with its own click handler.
 */
package tsou.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.activity.xingfuqinghai.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.lib.view.BaseView;
import tsou.widget.XImageView;

/**
 * Four image tiles linking to channels; the first tile is hidden when fewer than ten channels are given.
 */
public class LineView extends BaseView
{
	private XImageView image1;
	private XImageView image2;
	private XImageView image3;
	private XImageView image4;

	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout llItem;

	/**
	 * Set by onDataAttached and read by onClick, so a tile tap depends on data having been
	 * attached first.
	 */
	private List<ChannelBean> channelBeans;

	public LineView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.multi_item2, null);
		image1 = (XImageView) mContainer.findViewById(R.id.image1);
		image2 = (XImageView) mContainer.findViewById(R.id.image2);
		image3 = (XImageView) mContainer.findViewById(R.id.image3);
		image4 = (XImageView) mContainer.findViewById(R.id.image4);
		linear1=(LinearLayout) mContainer.findViewById(R.id.linear1);
		linear2=(LinearLayout) mContainer.findViewById(R.id.linear2);

		image1.setOnClickListener(this);
		image2.setOnClickListener(this);
		image3.setOnClickListener(this);
		image4.setOnClickListener(this);

		// Each outer edge gets 20 pixels, and each row gets 10 on the side facing the other row,
		// so the gap between the rows also totals 20.
		linear1.setPadding(20, 20, 20,10);
		linear2.setPadding(20, 10, 20,20);

		android.view.ViewGroup.LayoutParams lp1 = image1.getLayoutParams();
		// Integer math, left to right: with sWidth 720, 720/4 = 180, minus 40 gives 140, times 166
		// gives 23240, divided by 140 gives 166.
		lp1.height = (StaticConstant.sWidth / 4-20*2) * 166 / 140;
		// Each left tile gets 10 pixels on its right and each right tile 10 on its left, leaving
		// 20 between the two columns.
		image1.setPadding(0, 0, 10, 0);

		image2.setPadding(10, 0, 0, 0);

		android.view.ViewGroup.LayoutParams lp3 = image3.getLayoutParams();
		// Same height formula as image1, applied to the left tile of the second row.
		lp3.height = (StaticConstant.sWidth / 4-20*2) * 166 / 140;
		image3.setPadding(0, 0, 10, 0);

		image4.setPadding(10, 0, 0, 0);
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> res)
			throws Exception {
		channelBeans = (List<ChannelBean>) res.list;
		// The short branch needs at least three channels and the other needs four; fewer makes get
		// throw IndexOutOfBoundsException. With ten or more, only the first four channels are
		// shown.
		if (channelBeans.size() < 10) {
			// GONE takes the first tile out of the layout, so the remaining three tiles show
			// channels 0 to 2.
			image1.setVisibility(View.GONE);
			image2.setImageURL(channelBeans.get(0).getLogo());
			image3.setImageURL(channelBeans.get(1).getLogo());
			image4.setImageURL(channelBeans.get(2).getLogo());
		} else {
			image1.setVisibility(View.VISIBLE);
			image1.setImageURL(channelBeans.get(0).getLogo());
			image2.setImageURL(channelBeans.get(1).getLogo());
			image3.setImageURL(channelBeans.get(2).getLogo());
			image4.setImageURL(channelBeans.get(3).getLogo());
		}
	}

	@Override
	public void onClick(View view) {
		// Base handling runs first. Each switch below mirrors the image-to-index assignment in
		// onDataAttached: with 12 channels image2 opens channel 1, and with 5 it opens channel 0.
		super.onClick(view);
		if (channelBeans.size() < 10) {
			switch (view.getId()) {
			case R.id.image2:
				new Skip(mContext).skipToListActivity(channelBeans.get(0));
				break;
			case R.id.image3:
				new Skip(mContext).skipToListActivity(channelBeans.get(1));
				break;
			case R.id.image4:
				new Skip(mContext).skipToListActivity(channelBeans.get(2));
				break;
			}
		} else {
			switch (view.getId()) {
			case R.id.image1:
				new Skip(mContext).skipToListActivity(channelBeans.get(0));
				break;
			case R.id.image2:
				new Skip(mContext).skipToListActivity(channelBeans.get(1));
				break;
			case R.id.image3:
				new Skip(mContext).skipToListActivity(channelBeans.get(2));
				break;
			case R.id.image4:
				new Skip(mContext).skipToListActivity(channelBeans.get(3));
				break;
			}
		}
	}

	/**
	 * Binds each channel logo into a multi_item cell and fixes the image height once, when the
	 * cell is first inflated.
	 */
	public class GridAdapter<T extends ChannelBean> extends TsouAdapter<T> {
		private LayoutInflater inflater;

		public GridAdapter(Context context, List<T> data) {
			super(context, data);
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			HolderView holderView;
			// A null convertView means no recycled cell is available. The cell is inflated, its
			// image view is cached in a HolderView tag and it is sized once; recycled cells reuse
			// the tag and keep that size.
			if (convertView == null) {
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView
						.findViewById(R.id.item_image);

				// 固定图片大小
				android.view.ViewGroup.LayoutParams lp = holderView.imageView
						.getLayoutParams();
				// With sWidth 720: 720/3 = 240, minus 20 gives 220, times 78 gives 17160, and
				// dividing by 177 truncates to 96.
				lp.height = (StaticConstant.sWidth / 3 - 10 * 2) * 78 / 177;
				holderView.imageView.setLayoutParams(lp);
				convertView.setTag(holderView);
			} else {
				holderView = (HolderView) convertView.getTag();
			}
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			// A new listener is set on every bind because a recycled cell may now show a different
			// position; it looks up the item through getItem when tapped.
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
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
	public class GridAdapter3<T extends ChannelBean> extends TsouAdapter<T> {
		private LayoutInflater inflater;

		public GridAdapter3(Context context, List<T> data) {
			super(context, data);
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			HolderView holderView;
			if (convertView == null) {
				holderView = new HolderView();
				convertView = View.inflate(mContext, R.layout.multi_item, null);
				holderView.imageView = (XImageView) convertView
						.findViewById(R.id.item_image);
				holderView.tvView2 = (TextView) convertView
						.findViewById(R.id.item_des);
				android.view.ViewGroup.LayoutParams lp = holderView.imageView
						.getLayoutParams();
				// Banner-shaped height: with sWidth 720, 700 times 124 is 86800, and dividing by
				// 614 truncates to 141.
				lp.height = (StaticConstant.sWidth - 10 * 2) * 124 / 614;
				holderView.imageView.setLayoutParams(lp);
				convertView.setTag(holderView);
			} else {
				holderView = (HolderView) convertView.getTag();
			}
			final T rowData = getItem(position);
			holderView.imageView.setImageURL(rowData.getLogo());
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					new Skip(mContext).skipToListActivity(getItem(position));
				}
			});
			return convertView;
		}
	}

	/**
	 * Per-cell cache of child views, stored as the cell's tag so recycled cells skip findViewById.
	 * GridAdapter fills only imageView; GridAdapter3 fills imageView and tvView2.
	 */
	class HolderView {
		LinearLayout bg_box;
		XImageView imageView;
		TextView tvView1;
		TextView tvView2;
	}
}
