/*
 * Start screen: a name typed into a text field is passed, when the go button is pressed, to
 * SecoActivity as an array of one-character strings under the extra key "your".
 */
package com.apps.free.developer.meaning.app.developer.top.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

public class MainAacctivity extends Activity implements OnClickListener {

	EditText edit_name;
	Button go;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		edit_name = findViewById(R.id.editName);
		go = findViewById(R.id.go);
		// The activity is its own click listener, so onClick below runs for the go button, the
		// only view that registers it.
		go.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// One string per character; an empty name gives [""].
		Intent intent = new Intent(this, SecoActivity.class);
		intent.putExtra("your", edit_name.getText().toString().split(""));
		startActivity(intent);

	}
}
