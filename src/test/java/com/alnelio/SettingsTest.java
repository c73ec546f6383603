/*
 * Drives Settings as reached from the home screen's settings button and checks where each row
 * leads. Also checks how PostActivity uses the "link" and "title" extras. Robolectric records
 * started intents instead of starting them, so each click is judged by the intent it leaves.
 * getNextStartedActivity returns null when a click started nothing.
 */
package com.alnelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alnelio.app_data.Settings;
import com.alnelio.app_data.text_activity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Clicks the view with this id and returns the intent it started, or null; each call takes
     * that recorded intent off the list.
     */
    private static Intent clickIn(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Every Settings instance is built from the same home intent; a new one is needed after any
     * row that finishes it.
     */
    private static Settings settings(Intent fromHome) {
        return Robolectric.buildActivity(Settings.class, fromHome).setup().get();
    }

    @Test
    public void eachListenedRowOfSettingsLeadsWhereItSays() {
        // Set up before the home screen, because text_activity is built here just as in
        // LessonsTest.
        Robolectric.setupContentProvider(PicassoProvider.class);
        text_activity home = Robolectric.buildActivity(text_activity.class).setup().get();
        Intent fromHome = clickIn(home, R.id.settingsButton);
        assertEquals(Settings.class.getName(), fromHome.getComponent().getClassName());

        Settings settings = settings(fromHome);
        assertEquals(LearnEnglish.class.getName(),
                clickIn(settings, R.id.linear_learn_english_button).getComponent().getClassName());
        // The learn-English row finishes Settings, so the next row gets a new instance.
        assertTrue(settings.isFinishing());

        settings = settings(fromHome);
        assertEquals(text_activity.class.getName(),
                clickIn(settings, R.id.linear_translator_button).getComponent().getClassName());
        assertTrue(settings.isFinishing());

        settings = settings(fromHome);
        // The privacy row opens PostActivity in the app, passing the link and title as extras.
        Intent privacy = clickIn(settings, R.id.rl_privacypolicy);
        assertEquals(PostActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://policy-blog.example/privacy-policy.html", privacy.getStringExtra("link"));
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));

        // Rate and share do not finish Settings, so this one instance serves the remaining rows,
        // as the isFinishing check after share confirms.
        Intent rate = clickIn(settings, R.id.rlRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.alnelio", rate.getDataString());

        Intent share = clickIn(settings, R.id.rlshare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start of the share text is fixed: the title, a blank line, then the download
        // prompt.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Privacy Policy\n\nDownload this App\n"));
        assertFalse(settings.isFinishing());

        // These rows start no activity when clicked.
        assertNull(clickIn(settings, R.id.rl_termsconditions));
        assertNull(clickIn(settings, R.id.rl_frequentlyaskedquestions));
        assertNull(clickIn(settings, R.id.aboutus));
    }

    @Test
    public void postActivityShowsTheTitleAndLoadsTheLink() {
        // The extras are set by hand, matching the ones the privacy row sends.
        Intent intent = new Intent().putExtra("link", "https://policy-blog.example/privacy-policy.html")
                .putExtra("title", "Privacy Policy");
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();

        // setTitle puts the title extra in the support action bar.
        assertEquals("Privacy Policy", post.getSupportActionBar().getTitle().toString());
        WebView webView = post.findViewById(R.id.webView);
        // Robolectric's WebView records the URL rather than fetching it.
        assertEquals("https://policy-blog.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
