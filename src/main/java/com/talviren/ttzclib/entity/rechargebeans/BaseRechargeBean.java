/*
 * Holds one payment option's title, limit and remark, set only by the constructor and read through
 * getters, so an instance never changes after creation.
 */
package com.talviren.ttzclib.entity.rechargebeans;

/**
 * One way to pay: its title, its limit and a remark.
 */
public class BaseRechargeBean {
    private String title;
    private String pay_limit;
    private String pay_remark;

    public BaseRechargeBean(String title, String pay_limit, String pay_remark) {
        this.title = title;
        this.pay_limit = pay_limit;
        this.pay_remark = pay_remark;
    }

    public String getTitle() {
        return title;
    }

    public String getPay_limit() {
        return pay_limit;
    }

    public String getPay_remark() {
        return pay_remark;
    }
}
