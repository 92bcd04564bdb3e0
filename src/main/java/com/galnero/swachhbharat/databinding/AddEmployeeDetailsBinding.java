/*
 * Binds the add_employee_details layout, whose root is a RelativeLayout, and exposes thirteen
 * views. These include text fields for employee name, designation, email and mobile number, an
 * ImageView, a FrameLayout and a CircleImageView, a scroll container, a TextInputLayout, a button
 * and the toolbar. inflate builds the tree and delegates to bind, which resolves twelve children
 * by id and reuses the root itself as parentLayout. Construction succeeds only when every lookup
 * finds its view; otherwise a NullPointerException names the first missing id, so no field of a
 * built binding is null.
 */
package com.galnero.swachhbharat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.galnero.swachhbharat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddEmployeeDetailsBinding implements ViewBinding {
    /**
     * Same object as parentLayout; both refer to the root passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final EditText employeeDesignation;

    @NonNull
    public final EditText employeeEmailAddress;

    @NonNull
    public final EditText employeeMobileNumber;

    @NonNull
    public final EditText employeeName;

    @NonNull
    public final FrameLayout frameImage;

    /**
     * Not looked up by id: bind assigns the root itself here, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RelativeLayout relativelayoutadd;

    @NonNull
    public final Button rippleViewAddEmployee;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextInputLayout titleTextInputLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CircleImageView userImage;

    private AddEmployeeDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView camera,
            @NonNull EditText employeeDesignation, @NonNull EditText employeeEmailAddress,
            @NonNull EditText employeeMobileNumber, @NonNull EditText employeeName,
            @NonNull FrameLayout frameImage, @NonNull RelativeLayout parentLayout,
            @NonNull RelativeLayout relativelayoutadd, @NonNull Button rippleViewAddEmployee,
            @NonNull ScrollView scroll, @NonNull TextInputLayout titleTextInputLayout,
            @NonNull Toolbar toolbar, @NonNull CircleImageView userImage) {
        this.rootView = rootView;
        this.camera = camera;
        this.employeeDesignation = employeeDesignation;
        this.employeeEmailAddress = employeeEmailAddress;
        this.employeeMobileNumber = employeeMobileNumber;
        this.employeeName = employeeName;
        this.frameImage = frameImage;
        this.parentLayout = parentLayout;
        this.relativelayoutadd = relativelayoutadd;
        this.rippleViewAddEmployee = rippleViewAddEmployee;
        this.scroll = scroll;
        this.titleTextInputLayout = titleTextInputLayout;
        this.toolbar = toolbar;
        this.userImage = userImage;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddEmployeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView below does it and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.add_employee_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddEmployeeDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is recorded before its search so a break leaves id on the failing view. For
        // example, with employeeName missing, the first four lookups succeed and the message names
        // R.id.employeeName.
        missingId: {
            id = R.id.camera;
            ImageView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.employeeDesignation;
            EditText employeeDesignation = rootView.findViewById(id);
            if (employeeDesignation == null) {
                break missingId;
            }

            id = R.id.employeeEmailAddress;
            EditText employeeEmailAddress = rootView.findViewById(id);
            if (employeeEmailAddress == null) {
                break missingId;
            }

            id = R.id.employeeMobileNumber;
            EditText employeeMobileNumber = rootView.findViewById(id);
            if (employeeMobileNumber == null) {
                break missingId;
            }

            id = R.id.employeeName;
            EditText employeeName = rootView.findViewById(id);
            if (employeeName == null) {
                break missingId;
            }

            id = R.id.frameImage;
            FrameLayout frameImage = rootView.findViewById(id);
            if (frameImage == null) {
                break missingId;
            }

            // No null check is needed because rootView is non-null. The cast throws
            // ClassCastException here, before the remaining lookups run, if the root is not a
            // RelativeLayout.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.relativelayoutadd;
            RelativeLayout relativelayoutadd = rootView.findViewById(id);
            if (relativelayoutadd == null) {
                break missingId;
            }

            id = R.id.rippleViewAddEmployee;
            Button rippleViewAddEmployee = rootView.findViewById(id);
            if (rippleViewAddEmployee == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.titleTextInputLayout;
            TextInputLayout titleTextInputLayout = rootView.findViewById(id);
            if (titleTextInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Looks up user_image, the layout spelling of the userImage field.
            id = R.id.user_image;
            CircleImageView userImage = rootView.findViewById(id);
            if (userImage == null) {
                break missingId;
            }

            // parentLayout is passed alongside the cast root, so the constructor receives the same
            // view twice.
            return new AddEmployeeDetailsBinding((RelativeLayout) rootView, camera, employeeDesignation,
                    employeeEmailAddress, employeeMobileNumber, employeeName, frameImage, parentLayout,
                    relativelayoutadd, rippleViewAddEmployee, scroll, titleTextInputLayout, toolbar,
                    userImage);
        }
        // Reached only through a break; getResourceName turns the stored int into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
