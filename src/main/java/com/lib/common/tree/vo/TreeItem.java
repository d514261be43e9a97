package com.lib.common.tree.vo;

import java.util.List;

/**
 * A node of an expandable tree shown by BaseTreeRVAdapter. The subclass gives its children and its
 * level (0 for the top); the node keeps whether it is open.
 */
public abstract class TreeItem {

    private boolean isOpen;

    /**
     * The children shown under this node while it is open; null or empty for a leaf.
     */
    public abstract List getChilds();

    /**
     * The depth of the node, 0 for the top; the adapter uses it as the row's view type.
     */
    public abstract int getLevel();

    public boolean isExpand() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
