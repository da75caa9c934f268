package tsou.activity.xingfuqinghai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import tsou.lib.config.TsouConfig;

/**
 * Test helpers: the stand-in's data served on a free port of this machine, and a wait for loads.
 */
public class Loads
{
	/** Serves stubs/data, less the paths that start with missing (when not null), and points SERVER_URL at it. */
	public static HttpServer serve(final String missing) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange ->
		{
			String path = exchange.getRequestURI().getPath();
			File file = new File("stubs/data" + path);
			boolean found = file.isFile() && (missing == null || !path.startsWith(missing));
			byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		TsouConfig.SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		return server;
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean())
		{
			assertTrue("waited too long", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
