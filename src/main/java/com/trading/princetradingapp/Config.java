package com.trading.princetradingapp;

public class Config {
    // The admin's mobile number, local digits only: +91 goes before it.
    public static String admin_mobile_number = "9000000000";
}
