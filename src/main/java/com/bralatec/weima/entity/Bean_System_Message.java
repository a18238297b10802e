/*
 * Wraps a list of records that extend SystemNewsEntity. Each record therefore has that class's id,
 * title, text, notice time and read flag, plus one extra URL string.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_System_Message {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean extends SystemNewsEntity {
        private String systemMessageUrl;

        public String getSystemMessageUrl() {
            return systemMessageUrl;
        }

        public void setSystemMessageUrl(String systemMessageUrl) {
            this.systemMessageUrl = systemMessageUrl;
        }
    }
}
