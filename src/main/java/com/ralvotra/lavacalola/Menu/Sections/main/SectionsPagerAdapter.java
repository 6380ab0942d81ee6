/*
 * Feeds a two-page pager: each position gets its fragment from PlaceholderFragment.newInstance and
 * its tab title from TAB_TITLES.
 */
package com.ralvotra.lavacalola.Menu.Sections.main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvotra.lavacalola.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    private final Context mContext;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions start at 0 and indexes at 1, so page 0 gets index 1.
        return PlaceholderFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Must stay equal to the length of TAB_TITLES, which getPageTitle indexes by position.
        return 2;
    }
}
