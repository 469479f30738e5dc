/*
 * Shows one premise as a card from a data-bound layout, with its clean and facility ratings drawn
 * as emoji icons. newInstance stores the premise as JSON in the fragment arguments, and
 * onViewCreated parses it back, binds it and picks the icons. Taps on two areas of the card go to
 * an optional OnPremiseActionListener, set through setListener, together with the parsed premise.
 */
package com.taltarix.halal.ui.premise;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Premise;

import unnamed.BaseFragment;
import unnamed.PremiseBaseBinding;

public class PremiseFragment extends BaseFragment {

    PremiseBaseBinding binding;
    OnPremiseActionListener listener;
    Premise premise;

    /**
     * Indexed by rating minus one, so ratings 1 to 5 pick grey_emoji_1 to grey_emoji_5.
     */
    Integer emojiIcons[] = new Integer[]{
            R.drawable.grey_emoji_1,
            R.drawable.grey_emoji_2,
            R.drawable.grey_emoji_3,
            R.drawable.grey_emoji_4,
            R.drawable.grey_emoji_5
    };

    public interface OnPremiseActionListener {
        void onCleanClick(Premise premise);
        void onFacilityClick(Premise premise);
    }


    public static PremiseFragment newInstance(Premise premise, boolean mapView) {
        PremiseFragment fragment = new PremiseFragment();
        Bundle args = new Bundle(1);
        // The premise travels as a Gson JSON string under "premise", the key onViewCreated reads
        // back.
        args.putString("premise", new Gson().toJson(premise));
        args.putBoolean("isMap", mapView);
        fragment.setArguments(args);
        return fragment;
    }


    private void onCleanClicked(View view) {
        if (listener !=null)
            listener.onCleanClick(premise);
    }



    private void onFacilityClicked(View view) {
        if (listener!=null)
            listener.onFacilityClick(premise);
    }


    public void setListener(OnPremiseActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premise, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click handlers pass this field to the listener, so it must be parsed here before
        // either tap can fire.
        premise = new Gson().fromJson(getArguments().getString("premise"), Premise.class);
        binding.setPremise(premise);

        // A rating of 4 shows emojiIcons[3], grey_emoji_4, and a missing rating shows the dash
        // icon.
        if (premise.getRatingClean() != null) {
            binding.iconView.setImageResource(emojiIcons[premise.getRatingClean()-1]);
        } else {
            binding.iconView.setImageResource(R.drawable.ic_dash);
        }

        if (premise.getRatingFacility() != null) {
            binding.imageView.setImageResource(emojiIcons[premise.getRatingFacility() - 1]);
        } else {
            binding.imageView.setImageResource(R.drawable.ic_dash);
        }

        // A tap on cardView reports the clean action and a tap on container the facility action.
        // With no listener set, taps do nothing.
        binding.cardView.setOnClickListener(v -> onCleanClicked(v));
        binding.container.setOnClickListener(v -> onFacilityClicked(v));

    }
}
