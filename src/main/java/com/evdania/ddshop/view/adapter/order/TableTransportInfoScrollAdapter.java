/*
 * Binds one table cell per TableContentItemBean, either stretched and centered or as a fixed-width
 * scrolling column, and either editable or read-only. In edit mode, convert first detaches the
 * watcher a recycled field still holds, then attaches one tied to the new item. Typing then writes
 * the trimmed text back into that item and refreshes the field's fill and border through
 * updateTextStyle. Length limit and input type are reset on every bind before the per-type rules
 * apply, because views are reused across rows. In detail mode the field is disabled, painted
 * white, and shows "--" for an empty value.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

import unnamed.IdRes;
import unnamed.LayoutRes;

public  class TableTransportInfoScrollAdapter extends BaseQuickAdapter<TableContentItemBean, BaseViewHolder> {

    public List tableItems;
    public int layoutMode; //布局方向
    public int editMode; //编辑模式
    /**
     * Edit-field width read from the layout before any idCardNo widening. It is captured once on
     * the first column-mode bind and restores the normal width when a widened view is reused for
     * another type.
     */
    private Integer defaultEditWidth;

    public TableTransportInfoScrollAdapter(List tableItems, int layoutMode, int editMode) {
        super(LayoutRes.item_table_transport_info_et_scroll, tableItems);
        this.tableItems = tableItems;
        this.layoutMode = layoutMode;
        this.editMode = editMode;

    }

    @Override
    public void convert(BaseViewHolder help, TableContentItemBean item) {
        ShapeEditText editText = help.getView(IdRes.et_value);
        LinearLayout contentParent = help.getView(IdRes.ll_content_layout);
        LinearLayout.LayoutParams contentParentL;
        // Any non-zero layoutMode stretches the cell to full width and centers it; zero gives
        // fixed 120dp columns.
        if (layoutMode != 0) {
            contentParentL = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentParentL.gravity = Gravity.CENTER;
            contentParent.setLayoutParams(contentParentL);
            contentParent.setGravity(Gravity.CENTER);
        }else {
            contentParentL = new LinearLayout.LayoutParams(
                    ScreenUtil.dip2px(getContext(), 120F), ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
            if (defaultEditWidth == null) {
                defaultEditWidth = layoutParams.width;
            }
            // 身份证号较长，加宽
            if ("idCardNo".equals(item.getType())) {
                // ID card numbers get a 160dp field in a 180dp cell. The top adapter gives its ID
                // card header the same widths, so header and value columns line up.
                layoutParams.width = ScreenUtil.dip2px(getContext(), 160);
                editText.setLayoutParams(layoutParams);
                contentParentL = new LinearLayout.LayoutParams(
                        ScreenUtil.dip2px(getContext(), 180F), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = defaultEditWidth;
                editText.setLayoutParams(layoutParams);
            }

            contentParentL.gravity = Gravity.CENTER_VERTICAL;
            contentParent.setLayoutParams(contentParentL);
            contentParent.setGravity(Gravity.CENTER_VERTICAL);
        }
        final String name = item.getType();
        if (editMode == 0) {
            editText.setEnabled(true);
            // The watcher is attached before the text is set. The setText below therefore also
            // runs afterTextChanged, which stores the trimmed value back into the item.
            bindTextWatcher(name, editText, item);
            help.setText(IdRes.et_value, item.getValue());
            editText.setHint(item.getDesc());
            editText.setMaxLines(1);
            editText.setSingleLine(true);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Limit and input type go back to unlimited plain text first, because a recycled field
            // may still carry the 30 or 11 character limit or the phone input type from an earlier
            // row.
            setMaxLength(Integer.MAX_VALUE, editText);
            updateTextStyle(editText);
            // The item type must be non-null here, since a switch on a null String throws
            // NullPointerException. idCardNo and carNo keep the defaults set above.
            switch (name) {
                case "idCardNo":
                    break;
                case "name" :
                    setMaxLength(30, editText);
                    break;
                case "phone"://最大11个字符
                    setMaxLength(11, editText);
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;
                case "carNo":

                    break;
            }
        } else {// 显示详情模式
            // Empty values show "--". A white fill and white border hide the field's box.
            help.setText(IdRes.et_value, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
            editText.setMSolid(Color.parseColor("#ffffff"));
            editText.setMStroke(Color.parseColor("#ffffff"));
            editText.setEnabled(false);
        }

    }

    /** *更换edittext 的背景色*/
    public final void updateTextStyle(ShapeEditText editText) {
        // Empty fields get a white fill with a gray border. Filled ones get a light gray fill with
        // a matching border.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setMSolid(Color.parseColor("#ffffff"));
            editText.setMStroke(Color.parseColor("#CCCCCC"));
        } else {
            editText.setMSolid(Color.parseColor("#F7F8FA"));
            editText.setMStroke(Color.parseColor("#F7F8FA"));
        }

    }

    public final void bindTextWatcher(String name, ShapeEditText editText, TableContentItemBean item) {
        // Removing the earlier watcher first keeps a reused field from writing new text into the
        // item it was bound to before.
        clearTextWatcher(editText);
        editText.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)  {
                String newValue = s.toString().trim();
                item.setValue(newValue);
                TableTransportInfoScrollAdapter.this.updateTextStyle(editText); // 更新背景

            }
        };
        editText.addTextChangedListener(textWatcher);
        // The watcher is kept as the view tag so clearTextWatcher can find and remove it on the
        // next bind.
        editText.setTag(textWatcher);
    }

    public final void setMaxLength(int length, EditText editText) {
        // Replaces all existing filters with this single length limit.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    private void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            // Focus is cleared too, so a recycled field does not stay focused while it shows
            // another row.
            editText.clearFocus();
        }
    }


}
