/*
 * Settings screen that sends clicks from several rows and buttons to one onClick switch keyed on
 * the clicked view's id. Depending on the id, it opens the English lesson screen or the translator
 * screen and then closes itself. Other ids open the in-app web page screen with a link and title,
 * open the app's store page through a view intent, or send a share message about the app.
 * initViews has to run after setContentView, because its lookups search the inflated layout.
 */
package com.alnelio.app_data;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alnelio.LearnEnglish;
import com.alnelio.PostActivity;
import com.alnelio.R;

public class Settings extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout rl_frequentlyaskedquestions, rl_termsconditions, rl_privacypolicy,aboutus;
    RelativeLayout rlRate,rlshare;
    LinearLayout linear_learn_english_button,translator;
    LinearLayout linear_translator_button;
    /**
     * The web-page cases in onClick overwrite title and url. shareApp reads title later, so the
     * share text carries the title of the last page opened.
     */
    String title = "";
    String url = "";
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Views are looked up before listeners are attached, because calling setOnClickListener on
        // a field that is still null would throw.
        initViews();
        rl_privacypolicy.setOnClickListener(this);
        linear_learn_english_button.setOnClickListener(this);
        rlRate.setOnClickListener(this);
        linear_translator_button.setOnClickListener(this);
        rlshare.setOnClickListener(this);
    }

    private void initViews() {
         rl_frequentlyaskedquestions = findViewById(R.id.rl_frequentlyaskedquestions);
        rl_termsconditions = findViewById(R.id.rl_termsconditions);
        rl_privacypolicy = findViewById(R.id.rl_privacypolicy);
        linear_translator_button=findViewById(R.id.linear_translator_button);
        aboutus=findViewById(R.id.aboutus);
        linear_learn_english_button = findViewById(R.id.linear_learn_english_button);
        rlRate = findViewById(R.id.rlRate);
        rlshare = findViewById(R.id.rlshare);
    }

    @Override
    public void onClick(View v) {
        // A case is chosen by view id; an id with no matching case leaves the switch without doing
        // anything.
        switch (v.getId()) {
            case R.id.linear_learn_english_button:
                Intent intent = new Intent(this, LearnEnglish.class);
                startActivity(intent);
                // finish removes this screen from the back stack, so pressing Back on the lesson
                // screen does not return here.
                this.finish();
                break;
            case R.id.linear_translator_button:
                Intent intent2 = new Intent(this, text_activity.class);
                startActivity(intent2);
                this.finish();
                break;

            case R.id.rl_termsconditions:

                url = "http://learning-site.example/term-of-use/";
                title="Terms Conditions";
                openPostActivity("http://learning-site.example/term-of-use/","Terms Conditions");
                break;

            case R.id.rl_frequentlyaskedquestions:


                title="Frequently Asked Questions";
                url = "http://learning-site.example/faq/";

                openPostActivity("http://learning-site.example/faq/","Frequently Asked Questions");
                break;

            case R.id.rl_privacypolicy:
                url = "https://policy-blog.example/privacy-policy.html";
                title="Privacy Policy";
                // title is set before the page opens, so a share sent afterwards begins with
                // "Privacy Policy".
                openPostActivity("https://policy-blog.example/privacy-policy.html","Privacy Policy");

                break;
            case R.id.aboutus:
                title="About us";
                url = "http://learning-site.example/about-us/";
                openPostActivity("http://learning-site.example/about-us/","About us");
                break;
            case R.id.rlRate:
                // ACTION_VIEW passes the store address to whichever app on the device can display
                // it.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.alnelio");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

                break;
            case R.id.rlshare:
                    /*Share App*/
                shareApp();
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same name, so this method neither reads nor changes
     * the fields.
     */
    private void openPostActivity(String url,String title) {
        Intent intent = new Intent(Settings.this, PostActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("title", title);
        startActivity(intent);

    }

    /**
     * Builds the share text from title and sends it with ACTION_SEND. For example, after Privacy
     * Policy was opened, the text is "Privacy Policy", two newlines, then the download line and
     * link. If no page was opened, the text starts with the two newlines.
     */
    private void shareApp() {

        // title stays empty until a web-page row is clicked, and the message then starts with it.
        String sharingMessage = title+"\n\n" + "Download this App\n"+"https://play.google.com/store/apps/details?id=com.alnelio\n\n"+"Shared via\nhttps://www.sharing-site.example/";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // FLAG_ACTIVITY_NEW_TASK starts the receiving app's screen in a task of its own.
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharingMessage);
        startActivity(sharingIntent);

    }

}
