// Stand-in for ChipsLayoutManager (not served by any registry): the vertical gravity of an item
// within its row (see ChipsLayoutManager).
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {

    int getItemGravity(int position);
}
