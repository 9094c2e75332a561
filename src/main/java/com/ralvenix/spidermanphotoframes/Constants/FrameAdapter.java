/*
 * Shows a list of FrameItem thumbnails, decoding each row's drawable resource into a fresh bitmap
 * whenever the row is bound. Rows are reused through convertView. The bitmap a reused row was
 * showing is recycled before the new one is decoded, so the row releases its old pixels before
 * taking new ones.
 */
package com.ralvenix.spidermanphotoframes.Constants;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralvenix.spidermanphotoframes.R;

import java.util.ArrayList;

public final class FrameAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FrameItem> frames;
    private LayoutInflater inflater;

    /**
     * FrameAdapter
     * @param _context context
     * @param _list frames to show
     */
    public FrameAdapter(Context _context, ArrayList<FrameItem> _list) {
        this.context = _context;
        this.frames = _list;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return frames.size();
    }

    @Override
    public final Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.frame_item, null);
        }
        ImageView imgPhoto = (ImageView) convertView.findViewById(R.id.img_frm);
        // A freshly inflated row has no drawable and skips this step. A reused row holds the
        // BitmapDrawable that setImageBitmap made on its last bind.
        if (imgPhoto != null && imgPhoto.getDrawable() != null) {
            // free the previously shown bitmap
            BitmapDrawable drawable =
                    (BitmapDrawable) imgPhoto.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            bitmap.recycle();
        }
        // resId is the FrameItem's thumbnail resource, not its frame id.
        int resId = frames.get(position).resId;
        Bitmap bitmap = BitmapFactory
                .decodeResource(context.getResources(), resId);
        imgPhoto.setImageBitmap(bitmap);
        return convertView;
    }
}
