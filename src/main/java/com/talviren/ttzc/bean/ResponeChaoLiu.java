/*
 * Holds a nested response as plain holders. The top level carries status in three forms (code,
 * retCode and success) plus desc, and data lists DataBean entries. Each entry leads through
 * businessObj to a list of ListBean items, each pairing a StatisticBean with a ContentBean, which
 * in turn holds a GoodsConfigMapBean and a BrandBean. No class checks or derives anything: each
 * getter returns exactly what its setter stored, and object fields stay null until set.
 */
package com.talviren.ttzc.bean;

import java.util.List;

public class ResponeChaoLiu {

    /**
     * A string code kept apart from the int retCode; nothing here relates the two, so a caller
     * must choose which one it tests.
     */
    private String code;
    /**
     * Primitive, so it reads 0 until setRetCode runs, and 0 cannot tell an unset value from a real
     * 0.
     */
    private int retCode;
    private String desc;
    /**
     * Reads false until set, so a holder that was never filled looks like a failure rather than a
     * success.
     */
    private boolean success;
    /**
     * Null until setData runs; check for null, and for an empty list, before iterating.
     */
    private List<DataBean> data;

    /**
     * The boolean getter uses the is prefix, so its bean property name is success, matching the
     * field.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this holder.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data, giving its region as both an int and a string, plus a page id, a source
     * and the business object.
     */
    public static class DataBean {
        /**
         * The int form of the region, 0 until set.
         */
        private int regionId;
        /**
         * Kept separately from regionId: setRegionId(12) leaves this null, and nothing here keeps
         * the two in step.
         */
        private String regionIdStr;
        /**
         * pageId and source are free strings, null until set; nothing here validates their
         * content.
         */
        private String pageId;
        private String source;
        /**
         * Null until set; reaching a goods item takes getBusinessObj, then getList, then
         * getContent, and any step can return null.
         */
        private BusinessObjBean businessObj;

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionIdStr() {
            return regionIdStr;
        }

