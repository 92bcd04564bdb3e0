/*
 * Holds the views of the activity_update_email_id layout as final non-null fields: a root
 * ConstraintLayout plus nine children, including the etEmail and org text fields, the clear_org
 * button and the toolbar. The inflate overloads build the tree and delegate to bind. bind looks
 * each child up by id and fails with a NullPointerException naming the first one absent, so a
 * constructed binding never holds a null view.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galnero.swachhbharat.R;

public final class ActivityUpdateEmailIdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNextselection;

    @NonNull
    public final ImageButton clearOrg;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final FrameLayout frameOrg;

    @NonNull
    public final EditText org;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvOtpWillBeSent;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ActivityUpdateEmailIdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNextselection,
            @NonNull ImageButton clearOrg, @NonNull AppCompatEditText etEmail,
            @NonNull FrameLayout frameOrg, @NonNull EditText org, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvOtpWillBeSent, @NonNull AppCompatTextView tvSubtitle,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnNextselection = btnNextselection;
        this.clearOrg = clearOrg;
        this.etEmail = etEmail;
        this.frameOrg = frameOrg;
        this.org = org;
        this.toolbar = toolbar;
        this.tvOtpWillBeSent = tvOtpWillBeSent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateEmailIdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateEmailIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; attachment, if requested, happens
        // through parent.addView below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_update_email_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateEmailIdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each search so the break leaves it on the failing view. It stays
        // definitely assigned for the code after the block because every break is preceded by an
        // assignment.
        missingId: {
            // Several lookups use the underscored layout spelling (btn_nextselection, clear_org,
            // tv_otp_will_be_sent), while the matching fields use the camel-case form.
            id = R.id.btn_nextselection;
            Button btnNextselection = rootView.findViewById(id);
            if (btnNextselection == null) {
                break missingId;
            }

            id = R.id.clear_org;
            ImageButton clearOrg = rootView.findViewById(id);
            if (clearOrg == null) {
                break missingId;
            }

            id = R.id.etEmail;
            AppCompatEditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.frameOrg;
            FrameLayout frameOrg = rootView.findViewById(id);
            if (frameOrg == null) {
                break missingId;
            }

            id = R.id.org;
            EditText org = rootView.findViewById(id);
            if (org == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_otp_will_be_sent;
            AppCompatTextView tvOtpWillBeSent = rootView.findViewById(id);
            if (tvOtpWillBeSent == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a ConstraintLayout, matching
            // getRoot's return type.
            return new ActivityUpdateEmailIdBinding((ConstraintLayout) rootView, btnNextselection,
                    clearOrg, etEmail, frameOrg, org, toolbar, tvOtpWillBeSent, tvSubtitle, tvTitle);
        }
        // For instance, if frameOrg is missing, btnNextselection, clearOrg and etEmail resolve,
        // the break leaves id at R.id.frameOrg, and getResourceName supplies that id's full name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
