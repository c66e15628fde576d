/*
 * Holds the references for the consult screen's views, including an included header binding, a
 * radio group and five radio buttons. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each argument in the final field of the same
 * name.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.goods.GoodsBuyConsultRadioGroup;

public abstract class ActivityGoodsConsultExpertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  /**
   * This is the binding of an included layout rather than a view; the header's views are reached
   * through it.
   */
  @NonNull
  public final LayoutDefaultHeaderBinding headerLayout;

  /**
   * Typed as the app's RoundImageView rather than a plain ImageView, so a subclass must cast its
   * slot to that type.
   */
  @NonNull
  public final RoundImageView ivGoodsImage;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llGoodsData;

  @NonNull
  public final RadioButton rbInvoiceConsult;

  @NonNull
  public final RadioButton rbPayConsult;

  @NonNull
  public final RadioButton rbSalesConsult;

  @NonNull
  public final RadioButton rbShopConsult;

  @NonNull
  public final RadioButton rbStorageConsult;

  @NonNull
  public final GoodsBuyConsultRadioGroup rgGoodsBuyConsult;

  @NonNull
  public final TextView tvConsultExpertType;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Arguments are positional and unchecked. A subclass must pass views in exactly this parameter
   * order, because parameters of the same type, such as the five RadioButtons, can be swapped
   * without a compile error.
   */
  public ActivityGoodsConsultExpertLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, LayoutDefaultHeaderBinding headerLayout,
      RoundImageView ivGoodsImage, ImageView ivRightIcon, LinearLayout llGoodsData,
      RadioButton rbInvoiceConsult, RadioButton rbPayConsult, RadioButton rbSalesConsult,
      RadioButton rbShopConsult, RadioButton rbStorageConsult,
      GoodsBuyConsultRadioGroup rgGoodsBuyConsult, TextView tvConsultExpertType, TextView tvGoodsName,
      ShapeTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.headerLayout = headerLayout;
    this.ivGoodsImage = ivGoodsImage;
    this.ivRightIcon = ivRightIcon;
    this.llGoodsData = llGoodsData;
    this.rbInvoiceConsult = rbInvoiceConsult;
    this.rbPayConsult = rbPayConsult;
    this.rbSalesConsult = rbSalesConsult;
    this.rbShopConsult = rbShopConsult;
    this.rbStorageConsult = rbStorageConsult;
    this.rgGoodsBuyConsult = rgGoodsBuyConsult;
    this.tvConsultExpertType = tvConsultExpertType;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
  }
}
