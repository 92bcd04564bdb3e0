/*
 * Binds the add_organization_update_avatar_cover layout, keeping an ImageView and a ViewPager
 * beside the ConstraintLayout root. The inflate overloads hand the built tree to bind, which fails
 * with a NullPointerException naming the missing id unless both views are found.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galnero.swachhbharat.R;

public final class AddOrganizationUpdateAvatarCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageJoyRide;

    @NonNull
    public final ViewPager viewPager;

    private AddOrganizationUpdateAvatarCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageJoyRide, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imageJoyRide = imageJoyRide;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddOrganizationUpdateAvatarCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddOrganizationUpdateAvatarCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; addView below performs it and expects a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.add_organization_update_avatar_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddOrganizationUpdateAvatarCoverBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // imageJoyRide is checked before viewPager, so with both missing the message names
        // R.id.imageJoyRide.
        missingId: {
            id = R.id.imageJoyRide;
            ImageView imageJoyRide = rootView.findViewById(id);
            if (imageJoyRide == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
            return new AddOrganizationUpdateAvatarCoverBinding((ConstraintLayout) rootView, imageJoyRide,
                    viewPager);
        }
        // getResourceName renders the id held at the break as its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
