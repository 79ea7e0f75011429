/*
 * Supplies the rows of a rhyme list, where each row shows a rhyme's Sindhi title in brackets, its
 * English title and its drawable image. getView inflates custom_item_for_rhymes only when no
 * recycled row is passed in. It keeps the row's three views in a ViewHolder stored as the row's
 * tag, so recycled rows skip the lookups. It then binds the data through setDetails and sets the
 * row height to a fixed share of the screen height.
 */
package com.dorviren.learnsindhi.Rhymes.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Models.Rhymes;

import java.util.ArrayList;

public class Adapter_Rhymes extends BaseAdapter {

    private Context context;
    private ArrayList<Rhymes> rhymes;
    private LayoutInflater layoutInflater;

    public Adapter_Rhymes(Context context, ArrayList<Rhymes> rhymes) {
        this.context = context;
        this.rhymes = rhymes;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return rhymes.size();
    }

    @Override
    public Object getItem(int position) {
        return rhymes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if(convertView == null){
            // Inflating against parent without attaching still gives the row layout params
            // generated by parent, and the height change further down edits those params.
            convertView = layoutInflater.inflate(R.layout.custom_item_for_rhymes, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        setDetails(viewHolder, position);

        ViewGroup.LayoutParams params = convertView.getLayoutParams();
        // The height is recomputed on every bind: for a device height of 1920 it is 1920 / 2.75 =
        // 698.18, which the cast truncates to 698.
        params.height =(int)(new Helper(context).get_device_height()/2.75);
        return convertView;
    }

    private void setDetails(ViewHolder viewHolder, int position) {
        Rhymes rhyme = rhymes.get(position);
        viewHolder.txt_title_sindhi.setText("(" + rhyme.getRhymes_title_sindhi() + ")");
        viewHolder.txt_title_english.setText(rhyme.getRhymes_title_english());
        viewHolder.iv_icon.setImageResource(rhyme.getImage());
    }
    private static class ViewHolder {
        TextView txt_title_sindhi;
        TextView txt_title_english;
        ImageView iv_icon;

        public ViewHolder(View convertView) {
            txt_title_sindhi      = (TextView) convertView.findViewById(R.id.txt_title_sindhi);
            txt_title_english     = (TextView) convertView.findViewById(R.id.txt_title_english);
            iv_icon               = (ImageView) convertView.findViewById(R.id.iv_icon);
        }
    }
}
