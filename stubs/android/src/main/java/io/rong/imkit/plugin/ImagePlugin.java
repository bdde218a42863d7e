package io.rong.imkit.plugin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

/**
 * Stand-in for the RongCloud IM kit's image plugin: opens the system image picker; the
 * conversation screen sends what is picked (ConversationFragment.onImageResult).
 */
public class ImagePlugin implements IPluginModule {
    public static final int REQUEST_CODE = 0x5201;

    @Override
    public String obtainTitle(Context context) {
        return "Image";
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onClick(Fragment currentFragment, RongExtension extension) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        currentFragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
