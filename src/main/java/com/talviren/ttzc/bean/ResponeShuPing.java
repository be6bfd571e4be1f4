/*
 * Holds one response as plain fields: status, message, purchase and VIP flags, payment values, and
 * a nested result with a title and a text. Values go in through the setters and come out through
 * the getters, unchanged and unchecked.
 */
package com.talviren.ttzc.bean;

public class ResponeShuPing {
    /**
     * All fields are Strings, flags included, so comparisons against them must be done on text,
     * not on numbers or booleans.
     */
    private String status;
    private String msg;
    private String isbuy;
    private String vipfree;
    private String PaySign;
    /**
     * Capitalised unlike the other fields; setPay can assign it without this. because the
     * parameter name differs in case.
     */
    private String Pay;
    /**
     * Null until setResult runs, so code reading getResult must handle an absent result.
     */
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

    public void setPaySign(String paySign) {
        PaySign = paySign;
    }

    public String getPay() {
        return Pay;
    }

    public void setPay(String pay) {
        Pay = pay;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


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
