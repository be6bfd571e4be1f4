/*
 * Declares the Retrofit endpoints the app calls. Each is a no-argument method whose @GET holds a
 * full absolute URL, so Retrofit requests that URL as written instead of joining it to a base URL.
 * The calls fall into two groups: twelve sign methods hit one yearly forecast endpoint and differ
 * only in the encoded date parameter, and four test-list methods hit another endpoint and differ
 * only in the json parameter. Each method returns an RxJava Observable typed to its own response
 * bean, so the Retrofit instance needs an RxJava call adapter and a converter able to build these
 * beans.
 */
package com.talviren.ttzc.api;

import com.talviren.ttzc.bean.ResponeAiQing;
import com.talviren.ttzc.bean.ResponeBaiYang;
import com.talviren.ttzc.bean.ResponeCaiFu;
import com.talviren.ttzc.bean.ResponeChuNiu;
import com.talviren.ttzc.bean.ResponeJinNiu;
import com.talviren.ttzc.bean.ResponeJuXie;
import com.talviren.ttzc.bean.ResponeMoJie;
import com.talviren.ttzc.bean.ResponeShenShou;
import com.talviren.ttzc.bean.ResponeShiZi;
import com.talviren.ttzc.bean.ResponeShuPing;
import com.talviren.ttzc.bean.ResponeShuanYu;
import com.talviren.ttzc.bean.ResponeSuangZi;
import com.talviren.ttzc.bean.ResponeTianChen;
import com.talviren.ttzc.bean.ResponeTianJie;
import com.talviren.ttzc.bean.ResponeXingGe;
import com.talviren.ttzc.bean.ResponeZhiShang;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Because every query value is fixed in the annotation, a method cannot ask for a different sign
 * or test at run time; adding one means adding a method with its own URL and bean type. With
 * Retrofit's RxJava adapter an Observable is cold, so no request goes out until something
 * subscribes, and each subscription sends a fresh request. Network errors and non-2xx replies
 * reach the subscriber's onError instead of arriving as a bean. The Chinese comment above each
 * method names the category it fetches and is the only label for the long json values.
 */
public interface Api {
    //金牛座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E9%87%91%E7%89%9B%E5%BA%A7")
    Observable<ResponeJinNiu> JinNiu();

    //双鱼座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%8F%8C%E9%B1%BC%E5%BA%A7")
    Observable<ResponeShuanYu> ShuanYu();

    //双子座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%8F%8C%E5%AD%90%E5%BA%A7")
    Observable<ResponeSuangZi> SuangZi();

    //白羊星座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E7%99%BD%E7%BE%8A%E5%BA%A7")
    Observable<ResponeBaiYang> BaiYang();

    //狮子座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E7%8B%AE%E5%AD%90%E5%BA%A7")
    Observable<ResponeShiZi> ShiZi();

    //巨蟹座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%B7%A8%E8%9F%B9%E5%BA%A7")
    Observable<ResponeJuXie> JuXie();

    //摩羯座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E6%91%A9%E7%BE%AF%E5%BA%A7")
    Observable<ResponeMoJie> MoJie();

    //射手座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%B0%84%E6%89%8B%E5%BA%A7")
    Observable<ResponeShenShou> ShenShou();

    //天秤座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%A4%A9%E7%A7%A4%E5%BA%A7")
    Observable<ResponeTianChen> TianChen();

    //天蝎座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%A4%A9%E8%9D%8E%E5%BA%A7")
    Observable<ResponeTianJie> TianJie();

    //处女座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E5%A4%84%E5%A5%B3%E5%BA%A7")
    Observable<ResponeChuNiu> ChuNiu();

    //爱情
    @GET("http://203.0.113.10/YQKJ/News/GetTestList.action?json=8C4EFFCFDF3A5D0C2E88E050AF0E40BC5555D4AA30FE00A852C6896CF953DED0402FFE11B8E71726C722BA414CF33F0E948F9AA04C3426CC1698A3A5C98ED8E3B9469FE28C52C11432B51A96718E6006CDDB31DC7A7AF07C78CBEF123E40209FFC0D6718ED8D15F212885151C54D4D90370D1D8EBD197AFDB483FDCFFBD1D63B54F5EB768D9555F24F88F20DA4332FB5DDD8BA41BAEF323DEF443A475FE66AC351324D4B55C07387")
    Observable<ResponeAiQing> AiQing();

    //性格
    @GET("http://203.0.113.10/YQKJ/News/GetTestList.action?json=8C4EFFCFDF3A5D0C2E88E050AF0E40BC5555D4AA30FE00A852C6896CF953DED0402FFE11B8E71726C722BA414CF33F0E948F9AA04C3426CC1698A3A5C98ED8E3B9469FE28C52C11432B51A96718E6006CDDB31DC7A7AF07C78CBEF123E40209FFC0D6718ED8D15F212885151C54D4D90370D1D8EBD197AFDB483FDCFFBD1D63B825E971E8328AF35545B7B7388FAA61CFE3C64843D5BBE3902E23552CC9FA513C5369D5443B00F69")
    Observable<ResponeXingGe> XingGe();

    //智商
    @GET("http://203.0.113.10/YQKJ/News/GetTestList.action?json=8C4EFFCFDF3A5D0C2E88E050AF0E40BC5555D4AA30FE00A852C6896CF953DED0402FFE11B8E71726C722BA414CF33F0E948F9AA04C3426CC1698A3A5C98ED8E3B9469FE28C52C11432B51A96718E6006CDDB31DC7A7AF07C78CBEF123E40209FFC0D6718ED8D15F212885151C54D4D90370D1D8EBD197AFDB483FDCFFBD1D63BAF51009E9BD0F19974334C6A6687E3564B4C9076BD9544A5A9B38DCA20A434D0DC0DFE6313FC089F")
    Observable<ResponeZhiShang> ZhiShang();

    //财富
    @GET("http://203.0.113.10/YQKJ/News/GetTestList.action?json=8C4EFFCFDF3A5D0C2E88E050AF0E40BC5555D4AA30FE00A852C6896CF953DED0402FFE11B8E71726C722BA414CF33F0E948F9AA04C3426CC1698A3A5C98ED8E3B9469FE28C52C11432B51A96718E6006CDDB31DC7A7AF07C78CBEF123E40209FFC0D6718ED8D15F212885151C54D4D90370D1D8EBD197AFDB483FDCFFBD1D63B7618A95EA1CA534A3EBBECA5AC813FF8FFDE5CC51490310D8EAD02C10C82DC3228B2CF1B387510DF")
    Observable<ResponeCaiFu> CaiFu();

    //水瓶座
    @GET("http://app.yuce168.com/Apis/XingZuoYear.aspx?key=YOUR_API_KEY&date=%E6%B0%B4%E7%93%B6%E5%BA%A7")
    Observable<ResponeShuPing> ShuPing();


}
