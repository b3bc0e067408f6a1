/*
 * Empty login screen activity that the subscribe screen's login button opens.
 */
package com.trading.princetradingapp;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
