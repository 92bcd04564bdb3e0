/*
 * Wraps the view tree inflated from the activity_thankyou_submit_testimonial_update_profile layout
 * and exposes its ten identified child views as final fields, so callers reach them without their
 * own lookups. Either inflate overload builds the tree and hands its root to bind, which resolves
 * every child by id and only then calls the private constructor. A caller may also call bind
 * directly on a tree it already holds. After construction every field is non-null, so a missing
 * view surfaces once, at bind time, as an exception rather than later as a null field.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityThankyouSubmitTestimonialUpdateProfileBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot hands it back unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat LlClosePACBtns;

    @NonNull
    public final LottieAnimationView animationViewBG;

    @NonNull
    public final LottieAnimationView animationViewSuccess;

    @NonNull
    public final Button btnPostAComplaint;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final Button close;

    @NonNull
    public final AppCompatTextView tvThankYou;

    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final AppCompatTextView userNameText;

    @NonNull
    public final AppCompatTextView yourFeedbackSubmittedSuccessfully;

    private ActivityThankyouSubmitTestimonialUpdateProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat LlClosePACBtns, @NonNull LottieAnimationView animationViewBG,
            @NonNull LottieAnimationView animationViewSuccess, @NonNull Button btnPostAComplaint,
            @NonNull ImageView camera, @NonNull Button close, @NonNull AppCompatTextView tvThankYou,
            @NonNull CircleImageView userImage, @NonNull AppCompatTextView userNameText,
            @NonNull AppCompatTextView yourFeedbackSubmittedSuccessfully) {
        this.rootView = rootView;
        this.LlClosePACBtns = LlClosePACBtns;
        this.animationViewBG = animationViewBG;
        this.animationViewSuccess = animationViewSuccess;
        this.btnPostAComplaint = btnPostAComplaint;
        this.camera = camera;
        this.close = close;
        this.tvThankYou = tvThankYou;
        this.userImage = userImage;
        this.userNameText = userNameText;
        this.yourFeedbackSubmittedSuccessfully = yourFeedbackSubmittedSuccessfully;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThankyouSubmitTestimonialUpdateProfileBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the root is inflated without layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThankyouSubmitTestimonialUpdateProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build matching layout params, but attachment is
        // always false here. When attachToParent is true the root is added by addView instead,
        // which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.activity_thankyou_submit_testimonial_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityThankyouSubmitTestimonialUpdateProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so when a lookup returns null the
        // break leaves id naming that view. The ids are checked in this fixed order, and only the
        // first missing one is reported.
        missingId: {
            id = R.id.LlClosePACBtns;
            LinearLayoutCompat LlClosePACBtns = rootView.findViewById(id);
            if (LlClosePACBtns == null) {
                break missingId;
            }

            id = R.id.animationViewBG;
            LottieAnimationView animationViewBG = rootView.findViewById(id);
            if (animationViewBG == null) {
                break missingId;
            }

            id = R.id.animationViewSuccess;
            LottieAnimationView animationViewSuccess = rootView.findViewById(id);
            if (animationViewSuccess == null) {
                break missingId;
            }

            id = R.id.btnPostAComplaint;
            Button btnPostAComplaint = rootView.findViewById(id);
            if (btnPostAComplaint == null) {
                break missingId;
            }

            id = R.id.camera;
            ImageView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.close;
            Button close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.tvThankYou;
            AppCompatTextView tvThankYou = rootView.findViewById(id);
            if (tvThankYou == null) {
                break missingId;
            }

            // The layout id user_image differs in spelling from the field userImage it fills.
            id = R.id.user_image;
            CircleImageView userImage = rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.userNameText;
            AppCompatTextView userNameText = rootView.findViewById(id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.yourFeedbackSubmittedSuccessfully;
            AppCompatTextView yourFeedbackSubmittedSuccessfully = rootView.findViewById(id);
            if (yourFeedbackSubmittedSuccessfully == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout, even when every child was found.
            return new ActivityThankyouSubmitTestimonialUpdateProfileBinding((ConstraintLayout) rootView,
                    LlClosePACBtns, animationViewBG, animationViewSuccess, btnPostAComplaint, camera, close,
                    tvThankYou, userImage, userNameText, yourFeedbackSubmittedSuccessfully);
        }
        // Reached only through a break. For example, if tvThankYou is absent, the first six
        // lookups succeed, id holds R.id.tvThankYou, and getResourceName turns that int into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
