/*
 * Holds a status response as strings plus a nested ResultBean, with the same field layout as
 * ResponeBaiYang. Nothing is checked or converted, and each field stays null until its setter
 * runs, so test for null before calling equals on status, isbuy or vipfree.
 */
package com.talviren.ttzc.bean;

public class ResponeChuNiu {

    private String status;
    private String msg;
    private String isbuy;
    private String vipfree;
    /**
     * PaySign and Pay keep capital first letters, so the field names differ in case from the bean
     * properties paySign and pay that the getters imply.
     */
    private String PaySign;
    private String Pay;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }

    public String getVipfree() {
        return vipfree;
    }

    public void setVipfree(String vipfree) {
        this.vipfree = vipfree;
    }

    public String getPaySign() {
        return PaySign;
    }

    public void setPaySign(String PaySign) {
        this.PaySign = PaySign;
    }

    public String getPay() {
        return Pay;
    }

    public void setPay(String Pay) {
        this.Pay = Pay;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested holder for the two text fields under result; both stay null until set.
     */
    public static class ResultBean {
        private String TitleName;
        private String XingZuoMsg;

        public String getTitleName() {
            return TitleName;
        }

        public void setTitleName(String TitleName) {
            this.TitleName = TitleName;
        }

        public String getXingZuoMsg() {
            return XingZuoMsg;
        }

        public void setXingZuoMsg(String XingZuoMsg) {
            this.XingZuoMsg = XingZuoMsg;
        }
    }
}
