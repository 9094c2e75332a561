/*
 * Delete button handler for one grid cell. It shows a Yes/No confirmation dialog. Its Yes listener
 * deletes the file at this position, and its No listener dismisses the dialog. The adapter and
 * position fields are package-visible because DeleteConfirmListener reads them.
 */
package com.ralvenix.spidermanphotoframes;

import android.view.View;

final class CreationDeleteClickListener implements View.OnClickListener
{
    final CreationAdapter adapter;
    final int position;
    
    CreationDeleteClickListener(final CreationAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        new android.support.v7.app.AlertDialog.Builder(adapter.activity, R.style.MyAlert).setTitle("Confirmation").setMessage("Are you sure want to exit without image save????").setNegativeButton("No", new DialogDismissListener(this)).setPositiveButton("Yes", new DeleteConfirmListener(this)).create().show();
        adapter.activity.loadImages();
    }
}
