package com.alnelio;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks phrases in English through Android's TextToSpeech engine.
 */
public class TTSManager {
    private TextToSpeech mTts;

    public void init(Context context) {
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTts.setLanguage(Locale.ENGLISH);
                }
            }
        });
    }

    /**
     * Speaks the text after whatever is being said.
     */
    public void initQueue(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
    }
}
