/*
 * Sends the edited image straight to the app with package "com.hike". If
 * ShareActivity.isAppInstalled finds it, the static ImageEditingActivity.trimmedBitmap is turned
 * into a Uri by ShareActivity.getImageUri and sent in an image/jpg ACTION_SEND. Otherwise a toast
 * is shown.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class HikeShareClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    HikeShareClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
    	if(activity.isAppInstalled("com.hike")) {
      	  Uri imageUri=ShareActivity.getImageUri(activity.getApplication(), ImageEditingActivity.trimmedBitmap);
      	  Intent hikeIntent = new Intent();
      	  hikeIntent.setAction(Intent.ACTION_SEND);
      	  hikeIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
      	  hikeIntent.setType("image/jpg");              
      	  // setPackage sends the intent to this one app, with no chooser shown.
      	  hikeIntent.setPackage("com.hike");
      	  activity.startActivity(hikeIntent);
        }else {
        	Toast.makeText(activity,"Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
