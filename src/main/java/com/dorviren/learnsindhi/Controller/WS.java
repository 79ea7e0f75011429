/*
 * Holds the web service endpoint strings: a base address read from the learnsindhi.ws system
 * property, with a built-in default, and each endpoint path appended to it.
 */
package com.dorviren.learnsindhi.Controller;

public class WS {

    public static String MAIN = System.getProperty("learnsindhi.ws", "https://backend.example/learnsindhi/ws");
    /**
     * Unlike the others, UPLOAD_MEDIA is a bare path with no base prefix.
     */
    public static String UPLOAD_MEDIA = "/mediaupload";
    /**
     * These are built from MAIN once, when the class loads, so later assignments to MAIN leave
     * them unchanged.
     */
    public static String LOGIN = MAIN + "/userlogin";
    public static String COUNTRY = MAIN + "/countrylist";
    public static String USER_REGISTRATION = MAIN + "/userregistration";
    public static String USER_PROGRESS = MAIN + "/userprogress";
    public static String USER_COMMUNITY = MAIN+ "/usercommunity";
    public static String USER_UPDATE_PROFILE = MAIN+"/userupdateprofile";
    public static String FORGOT_PASSWORD= MAIN+ "/password_reset/";

}
