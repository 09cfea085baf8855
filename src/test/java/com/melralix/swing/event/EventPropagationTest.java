package com.melralix.swing.event;

import static org.junit.Assert.*;

import com.melralix.swing.BrowserFactory;
import com.melralix.swing.IMozillaBrowserCanvas;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EventPropagationTest
{
	/** Records its name at each title change. */
	static class Recorder implements BrowserListener
	{
		final String name;
		final List<String> log;
		final CountDownLatch done = new CountDownLatch(1);

		Recorder(String name, List<String> log)
		{
			this.name = name;
			this.log = log;
		}

		public void onTitleChange(BrowserEvent e)
		{
			synchronized (log)
			{
				log.add(name);
			}
			done.countDown();
		}

		public void onLinkChange(BrowserEvent e) {}
		public void onURLChange(BrowserEvent e) {}
		public void onFavicon(BrowserEvent e) {}
		public void onBeforeNavigate(BrowserEvent e) {}
		public void onNavigationCancelled(BrowserEvent e) {}
		public void onLoadIntercept(BrowserEvent e) {}
	}

	@Test(timeout = 30000)
	public void eachListenerInOrderAndRemovedOneGetsNothing() throws Exception
	{
		IMozillaBrowserCanvas canvas = BrowserFactory.spawnMozilla();
		try
		{
			List<String> log = new ArrayList<String>();
			Recorder a = new Recorder("a", log), b = new Recorder("b", log), c = new Recorder("c", log);
			canvas.addBrowserListener(a);
			canvas.addBrowserListener(b);
			canvas.addBrowserListener(c);
			canvas.removeBrowserListener(b);
			canvas.loadHTML("<html><head><title>Events</title></head><body>x</body></html>", "http://127.0.0.1/");
			assertTrue(c.done.await(20, TimeUnit.SECONDS));
			synchronized (log)
			{
				assertEquals("[a, c]", log.subList(0, 2).toString());
				assertFalse(log.contains("b"));
			}
		}
		finally
		{
			BrowserFactory.destroyBrowser(canvas);
		}
	}
}
