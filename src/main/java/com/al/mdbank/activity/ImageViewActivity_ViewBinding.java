/*
 * Fills ImageViewActivity's toolbar, profile image, details text and frame from the window's decor
 * view, or from a given root, and routes taps on the profile image to clickImage. It keeps a
 * reference to that image so unbind can remove its click listener after clearing the four fields.
 * Unbind may run only once.
 */
package com.al.mdbank.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.mdbank.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  private View ivProfileView;

  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewActivity_ViewBinding(final ImageViewActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarImage, "field 'mToolbar'", Toolbar.class);
    // One lookup serves both the field and the click binding, so its error message names both.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'clickImage'");
    target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    ivProfileView = view;
    // The debouncing listener ignores further taps until the main thread runs its next posted
    // task, so a quick double tap calls clickImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickImage();
      }
    });
    target.tvUserDet = Utils.findRequiredViewAsType(source, R.id.tvUserDet, "field 'tvUserDet'", AppCompatTextView.class);
    target.flProfile = Utils.findRequiredViewAsType(source, R.id.flProfile, "field 'flProfile'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivProfile = null;
    target.tvUserDet = null;
    target.flProfile = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
  }
}
