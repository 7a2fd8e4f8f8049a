package com.dalvedex.lovesongsfree80s;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterMenu extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> data;
    HashMap<String, String> resultp = new HashMap<String, String>();
    LayoutInflater inflater;

    public AdapterMenu(Context context, ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView;
        TextView txjudul;
        ImageView txicon;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        itemView = inflater.inflate(R.layout.menu_item, parent, false);

        // resultp is a shared field, so the click handler reads the row again by position instead
        // of trusting its current value.
        resultp = data.get(position);
        txjudul = itemView.findViewById(R.id.judul);

        txicon = itemView.findViewById(R.id.flag);

        txjudul.setText(resultp.get(Menu.LISTMENU));

        // Open the content screen for the clicked menu item
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Re-read at click time because resultp may by now hold whichever row was drawn
                // last.
                resultp = data.get(position);

                Intent intent = new Intent(context, konten.class);
                // Pass the menu title and its URL to the content screen
                intent.putExtra("menu", resultp.get(Menu.LISTMENU));
                intent.putExtra("menuurl", resultp.get(Menu.URLMENU));
                context.startActivity(intent);

            }
        });
        return itemView;
    }
}
