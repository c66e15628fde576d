/*
 * Carries a message string and a title, readable through getters; it is Serializable, so it can be
 * written whole with Java serialization.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;

public class AiAssistantChatBean implements Serializable {
    private String msg;
    private String title;

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

}
