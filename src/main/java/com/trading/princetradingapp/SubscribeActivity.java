/*
 * Screen that shows the admin's number with a +91 prefix and has two buttons. One opens a chat
 * link to that number in whichever app handles the URL, and the other opens the login screen.
 */
package com.trading.princetradingapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SubscribeActivity extends AppCompatActivity {

    Button contact,login;
    TextView tvAdminMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);

        contact = findViewById(R.id.go_to_contact);
        login = findViewById(R.id.go_to_login);

        tvAdminMobile = findViewById(R.id.tv_admin_mobile);
        tvAdminMobile.setText("+91 "+ Config.admin_mobile_number);

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is appended straight after +91, so admin_mobile_number must hold the
                // digits without a country code.
                String url = "https://api.whatsapp.com/send?phone=+91"+Config.admin_mobile_number;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubscribeActivity.this, LoginActivity.class));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // finishAffinity also closes the activities below this one in the task, so Back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
        finish();
    }
}
