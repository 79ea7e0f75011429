package com.dorviren.learnsindhi.Basics.Number;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

/**
 * The number game's levels: ten levels and a bonus round, one per number row, each named after the
 * series it asks. The view is built on every onCreateView, so coming back from a game shows the new
 * scores and unlocked rows.
 */
public class Fragment_Number_Level_List extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();

        View rootView = inflater.inflate(R.layout.fragment_number_level_list, container, false);

        ArrayList<Numbers> numbers = new DBHelper_Assets(getActivity()).getNumbers();
        ArrayList<NumberLevelItem> numberLevelItems = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            ArrayList<NumbersBottom> series = numbers.get(i).getNumber_games_series();
            numberLevelItems.add(new NumberLevelItem(i + 1, series.get(0).getNumberEnglish() + " - "
                    + series.get(series.size() - 1).getNumberEnglish()));
        }

        ListView lst_number_level = rootView.findViewById(R.id.lst_number_level);
        lst_number_level.setAdapter(new Adapter_Number_Level(getActivity(),
                getActivity().getSupportFragmentManager(), numberLevelItems));

        return rootView;
    }
}
