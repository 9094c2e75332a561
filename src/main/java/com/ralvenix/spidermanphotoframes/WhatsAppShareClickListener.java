/*
 * Sends the edited image straight to the app with package "com.whatsapp". If
 * ShareActivity.isAppInstalled finds it, the static ImageEditingActivity.trimmedBitmap becomes a
 * Uri through ShareActivity.getImageUri and goes out in an image/jpg ACTION_SEND. Otherwise a
 * toast is shown.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class WhatsAppShareClickListener implements View.OnClickListener
{
    private ShareActivity activity;
    
    WhatsAppShareClickListener(final ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
    	if(activity.isAppInstalled("com.whatsapp")) {
      	  Uri imageUri=ShareActivity.getImageUri(activity.getApplication(), ImageEditingActivity.trimmedBitmap);
      	  Intent waIntent = new Intent();
      	  waIntent.setAction(Intent.ACTION_SEND);
      	  waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
      	  waIntent.setType("image/jpg");              
      	  // setPackage sends the intent to this one app, with no chooser shown.
      	  waIntent.setPackage("com.whatsapp");
      	  activity.startActivity(waIntent);
        }else {
        	Toast.makeText(activity,"Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
