/*
 * Wraps a list of records, each with a member name, an update time, a visit path string and two
 * nested lists. The nested types reuse Bean_Comment_Text_List.RecordBean and
 * Bean_Score_List.RecordBean without adding members, so each score entry carries the id, text and
 * score defined there. Bean_My_Pinglun.RecordBean extends this RecordBean to hold a single such
 * record.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_PingLunList {
    private List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {
        private String memberName;
        private String updateTime;
        /**
         * A plain string with no format check here.
         */
        private String visitPath;
        /**
         * Each of these lists stays null until its setter runs, so readers cannot assume an empty
         * list.
         */
        private List<StationEvaluationLanguagesBean> stationEvaluationLanguages;
        private List<StationEvaluationScoresBean> stationEvaluationScores;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getVisitPath() {
            return visitPath;
        }

        public void setVisitPath(String visitPath) {
            this.visitPath = visitPath;
        }

        public List<StationEvaluationLanguagesBean> getStationEvaluationLanguages() {
            return stationEvaluationLanguages;
        }

        public void setStationEvaluationLanguages(List<StationEvaluationLanguagesBean> stationEvaluationLanguages) {
            this.stationEvaluationLanguages = stationEvaluationLanguages;
        }

        public List<StationEvaluationScoresBean> getStationEvaluationScores() {
            return stationEvaluationScores;
        }

        public void setStationEvaluationScores(List<StationEvaluationScoresBean> stationEvaluationScores) {
            this.stationEvaluationScores = stationEvaluationScores;
        }

        /**
         * These empty subclasses give each list its own element type inside this record.
         */
        public static class StationEvaluationLanguagesBean extends Bean_Comment_Text_List.RecordBean {}

        public static class StationEvaluationScoresBean extends Bean_Score_List.RecordBean {}
    }
}
