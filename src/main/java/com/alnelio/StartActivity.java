/*
 * Shows the start screen with a native ad, then enables the Start button after three seconds. A
 * tap shows the shared interstitial from AdsUtility if it has loaded, and opens text_activity once
 * that ad closes or fails; if no ad has loaded, it opens text_activity at once. Each path finishes
 * this activity, so Back does not return to it.
 */
package com.alnelio;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.alnelio.app_data.text_activity;
import com.alnelio.utilities.AdsUtility;

public class StartActivity extends AppCompatActivity {

    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

//        ADS SETTING
        FrameLayout frameLayout = findViewById(R.id.native_ad_view);
        // Loads a native ad into the native_ad_view frame using the ad_unified layout.
        AdsUtility.refreshAd(this, frameLayout, R.layout.ad_unified);
//        ADS SETTING ENDS

        button = findViewById(R.id.startBtn);

        // The no-argument Handler uses the looper of the thread running onCreate, which is the
        // main thread, so the delayed code can touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
//                init your UI
                button.setEnabled(true);
                button.setText("Start");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AdsUtility.mInterstitialAd.isLoaded()) {
                            AdsUtility.mInterstitialAd.show();
                            // Both callbacks start text_activity and finish, so the user moves on
                            // whether the ad closes or fails.
                            AdsUtility.mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    startActivity(new Intent(StartActivity.this, text_activity.class));
                                    finish();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    startActivity(new Intent(StartActivity.this, text_activity.class));
                                    finish();
                                }
                            });
                        } else {
                            startActivity(new Intent(StartActivity.this, text_activity.class));
                            finish();
                        }
                    }
                });
            }
        }, 3000);

    }
}
