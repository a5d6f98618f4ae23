/*
 * Shows each string of a list as one text row, inflating row_text for each holder and setting its
 * text by position.
 */
package com.bravonia.annuseducationapp.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.annuseducationapp.R;

import java.util.List;

/**
 * The one list adapter of the app: a line of text a row.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.Row> {
  /**
   * Kept by reference; changes to it show only once the adapter is notified or replaced.
   */
  public final List<String> rows;

  public RowAdapter(List<String> rows) {
    this.rows = rows;
  }

  @Override
  public Row onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout's root must be a TextView, since binding casts itemView to one.
    return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text, parent, false));
  }

  @Override
  public void onBindViewHolder(Row holder, int position) {
    ((TextView) holder.itemView).setText(rows.get(position));
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }

  static class Row extends RecyclerView.ViewHolder {
    Row(View view) {
      super(view);
    }
  }
}
