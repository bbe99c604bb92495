/*
 * Builds a four-tab strip linked to a ViewPager whose pages come from CategoryPagerAdapter. The
 * tabs are created first so their count can size the adapter. After the pager is attached, each
 * tab gets a frames, stickers, borders or overlays icon by its index. The fragment registers as
 * the tab selection listener, but all three of its callbacks are empty, so page changes come only
 * from the pager link.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

@SuppressLint("ValidFragment")
public class TabsFragment extends Fragment implements TabLayout.OnTabSelectedListener{

    private ViewPager viewPager;

    private  TabLayout tabLayout;

    private CategoryPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tabs, container , false);
        this.initTabs(view);
        return view;
    }

    private void initTabs(View view) {
        this.tabLayout = (TabLayout)view.findViewById(R.id.tab_layout1);
        this.viewPager = (ViewPager)view.findViewById(R.id.layout_pager);
        int index = 0;

        // Four tabs are added so that getTabCount() returns 4 when the adapter's page count is set
        // below.
        for(int count = 4; index < count; ++index) {
            this.tabLayout.addTab(this.tabLayout.newTab());
        }

        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        index = 0;

        // Gives each existing tab the shared custom layout; the null check skips any missing
        // index.
        for(int count = this.tabLayout.getTabCount(); index < count; ++index) {
            TabLayout.Tab tab = this.tabLayout.getTabAt(index);
            if(tab != null) {
                tab.setCustomView(R.layout.tab_custom_view);
            }
        }

        this.tabLayout.addOnTabSelectedListener(this);
        // The pages live inside this fragment, so they belong to its child fragment manager.
        this.pagerAdapter = new CategoryPagerAdapter(this.getChildFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        // setupWithViewPager repopulates the tab list from the adapter, so the icons are set after
        // this call.
        this.tabLayout.setupWithViewPager(this.viewPager);

        // Icons follow the tab index: 0 frames, 1 stickers, 2 borders, 3 overlays.
        for(index = 0; index < this.tabLayout.getTabCount(); ++index) {
            switch(index) {
                case 0:
                    this.tabLayout.getTabAt(index).setIcon(R.drawable.tab_frames);
                    break;
                case 1:
                    this.tabLayout.getTabAt(index).setIcon(R.drawable.tab_stickers);
                    break;
                case 2:
                    this.tabLayout.getTabAt(index).setIcon(R.drawable.tab_borders);
                    break;
                case 3:
                    this.tabLayout.getTabAt(index).setIcon(R.drawable.tab_overlays);
                    break;
                default:
                    // Any index past 3 falls back to the frames icon.
                    this.tabLayout.getTabAt(index).setIcon(R.drawable.tab_frames);
            }
        }

        this.tabLayout.setSelectedTabIndicator(R.drawable.tab_indicator);
        // A height of 0 hides the selection indicator, whatever drawable is set on the line above.
        this.tabLayout.setSelectedTabIndicatorHeight(0);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
