/*
 * Builds the three pages of a tabbed pager, each an ArraysFragment whose arguments carry a pair of
 * string arrays loaded from resources. The type string given to the constructor picks the resource
 * family: "bashra", "gesm", or, for any other value, the sha3r arrays. The page index picks the
 * numbered set, 1, 2 or 3. getCount fixes the page count at 3, so getItem is asked only for
 * indexes 0 to 2.
 */
package com.talnodex.beautyadvice;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabsPagerAdapter extends FragmentPagerAdapter {
	
	String[] stories;
	String[] titles;
	Bundle data;
	Fragment fg;
	private Activity mContext;
	String storyType;

    /**
     * The type must be non-null, because getItem calls equals on it; the activity is used only to
     * reach its resources.
     */
    public TabsPagerAdapter(FragmentManager fm , Activity context, String type) {
        super(fm);
        mContext = context;
        this.storyType = type;
    }
 
    @Override
    public Fragment getItem(int index) {
    	Fragment fragment = null;
        // The index chooses the numbered arrays: for example, index 1 with type "gesm" loads
        // gesmArr2 and gesmTitle2.
        switch (index) {
        case 0:
        	data = new Bundle();
        	if(storyType.equals("bashra") ) {
	        	stories  	= mContext.getResources().getStringArray(R.array.bashraArr1);
	            titles 		= mContext.getResources().getStringArray(R.array.bashraTitle1);
        	}else if(storyType.equals("gesm")){
        		stories = mContext.getResources().getStringArray(R.array.gesmArr1);
        		titles	= mContext.getResources().getStringArray(R.array.gesmTitle1);
        	}else {
        		stories = mContext.getResources().getStringArray(R.array.sha3rArr1);
                titles = mContext.getResources().getStringArray(R.array.sha3rTitle1);
        	}
        	// The arrays travel to the fragment under the keys "stories" and "titles", so these
        	// names must match what the fragment reads.
        	data.putStringArray("stories", stories);
        	data.putStringArray("titles", titles);
        	fragment = new ArraysFragment();
        	fragment.setArguments(data);
        	// fg is overwritten each time a page is built, so it holds the last page created, not
        	// necessarily the one on screen.
        	fg = fragment;
        	return fragment;
        case 1:
        	data = new Bundle();
        	if(storyType.equals("bashra") ) {
	        	stories  	= mContext.getResources().getStringArray(R.array.bashraArr2);
	            titles 		= mContext.getResources().getStringArray(R.array.bashraTitle2);
        	}else if(storyType.equals("gesm")){
        		stories = mContext.getResources().getStringArray(R.array.gesmArr2);
        		titles	= mContext.getResources().getStringArray(R.array.gesmTitle2);
        	}else {
	            stories = mContext.getResources().getStringArray(R.array.sha3rArr2);
	            titles = mContext.getResources().getStringArray(R.array.sha3rTitle2);
        	}
        	data.putStringArray("stories", stories);
        	data.putStringArray("titles", titles);
        	fragment = new ArraysFragment();
        	fragment.setArguments(data);
        	fg = fragment;
            return fragment;
        case 2:
        	data = new Bundle();
        	if(storyType.equals("bashra") ) {
	        	stories  	= mContext.getResources().getStringArray(R.array.bashraArr3);
	            titles 		= mContext.getResources().getStringArray(R.array.bashraTitle3);
        	}else if(storyType.equals("gesm")){
        		stories = mContext.getResources().getStringArray(R.array.gesmArr3);
        		titles	= mContext.getResources().getStringArray(R.array.gesmTitle3);
        	}else {
	            stories = mContext.getResources().getStringArray(R.array.sha3rArr3);
	            titles = mContext.getResources().getStringArray(R.array.sha3rTitle3);
        	}
        	data.putStringArray("stories", stories);
        	data.putStringArray("titles", titles);
        	fragment = new ArraysFragment();
        	fragment.setArguments(data);
        	fg = fragment;
        	return fragment;
        }
         
        // Reached only for an index outside 0 to 2, which the count of 3 keeps the pager from
        // requesting.
        return null;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 3;
    }
 
}
