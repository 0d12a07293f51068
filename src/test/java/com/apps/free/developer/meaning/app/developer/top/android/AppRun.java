package com.apps.free.developer.meaning.app.developer.top.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The app's start under Robolectric, its host here: mvn -q test -Dtest=AppRun -Dname=Anna
@RunWith(RobolectricTestRunner.class)
public class AppRun {

	@Test
	public void run() {
		// Without -Dname the name is empty, which still gives one empty row.
		SecoActivity seco = SecoActivityTest.open(System.getProperty("name", ""));
		for (int i = 0; i < SecoActivityTest.list(seco).getCount(); i++) {
			System.out.println(SecoActivityTest.row(seco, i));
		}
	}
}
