/*
 * Serves as both the click handler and the recognition listener. A click creates a
 * SpeechRecognizer on the service, registers this object, and starts listening with the service's
 * speechIntent. onResults or onError then ends the session. Only the final result list is used,
 * and the other callbacks are left empty.
 */
package keyboard;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

import java.util.ArrayList;

/** Top-bar voice button: recognises speech and types the first result into the field. */
public class VoiceClickListener implements View.OnClickListener, RecognitionListener {

    private final AbaMainKeyboardView service;
    /** The recognizer listening now; destroyed once it has answered. */
    private SpeechRecognizer recognizer;

    public VoiceClickListener(AbaMainKeyboardView service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        // Without a recognition service, a short toast is shown and no recognizer is created.
        if (!SpeechRecognizer.isRecognitionAvailable(service)) {
            Toast.makeText(service, "Voice input is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(service);
        recognizer.setRecognitionListener(this);
        // Results arrive later through the callbacks below, not from this call.
        recognizer.startListening(service.speechIntent);
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> texts =
                results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        InputConnection ic = service.getCurrentInputConnection();
        if (texts != null && !texts.isEmpty() && ic != null) {
            // A newCursorPosition of 1 puts the cursor right after the inserted text.
            ic.commitText(texts.get(0), 1);
        }
        // Released after every result, whether or not text was typed, so the next click builds a
        // fresh recognizer.
        release();
    }

    private void release() {
        // The null check lets release run a second time without failing.
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        // An error ends the session the same way a result does, with nothing typed.
        release();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
