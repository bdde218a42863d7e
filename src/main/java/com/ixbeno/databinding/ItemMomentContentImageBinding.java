/*
 * Gives typed access to the views of the item_moment_content_image layout: text, a distance image,
 * a single image inside a SquareLayout, four multi-image views in two LinearLayouts, a video-play
 * image, and time, location and distance views. inflate adds the layout's views straight into the
 * caller's parent and then hands that parent to bind. bind finds each required child by id in a
 * fixed order and builds an immutable holder. A binding exists only when all fifteen children were
 * found; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.ixbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbeno.R;
import com.ixbeno.widgets.SquareLayout;

/**
 * 帖子看到表单样式，图片包含单图和多图
 */
public final class ItemMomentContentImageBinding implements ViewBinding {
    /**
     * Typed as View, not LinearLayout: it is whatever bind received. When built through inflate,
     * that is the caller's parent, which may also hold views from outside this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView distanceImage;

    @NonNull
    public final TextView itemMomentContent;

    @NonNull
    public final ImageView itemMomentContentMultiImage0;

    @NonNull
    public final ImageView itemMomentContentMultiImage1;

    @NonNull
    public final ImageView itemMomentContentMultiImage2;

    @NonNull
    public final ImageView itemMomentContentMultiImage3;

    @NonNull
    public final LinearLayout itemMomentContentMultiImageLayout0;

    @NonNull
    public final LinearLayout itemMomentContentMultiImageLayout1;

    @NonNull
    public final ImageView itemMomentContentSingleImage;

    /**
     * The lookup is typed to the project's SquareLayout, so the view with this id must be an
     * instance of that class.
     */
    @NonNull
    public final SquareLayout itemMomentContentSingleLayout;

    @NonNull
    public final ImageView itemMomentContentVideoPlay;

    @NonNull
    public final TextView itemMomentDistance;

    @NonNull
    public final TextView itemMomentLocation;

    @NonNull
    public final TextView itemMomentTime;

    @NonNull
    public final ImageView itemMomentTimeDot;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor stores the references without checking them again.
     */
    private ItemMomentContentImageBinding(@NonNull View rootView, @NonNull ImageView distanceImage,
            @NonNull TextView itemMomentContent, @NonNull ImageView itemMomentContentMultiImage0,
            @NonNull ImageView itemMomentContentMultiImage1,
            @NonNull ImageView itemMomentContentMultiImage2,
            @NonNull ImageView itemMomentContentMultiImage3,
            @NonNull LinearLayout itemMomentContentMultiImageLayout0,
            @NonNull LinearLayout itemMomentContentMultiImageLayout1,
            @NonNull ImageView itemMomentContentSingleImage,
            @NonNull SquareLayout itemMomentContentSingleLayout,
            @NonNull ImageView itemMomentContentVideoPlay, @NonNull TextView itemMomentDistance,
            @NonNull TextView itemMomentLocation, @NonNull TextView itemMomentTime,
            @NonNull ImageView itemMomentTimeDot) {
        this.rootView = rootView;
        this.distanceImage = distanceImage;
        this.itemMomentContent = itemMomentContent;
        this.itemMomentContentMultiImage0 = itemMomentContentMultiImage0;
        this.itemMomentContentMultiImage1 = itemMomentContentMultiImage1;
        this.itemMomentContentMultiImage2 = itemMomentContentMultiImage2;
        this.itemMomentContentMultiImage3 = itemMomentContentMultiImage3;
        this.itemMomentContentMultiImageLayout0 = itemMomentContentMultiImageLayout0;
        this.itemMomentContentMultiImageLayout1 = itemMomentContentMultiImageLayout1;
        this.itemMomentContentSingleImage = itemMomentContentSingleImage;
        this.itemMomentContentSingleLayout = itemMomentContentSingleLayout;
        this.itemMomentContentVideoPlay = itemMomentContentVideoPlay;
        this.itemMomentDistance = itemMomentDistance;
        this.itemMomentLocation = itemMomentLocation;
        this.itemMomentTime = itemMomentTime;
        this.itemMomentTimeDot = itemMomentTimeDot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes no attach flag and no null parent: the layout's views are always added into parent, so
     * parent is mandatory here.
     */
    @NonNull
    public static ItemMomentContentImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Makes a null parent fail here with the message "parent" rather than deeper in the
        // inflater; @NonNull alone does not stop null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent and returns parent. The return value is therefore ignored, and parent is what
        // bind must search.
        inflater.inflate(R.layout.item_moment_content_image, parent);
        // bind searches beneath parent as a whole, not only the views this call just added.
        return bind(parent);
    }

