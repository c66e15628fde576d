/*
 * Wraps one chat row. Its int type is fixed in the constructor and handed to the multi-item list
 * adapter through getItemType(), which uses it to choose the row's layout. The other fields hold
 * the question, reasoning text, goods or orders that the row shows.
 */
package com.evdania.ddshop.bean.assistant;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.bean.order.OrderBean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the assistant's chat: 1 a question, 2 the loading row, 3 an answer, 4 goods, 5 orders.
 */
public class ChatMessage implements MultiItemEntity, Serializable {
    /**
     * Not final, but no method changes it after construction, so a row keeps the same layout for
     * its whole life.
     */
    private int type;
    private String question;
    private String reasoning_content;
    /**
     * The goods and order lists stay null until they are set, so check them before use.
     */
    private List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> goods;
    private List<OrderBean.OrderListBean.DataBean> order;

    public ChatMessage(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public String getReasoning_content() {
        return reasoning_content;
    }

    /**
     * The only setter, so the text of a row that is already listed can be replaced in place.
     */
    public void setReasoning_content(String reasoning_content) {
        this.reasoning_content = reasoning_content;
    }

    public List<DSPluginGoodsResultContentBean.DSPluginResultGoodBean> getGoods() {
        return goods;
    }

    public List<OrderBean.OrderListBean.DataBean> getOrder() {
        return order;
    }
}
