package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the RongCloud IM kit's image view that loads portraits (and pictures) with Glide.
 */
public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at uri; a null or empty uri clears the view. */
    public void setAvatar(Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
        } else {
            Glide.with(this).load(uri).into(this);
        }
    }
}
