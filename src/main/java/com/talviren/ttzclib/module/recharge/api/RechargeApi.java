package com.talviren.ttzclib.module.recharge.api;

import com.talviren.ttzclib.entity.http.HttpRootResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Calls of the recharge server.
 */
public interface RechargeApi {
    //提交银行卡信息
    @FormUrlEncoded
    @POST("recharge/commitBankCardInfo")
    Observable<HttpRootResult<Object>> commitBankCardInfo(@Field("bank_account") String bank_account, @Field("bank_name") String bank_name,
                                                          @Field("bank_code") String bank_code, @Field("bank_cardno") String bank_cardno,
                                                          @Field("zhihang") String zhihang);

    //绑定手机号
    @FormUrlEncoded
    @POST("recharge/bindingPhone")
    Observable<HttpRootResult<Object>> bindingPhone(@Field("phone") String phone);
}
