package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;

/**
 * Transitions tab of the editor: every ShuffleMode through TransitionAdapter, which stores the
 * tapped mode and has the frames made again.
 */
public class ThirdFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.transition_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapter(new TransitionAdapter(getActivity()));
        return view;
    }
}
