package com.dorviren.learnsindhi.Basics.Fragment;

import android.support.v4.app.Fragment;

// TODO: written with its job's issue.
public class Fragment_Profile extends Fragment {
}
