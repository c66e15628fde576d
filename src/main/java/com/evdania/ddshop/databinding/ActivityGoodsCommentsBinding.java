/*
 * Holds the comments screen's view references. A subclass passes in the located views; the
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores each view in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.upflow.ZFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsCommentsBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ZFlowLayout zflTags;

  public ActivityGoodsCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDefaultHeaderBinding headerLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvComments, RecyclerView rvTitle, ZFlowLayout zflTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.rvTitle = rvTitle;
    this.zflTags = zflTags;
  }
}
