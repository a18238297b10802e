/*
 * Groups Bean_WJ_Balance_Record entries in a content list, which stays null until setContent is
 * called.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_WJ_Balance_Record_List {
    private List<Bean_WJ_Balance_Record> content;

    public List<Bean_WJ_Balance_Record> getContent() {
        return content;
    }

    public void setContent(List<Bean_WJ_Balance_Record> content) {
        this.content = content;
    }
}
