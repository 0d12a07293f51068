/*
 * Shows a meaning for each letter of a word passed in the launching intent, picking each meaning
 * at random from the string-array resource named after that letter. onCreate sets up the layout
 * and ads, then wires the views in initialized() before matchingWord() fills the static
 * final_meaning array and sets a MeaningAdapter on the list. The check button draws new random
 * meanings, the next button opens MainAacctivity, and the image view shares a screenshot of the
 * layout. Each click first shows the interstitial ad if one has finished loading.
 */
package com.apps.free.developer.meaning.app.developer.top.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Random;

public class SecoActivity extends Activity implements OnClickListener {

	private InterstitialAd mInterstitialAd;

	Button next;
	Button check;
	ListView list;

	ImageView image,shareImage;
	Typeface typeface;
	String return_meaning;
	String[] intent_words;
	/**
	 * Public and static, so it is shared by every instance; each matchingWord call replaces it
	 * with a new array sized to the input, and slots for unmatched words stay null.
	 */
	public static String[] final_meaning;
	String itt_name;
	RelativeLayout snap;
	View view;
	/**
	 * A field rather than a local, used only as the loop counter in matchingWord.
	 */
	int index;
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ssecond);
		BannerAdmob();
		InterstitialAdmob();
		// Must run before matchingWord, which reads intent and list set here.
		initialized();
		matchingWord();

	}

	private void initialized() {

		next = findViewById(R.id.nextn);
		check = findViewById(R.id.checkn);
		shareImage = findViewById(R.id.imageV2);
		shareImage.setOnClickListener(this);

		list = findViewById(R.id.listV1);
		next.setOnClickListener(this);
		check.setOnClickListener(this);
		typeface = Typeface.createFromAsset(getAssets(), "LobsterTwo-Bold.ttf");
		next.setTypeface(typeface);
		check.setTypeface(typeface);
		intent = getIntent();

	}

	private void matchingWord() {

		// The launching intent must carry a string array under "your", because its length is read
		// on the next line.
		intent_words = intent.getStringArrayExtra("your");

		final_meaning = new String[intent_words.length];

		for (index = 0; index < intent_words.length; index++) {

			// Locale.ROOT keeps the case change the same on every device, so "i" becomes "I" even
			// under a locale with its own casing rules.
			String word = intent_words[index].toUpperCase(Locale.ROOT);

			// Only strings that are exactly one letter A to Z match; an input such as "AB" or "7"
			// leaves its slot null, and an empty string only writes a log line.
			if (word.equals("A")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.A));
			}
			else if (word.equals("B")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.B));
			}

			else if (word.equals("C")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.C));
			} else if (word.equals("D")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.D));
			} else if (word.equals("E")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.E));
			} else if (word.equals("F")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.F));
			} else if (word.equals("G")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.G));
			} else if (word.equals("H")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.H));
			} else if (word.equals("I")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.I));
			} else if (word.equals("J")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.J));
			} else if (word.equals("K")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.K));
			} else if (word.equals("L")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.L));
			} else if (word.equals("M")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.M));
			} else if (word.equals("N")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.N));
			} else if (word.equals("O")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.O));
			} else if (word.equals("P")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.P));
			} else if (word.equals("Q")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.Q));
			} else if (word.equals("R")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.R));
			} else if (word.equals("S")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.S));
			} else if (word.equals("T")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.T));
			} else if (word.equals("U")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.U));
			} else if (word.equals("V")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.V));
			} else if (word.equals("W")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.W));
			} else if (word.equals("X")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.X));
			} else if (word.equals("Y")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.Y));
			} else if (word.equals("Z")) {
				final_meaning[index] = getDataForWord(getResources().getStringArray(R.array.Z));
			}  else if (word.equals(""))
				Log.d("TAG for empty", "Do nothing");
		}
		// A new adapter is set on each call, so results drawn again by the check button replace
		// the old list contents.
		list.setAdapter(new MeaningAdapter(SecoActivity.this));
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.checkn:
			// Draws again for the same input, so ["A","B"] can show different meanings on each
			// press.
			matchingWord();
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			break;

		case R.id.nextn:

			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			// This activity is not finished, so going back from MainAacctivity returns here.
			intent = new Intent(this, MainAacctivity.class);
			startActivity(intent);
			break;

		case R.id.imageV2:
		
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			// The snapshot is taken, written and shared in that order; sharing before the write
			// would send the previous image, so a failed write shares nothing.
			if (!saveBitmapForShare(takeSnap())) {
				Toast.makeText(this, R.string.share_failed, Toast.LENGTH_SHORT).show();
				break;
			}
			startActivity(createShareIntent());

			
		}
	}

	/**
	 * Captures the layoutp view through its drawing cache; createBitmap copies the cached image
	 * before the cache is turned off, so the returned bitmap does not depend on the cache.
	 */
	@SuppressLint("ResourceAsColor")
	public Bitmap takeSnap() {

		// getting screenshot 
				View v1 = findViewById(R.id.layoutp);
		// enabling drawing cache
				v1.setDrawingCacheEnabled(true);

				// creating bitmap
				Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);

				return bitmap;

	}

	private boolean saveBitmapForShare(Bitmap bitmap) {

		// A fixed name, so each share overwrites the previous file; createShareIntent builds the
		// same path and the two must stay in step.
		String location = "/Shareimage.png";
		String path = Environment.getExternalStorageDirectory() + location;

		File imagePath = new File(path);

		// Returns false when the write fails, so the caller does not share a stale or absent file.
		try {
			FileOutputStream outputStream = new FileOutputStream(imagePath);
			// PNG is lossless, so the quality value of 100 has no effect; saved is false when
			// compression reports failure.
			boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
			return saved;
		} catch (Exception ex) {
			return false;
		}

	}

	private Intent createShareIntent() {
		File sdCard = Environment.getExternalStorageDirectory();

		Log.d("TAG for sdcard", "" + sdCard);
		// Rebuilds the path written by saveBitmapForShare rather than receiving it from there.
		File sharedFile = new File(sdCard + "/" + "Shareimage.png");
		Log.d("TAG for sdcard", "" + sharedFile);
		// Produces a file scheme URI that points straight at the external storage path.
		Uri uri = Uri.fromFile(sharedFile);
		Log.d("TAG for sdcard", "" + uri);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// The wildcard image type lets any app that accepts images receive the stream; the intent
		// is started directly, without a chooser.
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		return shareIntent;

	}

	/**
	 * Picks a uniformly random entry, for example an index from 0 to 4 for a five-item array; the
	 * array must not be empty, because nextInt rejects a bound of 0.
	 */
	private String getDataForWord(String[] array) {

		Random rnd = new Random();

		return array[rnd.nextInt(array.length)];
	}

	/**
	 * Loads a banner into the adView from the layout once, during onCreate.
	 */
	public void BannerAdmob() {
		AdView mAdview = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdview.loadAd(adRequest);

	}

	public void InterstitialAdmob() {
		mInterstitialAd = new InterstitialAd(this);

		// set the ad unit ID
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Requests a new ad each time one is closed, so a later click can show another; until that
		// load finishes, the isLoaded checks in onClick skip the ad.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();

			}
		});

		// The first load starts here, so no interstitial is ready on clicks made before it
		// completes.
		requestNewInterstitial();

	}

	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);

	}




}
