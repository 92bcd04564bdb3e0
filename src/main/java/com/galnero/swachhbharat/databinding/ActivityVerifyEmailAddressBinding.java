/*
 * Binds the activity_verify_email_address layout. Inflation produces the tree, and bind resolves
 * the done button, otp field, parentLayout, resendCode, toolbar and tvOtpSentToEmailID by id. The
 * resulting object keeps them, with the ConstraintLayout root, as non-null final fields. A lookup
 * that comes back null aborts construction with a NullPointerException naming the missing id.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ActivityVerifyEmailAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button done;

    @NonNull
    public final EditText otp;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView resendCode;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvOtpSentToEmailID;

    private ActivityVerifyEmailAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button done,
            @NonNull EditText otp, @NonNull RelativeLayout parentLayout,
            @NonNull TextView resendCode, @NonNull Toolbar toolbar,
            @NonNull TextView tvOtpSentToEmailID) {
        this.rootView = rootView;
        this.done = done;
        this.otp = otp;
        this.parentLayout = parentLayout;
        this.resendCode = resendCode;
        this.toolbar = toolbar;
        this.tvOtpSentToEmailID = tvOtpSentToEmailID;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does so only when asked, and relies
        // on parent being non-null then.
        View root = inflater.inflate(R.layout.activity_verify_email_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyEmailAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in this order; if both otp and toolbar were absent, id would hold R.id.otp
        // at the break and only that name would appear in the message.
        missingId: {
            id = R.id.done;
            Button done = rootView.findViewById(id);
            if (done == null) {
                break missingId;
            }

            id = R.id.otp;
            EditText otp = rootView.findViewById(id);
            if (otp == null) {
                break missingId;
            }

            // Since the root must be a ConstraintLayout and this view is a RelativeLayout, the
            // match is a descendant, not the root itself.
            id = R.id.parentLayout;
            RelativeLayout parentLayout = rootView.findViewById(id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.resendCode;
            TextView resendCode = rootView.findViewById(id);
            if (resendCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvOtpSentToEmailID;
            TextView tvOtpSentToEmailID = rootView.findViewById(id);
            if (tvOtpSentToEmailID == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if bind is given a tree whose root is
            // not a ConstraintLayout.
            return new ActivityVerifyEmailAddressBinding((ConstraintLayout) rootView, done, otp,
                    parentLayout, resendCode, toolbar, tvOtpSentToEmailID);
        }
        // getResourceName converts the int id captured at the break into its readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
