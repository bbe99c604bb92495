/*
 * Supplies a state-saving view pager with pages of ItemGridFragment, each built with its own page
 * index; the page count is fixed when the adapter is constructed.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    private int pageCount;

    public CategoryPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 each get a new ItemGridFragment given that same index; any higher
        // position returns null.
        switch (position) {
            case 0:
                return new ItemGridFragment(position);
            case 1:
                return new ItemGridFragment(position);
            case 2:
                return new ItemGridFragment(position);
            case 3:
                return new ItemGridFragment(position);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
