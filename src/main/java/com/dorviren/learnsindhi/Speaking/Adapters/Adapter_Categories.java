package com.dorviren.learnsindhi.Speaking.Adapters;

import android.content.Context;

import com.dorviren.learnsindhi.Rhymes.Adapters.Adapter_Sub_Menus;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;

import java.util.ArrayList;

/**
 * The category rows of the Speaking screens: names only, as in the menu's sub-rows.
 */
public class Adapter_Categories extends Adapter_Sub_Menus {

    public Adapter_Categories(Context context, ArrayList<Menu> menus) {
        super(context, menus);
    }
}
