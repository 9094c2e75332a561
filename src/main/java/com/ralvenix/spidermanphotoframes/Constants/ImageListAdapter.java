/*
 * Binds two parallel lists, image URLs and titles, to rows that each show a network image and its
 * title. Rows are reused through a ViewHolder stored as the view's tag. Each image loads through
 * the app-wide Volley ImageLoader from ImageLoaderHolder, showing a placeholder until the download
 * finishes and an alert icon if it fails.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.ralvenix.spidermanphotoframes.R;

import java.util.ArrayList;

public final class ImageListAdapter extends BaseAdapter {

    private Context context;
    private ImageLoader imageLoader;
    private ArrayList<String> titles;
    private ArrayList<String> urls;

    /**
     * _url and _title are read at the same position, so _title needs at least as many entries as
     * _url. context must be an Activity, since getView casts it to get a layout inflater.
     */
    public ImageListAdapter(Context _context, ArrayList<String> _url,
                             ArrayList<String> _title) {
        this.context = _context;
        this.urls = _url;
        this.titles = _title;
    }

    @Override
    public final int getCount() {
        return urls.size();
    }

    @Override
    public final Object getItem(int pos) {
        return urls.get(pos);
    }

    @Override
    public final long getItemId(int pos) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.custom, parent, false);
            holder = new ViewHolder(this);
            holder.image = (NetworkImageView) convertView
                    .findViewById(R.id.imageView);
            Animation animation = AnimationUtils.loadAnimation(
                    context, R.anim.myanimation);
            holder.title = (TextView) convertView
                    .findViewById(R.id.textView);
            // The entry animation runs only when a row is first inflated, not when it is reused.
            holder.image.startAnimation(animation);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getInstance returns the same holder after its first call, so this is the same loader on
        // every bind.
        imageLoader = ImageLoaderHolder.getInstance(
                context).getImageLoader();
        holder.image.setDefaultImageResId(R.mipmap.logo_128);
        holder.image.setErrorImageResId(android.R.drawable.ic_dialog_alert);
        // Calling setImageUrl on every bind cancels the request of a URL a recycled row was still
        // loading.
        holder.image.setImageUrl(urls.get(position), imageLoader);
        holder.title
                .setText(titles.get(position));

        return convertView;
    }
}
