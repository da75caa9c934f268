package tsou.lib.common;

import tsou.lib.bean.AsyncResult;

public class Async
{
	/** Where a result came from. */
	public enum LoadedFrom
	{
		NET
	}

	/** Told on the main thread how a load ended. */
	public interface TaskStatusListener<T>
	{
		void onResult(AsyncResult.ResultType status, T result, LoadedFrom from);
	}
}
