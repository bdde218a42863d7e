/*
 * Holds the server addresses that the app's network code reads, as mutable static strings.
 * PUBLIC_URL, UPLOAD_URL, WHY_VERIFY_URL and SEND_GIFT_URL are built by appending fixed paths to
 * BASE_URL, first when the class initializes and again on each setBaseUrl call. The other
 * addresses are fixed literals that setBaseUrl leaves alone.
 */
package com.ixbeno.network;

public class Net {

    public static String BASE_URL = "https://gateway.example/";
    public static String CHINESE_URL = "https://api.appsite.example/";//中国的URL
    public static String GOOGLE_URL = "https://gateway.example/";//google play的URL
    public static String INVITE_URL = "https://www.appsite.example/share/register.html";//分享地址
    public static String[] IMAGE_URLS =
            new String[]{"cdn-images.example", "s3-us-west-2.amazonaws.com\\\\/media-bucket"};

    public static String CHINESE_IMAGE_URL = "image.appsite.example";//中国的图像URL

    /**
     * @param new_base_url 基础url
     */
    public static void setBaseUrl(String new_base_url) {
        // The new base has to end with a slash, because each appended path starts without one.
        // Code that copied a derived URL before this call keeps the old value.
        BASE_URL = new_base_url;
        PUBLIC_URL = BASE_URL + "ixbeno/public/api/sudy";
        UPLOAD_URL = BASE_URL + "ixbeno/public/api/sudy";
        WHY_VERIFY_URL = BASE_URL + "web/sudy/wap/whyverify.html";
        SEND_GIFT_URL = BASE_URL + "web/sudy/wap/sugarfunction.html";
    }

    /**
     * Static initializers run in source order, so this uses BASE_URL's initial value; later
     * changes arrive only through setBaseUrl.
     */
    public static String PUBLIC_URL = BASE_URL + "ixbeno/public/api/sudy";

    public static String UPLOAD_URL = BASE_URL + "ixbeno/public/api/sudy";

    //the places API (Foursquare v2) of the venue search; a start or test points it at its stand-in
    public static String PLACES_URL = "https://api.foursquare.com/v2/";

    public static String RONG_GET_TOKEN = "https://api.cn.ronghub.com/user/getToken.json";

    //隐私协议
    public static String PRIVACY_POLICY_URL = "https://cdn-images.example/protocol/privacy_app.html";

    //使用条款
    public static String TERM_OF_SERVICE_URL = "https://cdn-images.example/protocol/termofuse_app.html";

    //为什么要拍照验证
    public static String WHY_VERIFY_URL = BASE_URL + "web/sudy/wap/whyverify.html";

    //GDPR
    public static String GDPR = "https://cdn-images.example/protocol/GDPR_app.html";

    public static String FAQ_URL = "https://cdn-images.example/protocol/FAQ_app.html";


    //send gift
    public static String SEND_GIFT_URL = BASE_URL + "web/sudy/wap/sugarfunction.html";


}
