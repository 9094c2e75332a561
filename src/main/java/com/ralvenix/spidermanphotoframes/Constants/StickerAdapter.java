/*
 * Supplies one square ImageView for each drawable resource id in the list it was given. The list
 * is used as passed, and its order fixes both the positions and the item ids.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each sticker drawable in the sticker panel.
 */
public final class StickerAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Integer> stickers;

    public StickerAdapter(Context _context, ArrayList<Integer> _list) {
        this.context = _context;
        this.stickers = _list;
    }

    @Override
    public final int getCount() {
        return stickers.size();
    }

    @Override
    public final Object getItem(int position) {
        return stickers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast straight to ImageView, so convertView must be a view that this
        // adapter made.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            // The side is 72 density-independent pixels: at density 2.0 it is 144 pixels.
            int size = (int) (72 * context.getResources().getDisplayMetrics().density);
            image = new ImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        }
        image.setImageResource(stickers.get(position));
        return image;
    }
}
