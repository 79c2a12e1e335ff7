package app.alarm;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
  public final TextToSpeechHolder owner;

  public TtsInitListener(TextToSpeechHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onInit(int status) {
    // ready is true only for SUCCESS; any error status sets it to false.
    this.owner.ready = status == TextToSpeech.SUCCESS;
    // The language can only be set once the engine is bound; set earlier, it is ignored.
    if (this.owner.ready) {
      this.owner.tts.setLanguage(Locale.FRANCE);
    }
  }
}
