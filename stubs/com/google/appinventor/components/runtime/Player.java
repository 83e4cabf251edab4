// Stand-in for the component runtime: see Component.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays an asset through Android's MediaPlayer. After Stop, Start plays from the beginning; it is
 * released when the screen is destroyed.
 */
public class Player implements Component {
  private final Form form;
  private MediaPlayer mediaPlayer;

  public Player(ComponentContainer container) {
    form = container.form();
    form.onDestroy.add(() -> {
      if (mediaPlayer != null) {
        mediaPlayer.release();
      }
    });
  }

  public void Source(String asset) throws IOException {
    if (mediaPlayer == null) {
      mediaPlayer = new MediaPlayer();
    } else {
      mediaPlayer.reset();
    }
    try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
      mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
    }
    mediaPlayer.prepare();
  }

  public void Start() {
    // Without a Source this throws here; App Inventor's Player ignores Start until a source is
    // prepared.
    mediaPlayer.start();
  }

  public void Pause() {
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
    }
  }

  public void Stop() throws IOException {
    mediaPlayer.stop();
    mediaPlayer.prepare();
  }
}
