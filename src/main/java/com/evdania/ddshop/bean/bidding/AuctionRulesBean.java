/*
 * One rule as a name and value pair, plus question_tips text; all three are strings read through
 * getters.
 */
package com.evdania.ddshop.bean.bidding;

/**
 * A rule of an auction.
 */
public class AuctionRulesBean {
    private String name;
    private String value;
    private String question_tips;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getQuestion_tips() {
        return question_tips;
    }
}
