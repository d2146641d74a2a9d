/*
 * Gives each item spacing on its left, right and bottom, and only the item at adapter position 0
 * spacing on top, so neighboring items are separated by one spacing rather than two.
 */
package com.garteno.spic.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  int spacing;

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    outRect.left = spacing;
    outRect.right = spacing;
    outRect.bottom = spacing;

    if (parent.getChildAdapterPosition(view) == 0) {
      outRect.top = spacing;
    }
  }


  public SpaceItemDecoration(int spacing) {
    this.spacing = spacing;
  }
}
