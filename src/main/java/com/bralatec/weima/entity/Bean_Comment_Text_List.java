/*
 * Response model with a list of text entries, each an int id and its text; record stays null until
 * it is set.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Comment_Text_List {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
