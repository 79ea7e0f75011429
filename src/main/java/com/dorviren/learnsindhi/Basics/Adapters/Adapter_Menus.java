/*
 * Lists top-level menu entries with a title and an icon, and only the first row also shows a
 * nested sub-menu list. That sub-menu is built from six fixed names by getMenus, and tapping one
 * stores its index in Constants.SELECTED_TAB before Fragment_TabLevel replaces R.id.container,
 * with a back-stack entry. The context must be a HomeActivity, because the sub-menu click casts it
 * to reach the support fragment manager.
 */
package com.dorviren.learnsindhi.Basics.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_TabLevel;
import com.dorviren.learnsindhi.Controller.Constants;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Adapters.Adapter_Sub_Menus;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;

import java.util.ArrayList;

public class Adapter_Menus extends BaseAdapter {

    private Context context;
    private ArrayList<Menu> menus;
    private LayoutInflater layoutInflater;
    private Bundle bundle;
    public boolean isVisible = false;

    public Adapter_Menus(Context context, ArrayList<Menu> menus) {
        this.context = context;
        this.menus = menus;
        bundle = new Bundle();
        layoutInflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_item_for_menu, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The holder is rebound on every call, so a recycled row gets the current entry's title,
        // icon and sub-menu visibility.
        viewHolder.setData(menus.get(position),position);
        return convertView;
    }

    /**
     * The order of these six names sets the index stored as the selected tab: tapping "Vowels"
     * stores 1, so reordering the list shifts which tab opens.
     */
    private ArrayList<Menu> getMenus() {
        ArrayList<Menu> menus = new ArrayList<>();
        menus.add(new Menu("Consonants"));
        menus.add(new Menu("Vowels"));
        menus.add(new Menu("Numbers"));
        menus.add(new Menu("Position of Consonants"));
        menus.add(new Menu("Usage of Vowels"));
        menus.add(new Menu("Simple Sentence"));
        return menus;
    }

    private class ViewHolder {
        TextView txt_title;
        ImageView iv_icon;
        ExpandableHeightListView lst_sub_menu;
        View view_line;

        public ViewHolder(View view) {
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            lst_sub_menu = (ExpandableHeightListView) view.findViewById(R.id.lst_sub_menu);
            view_line = view.findViewById(R.id.view);
        }

        public void setData(Menu menu, final int position) {
            txt_title.setText(menu.getName());
            iv_icon.setImageResource(menu.getIcon());
            // The nested list is expanded so that it takes the height of all its rows inside the
            // outer list's row instead of scrolling on its own.
            lst_sub_menu.setExpanded(true);
            // Only row 0 gets a sub-menu; a new sub-adapter and click listener are attached each
            // time it is bound.
            if (position == 0) {
                lst_sub_menu.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                lst_sub_menu.setAdapter(new Adapter_Sub_Menus(context, getMenus()));
                lst_sub_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This position is the sub-menu index, not the outer row;
                        // Fragment_TabLevel is created without arguments, and the chosen tab
                        // travels through the static field.
                        Constants.SELECTED_TAB=position;
                        Fragment_TabLevel fragment = new Fragment_TabLevel();
                        ((HomeActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, fragment).addToBackStack(null).commit();
                    }

                });
            } else {
                // Other rows hide the list and its divider explicitly, since a recycled view may
                // have shown row 0's sub-menu.
                lst_sub_menu.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        }
    }
}
