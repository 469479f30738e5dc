/*
 * Shows an update prompt on a shared popup layout. The title and button labels are set in code,
 * and the description comes from the "message" argument. The inner handler is bound to the layout:
 * one action opens the app's store listing, the other starts the login screen and finishes the
 * host activity.
 */
package com.taltarix.halal.ui.intro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.login.LoginActivity;

import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.IntroBaseBinding;

public class UpdateDialogFragment extends BaseFragment {

  UpdateDialogHandler clickHandler;
  IntroBaseBinding binding;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_dialog, container, false);
    // The handler is created with the current activity and bound so that the layout's click
    // attributes can reach its methods.
    clickHandler = new UpdateDialogHandler(getActivity());
    binding.setIntro(clickHandler);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.titleView.setText("New Update");
    binding.nextButton.setText("Update");
    binding.skipButton.setText("OK");
    Bundle args = getArguments();
    // With no arguments, the description keeps the layout's default text and both buttons stay
    // visible.
    if (args != null) {
      String update = args.getString("update");
      String message = args.getString("message");
      // An "update" value of "major" hides the OK button, leaving Update as the only choice. Any
      // other value keeps both buttons.
      if (update.equals("major")) {
        binding.skipButton.setVisibility(View.GONE);
      }
      binding.descriptionView.setText(message);
    }
  }

  @SuppressWarnings("WeakerAccess") public class UpdateDialogHandler {

    Context context;

    UpdateDialogHandler(Context context) {
      this.context = context;
    }

    public void onMarketClick(View view) {
      String appPackageName = Objects.requireNonNull(getActivity()).getPackageName();
      try {
        // Tries the market: scheme first. If no app handles it, the ActivityNotFoundException
        // leads to the web store page for the same package name.
        startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
      } catch (ActivityNotFoundException anfe) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://play.google.com/store/apps/details?id=" + appPackageName)));
      }
    }

    public void onCloseClick(View view) {
      // LoginActivity.start clears the task, and finish then ends the host activity as well.
      LoginActivity.start(getActivity(), 0);
      Objects.requireNonNull(getActivity()).finish();
    }
  }
}
