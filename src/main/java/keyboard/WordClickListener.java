/*
 * Click handler for a suggestion row. It finds the keyboard service through WordsBar.active
 * instead of holding a reference to it.
 */
package keyboard;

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
        AbaMainKeyboardView service = WordsBar.active;
        // Before any bar has set a service, a tap does nothing.
        if (service != null) {
            // Uses the holder's position at click time rather than at bind time, so a recycled row
            // picks its current suggestion.
            service.pickSuggestion(holder.getAdapterPosition());
        }
    }
}
