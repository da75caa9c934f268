/*
 * Runs once when the process starts, before any activity, and fills the app's constants first and
 * its resource ids second.
 */
package tsou.activity.xingfuqinghai;

import android.app.Application;

import tsou.config.AppConfig;
import tsou.config.AppResource;

public class MainApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
		AppConfig.initConstants();
		AppResource.initResource();
	}
}
