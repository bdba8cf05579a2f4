/*
 * Shows one list of titles taken from the fragment's arguments. Tapping a row starts the Dialog
 * activity with that row's title in the "title" extra and the story at the same index in the
 * "story" extra.
 */
package com.talnodex.beautyadvice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * One page of stories: lists the "titles" argument, and a tapped title opens Dialog with the
 * story at the same index of the "stories" argument.
 */
public class ArraysFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// False here because the fragment manager attaches the returned view to container itself.
		View rootView = inflater.inflate(R.layout.fragment_stories, container, false);
		// The arguments must hold both arrays, and stories needs at least as many entries as
		// titles, because a tap at row p reads stories[p]; a fragment made without arguments fails
		// here.
		final String[] stories = getArguments().getStringArray("stories");
		final String[] titles = getArguments().getStringArray("titles");
		ListView list = rootView.findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), Dialog.class);
				intent.putExtra("story", stories[position]);
				intent.putExtra("title", titles[position]);
				startActivity(intent);
			}
		});
		return rootView;
	}
}
