/*
 * Grid adapter that shows one cell per path in paths, each with a thumbnail and delete and share
 * buttons. getView decodes each file twice, first for its size and then as a downsampled bitmap,
 * and stores the result in the activity's shared bitmap field. The delete and share listeners get
 * this adapter and the cell position, and they reach paths and activity through it. The static
 * bitmapToUri is the helper the share listener uses to publish a bitmap.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class CreationAdapter extends BaseAdapter {
    final CreationActivity activity;
    /**
     * Starts empty, so the grid has no cells until a caller fills this list. getCount reports its
     * size, and the listeners index into it.
     */
    ArrayList<String> paths = new ArrayList<>();
    private Context context;

    public CreationAdapter(final CreationActivity activity, final Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Inserts the bitmap into the device's image media store with the title "Title" and no
     * description, then parses the returned content string into a Uri.
     */
    public static Uri bitmapToUri(final Context context, final Bitmap bitmap) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null));
    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    @Override
    public final Object getItem(final int position) {
        return null;
    }

    @Override
    public final long getItemId(final int position) {
        return 0L;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        final LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.grid_singlecreation, parent, false);
        }
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_image);
        final Button deleteButton = (Button) convertView.findViewById(R.id.btnDelete);
        final Button shareButton = (Button) convertView.findViewById(R.id.btnShare);
        // New listeners are made on every bind, so a recycled cell always acts on the position it
        // currently shows.
        deleteButton.setOnClickListener(new CreationDeleteClickListener(this, position));
        shareButton.setOnClickListener(new CreationShareClickListener(this, position));
        String path = paths.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels. If the file can't be
        // decoded, both sizes stay -1 and sampleSize ends up as 1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        // Scale down so the shorter side comes out at about 200 px
        if (outHeight > 200 || outWidth > 200) {
            if (outWidth > outHeight) {
                // Landscape case. For example, a 1600x1200 image gives round(1200/200) = 6, and a
                // 250x150 image gives round(0.75) = 1.
                sampleSize = Math.round((float) outHeight / 200);
            }
            else {
                // A very thin image such as 40x1000 rounds to 0 here, and BitmapFactory treats any
                // sample size below 1 like 1.
                sampleSize = Math.round((float) outWidth / 200);
            }
        }
        else {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // Each bind overwrites the activity's shared bitmap field, so that field holds the
        // thumbnail of whichever cell was bound last.
        activity.bitmap=BitmapFactory.decodeFile(path, options);
        imageView.setImageBitmap(this.activity.bitmap);
        return convertView;
    }
}
