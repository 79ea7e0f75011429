/*
 * Started service that begins recording on the first start command and stops when destroyed, so
 * stopService ends the take. Each recording goes to a new file named with the current
 * milliseconds; stopping releases the recorder, closes the stream and publishes the File through
 * AppController's audio slot, where a screen can read it after the service is gone.
 */
package com.dorviren.learnsindhi.Speaking.Activity;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone into LearnSindhi/ on external storage from start to stop, then hands the
 * file to AppController.
 */
public class RecordingService extends Service {
    private MediaRecorder recorder;
    private FileOutputStream output;
    private File file;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Further start commands while recording are ignored, so one recording runs at a time.
        if (recorder == null) {
            startRecording();
        }
        // If the process is killed, the system does not restart the service, so no recording
        // starts by itself.
        return START_NOT_STICKY;
    }

    private void startRecording() {
        File folder = new File(Environment.getExternalStorageDirectory(), "LearnSindhi");
        folder.mkdirs();
        // The millisecond suffix gives each take its own file name.
        file = new File(folder, getString(R.string.default_file_name) + System.currentTimeMillis() + ".mp3");
        try {
            output = new FileOutputStream(file);
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare and start; calls out of order throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("RecordingService", "cannot record: " + e);
            // A failed start tears down whatever was set up; if the stream had been opened, its
            // file is still handed to AppController.
            stopRecording();
        }
    }

    private void stopRecording() {
        if (recorder != null) {
            try {
                // stop() throws when no valid audio was captured, as when stopping right after
                // start; the recorder is released below either way.
                recorder.stop();
            } catch (RuntimeException e) {
                Log.e("RecordingService", "stopped before any sound: " + e);
            }
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                Log.e("RecordingService", "cannot close: " + e);
            }
            output = null;
            // Published only after the stream is closed, so a reader gets the finished file.
            AppController.getInstance().setAudio_file(file);
        }
    }

    @Override
    public void onDestroy() {
        stopRecording();
        super.onDestroy();
    }
}
