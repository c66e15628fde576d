package com.evdania.ddshop.bean.store;

/**
 * A goods item that a store put on sale on one day, with the fields of any goods of the store.
 */
public class StoreNewGoodsBean extends AllGoodsBean {
}
