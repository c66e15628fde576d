/*
 * Renders the AI assistant conversation as a multi-type list of questions, a GIF loading row,
 * markdown answers, recommended goods and queried orders. The constructor registers each type's
 * layout and builds one Markwon instance. That instance is shared by the full bind in convert and
 * the payload bind in onBindViewHolder. Streamed answers go through updateReasoning, which stores
 * the text and posts a "reasoning_updated" payload so only the answer views are redrawn. Goods
 * rows open the detail page, or fetch goods info through showGoodsSkuDialog (guarded by isRequest)
 * before opening a SKU dialog; order rows forward button taps to orderListener.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import io.noties.markwon.recycler.MarkwonAdapter;
import io.noties.markwon.recycler.SimpleEntry;
import io.noties.markwon.recycler.table.TableEntry;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin;
import io.noties.markwon.ext.tasklist.TaskListPlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.movement.MovementMethodPlugin;
import io.noties.markwon.recycler.table.TableEntryPlugin;
import io.noties.markwon.syntax.Prism4jSyntaxHighlight;
import io.noties.markwon.syntax.Prism4jThemeDefault;
import io.noties.markwon.syntax.SyntaxHighlightPlugin;
import io.noties.prism4j.GrammarLocator;
import io.noties.prism4j.Prism4j;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.node.FencedCodeBlock;

import unnamed.MessageDialogBuilder;
import unnamed.LayoutRes;
import unnamed.DrawableRes;
import unnamed.IdRes;

/**
 * Items pick their layout by ChatMessage.getItemType(); types 4 and 5 share one list layout and
 * differ only in the nested adapter that convert installs into it.
 */
public class AiAssistantChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {
    /**
     * Built once in the constructor and reused for every answer, by both convert and the payload
     * path in onBindViewHolder, so plugin setup is not repeated per bind.
     */
    public Markwon markwon;

    /**
     * Handed to each order sub-adapter when a type-5 row is bound; rows bound while this is null
     * get no listener until they are bound again.
     */
    public AiAssistantChatOrderAdapter.OrderActionListener orderListener;

