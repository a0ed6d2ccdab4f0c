/*
 * Callback for playback position, duration, play, pause, seek and cancel events; positions and
 * durations are longs.
 */
package unnamed;

public interface PlaybackListener {
   void onPosition(long position);

   void onDuration(long duration);

   void onPlay();

   void onPause();

   void onSeek(long position);

   void onCancel();
}
