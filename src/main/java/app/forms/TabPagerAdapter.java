/*
 * Pager adapter backed by two parallel lists that callers fill directly: page i shows
 * fragments.get(i) with the title titles.get(i). The page count comes from fragments alone, so
 * titles needs at least as many entries.
 */
package app.forms;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return titles.get(i);
    }
}
