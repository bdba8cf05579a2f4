/*
 * Shows a story and its title in a window without a title bar, with the title underlined. Both
 * texts come from the launching intent's "story" and "title" extras.
 */
package com.talnodex.beautyadvice;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class Dialog extends Activity{

	TextView storyView;
	TextView titleView;
	String storyText;
	String titleText;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features can no longer be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog);
		storyView = findViewById(R.id.textView1);
		titleView = findViewById(R.id.textView2);
		storyText = getIntent().getStringExtra("story");
		storyView.setText(storyText);
		titleText = getIntent().getStringExtra("title");
		titleView.setText(titleText);
		titleView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
	}
	
}
