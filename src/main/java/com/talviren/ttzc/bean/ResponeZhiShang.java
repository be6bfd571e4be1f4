/*
 * Same shape as ResponeXingGe: a dataList of entries with int id and openCount and string title,
 * introduction and icon, all reached through plain accessors. Its nested DataListBean is a
 * separate type, so rows of one response class can't go into the other's list without copying
 * field by field.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 * Test-list response; dataList stays null until set.
 */
public class ResponeZhiShang {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One test of the list.
     */
    public static class DataListBean {
        private int id;
        private String title;
        private String introduction;
        private String icon;
        /**
         * Unset counts read as 0, being a plain int field.
         */
        private int openCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getOpenCount() {
            return openCount;
        }

        public void setOpenCount(int openCount) {
            this.openCount = openCount;
        }
    }
}
