package com.talviren.ttzc.base;

import android.support.v7.widget.RecyclerView;

/**
 * Base of the list adapters shown in DialogUtil's bottom dialog.
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
