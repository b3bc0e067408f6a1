/*
 * Keeps the user's login state in a private SharedPreferences file and mirrors the user's details
 * in static fields that the rest of the app reads. The constructor must run before any static
 * method, because it is what sets the shared pref and editor. Only the login flag and user id are
 * saved to storage, so the other details live in memory only. It also offers an email-format
 * check.
 */
package com.trading.princetradingapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SessionManager {
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;
    private static Context context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREFER_NAME = "HEBEStore";
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";
    public static String userName = "";
    public static String userMobile = "";
    public static String userAddress = "";
    public static String userEmailId = "";
    public static String userId = "";
    public static String userStatus = "";

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Saves the flag and id with a synchronous commit. Name, email, address, phone and status go
     * only into the static fields.
     */
    public static void createUserLoginSession(String sId,String sName,String sEmail,String sAddress,String sPhone,String sStatus){
        editor.putBoolean(IS_USER_LOGIN, true);
        userId = sId;
        userName = sName;
        userEmailId = sEmail;
        userAddress = sAddress;
        userMobile = sPhone;
        userStatus = sStatus;

        editor.putString("userId", sId);
        editor.commit();
    }

    /**
     * Restores only userId from storage, for example after a restart, since the other fields are
     * never saved.
     */
    public void fetchData() {
        userId = pref.getString("userId", "");
    }

    public static String getUserId() {
        return pref.getString("userId", "");
    }

    public boolean isUserLoggedIn() {
        return pref.getBoolean(IS_USER_LOGIN, false);
    }

    public static boolean isEmailValid(String email) {
        Pattern pattern = Pattern.compile(Patterns.EMAIL_ADDRESS.toString(), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Clears every key, so isUserLoggedIn then returns false and getUserId returns an empty
     * string, while the static fields keep their values.
     */
    public void logoutUser() {
        editor.clear();
        editor.commit();
    }

}