    @NonNull
    public static ItemMomentContentImageBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and can name the missing
        // view below.
        int id;
        // Labeled block used as a single failure exit: any break skips the constructor call and
        // falls through to the exception.
        missingId:
        {
            id = R.id.distanceImage;
            // Returns null when nothing beneath rootView has this id. The generic result is
            // assigned to ImageView, so a view of another class with this id fails with
            // ClassCastException instead.
            ImageView distanceImage = ViewBindings.findChildViewById(rootView, id);
            if (distanceImage == null) {
                break missingId;
            }

            id = R.id.item_moment_content;
            TextView itemMomentContent = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContent == null) {
                break missingId;
            }

            id = R.id.item_moment_content_multi_image_0;
            ImageView itemMomentContentMultiImage0 = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentMultiImage0 == null) {
                break missingId;
            }

            id = R.id.item_moment_content_multi_image_1;
            ImageView itemMomentContentMultiImage1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentMultiImage1 == null) {
                break missingId;
            }

            id = R.id.item_moment_content_multi_image_2;
            ImageView itemMomentContentMultiImage2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentMultiImage2 == null) {
                break missingId;
            }

            id = R.id.item_moment_content_multi_image_3;
            ImageView itemMomentContentMultiImage3 = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentMultiImage3 == null) {
                break missingId;
            }

            id = R.id.item_moment_content_multi_image_layout_0;
            LinearLayout itemMomentContentMultiImageLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentMultiImageLayout0 == null) {
                break missingId;
            }

            id = R.id.item_moment_content_multi_image_layout_1;
            LinearLayout itemMomentContentMultiImageLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentMultiImageLayout1 == null) {
                break missingId;
            }

            id = R.id.item_moment_content_single_image;
            ImageView itemMomentContentSingleImage = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentSingleImage == null) {
                break missingId;
            }

            id = R.id.item_moment_content_single_layout;
            SquareLayout itemMomentContentSingleLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentSingleLayout == null) {
                break missingId;
            }

            id = R.id.item_moment_content_video_play;
            ImageView itemMomentContentVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentContentVideoPlay == null) {
                break missingId;
            }

            id = R.id.item_moment_distance;
            TextView itemMomentDistance = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentDistance == null) {
                break missingId;
            }

            id = R.id.item_moment_location;
            TextView itemMomentLocation = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentLocation == null) {
                break missingId;
            }

            id = R.id.item_moment_time;
            TextView itemMomentTime = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentTime == null) {
                break missingId;
            }

            id = R.id.item_moment_time_dot;
            ImageView itemMomentTimeDot = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentTimeDot == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; rootView is passed through
            // uncast, so any View type is accepted as the root.
            return new ItemMomentContentImageBinding(rootView, distanceImage, itemMomentContent,
                    itemMomentContentMultiImage0, itemMomentContentMultiImage1,
                    itemMomentContentMultiImage2, itemMomentContentMultiImage3,
                    itemMomentContentMultiImageLayout0, itemMomentContentMultiImageLayout1,
                    itemMomentContentSingleImage, itemMomentContentSingleLayout,
                    itemMomentContentVideoPlay, itemMomentDistance, itemMomentLocation,
                    itemMomentTime, itemMomentTimeDot);
        }
        // Converts the numeric id to its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches this exception, so it propagates out of bind and, through it, out
        // of inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