        public void setRegionIdStr(String regionIdStr) {
            this.regionIdStr = regionIdStr;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public BusinessObjBean getBusinessObj() {
            return businessObj;
        }

        public void setBusinessObj(BusinessObjBean businessObj) {
            this.businessObj = businessObj;
        }

        /**
         * Wraps only the item list, so callers go through it to reach the ListBean entries.
         */
        public static class BusinessObjBean {
            private List<ListBean> list;

            /**
             * Returns the live list, as getData does, so changes made through it alter this
             * holder.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Pairs the statistic part and the content part of one item; either may be null
             * independently of the other.
             */
            public static class ListBean {
                /**
                 * Null until setStatistic runs; the content field beside it is set separately.
                 */
                private StatisticBean statistic;
                private ContentBean content;

                public StatisticBean getStatistic() {
                    return statistic;
                }

                public void setStatistic(StatisticBean statistic) {
                    this.statistic = statistic;
                }

                public ContentBean getContent() {
                    return content;
                }

                public void setContent(ContentBean content) {
                    this.content = content;
                }

                public static class StatisticBean {
                    /**
                     * Typed Object, so it returns whatever value was stored; test it with
                     * instanceof before casting, since a wrong cast throws ClassCastException.
                     */
                    private Object recScm;
                    /**
                     * The string form, which unlike recScm has a fixed type.
                     */
                    private String scm;

                    public Object getRecScm() {
                        return recScm;
                    }

                    public void setRecScm(Object recScm) {
                        this.recScm = recScm;
                    }

                    public String getScm() {
                        return scm;
                    }

                    public void setScm(String scm) {
                        this.scm = scm;
                    }
                }

                /**
                 * Describes one goods item: ids, prices, counts and stock values as ints, display
                 * texts as strings, and two nested holders. Flags such as showColorCard,
                 * onlineStatus, isShowCart and actualStorageStatus are ints, not booleans, so any
                 * int can be stored, and each reads 0 until set.
                 */
                public static class ContentBean {
                    /**
                     * goodsId and goodsType are primitives, so 0 is both their unset value and a
                     * possible real value.
                     */
                    private int goodsId;
                    private int goodsType;
                    /**
                     * One of three separate image fields, alongside goodsConfigMap's imageUrl and
                     * brand's imgUrl; none falls back to another when empty.
                     */
                    private String imageUrl;
                    private String title;
                    private String subTitle;
                    private String shortTitle;
                    /**
                     * Held as int, so arithmetic on it is integer arithmetic: the mean of 199 and
                     * 200 computes as 199, not 199.5.
                     */
                    private int marketPrice;
                    private String activityTag;
                    private String introduce;
                    private int showColorCard;
                    private int onlineStatus;
                    /**
                     * Null until set; its title, imageUrl and introduce are separate fields from
                     * the ones on this class, and nothing copies values between them.
                     */
                    private GoodsConfigMapBean goodsConfigMap;
                    private int skuColorCount;
                    private int storageCount;
                    private int isShowCart;
                    /**
                     * A string unit name stored beside the int memberCount; nothing here joins or
                     * checks the two.
                     */
                    private String memberUnitName;
                    private int memberCount;
                    private BrandBean brand;
                    private int minBuyNum;
                    /**
                     * Typed Object, unlike the int isShowCart, so its value may be of any type;
                     * check it with instanceof before casting.
                     */
                    private Object isShowDiscountCost;
                    /**
                     * A second price beside marketPrice; the two are stored independently, and
                     * nothing here compares them.
                     */
                    private int actualCurrentPrice;
                    private int actualStorageStatus;
                    private String categoryName;
                    /**
                     * Not tied to skuColorCount or storageCount: a list of three ids can sit
                     * beside a count of 0 without anything here noticing.
                     */
                    private List<String> skuIdList;

                    public int getGoodsId() {
                        return goodsId;
                    }

                    public void setGoodsId(int goodsId) {
                        this.goodsId = goodsId;
                    }

                    public int getGoodsType() {
                        return goodsType;
                    }

                    public void setGoodsType(int goodsType) {
                        this.goodsType = goodsType;
                    }

                    public String getImageUrl() {
                        return imageUrl;
                    }

                    public void setImageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSubTitle() {
                        return subTitle;
                    }

                    public void setSubTitle(String subTitle) {
                        this.subTitle = subTitle;
                    }

                    public String getShortTitle() {
                        return shortTitle;
                    }

                    public void setShortTitle(String shortTitle) {
                        this.shortTitle = shortTitle;
                    }

                    public int getMarketPrice() {
                        return marketPrice;
                    }

                    public void setMarketPrice(int marketPrice) {
                        this.marketPrice = marketPrice;
                    }

                    public String getActivityTag() {
                        return activityTag;
                    }

                    public void setActivityTag(String activityTag) {
                        this.activityTag = activityTag;
                    }

                    public String getIntroduce() {
                        return introduce;
                    }

                    public void setIntroduce(String introduce) {
                        this.introduce = introduce;
                    }

                    public int getShowColorCard() {
                        return showColorCard;
                    }

                    public void setShowColorCard(int showColorCard) {
                        this.showColorCard = showColorCard;
                    }

                    public int getOnlineStatus() {
                        return onlineStatus;
                    }

                    public void setOnlineStatus(int onlineStatus) {
                        this.onlineStatus = onlineStatus;
                    }

                    /**
                     * Returns the same nested object that was stored, so setters called on the
                     * result change this item.
                     */
                    public GoodsConfigMapBean getGoodsConfigMap() {
                        return goodsConfigMap;
                    }

                    public void setGoodsConfigMap(GoodsConfigMapBean goodsConfigMap) {
                        this.goodsConfigMap = goodsConfigMap;
                    }

                    public int getSkuColorCount() {
                        return skuColorCount;
                    }

                    public void setSkuColorCount(int skuColorCount) {
                        this.skuColorCount = skuColorCount;
                    }

                    public int getStorageCount() {
                        return storageCount;
                    }

                    public void setStorageCount(int storageCount) {
                        this.storageCount = storageCount;
                    }

                    /**
                     * The int field named isShowCart gets a getIs getter, so its bean property
                     * name is isShowCart, unlike success, whose boolean getter drops the prefix.
                     */
                    public int getIsShowCart() {
                        return isShowCart;
                    }

                    public void setIsShowCart(int isShowCart) {
                        this.isShowCart = isShowCart;
                    }

                    public String getMemberUnitName() {
                        return memberUnitName;
                    }

                    public void setMemberUnitName(String memberUnitName) {
                        this.memberUnitName = memberUnitName;
                    }

                    public int getMemberCount() {
                        return memberCount;
                    }

                    public void setMemberCount(int memberCount) {
                        this.memberCount = memberCount;
                    }

                    public BrandBean getBrand() {
                        return brand;
                    }

                    public void setBrand(BrandBean brand) {
                        this.brand = brand;
                    }

                    public int getMinBuyNum() {
                        return minBuyNum;
                    }

                    public void setMinBuyNum(int minBuyNum) {
                        this.minBuyNum = minBuyNum;
                    }

                    /**
                     * Returns Object, so the caller must know or test the runtime type before
                     * using it.
                     */
                    public Object getIsShowDiscountCost() {
                        return isShowDiscountCost;
                    }

                    public void setIsShowDiscountCost(Object isShowDiscountCost) {
                        this.isShowDiscountCost = isShowDiscountCost;
                    }

                    public int getActualCurrentPrice() {
                        return actualCurrentPrice;
                    }

                    public void setActualCurrentPrice(int actualCurrentPrice) {
                        this.actualCurrentPrice = actualCurrentPrice;
                    }

                    public int getActualStorageStatus() {
                        return actualStorageStatus;
                    }

                    public void setActualStorageStatus(int actualStorageStatus) {
                        this.actualStorageStatus = actualStorageStatus;
                    }

                    public String getCategoryName() {
                        return categoryName;
                    }

                    public void setCategoryName(String categoryName) {
                        this.categoryName = categoryName;
                    }

                    /**
                     * Returns the live list, or null if setSkuIdList never ran.
                     */
                    public List<String> getSkuIdList() {
                        return skuIdList;
                    }

                    public void setSkuIdList(List<String> skuIdList) {
                        this.skuIdList = skuIdList;
                    }

                    /**
                     * Display settings for the item, nearly all strings; only showType is an int,
                     * and giftList and sellingPoints are untyped.
                     */
                    public static class GoodsConfigMapBean {
                        private String imageUrl;
                        private String title;
                        private String desc;
                        /**
                         * A string, unlike the int marketPrice; parse it before doing arithmetic,
                         * and note that Integer.parseInt throws NumberFormatException on text such
                         * as an empty string or 12.5.
                         */
                        private String prePrice;
                        private String botTextTag;
                        private String topTextTag;
                        private String promotionTag;
                        private String prePriceName;
                        private String introduce;
                        /**
                         * The only numeric field in this class, reading 0 until set.
                         */
                        private int showType;
                        /**
                         * Typed Object, so the stored value comes back with its runtime type
                         * unchanged; cast it only after an instanceof check.
                         */
                        private Object giftList;
                        private String imgTag;
                        /**
                         * Also typed Object, and needs the same handling as giftList.
                         */
                        private Object sellingPoints;
                        private String slogan;
                        private String topRightImg;

                        public String getImageUrl() {
                            return imageUrl;
                        }

                        public void setImageUrl(String imageUrl) {
                            this.imageUrl = imageUrl;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getDesc() {
                            return desc;
                        }

                        public void setDesc(String desc) {
                            this.desc = desc;
                        }

                        public String getPrePrice() {
                            return prePrice;
                        }

                        public void setPrePrice(String prePrice) {
                            this.prePrice = prePrice;
                        }

                        public String getBotTextTag() {
                            return botTextTag;
                        }

                        public void setBotTextTag(String botTextTag) {
                            this.botTextTag = botTextTag;
                        }

                        public String getTopTextTag() {
                            return topTextTag;
                        }

                        public void setTopTextTag(String topTextTag) {
                            this.topTextTag = topTextTag;
                        }

                        public String getPromotionTag() {
                            return promotionTag;
                        }

                        public void setPromotionTag(String promotionTag) {
                            this.promotionTag = promotionTag;
                        }

                        public String getPrePriceName() {
                            return prePriceName;
                        }

                        public void setPrePriceName(String prePriceName) {
                            this.prePriceName = prePriceName;
                        }

                        public String getIntroduce() {
                            return introduce;
                        }

                        public void setIntroduce(String introduce) {
                            this.introduce = introduce;
                        }

                        public int getShowType() {
                            return showType;
                        }

                        public void setShowType(int showType) {
                            this.showType = showType;
                        }

                        public Object getGiftList() {
                            return giftList;
                        }

                        public void setGiftList(Object giftList) {
                            this.giftList = giftList;
                        }

                        public String getImgTag() {
                            return imgTag;
                        }

                        public void setImgTag(String imgTag) {
                            this.imgTag = imgTag;
                        }

                        public Object getSellingPoints() {
                            return sellingPoints;
                        }

                        public void setSellingPoints(Object sellingPoints) {
                            this.sellingPoints = sellingPoints;
                        }

                        public String getSlogan() {
                            return slogan;
                        }

                        public void setSlogan(String slogan) {
                            this.slogan = slogan;
                        }

                        public String getTopRightImg() {
                            return topRightImg;
                        }

                        public void setTopRightImg(String topRightImg) {
                            this.topRightImg = topRightImg;
                        }

                    }

                    /**
                     * Brand details of the item: an int id plus string names, image addresses and
                     * texts, each independent of the others.
                     */
                    public static class BrandBean {


                        /**
                         * Primitive, so it reads 0 until setId runs.
                         */
                        private int id;

                        /**
                         * 图片 Url
                         */
                        private String imgUrl;

                        /**
                         * 品牌名称
                         */
                        private String name;

                        /**
                         * 背景图
                         */
                        private String bgImg;

                        /**
                         * 国家图片地址
                         */
                        private String countryImgUrl;

                        /**
                         * 卖点
                         */
                        private String sellPoint;

                        /**
                         * Distinct from appPromoImgUrl; each has its own getter and setter, and
                         * neither falls back to the other.
                         */
                        private String promoImgUrl;

                        /**
                         * Stored apart from name, so setting one leaves the other unchanged.
                         */
                        private String shortName;

                        private String appPromoImgUrl;

                        /**
                         * 品牌url
                         */
                        private String url;

                        /**
                         * 国家名称
                         */
                        private String country;

                        /**
                         * Its getter and setter sit among the imgUrl and name accessors rather
                         * than after country; the order of members has no effect on behaviour.
                         */
                        private String benefit;

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public String getImgUrl() {
                            return imgUrl;
                        }

                        public void setImgUrl(String imgUrl) {
                            this.imgUrl = imgUrl;
                        }

                        public String getBenefit() {
                            return benefit;
                        }

                        public void setBenefit(String benefit) {
                            this.benefit = benefit;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getBgImg() {
                            return bgImg;
                        }

                        public void setBgImg(String bgImg) {
                            this.bgImg = bgImg;
                        }

                        public String getCountryImgUrl() {
                            return countryImgUrl;
                        }

                        public void setCountryImgUrl(String countryImgUrl) {
                            this.countryImgUrl = countryImgUrl;
                        }

                        public String getSellPoint() {
                            return sellPoint;
                        }

                        public void setSellPoint(String sellPoint) {
                            this.sellPoint = sellPoint;
                        }

                        public String getPromoImgUrl() {
                            return promoImgUrl;
                        }

                        public void setPromoImgUrl(String promoImgUrl) {
                            this.promoImgUrl = promoImgUrl;
                        }

                        public String getShortName() {
                            return shortName;
                        }

                        public void setShortName(String shortName) {
                            this.shortName = shortName;
                        }

                        public String getAppPromoImgUrl() {
                            return appPromoImgUrl;
                        }

                        public void setAppPromoImgUrl(String appPromoImgUrl) {
                            this.appPromoImgUrl = appPromoImgUrl;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public String getCountry() {
                            return country;
                        }

                        public void setCountry(String country) {
                            this.country = country;
                        }


                    }
                }
            }
        }
    }
}
