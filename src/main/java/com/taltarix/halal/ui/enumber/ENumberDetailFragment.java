/*
 * Shows the details of one ENumber, passed to the fragment as JSON text in its arguments.
 * newInstance serializes the ENumber under the e_number key. onViewCreated parses it back, binds
 * it, and colors the name by halal status the same way ENumberAdapter colors list rows. Tapping
 * imageView goes back through the host activity.
 */
package com.taltarix.halal.ui.enumber;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.enumber.ENumber;

import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.ENumberDetailBinding;

public class ENumberDetailFragment extends BaseFragment {
    ENumberDetailBinding binding;

    private void onBackClicked(View view) { Objects.requireNonNull(getActivity()).onBackPressed(); }

    public static ENumberDetailFragment newInstance(ENumber eNumber) {
        ENumberDetailFragment fragment = new ENumberDetailFragment();
        Bundle bundle = new Bundle();
        // Stored as JSON text so the arguments Bundle needs only a String; the fragment works on
        // its own parsed copy.
        bundle.putString("e_number", new Gson().toJson(eNumber));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
            , Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_number, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            ENumber eNumber = new Gson().fromJson(bundle.getString("e_number")
                    , ENumber.class);
            binding.setENumber(eNumber);

            // Starts at color_status_1 and changes only for codes 02 and 03.
            int color = getResources().getColor(R.color.color_status_1);
            switch (eNumber.getHalalStatus()) {
                case "02":
                    color = getResources().getColor(R.color.color_status_2);
                    break;
                case "03":
                    color = getResources().getColor(R.color.color_status_3);
                    break;
            }

            binding.nameView.setTextColor(color);
        }

        // onBackPressed in the hosting activity pops the back stack entry added when this fragment
        // was shown.
        binding.imageView.setOnClickListener(this::onBackClicked);
    }
}
