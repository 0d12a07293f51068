/*
 * Robolectric tests that drive the app the way a user would. open types a name on the start screen
 * and follows the started intent into SecoActivity, and list, row and rowFrom read what that
 * screen's list shows. The tests check one row per character, a fresh pick on the check button,
 * the return to the start screen, and sharing the screen as a saved PNG.
 */
package com.apps.free.developer.meaning.app.developer.top.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecoActivityTest {

	// Types the name on the start screen, presses its button and opens the SecoActivity it started.
	static SecoActivity open(String name) {
		MainAacctivity main = Robolectric.setupActivity(MainAacctivity.class);
		((EditText) main.findViewById(R.id.editName)).setText(name);
		// The click only records the intent for the next activity; that intent is then read back
		// and used to create SecoActivity and run it through setup.
		main.findViewById(R.id.go).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(SecoActivity.class, started).setup().get();
	}

	static ListView list(SecoActivity seco) {
		return seco.findViewById(R.id.listV1);
	}

	static String row(SecoActivity seco, int position) {
		// A new view is built from the adapter with a null convertView rather than taken from the
		// list's children, so rows that are not on screen can be read too.
		return ((TextView) list(seco).getAdapter().getView(position, null, list(seco))).getText().toString();
	}

	/**
	 * The test checks membership in the array rather than one exact string, because which meaning
	 * is picked for a letter is not fixed.
	 */
	static boolean rowFrom(SecoActivity seco, int position, int array) {
		return Arrays.asList(seco.getResources().getStringArray(array)).contains(row(seco, position));
	}

	@Test
	public void listShowsAMeaningPerLetterAndEmptyRowsOtherwise() {
		// "Ab1" gives three rows: "A" and lowercase "b" both draw from their upper-case letter's
		// array, and the digit gives an empty row.
		SecoActivity seco = open("Ab1");
		assertEquals(3, list(seco).getCount());
		assertTrue(rowFrom(seco, 0, R.array.A));
		assertTrue(rowFrom(seco, 1, R.array.B));
		assertEquals("", row(seco, 2));

		SecoActivity empty = open("");
		assertEquals(1, list(empty).getCount());
		assertEquals("", row(empty, 0));
	}

	@Test
	public void checkPicksAgainForTheSameLetters() {
		SecoActivity seco = open("abcdefghijklmnopqrstuvwxyzabcd");
		// The clone keeps the earlier picks, because final_meaning is static and the comparison
		// must not look at the same array twice.
		List<String> before = Arrays.asList(SecoActivity.final_meaning.clone());
		seco.findViewById(R.id.checkn).performClick();
		assertEquals(30, list(seco).getCount());
		assertFalse(before.equals(Arrays.asList(SecoActivity.final_meaning)));
		assertTrue(rowFrom(seco, 0, R.array.A));
	}

	@Test
	public void nextOpensTheStartScreen() {
		SecoActivity seco = open("Anna");
		seco.findViewById(R.id.nextn).performClick();
		assertEquals(MainAacctivity.class.getName(), shadowOf(seco).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareWritesTheSnapshotAndSendsIt() throws Exception {
		SecoActivity seco = open("Anna");
		seco.findViewById(R.id.imageV2).performClick();
		File file = new File(Environment.getExternalStorageDirectory(), "Shareimage.png");
		// Matching heights show that the saved file is an image of the layoutp view.
		assertEquals(seco.findViewById(R.id.layoutp).getHeight(), ImageIO.read(file).getHeight());
		Intent share = shadowOf(seco).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
