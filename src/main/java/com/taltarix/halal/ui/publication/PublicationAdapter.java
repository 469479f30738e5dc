/*
 * Binds a list of publications to card rows for a RecyclerView and reports a tapped card's
 * publication to one registered listener. setPublications replaces the list wholesale, and each
 * bind gives the row's card a fresh click handler.
 */
package com.taltarix.halal.ui.publication;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.publication.Publication;

import java.util.ArrayList;
import java.util.List;

import unnamed.PublicationBaseBinding;

public class PublicationAdapter extends RecyclerView.Adapter<PublicationAdapter.PublicationViewHolder> {

  public interface OnItemClickListener {

    void onItemClick(Publication publication);
  }

  /**
   * Null until setPublications first runs; getItemCount treats that as zero rows.
   */
  private List<Publication> publications;
  private LayoutInflater inflater;
  private OnItemClickListener listener;
  private Context context;

  public PublicationAdapter(Context context) {
    this.context = context;
  }

  private void onItemClick(Publication publication, View view) {
    // Taps before a listener is set are ignored.
    if (listener != null) {
      listener.onItemClick(publication);
    }
  }

  public void setPublications(List<Publication> publications) {
    // The list is copied, so later changes to the caller's list do not affect the rows; the whole
    // view is then redrawn.
    this.publications = new ArrayList<>(publications);
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(PublicationViewHolder holder, @SuppressLint("RecyclerView") int position) {
    final Publication publication = publications.get(position);
    holder.binding.setPublication(publication);

    // The handler is replaced on every bind, so a recycled card always reports the publication it
    // now shows.
    holder.binding.cardView.setOnClickListener(v -> onItemClick(publication, v));
  }

  @Override
  public int getItemCount() {
    return publications == null ? 0 : publications.size();
  }

  @Override
  public PublicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The inflater is taken from the first parent's context and reused for later rows.
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }

    PublicationBaseBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_publication, parent, false);

    return new PublicationViewHolder(binding);
  }

  class PublicationViewHolder extends RecyclerView.ViewHolder {
    private final PublicationBaseBinding binding;

    PublicationViewHolder(PublicationBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
