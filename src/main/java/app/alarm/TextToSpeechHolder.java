package app.alarm;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TextToSpeechHolder {
  public final TextToSpeech tts;
  /**
   * False until the init callback reports success.
   */
  public boolean ready;

  public TextToSpeechHolder(Context context) {
    // The application context keeps the engine from holding an activity alive.
    TextToSpeech speech = new TextToSpeech(context.getApplicationContext(), new TtsInitListener(this));
    speech.setLanguage(Locale.FRANCE);
    this.tts = speech;
  }
}
