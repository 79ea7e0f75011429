package com.dorviren.learnsindhi.Basics.Number;

import android.support.v4.app.Fragment;

// TODO: written with its job's issue.
public class Fragment_Number_Game extends Fragment {
}
