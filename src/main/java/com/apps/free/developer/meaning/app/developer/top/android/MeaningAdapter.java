/*
 * List adapter with no data of its own: each call reads SecoActivity's static final_meaning array
 * afresh, so the list shows whatever that array holds when it next asks.
 */
package com.apps.free.developer.meaning.app.developer.top.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MeaningAdapter extends BaseAdapter {

	Context context;

	public MeaningAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// final_meaning must be set before the list first asks for its count, or reading its
		// length throws.
		return SecoActivity.final_meaning.length;
	}

	@Override
	public Object getItem(int position) {
		return SecoActivity.final_meaning[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused; only a null convertView inflates the platform's one-line
		// layout, whose root is the TextView the cast below relies on.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		// A null meaning (not a letter A to Z) shows as an empty row.
		((TextView) convertView).setText(SecoActivity.final_meaning[position]);
		return convertView;
	}
}
