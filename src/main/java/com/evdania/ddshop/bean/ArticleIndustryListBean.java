/*
 * A page of meetings as rows of ArticleIndexBean.MeetingBean, with per_page giving the size of a
 * full page; per_page reads 0 when unfilled.
 */
package com.evdania.ddshop.bean;

import java.util.List;

/**
 * One page of industry meetings, and the size of a full page.
 */
public class ArticleIndustryListBean {
    private List<ArticleIndexBean.MeetingBean> rows;
    private int per_page;

    public List<ArticleIndexBean.MeetingBean> getRows() {
        return rows;
    }

    public int getPer_page() {
        return per_page;
    }
}
