/*
 * Opens the Greetings lesson directly and taps the speaker buttons of rows 0 and 2. It checks that
 * their English phrases go to one TextToSpeech instance, in tap order and in add mode.
 */
package com.alnelio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

/**
 * The 1000dp-tall screen keeps rows 0 and 2 laid out, so findViewHolderForAdapterPosition does not
 * return null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SpeakTest {

    @Test
    public void speakerButtonsSpeakTheirEnglishPhraseWithUnderscoresAsSpaces() throws Exception {
        // text_activity copies the database into place before any lesson opens.
        new DatabaseHelper2(RuntimeEnvironment.getApplication()).createDataBase();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnEnglish.class)
                .putExtra("category", "Greetings");
        LearnEnglish lesson = Robolectric.buildActivity(LearnEnglish.class, intent).setup().get();
        RecyclerView phrases = lesson.findViewById(R.id.jumlaRecyclerView);

        ((JumlaAdapterClass.ViewHolder) phrases.findViewHolderForAdapterPosition(0)).awazJumloButton.performClick();
        ((JumlaAdapterClass.ViewHolder) phrases.findViewHolderForAdapterPosition(2)).awazJumloButton.performClick();

        // The last engine created must hold both phrases, so both taps have to reach the same
        // engine.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(Arrays.asList("Good morning", "Thank you"), shadowOf(tts).getSpokenTextList());
        // With QUEUE_ADD, the second phrase waits instead of cutting off the first.
        assertEquals(TextToSpeech.QUEUE_ADD, shadowOf(tts).getQueueMode());
    }
}
