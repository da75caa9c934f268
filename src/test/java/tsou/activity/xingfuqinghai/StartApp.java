package tsou.activity.xingfuqinghai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tsou.lib.config.TsouConfig;
import tsou.widget.ADLayout;

/**
 * The start as a user runs it, with Robolectric as the host: opens the home against
 * TsouConfig.SERVER_URL as it is (stubs/serve.sh), waits until its images are in, prints what
 * each part of the home shows and writes a screenshot to target/start.png.
 * Not a test: run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	private int images;
	private int loaded;
	private String shows;

	@Test
	public void start() throws Exception
	{
		System.out.println("server " + TsouConfig.SERVER_URL);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = home.getWindow().getDecorView();
		ViewGroup parts = (ViewGroup) ((ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		try
		{
			Loads.waitFor(() ->
			{
				count(screen);
				return images > 0 && loaded == images;
			});
		}
		catch (AssertionError e)
		{
			System.out.println("after 10 s not every image has loaded");
		}
		for (int i = 0; i < parts.getChildCount(); i++)
		{
			count(parts.getChildAt(i));
			System.out.println("part " + (i + 1) + shows + ", " + loaded + " of " + images + " images loaded");
		}
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream("target/start.png"))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot target/start.png");
	}

	/** Counts the shown images below view and how many have loaded, and names its texts, banner and grids. */
	private void count(View view)
	{
		images = loaded = 0;
		shows = "";
		walk(view);
	}

	private void walk(View view)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			shows += ", text '" + ((TextView) view).getText() + "'";
		}
		if (view instanceof ADLayout)
		{
			shows += ", banner with " + ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildCount() + " points";
		}
		if (view instanceof GridView)
		{
			shows += ", grid of " + ((GridView) view).getChildCount() + " cells";
		}
		if (view instanceof ImageView)
		{
			images++;
			loaded += ((ImageView) view).getDrawable() == null ? 0 : 1;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			walk(((ViewGroup) view).getChildAt(i));
		}
	}
}
