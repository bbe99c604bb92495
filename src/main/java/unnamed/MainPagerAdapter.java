/*
 * Feeds a view pager with one fragment type for each tab index from 0 to 8 and takes tab titles
 * from the array given at construction; the number of pages is whatever count the caller passes.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private int pageCount;
    private String titles[];

    public MainPagerAdapter(FragmentManager fm, int pageCount, String[] titles) {
        super(fm);
        this.pageCount = pageCount;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past 8 falls through to this StickerFragment, so extra pages repeat the
        // sticker page.
        Fragment fragment = new StickerFragment();
        switch (position) {
            case 0:
                return new StickerFragment();
            case 1:
                return new AudioChoiceFragment();
            case 2:
                return new ThirdFragment();
            case 3:
                return new ThemeFragment();
            case 4:
                return new TabsFragment();
            case 5:
                return new DurationFragment();
            case 6:
                return new ThemeChooserFragment();
            case 7:
                return new CollageFragment();
            case 8:
                return new TextStickerFragment();
            default:
                return fragment;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed directly, so the array needs at least pageCount entries or this
        // throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
