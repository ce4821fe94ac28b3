/*
 * Central table of server endpoint URLs for the network calls, such as the SMS sender and the
 * upload-token fetch. Each endpoint field is a path name appended to one shared prefix, while host
 * is a separate prefix that uploaded object keys are joined to. The fields are public and
 * non-final, so any code can reassign them, and readers after that see the new value.
 */
package com.bribetro.smm.yunjike.utils;

/**
 * describe: Api
 */

public class NetUtils {
    /**
     * Every endpoint below is built once from this prefix when the class loads. Changing apiBase
     * at runtime does not update the URLs already built. The system property yunjike.api, when
     * set, replaces the default prefix.
     */
    private static String apiBase = System.getProperty("yunjike.api", "https://api.example/upholstery/indexApi/");
    /**
     * Target of GainCodeUtils.sendCode, which posts the phone number here as the phone form field.
     */
    public static String sendSmsUrl = apiBase + "sendSms";
    public static String customerStyleUrl = apiBase + "getCustomerStyle";
    public static String customerFaUrl = apiBase + "getCustomerFa";
    public static String customerRegisterUrl = apiBase + "customerRegister"; //客户注册
    public static String agentLoginUrl = apiBase + "agentLogin";  //员工登录
    /**
     * changePwdUrl, changePwd2Url and changpwdUrl differ in spelling and point to three different
     * paths, so choose the field by the exact path the call needs.
     */
    public static String changePwdUrl = apiBase + "changePwd";
    public static String changePwd2Url = apiBase + "changePwd2";
    public static String probeUrl = apiBase + "probe";
    public static String maidruleUrl = apiBase + "maidrule";
    public static String aboutUrl = apiBase + "about";
    public static String about2Url = apiBase + "about2";
    public static String videosUrl = apiBase + "videos"; //获取视频
    public static String tuokejqUrl = apiBase + "tuokejq";
    public static String workbusinessUrl = apiBase + "workbusiness";
    public static String shareUrl = apiBase + "share"; //获取分享网址
    public static String bannerUrl = apiBase + "banner"; //获取首页的banner图
    public static String bannerDetailUrl = apiBase + "bannerDetail"; //获取首页的banner图的详情
    public static String getbaobeiUrl = apiBase + "getbaobei";
    public static String mineUrl = apiBase + "mine"; //获取我的详情
    public static String changenameUrl = apiBase + "changename"; // 修改名称
    public static String changphoneUrl = apiBase + "changphone"; // 修改手机号
    /**
     * The path here is changpwd, without the e, unlike changePwdUrl above; the same stem pattern
     * holds for changename and changphone.
     */
    public static String changpwdUrl = apiBase + "changpwd"; // 修改密码
    public static String loopbandListUrl = apiBase + "loopbandList";
    public static String fbqddUrl = apiBase + "fbqdd"; //发布抢单信息
    public static String customerlistUrl = apiBase + "customerlist";
    public static String agentlistUrl = apiBase + "agentlist";
    public static String myfabuUrl = apiBase + "myfabu";
    public static String customerSeaUrl = apiBase + "customerSea";
    public static String touchorderUrl = apiBase + "touchorder"; //接单
    public static String makeshureorderUrl = apiBase + "makeshureorder";
    public static String makeshureorderdetailUrl = apiBase + "makeshureorderdetail";
    /**
     * makeshureorder, makeshureorderdetail and makeshureorder2 are three separate paths sharing
     * one stem; each field appends its own suffix.
     */
    public static String makeshureorder2Url = apiBase + "makeshureorder2";
    public static String othermakeshureUrl = apiBase + "othermakeshure";
    public static String customerinfoUrl = apiBase + "customerinfo";
    public static String getredpakgUrl = apiBase + "getredpakg";
    public static String changheadUrl = apiBase + "changhead"; //修改头像
    /**
     * Fetched by UpLoadImageUtils.upLoad, which reads the response's data member as the upload
     * token string.
     */
    public static String qiniuTokenUrl = apiBase + "qiniuToken"; //获取图片的token
    public static String cardListUrl = apiBase + "cardList";
    public static String provincesUrl = apiBase + "provinces";
    public static String bankListUrl = apiBase + "bankList";
    public static String addCardUrl = apiBase + "addCard";
    public static String deleteCardUrl = apiBase + "deleteCard";
    public static String tggkUrl = apiBase + "tggk";
    public static String statuslistUrl = apiBase + "statuslist";
    public static String mineCustomerUrl = apiBase + "mineCustomer";
    public static String mineemployeeUrl = apiBase + "mineemployee";
    public static String qddruleUrl = apiBase + "qddrule";
    public static String mineyaoqingUrl = apiBase + "mineyaoqing"; //获取我的邀请
    public static String tuijianpriceUrl = apiBase + "tuijianprice"; // 获取我的推荐费明细
    public static String balanceUrl = apiBase + "balance";  //获取我的当前收益
    public static String shouyidetailUrl = apiBase + "shouyidetail"; //获取我的收益的明细
    public static String allMoneyUrl = apiBase + "allMoney";
    public static String txHisUrl = apiBase + "txHis";

    public static String sqtxmoneyUrl = apiBase + "sqtxmoney";
    public static String txUrl = apiBase + "tx";

    public static String ggbannerUrl = apiBase + "ggbanner";//公告
    public static String fankuiUrl = apiBase + "fankui";//建议

    public static String getRedPacketsUrl = apiBase + "getRedPackets";
    public static String getbigredpacketUrl = apiBase + "getbigredpacket";
    public static String getRedPackethisUrl = apiBase + "getRedPackethis";

    /**
     * Not built from apiBase and read at each use, so reassigning it later does take effect;
     * UpLoadImageUtils appends the stored object key to it to form the image URL.
     */
    public static String host = System.getProperty("yunjike.host", "http://images.example/");

}
