/*
 * Wraps a list of records, each with an int id, a text label and an int score. Bean_PingLunList
 * reuses this RecordBean for its score entries.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Score_List {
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
        /**
         * A primitive int with no range check; an unset score reads 0.
         */
        private int score;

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

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
