/*
 * Supplies list rows that each show one Option's text in a single TextView. getView inflates a row
 * only when it is given no recycled view, and caches the row's TextView in a ViewHolder stored as
 * the view's tag. It then sizes the row from the helper's device height and fills it through
 * setDetails.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Options extends BaseAdapter {
    Context context;
    ArrayList<Option> levels;
    Helper general_helper;
    LayoutInflater layoutInflater;

    public Adapter_Options(Context context, ArrayList<Option> levelsData) {
        this.context = context;
        this.levels = levelsData;
        general_helper = new Helper(context);
        //Layout Inflator- means Its like visible part of each row of your list
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public Object getItem(int position) {
        return levels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            //Getting Custom Layout Of Item
            view = layoutInflater.inflate(R.layout.custom_item_for_option, parent, false);
            //Initializing ViewHolder For Item Design
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The row height is the helper's device height divided by 7.1 and truncated: 1920 gives
        // (int)(270.42) = 270 pixels. The layout params object is changed in place.
        layoutParams.height = (int) (general_helper.get_device_height() / 7.1);
        setDetails(holder, position);
        return view;
    }

    private void setDetails(ViewHolder holder, int position) {

        // An empty option falls back to a fixed Sindhi word for positions 0 to 3. At any later
        // position the TextView keeps whatever text it already had, which on a recycled row
        // belongs to an earlier item.
        if (levels.get(position).getOption().equals("")) {
            if (position == 0) {
                holder.txt_sindhi.setText("آسمانَ ");
            } else if (position == 1) {
                holder.txt_sindhi.setText("موُريِ ");
            } else if (position == 2) {
                holder.txt_sindhi.setText("پيسا ");
            } else if (position == 3) {
                holder.txt_sindhi.setText("گهوڙو ");
            }
        } else {
            holder.txt_sindhi.setText(levels.get(position).getOption());
        }
    }

    /**
     * Caches the row's TextView so that recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView txt_sindhi;

        public ViewHolder(View convertView) {
            txt_sindhi = (TextView) convertView.findViewById(R.id.txt_sindhi);
        }
    }
}
