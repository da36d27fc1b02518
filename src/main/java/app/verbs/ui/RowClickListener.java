/*
 * Handles clicks on rows of a SpeakingVerbAdapter. With kind 0 it reads the verb aloud through the
 * adapter's TextToSpeech engine. With any other kind it starts the Conjugar activity with the
 * infinitive under the "Verbo_consultado" extra. The verb comes from adapter.verbs at the position
 * captured when the row was bound.
 */
package app.verbs.ui;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.veldevia.conjugadordeverboseningles.Conjugar;

public final class RowClickListener implements View.OnClickListener {

    // 0 speaks the verb, any other value opens its conjugation
    public final int kind;
    public final SpeakingVerbAdapter adapter;
    public final int position;

    public RowClickListener(SpeakingVerbAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    String verb = adapter.verbs.get(position).verb;
                    // QUEUE_FLUSH drops any utterance still queued, so a new tap interrupts the
                    // previous word; the null argument means no extra parameters.
                    adapter.tts.speak(verb, TextToSpeech.QUEUE_FLUSH, null);
                    return;
                }
            default:
                {
                    adapter.context.startActivity(new Intent(adapter.context, Conjugar.class).putExtra("Verbo_consultado", adapter.verbs.get(position).verb));
                    return;
                }
        }
    }

}
