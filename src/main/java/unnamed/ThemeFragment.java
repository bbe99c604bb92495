/*
 * Shows AnimationAdapter's items in a five-column grid inside content_list_fragment, and passes
 * the host activity to the adapter as both of its arguments.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.helper.MyApplication;

public class ThemeFragment extends Fragment {
    private RecyclerView recyclerView;
    private MyApplication app;
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.content_list_fragment, viewGroup, false);
        this.app = MyApplication.getInstance();
        setupViews(view);
        return view;
    }

    private void setupViews(final View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.contentList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setVisibility(View.VISIBLE);
        this.recyclerView.setAdapter(new AnimationAdapter(getActivity(), getActivity()));

    }
}
