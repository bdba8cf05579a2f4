/*
 * Pages through one category's stories with a ViewPager filled by TabsPagerAdapter, chosen by the
 * "type" extra of the starting intent. The tests expect three pages, and sha3r arrays for an
 * unknown type.
 */
package com.talnodex.beautyadvice;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * The stories of one category ("type": bashra, gesm or sha3r) in three pages.
 */
public class StoriesActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), this, getIntent().getStringExtra("type")));
	}
}