    public AiAssistantChatAdapter(Context context, List<ChatMessage> data) {
        super(data);
        // Both extreme type values use the empty header layout, and convert binds nothing for
        // them.
        addItemType(Integer.MAX_VALUE, LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutRes.rv_empty_header_view);
        // Types 1 to 5 are question, loading GIF, markdown answer, goods list and order list,
        // matching the branches in convert.
        addItemType(1, LayoutRes.item_ai_chat_question);
        addItemType(2, LayoutRes.item_ai_chat_iv_loading);
        addItemType(3, LayoutRes.item_ai_chat_question_result);
        addItemType(4, LayoutRes.item_ai_chat_goods_list);
        addItemType(5, LayoutRes.item_ai_chat_goods_list);

        // The grammar locator returns null for every language name and reports no languages, so no
        // language grammar is supplied to the highlighter.
        Prism4j grammarEngine = new Prism4j(new GrammarLocator() {
            @Nullable
            @Override
            public Prism4j.Grammar grammar(@NonNull Prism4j details, @NonNull String destination) {
                return null;
            }

            @NonNull
            @Override
            public Set<String> languages() {
                return Collections.emptySet();
            }
        });

        // Passed to Prism4jThemeDefault.create as the code theme background; the bottom button
        // adapter uses the same value for a selected fill.
        int themeCommonColor = Color.parseColor("#F2F3F5");
        Prism4jThemeDefault style = Prism4jThemeDefault.create(themeCommonColor);
        // Table styling: one-dp borders and ten-dp cell padding converted by ScreenUtil.dip2px,
        // the header row shaded with the border colour, and -1 (opaque white) for both even and
        // odd rows so rows are not striped.
        TableTheme pr = new TableTheme.Builder()
                .tableBorderColor(Color.parseColor("#1a333333"))
                .tableBorderWidth(ScreenUtil.dip2px(1.0F))
                .tableCellPadding(ScreenUtil.dip2px(10.0F))
                .tableHeaderRowBackgroundColor(Color.parseColor("#1a333333"))
                .tableEvenRowBackgroundColor(-1)
                .tableOddRowBackgroundColor(-1)
                .build();

        Prism4jSyntaxHighlight.create(grammarEngine, style);

        // Plugins are added in this order: tables, Glide images, HTML, strikethrough, task lists,
        // link movement and syntax highlighting; the final anonymous plugin replaces how fenced
        // code blocks are visited.
        markwon = Markwon.builder(context)
                .usePlugin(TableEntryPlugin.create(pr))
                .usePlugin(GlideImagesPlugin.create(com.bumptech.glide.Glide.with(context)))
                .usePlugin(HtmlPlugin.create())
                .usePlugin(StrikethroughPlugin.create())
                .usePlugin(TaskListPlugin.create(context))
                .usePlugin(MovementMethodPlugin.create())
                .usePlugin(SyntaxHighlightPlugin.create(grammarEngine, style))
                .usePlugin(new AbstractMarkwonPlugin() {

                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
                        // 代码块内容去除首尾空白后交给语法高亮渲染
                        builder.on(FencedCodeBlock.class, (di, node) -> {
                            FencedCodeBlock m = (FencedCodeBlock) node;
                            // getInfo() is the fence's language tag; the trimmed literal has no
                            // trailing newline, so the rendered block does not end with a blank
                            // line.
                            CharSequence c = di.configuration().syntaxHighlight().highlight(m.getInfo(), m.getLiteral().trim());
                            di.builder().append(c);
                        });
                    }
                }).build();

    }

    /**
     * An empty payload list means a full rebind through convert; a non-empty one comes from
     * updateReasoning and redraws only the answer views of a type-3 message.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {

            super.onBindViewHolder(holder, position);

        } else {
            // 在这里，实现了部分绑定
            for (Object payload : payloads) {
                // Only the first "reasoning_updated" payload is handled, and the break ends the
                // loop. Several merged updates therefore cause one redraw, which reads the latest
                // text from the data list.
                if ("reasoning_updated".equals(payload)) {
                    // Messages whose getType() is not 3 ignore the payload entirely.
                    if (getData().get(position).getType() == 3) {
                        ChatMessage message = getData().get(position);
                        markwon.setMarkdown((TextView) (holder.getView(IdRes.tv_ai_question_answer)), message.getReasoning_content());

                        RecyclerView rv_chatcontent_in = holder.getView(IdRes.rv_chatcontent_in);
                        // A new layout manager and MarkwonAdapter are built on every update, so
                        // the nested list is replaced wholesale rather than diffed.
                        rv_chatcontent_in.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Fenced code blocks and tables get their own layouts, with a table layout
                        // plus per-cell text views; every other node renders into the root
                        // TextView of adapter_node.
                        MarkwonAdapter markwonAdapter =
                                MarkwonAdapter
                                        .builderTextViewIsRoot(LayoutRes.adapter_node)
                                        .include(FencedCodeBlock.class, SimpleEntry.create(LayoutRes.adapter_node_code_block, IdRes.text_view))
                                        .include(TableBlock.class,
                                                TableEntry.create(builder -> builder
                                                        .tableLayout(LayoutRes.adapter_node_table_block, IdRes.table_layout)
                                                        .textLayoutIsRoot(LayoutRes.view_table_entry_cell))
                                        )
                                        .build();
                        rv_chatcontent_in.setAdapter(markwonAdapter);
                        // With no item animator, the nested list does not animate its item changes
                        // on each update.
                        rv_chatcontent_in.setItemAnimator(null);
                        markwonAdapter.setMarkdown(markwon, message.getReasoning_content());
                        markwonAdapter.notifyDataSetChanged();
                        holder.setVisible(IdRes.ll_service_content_layout, true);

                        // Unlike convert, which always hides it, this path shows the retry icon
                        // only on the last row; with 4 items, only position 3 shows it.
                        if (position == getData().size() - 1) {
                            holder.setVisible(IdRes.iv_again_request, true);

                        } else {
                            holder.setGone(IdRes.iv_again_request, true);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Full bind per item type. Nested adapters are rebuilt every time, so nothing held in them
     * survives a rebind.
     */
    @Override
    public void convert(BaseViewHolder holder, ChatMessage item) {
        int type = item.getItemType();
        if (1 == type) {
            holder.setText(IdRes.stv_question, item.getQuestion());
        } else if (2 == type) {
            // Plays the loading drawable as an animated GIF through Glide.
            com.bumptech.glide.Glide.with(getContext()).asGif().load(DrawableRes.ai_chat_loading).into(((ImageView) holder.getView(IdRes.iv_ai_loading)));
        } else if (3 == type) {

            // A full bind always starts with the retry icon hidden; only the payload path can show
            // it again.
            holder.setGone(IdRes.iv_again_request, true);

            // 思考流程
            if (!TextUtils.isEmpty(item.getReasoning_content())) {

                // Renders the same way as the payload path: both the text view and the nested
                // block list receive the reasoning content.
                markwon.setMarkdown(((TextView) (holder.getView(IdRes.tv_ai_question_answer))), item.getReasoning_content());

                RecyclerView rv_chatcontent_in = holder.getView(IdRes.rv_chatcontent_in);
                rv_chatcontent_in.setLayoutManager(new LinearLayoutManager(getContext()));
                MarkwonAdapter markwonAdapter =
                        MarkwonAdapter
                                .builderTextViewIsRoot(LayoutRes.adapter_node)
                                .include(FencedCodeBlock.class, SimpleEntry.create(LayoutRes.adapter_node_code_block, IdRes.text_view))
                                .include(TableBlock.class,
                                        TableEntry.create(builder -> builder
                                                .tableLayout(LayoutRes.adapter_node_table_block, IdRes.table_layout)
                                                .textLayoutIsRoot(LayoutRes.view_table_entry_cell))
                                )
                                .build();
                rv_chatcontent_in.setAdapter(markwonAdapter);
                rv_chatcontent_in.setItemAnimator(null);
                markwonAdapter.setMarkdown(markwon, item.getReasoning_content());
                markwonAdapter.notifyDataSetChanged();
                holder.setVisible(IdRes.ll_service_content_layout, true);
            } else {
                // Null or empty reasoning hides the whole answer area.
                holder.setGone(IdRes.ll_service_content_layout, true);
            }

        } else if (4 == type) {

            holder.setText(IdRes.tv_search_result_title, "以下是为您推荐的相关商品");

            RecyclerView rv_goods = holder.getView(IdRes.recyclerView_goods);
            rv_goods.setLayoutManager(new LinearLayoutManager(getContext()));

            // Each bind creates a fresh goods adapter over item.getGoods(); a row tap opens its
            // detail page and a buy-icon tap goes to onGoodsBuyClick.
            AiAssistantChatGoodsAdapter goodsAdapter = new AiAssistantChatGoodsAdapter(item.getGoods(), getContext());
            rv_goods.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(this::onGoodsItemClick);
            // The buy icon must be registered as a child click view, otherwise the child click
            // listener below is never called for it.
            goodsAdapter.addChildClickViewIds(IdRes.iv_buy_goods);
            goodsAdapter.setOnItemChildClickListener(this::onGoodsBuyClick);

            goodsAdapter.notifyDataSetChanged();
        } else if (5 == type) {

            holder.setText(IdRes.tv_search_result_title, "当前账户为您查询到以下订单信息");

            RecyclerView rv_goods = holder.getView(IdRes.recyclerView_goods);
            rv_goods.setLayoutManager(new LinearLayoutManager(getContext()));

            // The row's own position in this list becomes the order adapter's source, so
            // OrderActionListener callbacks can tell which chat message an order belongs to.
            AiAssistantChatOrderAdapter chatOrderAdapter = new AiAssistantChatOrderAdapter(item.getOrder(), getItemPosition(item));
            rv_goods.setAdapter(chatOrderAdapter);
            // With no listener set here, the order adapter's tap handler finds null and does
            // nothing.
            if (orderListener != null) {
                chatOrderAdapter.setOrderListener(orderListener);
            }

        }
    }

    /**
     * Reads goods_id from the tapped goods row and passes it to GoodDetailsActivity as the
     * "goods_id" extra.
     */
    private void onGoodsItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", ((AiAssistantChatGoodsAdapter) adapter1).getItem(position).getGoods_id());
        getContext().startActivity(intent);
    }

    /**
     * Returns before any request when CommonUtils.isClickEnable() reports false.
     */
    private void onGoodsBuyClick(BaseQuickAdapter adapter1, View view, int position) {
        if (!CommonUtils.isClickEnable()) return;
        showGoodsSkuDialog(((AiAssistantChatGoodsAdapter) adapter1).getItem(position).getGoods_id());
    }

    /**
     * True while no goods-info request is in flight. showGoodsSkuDialog clears it before sending
     * and the callback's onFinish sets it back, so a second tap during a request is ignored.
     */
    public boolean isRequest = true;

    /**
     * Fetches goods details for goodsId and, after sale-state checks, opens the SKU chooser;
     * request errors are shown as a dialog carrying the server message.
     */
    public void showGoodsSkuDialog(String goodsId) {
        if (!isRequest) return;
        HashMap<String, String> map = new HashMap();
        map.put("goods_id", goodsId);
        isRequest = false;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, map, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // The exception is cast to MyException to read the server error bean; any
                // exception in this block, including a failed cast, is caught and only printed.
                try {
                    // An empty message shows nothing at all.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    } else {
                        // The dialog is built on the adapter's context and made non-cancelable;
                        // its confirm button has an empty handler.
                        MessageDialogBuilder builder = new MessageDialogBuilder(AiAssistantChatAdapter.getHostContext(AiAssistantChatAdapter.this))
                                .init()
                                .setPositiveButton("确定", view -> {

                                })
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false);
                        builder.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows either outcome and re-enables the next request through the
                // static setter.
                AiAssistantChatAdapter.setRequestEnabled(AiAssistantChatAdapter.this, true);
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // If the body, its data or its goods is null, nothing is shown; onFinish still
                // resets the flag.
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getGoods() != null) {

                            //判断商品的销售类型
                            if ("0".equals(response.body().getData().getGoods().getIs_alone_sale()) && "1".equals(response.body().getData().getGoods().getIs_on_sale())) {
                                // Goods with is_alone_sale "0" and is_on_sale "1" cannot be bought
                                // alone, so the toast ends the flow.
                                ToastUtils.show("抱歉，该商品不支持单独购买");
                                return;
                            }

                            //判断下架
                            if (response.body().getData().getGoods() != null) {
                                if ("0".equals(response.body().getData().getGoods().getIs_alone_sale()) && "1".equals(response.body().getData().getGoods().getIs_on_sale())) {

                                } else {
                                    // Goods with is_delete "0" and is_on_sale "0" count as
                                    // off-shelf. For example, is_alone_sale "1", is_on_sale "0"
                                    // and is_delete "0" give this toast, while is_alone_sale "1"
                                    // with is_on_sale "1" reaches the dialog.
                                    if ("0".equals(response.body().getData().getGoods().getIs_delete()) && "0".equals(response.body().getData().getGoods().getIs_on_sale())) {
                                        ToastUtils.show("商品已下架");
                                        return;
                                    }
                                }
                            }

                            // The dialog receives the full goods data plus "chooseSku". It is
                            // shown on MyApplication.getTopActivity(), which must be a
                            // BasePersonActivity or the cast throws.
                            AiAssisstantBottomDialogFragment.newInstance(true, "", "", response.body().getData(), "chooseSku", "false")
                                    .show(((BasePersonActivity) MyApplication.getTopActivity()).getSupportFragmentManager(), "dialog");
                        }
                    }
                }
            }
        });
    }

    /**
     * Static setter used from the anonymous callback to reset isRequest.
     */
    public static void setRequestEnabled(AiAssistantChatAdapter aiAssistantChatAdapter, boolean enabled) {
        aiAssistantChatAdapter.isRequest = enabled;
    }

    /**
     * Static accessor that gives the callback the adapter's context for the error dialog.
     */
    public static Context getHostContext(AiAssistantChatAdapter adapter) {
        return adapter.getContext();
    }

    /**
     * Appends one type-2 loading row and redraws the whole list; calling it twice adds two loading
     * rows, and each removeLoadingItem call takes away only one.
     */
    public void addLoadingItem() {
        if (getData() != null) {
            getData().add(new ChatMessage(2));
            notifyDataSetChanged();
        }
    }

    /**
     * position must be a valid index into the data. The payload makes RecyclerView call the
     * three-argument onBindViewHolder, which redraws only the answer instead of running convert.
     */
    public void updateReasoning(int position, String content) {

        getData().get(position).setReasoning_content(content);
        notifyItemChanged(position, "reasoning_updated");
    }


    /**
     * Removes only the first type-2 row found; for data [question, loading, loading], index 1 is
     * removed and the second loading row stays. An empty list is a no-op.
     */
    public void removeLoadingItem() {
        if (getData() != null && getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                if (2 == (getData().get(i)).getItemType()) {
                    getData().remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }


    /**
     * Reaches only order rows bound after this call; rows already on screen keep what they were
     * given.
     */
    public void setOrderListener(AiAssistantChatOrderAdapter.OrderActionListener listener) {
        this.orderListener = listener;
    }
}
