package com.dorviren.learnsindhi.Basics.Game;

import android.support.v4.app.Fragment;

// TODO: written with its job's issue.
public class Fragment_Game extends Fragment {
}
