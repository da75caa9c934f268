package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;

import tsou.lib.common.CommonAsyncTask;

/**
 * An ImageView that shows the image at a URL.
 */
public class XImageView extends ImageView
{
	public XImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Loads the image off the main thread, then shows it. */
	public void setImageURL(final String url)
	{
		new Thread(() ->
		{
			try (InputStream in = CommonAsyncTask.open(url))
			{
				final Bitmap bitmap = BitmapFactory.decodeStream(in);
				new Handler(Looper.getMainLooper()).post(() -> setImageBitmap(bitmap));
			}
			catch (Exception e)
			{
				Log.w("XImageView", url, e);
			}
		}).start();
	}
}
