package com.lib.common.tree.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.tree.vo.TreeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of top TreeItems. The rows are the items in order, each open
 * item followed by its children (recursively). A row's view type is its item's level. After an
 * item is opened or closed, notifyDataSetChanged redraws the rows.
 */
public abstract class BaseTreeRVAdapter<T extends TreeItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> mDatas = new ArrayList<>();

    /**
     * Binds one row; viewType is the item's level.
     */
    public abstract void onBindViewHolder(int viewType, T item, RecyclerView.ViewHolder holder);

    /**
     * Replaces the top items.
     */
    public void setDatas(List<? extends T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds top items after the present ones.
     */
    public void addMoreDatas(List<? extends T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * The top items.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return getShowItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getShowItems().get(position).getLevel();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = getShowItems().get(position);
        onBindViewHolder(item.getLevel(), item, holder);
    }

    /**
     * The items shown as rows: each top item, and under an open item its children.
     */
    private List<T> getShowItems() {
        List<T> items = new ArrayList<>();
        for (T item : mDatas) {
            addShown(item, items);
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private void addShown(T item, List<T> items) {
        items.add(item);
        List childs = item.getChilds();
        if (item.isExpand() && childs != null) {
            for (Object child : childs) {
                addShown((T) child, items);
            }
        }
    }
}
