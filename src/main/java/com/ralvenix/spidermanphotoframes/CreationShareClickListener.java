/*
 * Share button handler for one grid cell. It decodes the file at its position and stores it in the
 * activity's shared bitmap field. It publishes the bitmap through CreationAdapter.bitmapToUri,
 * then opens a system chooser for ACTION_SEND with the image Uri and the configured share text.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

final class CreationShareClickListener implements View.OnClickListener {
    private CreationAdapter adapter;
    private int position;

    CreationShareClickListener(final CreationAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        final String path = adapter.paths.get(position);
        // Decoded at full size with no sampling, unlike the thumbnail in getView.
        adapter.activity.bitmap=BitmapFactory.decodeFile(path);
        final Uri imageUri = CreationAdapter.bitmapToUri(adapter.activity.getApplicationContext(), adapter.activity.bitmap);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.putExtra(Intent.EXTRA_TEXT, com.ralvenix.spidermanphotoframes.Constants.ShareConfig.shareText);
        adapter.activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
