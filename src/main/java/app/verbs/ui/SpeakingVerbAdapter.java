/*
 * A RecyclerView adapter that lists TranslatedVerb entries and owns a TextToSpeech engine for
 * reading them aloud. The constructor creates the engine with this adapter as its init listener,
 * and onInit switches it to US English once setup succeeds. Each row shows the infinitive and one
 * line holding all forms and the translation. The speak button gets a RowClickListener with kind
 * 0, which speaks the verb. The whole row gets one with kind 1, which opens its conjugation.
 */
package app.verbs.ui;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import com.veldevia.conjugadordeverboseningles.R;

import model.TranslatedVerb;

public class SpeakingVerbAdapter extends RecyclerView.Adapter<SpeakingVerbAdapter.SpeakingViewHolder> implements TextToSpeech.OnInitListener {
    public final TextToSpeech tts;
    public final Context context;
    public final ArrayList<TranslatedVerb> verbs;

    public SpeakingVerbAdapter(Context context, ArrayList<TranslatedVerb> verbs) {
        this.context = context;
        this.verbs = verbs;
        // Engine setup is asynchronous, and the language is set only when onInit reports success,
        // so speaking before then does not use US English.
        tts = new TextToSpeech(context, this);
    }

    @Override
    public SpeakingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(context).inflate(2131558469, parent, false);
        return new SpeakingViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(SpeakingVerbAdapter.SpeakingViewHolder holder, final int position) {
        String verb = verbs.get(position).verb;
        String past = verbs.get(position).past;
        String participle = verbs.get(position).participle;
        String gerund = verbs.get(position).gerund;
        String spanish = verbs.get(position).spanish;

        holder.verbText.setText(verb);
        // For a verb with forms go, went, gone, going and a translation of ir, this shows "go |
        // went | gone | going | ir"; String.concat throws NullPointerException if any form is
        // null.
        holder.translationText.setText(
                verb
                .concat(" | ")
                .concat(past)
                .concat(" | ")
                .concat(participle)
                .concat(" | ")
                .concat(gerund)
                .concat(" | ")
                .concat(spanish));

        // Kind 0 tells RowClickListener to speak the verb.
        holder.speakButton.setOnClickListener(new RowClickListener(this, position, 0));
        // Any kind other than 0 opens the conjugation screen.
        holder.rowLayout.setOnClickListener(new RowClickListener(this, position, 1));

    }

    @Override
    public int getItemCount() {
        return verbs.size();
    }

    @Override
    public void onInit(int status) {
        // On failure the engine keeps its default language.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
    }

    public static class SpeakingViewHolder extends RecyclerView.ViewHolder {
        public TextView verbText;
        public TextView translationText;
        public RelativeLayout rowLayout;
        public ImageView speakButton;

        public SpeakingViewHolder(View v) {
            super(v);
            verbText = v.findViewById(R.id.text_list_verb_infinitive);
            translationText = v.findViewById(R.id.txtSpeakingVerbTrans);
            rowLayout = v.findViewById(R.id.rowSpeakingLayout);
            speakButton = v.findViewById(R.id.btnSpeakingListen);
            // Selecting the TextViews is what lets them scroll when their layout sets marquee
            // ellipsizing.
            verbText.setSelected(true);
            translationText.setSelected(true);
        }
    }
}
