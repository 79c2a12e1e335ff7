package app.alarm;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class TextToSpeechHolder {
  public final TextToSpeech tts;
  /**
   * False until the init callback reports success.
   */
  public boolean ready;

  public TextToSpeechHolder(Context context) {
    // The application context keeps the engine from holding an activity alive.
    TextToSpeech speech = new TextToSpeech(context.getApplicationContext(), new TtsInitListener(this));
    this.tts = speech;
  }

  /**
   * Speaks text at once, cutting off whatever is still being spoken. Text arriving before the
   * engine is ready is dropped, not queued for later.
   */
  public final void speak(String text) {
    if (this.ready) {
      this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tache");
    }
  }
}
