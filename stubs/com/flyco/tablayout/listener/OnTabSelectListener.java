// Stand-in for the FlycoTabLayout library's OnTabSelectListener: onTabSelect(position) when a
// segment becomes selected, onTabReselect(position) when the selected segment is tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
