package keyboard;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

/** A suggestion row: a tap commits that row's suggestion. */
public class WordClickListener implements View.OnClickListener {

    private final AbaMainKeyboardView.SuggestionAdapter.SuggestionViewHolder holder;

    public WordClickListener(AbaMainKeyboardView.SuggestionAdapter.SuggestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AbaMainKeyboardView service = findService(holder.itemView.getContext());
        if (service != null) {
            service.pickSuggestion(holder.getAdapterPosition());
        }
    }

    /**
     * The service whose views hold the row: found through the context's base contexts, else
     * the one the words bar keeps (where the rows were inflated with the application context).
     */
    static AbaMainKeyboardView findService(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof AbaMainKeyboardView) {
                return (AbaMainKeyboardView) context;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        return WordsBar.active;
    }
}
