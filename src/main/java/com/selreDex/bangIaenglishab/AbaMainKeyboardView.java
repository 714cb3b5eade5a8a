/*
 * Runs an Android soft keyboard as an InputMethodService: it inflates a themed input view,
 * switches among many keyboard layouts, and builds a word in composingText while offering
 * dictionary completions in a horizontal suggestion list. Touch keys reach onKey directly, and
 * hardware keys reach it through onKeyDown and translateKeyDown; letters and digits grow the
 * buffer through handleCharacter and updatePredictions, while separators, suggestion taps and
 * swipes end the word in commitComposingWord. onCreate must load preferences and the shared
 * dictionary, and onInitializeInterface must build the layouts, before onStartInputView rebuilds
 * the view for a field. onStartInput sets the per-field flags that these paths read.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import emoji.EmojiGrid;
import emoji.EmojiPopup;
import emoji.PopupLayoutListener;
import emojidata.Emoji;
import fonts.FontsOverride;
import keyboard.AbaKeyboard;
import keyboard.CaseMatcher;
import keyboard.CopyClickListener;
import keyboard.FontClickListener;
import keyboard.InputHelper;
import keyboard.SettingsClickListener;
import keyboard.TrieNode;
import keyboard.VoiceClickListener;
import keyboard.WordClickListener;
import keyboard.WordDictionary;
import keyboard.WordsBar;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the input method, as the keyboard view's action listener and as a listener on the
 * default preferences, so a changed setting reaches the running keyboard without recreating the
 * service. Most fields below are shared state that several callbacks read and write, so changing
 * one field's meaning means checking every callback that touches it.
 */
@SuppressLint("NewApi")
public class AbaMainKeyboardView extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Static, so it is shared by every instance of the service; onCreate appends its thirteen
     * entries each time it runs.
     */
    public static final ArrayList commonWords = new ArrayList<>();
    public SharedPreferences defaultPrefs;
    public String inputPackageName;
    public SharedPreferences.Editor prefsEditor;
    public ConstraintLayout containerLayout;
    /**
     * Set by loadVibrateSound; handleCharacter reads it on every typed character to decide on a 15
     * ms vibration.
     */
    public boolean vibrateOn;
    /**
     * Set by loadVibrateSound; when true, handleCharacter plays the key click sound effect at
     * volume 0.5.
     */
    public boolean soundOn;
    /**
     * Read by onPress: a key's popup preview is enabled only while this is true and the key is not
     * one of the function keys listed there.
     */
    public boolean keyPreviewOn;
    public Vibrator vibrator;
    public LinearLayout inputViewLayout;
    public LinearLayout buttonsTopLayout;
    public RecyclerView suggestionList;
    /**
     * The strings the suggestion list currently shows, in display order; commitComposingWord picks
     * from this list by index, so it has to stay in step with the adapter built from it.
     */
    public List<String> completions;
    public Drawable backgroundDrawable;
    public String fontData;
    public WordDictionary dictionary;
    /**
     * Reset to true at each onStartInput and then narrowed by the preference and the field type;
     * when false, characters commit straight to the editor and hardware keys skip
     * translateKeyDown.
     */
    public boolean predictionOn;
    /**
     * True only when the field requests auto-complete and the service is in fullscreen mode; it
     * switches pickSuggestion and onDisplayCompletions to the editor's own CompletionInfo entries.
     */
    public boolean fullscreen;
    /**
     * From the "prefAutoComplate" preference; when true, ending a word commits the first
     * suggestion instead of the typed text.
     */
    public boolean autoComplete;
    /**
     * The display width from the last keyboard rebuild; onInitializeInterface compares against it
     * to skip rebuilding the layouts when the width has not changed.
     */
    public int maxWidth;
    /**
     * Decides in onKey's default branch whether typing a capital letter returns to
     * englishKeyboardA; it is true after the -11 key and after updateShiftState finds the cursor
     * in a caps position.
     */
    public boolean autoCapitalize;
    /**
     * Packed modifier state kept by MetaKeyKeyListener across hardware key presses; it is cleared
     * only when a new field starts, not when the same field restarts.
     */
    public long metaKeyState;
    /**
     * True for e-mail fields; it keeps the suggestion list hidden, and while it is set
     * commitComposingWord only hides the list and does not commit or clear the buffer.
     */
    public boolean hideSuggestions = false;
    public SuggestionAdapter suggestionAdapter;
    public SharedPreferences settingsPrefs;
    public Activity activity;
    public SharedPreferences appPrefs;
    public ImageView settingsButton;
    public ImageView fontButton;
    /**
     * The word being typed, mirrored in the editor as composing text through setComposingText; it
     * is emptied whenever a word is committed and when input starts or finishes.
     */
    public StringBuilder composingText = new StringBuilder();
    public InputHelper helper;

    /**
     * Holds this same service so anonymous listeners can use it as a Context to start an activity
     * or show a Toast.
     */
    public AbaMainKeyboardView serviceRef;
    public ImageView copyButton;
    /**
     * Completions the editor supplied in fullscreen mode, kept in the order they were listed so
     * pickSuggestion can map a tapped index back to its CompletionInfo.
     */
    public CompletionInfo[] completionInfos;
    public EmojiPopup emojiPopup;
    public AbaKeyboardView mainKeyboardView;
    public WordsBar wordsBar;
    public int candidateColor;
    /**
     * Loaded from string resources in onCreate; onKey treats any code whose character occurs in
     * wordSeparators as the end of a word.
     */
    public String wordSeparators;
    /**
     * Separators that also occur here are routed through handleCharacter, so their handling
     * follows predictionOn and autoComplete instead of the plain separator path.
     */
    public String specialSeparators;
    /**
     * Set to "ADD_SPACE" by pickSuggestion so the next suggestion commit appends a space;
     * commitComposingWord resets it to empty once it has used it.
     */
    public String spaceMode = "";
    public Intent speechIntent;
    /**
     * True for number, date/time and phone fields; the shift, symbol and -200 keys then return to
     * numpadKeyboard instead of a symbols page.
     */
    public Boolean numericMode = Boolean.FALSE;
    public EditorInfo editorInfo;
    public int inputTypeVariation = 0;
    /**
     * Records that updateShiftState turned shift on; in onKey's default branch the next character
     * resets the layout to lettersKeyboardA and clears this flag before the character is handled.
     */
    public boolean shiftLocked = false;
    /**
     * Stored under "backgrounds"; it selects one of the layouts in onCreateInputView (0 to 20) and
     * the suggestion text colour in onCreateCandidatesView.
     */
    public int themeIndex = 0;
    /**
     * Read from "INPUT_LANGUAGE" only in onCreate; updateShiftState does anything only when it is
     * 1, and the -15 and -14 keys store 1 and 0 under that key.
     */
    public int inputLanguage = 0;
    /**
     * The -17 key indexes this array with themeIndex values 0 to 9, so it must keep at least ten
     * entries.
     */
    public int[] themeResIds = {
            R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1
            , R.drawable.font_bgab_1

    };

    /**
     * Main Keyboard layouts
     */
    public AbaKeyboard symbolsKeyboardA;
    /**
     * Every layout is built in onInitializeInterface, and onKey finds the current one by comparing
     * object references, so each field must hold a distinct AbaKeyboard instance.
     */
    public AbaKeyboard symbolsKeyboardB;
    public AbaKeyboard famousWordsKeyboardB;
    /**
     * Built from the same XML as famousWordsKeyboardB but as a separate object, so the -1800 key
     * shows that layout without matching any reference check that tests for famousWordsKeyboardB.
     */
    public AbaKeyboard famousWordsKeyboardB2;
    public AbaKeyboard lettersKeyboardA;
    public AbaKeyboard lettersKeyboardB;

    public AbaKeyboard englishKeyboardA;
    public AbaKeyboard englishKeyboardAc;
    public AbaKeyboard englishKeyboardAcs;

    public AbaKeyboard englishSymbolsKeyboardA;
    public AbaKeyboard englishSymbolsKeyboardB;

    public AbaKeyboard smileyKeyboard;
    public AbaKeyboard emojiKeyboard;
    public AbaKeyboard famousWordsKeyboardA;
    public AbaKeyboard numpadKeyboard;



    /**
     * Shows the emoji popup at the bottom of its anchor view and installs fresh listeners each
     * time it opens; emojiPopup is created in onCreateInputView, so this works only once an input
     * view has been built.
     */
    public final void showEmojiPanel() {
        final EmojiPopup popup = emojiPopup;

        popup.showAtLocation(popup.anchorView, Gravity.BOTTOM, 0, 0);
        popup.onEmojiClickListener = new EmojiGrid.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Emoji emoji) {
                if (emoji != null) {
                    // The emoji is committed together with the current composing text, which ends
                    // the word.
                    getCurrentInputConnection().commitText(new StringBuilder().append(composingText).append(emoji.text).toString(), 1);
                    // Clearing after the commit ends the word, so the next letter starts a new
                    // composing word instead of extending the text committed before the emoji.
                    composingText.setLength(0);
                }
            }
        };

        // Dismissing the popup and its action buttons change no keyboard state, so both handlers
        // are empty.
        popup.onDismissListener = new EmojiPopup.OnDismissListener() {

            public void onDismiss() {

            }
        };
        popup.onActionListener = new EmojiPopup.OnActionListener() {

            public void onAction(String action) {

            }
        };

    }


    /**
     * Shows the suggestion list when there is at least one completion and hides it otherwise;
     * completionsPresent and typedWordValid only appear in the log output, so the choice depends
     * on the list alone.
     */
    public final void showCompletions(List<String> completions, boolean completionsPresent, boolean typedWordValid) {

        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + completionsPresent);
        System.out.println("typedWordValid>> " + typedWordValid);

        if (completions != null && completions.size() > 0) {
            // An e-mail field keeps the list hidden even when the dictionary found matches.
            if (hideSuggestions) {
                hideCandidates();
                return;
            }
            showSuggestions();
            // The old adapter is emptied and a new one built for each update; the new adapter
            // holds the same list object as the caller's completions, so an index from a tapped
            // row addresses the same list that commitComposingWord reads.
            if (suggestionAdapter != null) {
                suggestionAdapter.items.clear();
                suggestionAdapter.notifyDataSetChanged();
            }
            suggestionAdapter = new SuggestionAdapter(completions, candidateColor);
            try {
                suggestionList.setAdapter(suggestionAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                hideCandidates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up completions for the typed prefix in the dictionary trie and shows them. For
     * example, typing "Th" lowercases the key to "th", walks root to 't' to 'h', and takes that
     * node's getWords() result; each word is then passed through CaseMatcher.match with the
     * original "Th" and replaced in place. If any character has no child, such as a 'z' missing
     * under 'q', the result is an empty list and showCompletions hides the suggestions.
     */
    public final void updatePredictions() {
        completions = new ArrayList<>();
        // The buffer goes to the editor before the lookup, so the typed word appears in the field
        // even when the trie yields nothing.
        getCurrentInputConnection().setComposingText(composingText, 1);
        WordDictionary wordDictionary = dictionary;
        // Only the trie key is lowercased; composingText keeps the case the user typed so
        // CaseMatcher can be given it below.
        String typed = composingText.toString().toLowerCase();
        TrieNode node = wordDictionary.root;
        Objects.requireNonNull(node);
        // Walk the trie along the typed prefix; a missing branch means no matches
        Collection<String> words = null;
        for (char c : typed.toCharArray()) {
            if (!node.children.containsKey(c)) {
                words = Collections.emptyList();
                break;
            }
            node = (TrieNode) node.children.get(c);
        }
        if (words == null) {
            words = node.getWords();
        }
        completions = (List<String>) words;
        // On the empty list from a failed walk the loop body never runs, so set is never called on
        // the immutable list from Collections.emptyList().
        for (int i = 0; i < completions.size(); i++) {
            completions.set(i, CaseMatcher.match(composingText.toString(), completions.get(i)));
        }

        showCompletions(completions, true, true);
    }

    /**
     * Handles a typed character: feeds it to the composing word when
     * predictions are on, otherwise commits it directly.
     */
    public final void handleCharacter(int primaryCode) {
        // Feedback comes first, so a key press vibrates or clicks even if committing the character
        // fails later.
        if (vibrateOn) {
            vibrator.vibrate(15);
        }
        if (soundOn) {
            AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
        }
        // Shift only applies while the input view is visible; Character.toUpperCase on the int
        // code point also handles characters outside the 16-bit range.
        if (isInputViewShown() && mainKeyboardView.isShifted()) {
            primaryCode = Character.toUpperCase(primaryCode);
        }

        // With predictions on, letters and digits extend the composing word, while anything else
        // ends the word and is then committed on its own; for example, typing "ab" followed by ","
        // commits "ab" (or its first suggestion) and then ",".
        if (predictionOn) {
            boolean isAlphabetOrDigit = Character.isLetter(primaryCode) || Character.isDigit(primaryCode);

            if (isAlphabetOrDigit) {
                composingText.append((char) primaryCode);
                updatePredictions();
            } else {
                // With autoComplete, the first suggestion replaces the typed word; otherwise the
                // typed text is committed as it is. Either way the word ends.
                if (autoComplete) {
                    commitComposingWord(getCurrentInputConnection(), 0);
                } else {
                    getCurrentInputConnection().commitText(composingText, 1);
                    composingText.setLength(0);
                }
                commitCodePoint(primaryCode);
            }
        } else {
            // With predictions off nothing is buffered, so each character reaches the editor at
            // once.
            commitCodePoint(primaryCode);
        }
        // Re-evaluated after every character so English auto-capitalisation follows the cursor
        // position.
        updateShiftState(getCurrentInputEditorInfo());
    }


    /**
     * Sets up preferences, separators and the word dictionary.
     */
    @Override
    @SuppressLint("NewApi")
    public final void onCreate() {
        // Every setup step sits in one try block whose catch discards the exception, so a failure
        // ends setup at that step and the fields assigned after it keep their defaults.
        super.onCreate();

        try {

            LayoutInflater inflater = getLayoutInflater();

            // This first inflation is replaced in onCreateInputView, which inflates the layout
            // that matches the current theme.
            inputViewLayout = (LinearLayout) inflater.inflate(R.layout.layout2, null);
            helper = new InputHelper(this, this);
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // defaultPrefs and settingsPrefs both come from getDefaultSharedPreferences;
            // loadPreferences reads the theme from the first and "fontdata" from the second.
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            serviceRef = this;
            // Registering here routes later preference edits, including the ones onKey makes for
            // the language and theme keys, to onSharedPreferenceChanged.
            defaultPrefs.registerOnSharedPreferenceChangeListener(this);
            themeIndex = defaultPrefs.getInt("backgrounds", 0);
            inputLanguage = defaultPrefs.getInt("INPUT_LANGUAGE", 0);

            settingsPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            final InputMethodManager imm = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // A separate private preferences file; onStartInputView reads "picturePath" from it.
            appPrefs = this
                    .getSharedPreferences("Abn_My_Prefs", MODE_PRIVATE);
            // Must come after defaultPrefs and settingsPrefs are assigned, since loadPreferences
            // reads both and would otherwise throw before the separators and dictionary below are
            // set up.
            loadPreferences();


            // Loaded before any key can arrive; onKey calls contains on both strings for every key
            // code.
            wordSeparators = getResources().getString(R.string.word_separators);
            specialSeparators = getResources().getString(R.string.special_separators);

            // The dictionary is built once, kept in a static field and reused by later service
            // instances; its stream is opened only then, and the dictionary closes it.
            if (WordDictionary.instance == null) {
                InputStream fis = getResources().openRawResource(R.raw.abadict);
                WordDictionary.instance = new WordDictionary(fis);
            }
            dictionary = WordDictionary.instance;

            // The thirteen entries are appended unconditionally, so a second service instance adds
            // them again to the same static list.
            commonWords.add("the");
            commonWords.add("of");
            commonWords.add("and");
            commonWords.add("to");
            commonWords.add("in");
            commonWords.add("for");
            commonWords.add("is");
            commonWords.add("on");
            commonWords.add("that");
            commonWords.add("by");
            commonWords.add("with");
            commonWords.add("this");
            commonWords.add("i");

        } catch (Exception e) {

        }

    }


    /**
     * Inflates the input view for the current theme and wires up its
     * keyboard, suggestion bar and top buttons.
     *
     * @return the LinearLayout holding the input view
     */
    @SuppressLint("InflateParams")
    @Override
    public final View onCreateInputView() {


        // Reloads themeIndex so the switch below inflates the layout for the theme stored most
        // recently, including one just changed by the -17 key.
        loadPreferences();

        // Free-form speech recognition with "en" as the preferred language, the calling package
        // set to this app, and at most 3 results.
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                "en");
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);

        // Both references are reset so that a themeIndex outside 0 to 20, which matches no case,
        // leaves mainKeyboardView null and setOnKeyboardActionListener below throws instead of
        // keeping the previous field's view.
        inputViewLayout = null;
        mainKeyboardView = null;
        // --------------------------------------------------------------------
        // Inflate the layout according to the currently set theme
        switch (themeIndex) {
            case 0:
                loadPreferences();

                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null, false);

                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 1:
                loadPreferences();

                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout3, null, false);

                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;

            case 2:
                loadPreferences();

                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout1, null, false);

                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 3:
            case 4:
                loadPreferences();

                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout4, null, false);

                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 5:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout5, null, false);

                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 6:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout6, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 7:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout7, null);

                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 8:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout8, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 9:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout9, null);
                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);

                break;
            case 10:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout10, null);
                mainKeyboardView = (AbaKeyboardView) this.inputViewLayout
                        .findViewById(R.id.mainkeybardview);

                break;
            case 11:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout11, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 12:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout12, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 13:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout13, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 14:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout14, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 15:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout15, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 16:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout16, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 17:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout17, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;
            case 18:
            case 19:
            case 20:
                inputViewLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout18, null);
                mainKeyboardView = (AbaKeyboardView) inputViewLayout
                        .findViewById(R.id.mainkeybardview);
                break;

        }


        // Routes this view's key presses to onKey, onPress, onRelease and the swipe callbacks of
        // this service.
        mainKeyboardView.setOnKeyboardActionListener(this);
        loadVibrateSound(defaultPrefs);
        keyPreviewOn = defaultPrefs.getBoolean("prefKeyPreview", true);
        autoComplete = defaultPrefs.getBoolean("prefAutoComplate", false);
        // predictionOn was set for this field by onStartInput (off for password, e-mail, URL, filter).
        suggestionList = (RecyclerView) inputViewLayout.findViewById(R.id.suggessin_prediction_re);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        suggestionList.setLayoutManager(linearLayoutManager);
        completions = new ArrayList<>();
        buttonsTopLayout = (LinearLayout) inputViewLayout.findViewById(R.id.buttons_top);
        // The length of the field's current text, or 0 when there is no connection or no extracted
        // text, since either case throws into the empty catch.
        int inputLength = 0;
        try {
            inputLength = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0).text.toString().length();
        } catch (Exception e) {

        }
        // Picks the starting layout: numeric fields get numpadKeyboard; otherwise the letters
        // layout is used when inputLanguage is 0 or the field already holds text, and
        // englishKeyboardA only for an empty field with inputLanguage 1. For example,
        // inputLanguage 1 with the field holding "hi" still starts on lettersKeyboardA.
        if (numericMode) {
            mainKeyboardView.setKeyboard(numpadKeyboard);
        } else {
            if (inputLanguage == 0 || inputLength > 0) {
                mainKeyboardView.setKeyboard(lettersKeyboardA);
            } else {
                mainKeyboardView.setKeyboard(englishKeyboardA);
            }
            mainKeyboardView.setShifted(false);
            shiftLocked = false;
        }

        // Draw the initial CandidatesView
        setCandidatesView(onCreateCandidatesView());

        mainKeyboardView.setPreviewEnabled(false);

        // The popup is anchored to the keyboard view and sized to the full width and to the height
        // of the current keyboard layout; the global layout listener is attached to that same
        // anchor view.
        emojiPopup = new EmojiPopup(mainKeyboardView, this);
        emojiPopup.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(emojiPopup));

        emojiPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, mainKeyboardView.getKeyboard().getHeight());


        settingsButton = (ImageView) inputViewLayout.findViewById(R.id.ade_settings_click);
        copyButton = (ImageView) inputViewLayout.findViewById(R.id.gd_wrds_cpy);
        fontButton = (ImageView) inputViewLayout.findViewById(R.id.font_screen);

        // Settings button
        settingsButton.setOnClickListener(new SettingsClickListener(this));

        // Copy button
        copyButton.setOnClickListener(new CopyClickListener(this, 0));


        fontButton.setOnClickListener(new FontClickListener(this));

        String appPackageName = getCurrentInputEditorInfo().packageName;


        settingsButton = inputViewLayout.findViewById(R.id.ade_settings_click);

        ImageView btnVoice = inputViewLayout.findViewById(R.id.btnVoice);
        btnVoice.setOnClickListener(new VoiceClickListener(this));


        ImageView emji_sticks = inputViewLayout.findViewById(R.id.emji_sticks);
        emji_sticks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showEmojiPanel();
            }
        });

        ImageView famus_wrds = inputViewLayout.findViewById(R.id.famus_wrds);
        famus_wrds.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                switchToFamousWords();
            }
        });

        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, which has no task of its own.
        ImageView esyThemeId = inputViewLayout.findViewById(R.id.esyThemeId);
        esyThemeId.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(serviceRef, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        // Hide the container view in these apps
        inputPackageName = getCurrentInputEditorInfo().packageName;
        containerLayout = inputViewLayout.findViewById(R.id.constContainer);

        if (inputPackageName.equalsIgnoreCase("com.google.android.googlequicksearchbox") || inputPackageName.equalsIgnoreCase("com.google.android.music")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.searchlite") || inputPackageName.equalsIgnoreCase("com.google.android.apps.photos")
                || inputPackageName.equalsIgnoreCase("com.google.android.contacts") || inputPackageName.equalsIgnoreCase("com.android.chrome")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.plus") || inputPackageName.equalsIgnoreCase("com.google.android.apps.translate")
                || inputPackageName.equalsIgnoreCase("com.android.vending") || inputPackageName.equalsIgnoreCase("com.google.earth")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.docs") || inputPackageName.equalsIgnoreCase("com.google.android.apps.googleassistant")
                || inputPackageName.equalsIgnoreCase("com.google.android.keep") || inputPackageName.equalsIgnoreCase("com.google.android.apps.tasks")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.subscriptions.red") || inputPackageName.equalsIgnoreCase("com.google.android.apps.magazines")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.docs.editors.slides") || inputPackageName.equalsIgnoreCase("com.google.android.inputmethod.latin")
                || inputPackageName.equalsIgnoreCase("com.google.android.play.games") || inputPackageName.equalsIgnoreCase("com.google.android.apps.fitness")
                || inputPackageName.equalsIgnoreCase("com.google.android.street") || inputPackageName.equalsIgnoreCase("com.google.android.gm")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.classroom") || inputPackageName.equalsIgnoreCase("com.google.android.apps.tachyon")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.adm") || inputPackageName.equalsIgnoreCase("com.google.android.apps.mapslite")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.adwords") || inputPackageName.equalsIgnoreCase("com.google.android.apps.village.boond")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.photos.scanner") || inputPackageName.equalsIgnoreCase("com.google.android.apps.cultural")
                || inputPackageName.equalsIgnoreCase("com.google.ar.lens") || inputPackageName.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.chromecast.app") || inputPackageName.equalsIgnoreCase("com.google.samples.apps.iosched")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets") || inputPackageName.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent")
                || inputPackageName.equalsIgnoreCase("com.google.android.spotlightstories") || inputPackageName.equalsIgnoreCase("com.google.android.apps.docs.editors.docs")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.photosgo") || inputPackageName.equalsIgnoreCase("com.chrome.beta")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk") || inputPackageName.equalsIgnoreCase("com.google.android.apps.meetings")
                || inputPackageName.equalsIgnoreCase("com.google.android.GoogleCamera") || inputPackageName.equalsIgnoreCase("com.google.vr.expeditions")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.giant") || inputPackageName.equalsIgnoreCase("com.google.android.apps.helprtc")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.vega") || inputPackageName.equalsIgnoreCase("com.google.android.apps.wallpaper")
                || inputPackageName.equalsIgnoreCase("com.google.android.youtube") || inputPackageName.equalsIgnoreCase("com.google.android.apps.podcasts")
                || inputPackageName.equalsIgnoreCase("com.google.android.tts") || inputPackageName.equalsIgnoreCase("com.chrome.dev")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel") || inputPackageName.equalsIgnoreCase("com.google.android.apps.youtube.kids")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.youtube.mango") || inputPackageName.equalsIgnoreCase("com.google.android.apps.nbu.file")
                || inputPackageName.equalsIgnoreCase("com.google.android.calendar") || inputPackageName.equalsIgnoreCase("com.google.android.apps.youtube.creator")
                || inputPackageName.equalsIgnoreCase("com.niksoftware.snapseed") || inputPackageName.equalsIgnoreCase("com.google.android.webview")
                || inputPackageName.equalsIgnoreCase("com.google.android.talk") || inputPackageName.equalsIgnoreCase("com.google.android.apps.youtube.music")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.pdfviewer") || inputPackageName.equalsIgnoreCase("com.google.android.apps.navlite")
                || inputPackageName.equalsIgnoreCase("com.google.android.calculator") || inputPackageName.equalsIgnoreCase("com.google.android.apps.messaging")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.dynamite") || inputPackageName.equalsIgnoreCase("com.google.android.apps.kids.familylink")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.authenticator2") || inputPackageName.equalsIgnoreCase("com.google.android.marvin.talkback")
                || inputPackageName.equalsIgnoreCase("com.google.android.tv.remote") || inputPackageName.equalsIgnoreCase("com.google.android.apps.hangoutsdialer")
                || inputPackageName.equalsIgnoreCase("com.google.android.deskclock") || inputPackageName.equalsIgnoreCase("com.google.android.youtube.tvkids")
                || inputPackageName.equalsIgnoreCase("com.google.android.ims") || inputPackageName.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer")
                || inputPackageName.equalsIgnoreCase("com.chrome.canary") || inputPackageName.equalsIgnoreCase("com.google.chromeremotedesktop")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess") || inputPackageName.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper")
                || inputPackageName.equalsIgnoreCase("com.google.android.apps.youtube.vr") || inputPackageName.equalsIgnoreCase("com.google.android.apps.recorder")
                || inputPackageName.equalsIgnoreCase("com.google.android.katniss") || inputPackageName.equalsIgnoreCase("com.google.android.wearable.app")
                || inputPackageName.equalsIgnoreCase("com.google.android.gm.lite")
        ) {

            containerLayout.setVisibility(View.GONE);
        }

        // Previews stay off until onPress enables them for an ordinary key.
        mainKeyboardView.setPreviewEnabled(false);

        // Return the finished input view
        return inputViewLayout;
    }

    /**
     * Dispatches every key code from the keyboard view and from translateKeyDown. Separator
     * characters are tested first, so a code that occurs in wordSeparators never reaches the
     * layout-switch branches; the platform's negative codes and this keyboard's own negative codes
     * then select deletion, shift, hiding or a layout change, and any other code is typed as a
     * character.
     */
    @Override
    public final void onKey(int primaryCode, int[] keyCodes) {

        // A negative code cast to char becomes a large value (-5 becomes 0xFFFB), so function keys
        // match here only if that character occurs in the separator strings.
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            if (specialSeparators.contains(String.valueOf((char) primaryCode))) {
                handleCharacter(primaryCode);
                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();

            } else {
                // With autoComplete, index 0 commits the first suggestion in place of the typed word
                // when one exists; otherwise an index past every suggestion commits the typed word.
                commitComposingWord(getCurrentInputConnection(), autoComplete ? 0 : Integer.MAX_VALUE);
                // Newline is sent as an Enter key event so editors that act on Enter, for example
                // by submitting, receive a real key; digits become KEYCODE_0 to KEYCODE_9, so '7'
                // (code 55) gives 55 - 48 + KEYCODE_0, which is KEYCODE_7.
                if (primaryCode == 10) {
                    sendKeyPress(KeyEvent.KEYCODE_ENTER);
                } else if (primaryCode >= 48 && primaryCode <= 57) {
                    int keyCode = primaryCode - 48 + KeyEvent.KEYCODE_0;
                    sendKeyPress(keyCode);
                } else {
                    // Any other separator, such as a space or a comma, is committed as text after
                    // the word.
                    getCurrentInputConnection().commitText(
                            String.valueOf((char) primaryCode), 1);
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace();

        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (mainKeyboardView != null) {
                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();
                if (currentKeyboard != englishKeyboardA) {
                    if (currentKeyboard == englishSymbolsKeyboardA) {
                        if (!numericMode) {
                            mainKeyboardView.setKeyboard(englishSymbolsKeyboardB);
                        } else {
                            mainKeyboardView.setKeyboard(numpadKeyboard);
                        }
                        return;

                    } else if (currentKeyboard == englishSymbolsKeyboardB) {
                        if (!numericMode) {
                            mainKeyboardView.setKeyboard(englishSymbolsKeyboardA);
                        } else {
                            mainKeyboardView.setKeyboard(numpadKeyboard);
                        }
                        return;

                    } else if (currentKeyboard == symbolsKeyboardA) {
                        if (!numericMode) {
                            mainKeyboardView.setKeyboard(symbolsKeyboardB);
                        } else {
                            mainKeyboardView.setKeyboard(numpadKeyboard);
                        }
                        return;

                    } else if (currentKeyboard == smileyKeyboard) {
                        mainKeyboardView.setKeyboard(englishSymbolsKeyboardA);
                        return;

                    } else if (currentKeyboard == emojiKeyboard) {
                        mainKeyboardView.setKeyboard(emojiKeyboard);
                        return;

                    } else if (currentKeyboard == englishKeyboardAc) {
                        // Unlike the branches around it this one does not return, so
                        // autoCapitalize is also cleared below.
                        mainKeyboardView.setKeyboard(englishKeyboardAc);

                    } else if (currentKeyboard == famousWordsKeyboardA) {
                        mainKeyboardView.setKeyboard(famousWordsKeyboardA);
                        return;

                    } else {
                        if (numericMode) {
                            mainKeyboardView.setKeyboard(numpadKeyboard);
                        } else {
                            mainKeyboardView.setKeyboard(symbolsKeyboardA);
                        }
                        return;
                    }

                } else {

                    // Moving to englishKeyboardAc with autoCapitalize false makes it a one-shot
                    // shift: the default branch below returns to englishKeyboardA after the next
                    // capital letter.
                    mainKeyboardView.setKeyboard(englishKeyboardAc);
                }

                autoCapitalize = false;
            }


        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Cancel commits the first suggestion (or the typed text if there is none) before
            // hiding, so the word being typed is not lost.
            commitComposingWord(getCurrentInputConnection(), 0);
            this.requestHideSelf(0);
            mainKeyboardView.closing();

        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {

            // Toggles between letters and symbols: from symbolsKeyboardA, symbolsKeyboardB or
            // famousWordsKeyboardB it goes to lettersKeyboardA, and from any other layout,
            // including lettersKeyboardB, it goes to symbolsKeyboardA.
            if (mainKeyboardView != null) {

                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();
                Keyboard nextKeyboard = symbolsKeyboardA;

                if (currentKeyboard == symbolsKeyboardA || currentKeyboard == symbolsKeyboardB
                        || currentKeyboard == famousWordsKeyboardB) {
                    nextKeyboard = lettersKeyboardA;
                }

                if (nextKeyboard == symbolsKeyboardA) {
                    // The symbols page always opens unshifted.
                    symbolsKeyboardA.setShifted(false);
                }
                mainKeyboardView.setKeyboard(nextKeyboard);
                if (shiftLocked) {
                    shiftLocked = false;
                }
            }
        } else if (primaryCode == -11) {
            // A caps-lock style mode: englishKeyboardAcs with autoCapitalize true, so typing
            // capital letters in the default branch does not drop back to englishKeyboardA.
            mainKeyboardView.setKeyboard(englishKeyboardAcs);
            autoCapitalize = true;
        } else if (primaryCode == -12) {
            switchToDefaultKeyboard();

        } else if (primaryCode == -15) {

            // Switches to the English layout and stores 1 under INPUT_LANGUAGE; the inputLanguage
            // field itself is read from that key only in onCreate.
            if (mainKeyboardView != null) {

                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();
                if (currentKeyboard == lettersKeyboardA || currentKeyboard == lettersKeyboardB || currentKeyboard == symbolsKeyboardA
                        || currentKeyboard == symbolsKeyboardB) {
                    currentKeyboard = englishSymbolsKeyboardA;
                }
                mainKeyboardView.setKeyboard(englishKeyboardA);
                prefsEditor = defaultPrefs.edit();
                prefsEditor.putInt("INPUT_LANGUAGE", 1);
                // commit() writes synchronously, and the change also reaches
                // onSharedPreferenceChanged through the listener registered in onCreate.
                prefsEditor.commit();

                shiftLocked = false;
            }


        } else if (primaryCode == -14) {

            // The reverse of -15: shows lettersKeyboardA and stores 0 under INPUT_LANGUAGE.
            if (mainKeyboardView != null) {
                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();
                if (currentKeyboard == englishKeyboardA || currentKeyboard == englishKeyboardAc || currentKeyboard == englishKeyboardAcs) {
                    currentKeyboard = englishSymbolsKeyboardA;
                }
                mainKeyboardView.setKeyboard(lettersKeyboardA);
                prefsEditor = defaultPrefs.edit();
                prefsEditor.putInt("INPUT_LANGUAGE", 0);
                prefsEditor.commit();

                shiftLocked = false;
            }

        } else if (primaryCode == -100) {

            // Moves to the next page of the current layout family: letters A and B swap, symbols A
            // goes to B and B to famous-words B, smiley goes to symbols A, and famous-words A goes
            // to letters B; any other layout is left as it is.
            if (mainKeyboardView != null) {
                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();
                if (currentKeyboard == lettersKeyboardA) {
                    mainKeyboardView.setKeyboard(lettersKeyboardB);
                } else if (currentKeyboard == lettersKeyboardB) {
                    mainKeyboardView.setKeyboard(lettersKeyboardA);
                } else if (currentKeyboard == symbolsKeyboardA) {
                    mainKeyboardView.setKeyboard(symbolsKeyboardB);
                } else if (currentKeyboard == symbolsKeyboardB) {
                    mainKeyboardView.setKeyboard(famousWordsKeyboardB);
                } else if (currentKeyboard == smileyKeyboard) {
                    mainKeyboardView.setKeyboard(symbolsKeyboardA);
                } else if (currentKeyboard == emojiKeyboard) {
                    mainKeyboardView.setKeyboard(emojiKeyboard);
                } else if (currentKeyboard == famousWordsKeyboardA) {
                    mainKeyboardView.setKeyboard(lettersKeyboardB);
                    shiftLocked = false;
                }
            }

        } else if (primaryCode == -200) {

            if (mainKeyboardView != null) {
                Keyboard currentKeyboard = mainKeyboardView.getKeyboard();

                // Numeric fields return to the number pad unless an English letters layout is
                // showing; in every other case the English symbols page opens.
                if (currentKeyboard != englishKeyboardA && currentKeyboard != englishKeyboardAc
                        && currentKeyboard != englishKeyboardAcs && numericMode) {
                    mainKeyboardView.setKeyboard(numpadKeyboard);
                } else {
                    mainKeyboardView.setKeyboard(englishSymbolsKeyboardA);
                }
            }

        } else if (primaryCode == -800 || primaryCode == -111) {

            if (mainKeyboardView == null) {
                return;
            }

            Keyboard currentKeyboard = mainKeyboardView.getKeyboard();

            mainKeyboardView.setKeyboard(symbolsKeyboardA);

        } else if (primaryCode == -300) {

            if (mainKeyboardView == null) {
                return;
            }


            Keyboard currentKeyboard = mainKeyboardView.getKeyboard();

            mainKeyboardView.setKeyboard(emojiKeyboard);


        } else if (primaryCode == -402 || primaryCode == -301) {
            switchToFamousWords();

        } else if (primaryCode == -16) {
            openStartActivity();
        } else if (primaryCode == -999) {
            showEmojiPanel();
        } else if (primaryCode == -16) {
            openStartActivity();
        } else if (primaryCode == -17) {

            // Cycles the theme by one and wraps: 4 becomes 5, while 9 and any higher value, such
            // as 15 chosen elsewhere, become 0. The new index is stored even if loading the
            // background drawable runs out of memory, in which case the view keeps its old
            // background until a later onStartInputView inflates the layout for the stored index.
            prefsEditor = defaultPrefs.edit();
            if (themeIndex < 9) {
                themeIndex += 1;
                try {

                    backgroundDrawable = getResources().getDrawable(themeResIds[themeIndex]);
                    this.mainKeyboardView.setBackground(backgroundDrawable);

                } catch (OutOfMemoryError E) {

                }
                // Stored under "backgrounds", where loadPreferences reads the layout index.
                prefsEditor.putInt("backgrounds", themeIndex);

            } else {
                themeIndex = 0;
                prefsEditor.putInt("backgrounds", themeIndex);
                try {


                    backgroundDrawable = getResources().getDrawable(themeResIds[themeIndex]);
                    this.mainKeyboardView.setBackground(backgroundDrawable);

                } catch (OutOfMemoryError E) {

                }
            }

            prefsEditor.commit();

        } else if (primaryCode == -17) {

            if (primaryCode >= 65 && primaryCode <= 90) {
                if (!autoCapitalize) {
                    switchToDefaultKeyboard();
                }
            }
            if (shiftLocked) {
                mainKeyboardView.setKeyboard(lettersKeyboardA);
                shiftLocked = false;
            }

            handleCharacter(primaryCode);

        } else if (primaryCode == -321) {
            showEmojiPanel();
        } else if (primaryCode == -112) {
            mainKeyboardView.setKeyboard(symbolsKeyboardB);
        } else if (primaryCode == -1800) {
            mainKeyboardView.setKeyboard(famousWordsKeyboardB2);
        } else if (primaryCode == -115) {
            mainKeyboardView.setKeyboard(lettersKeyboardA);
        } else if (primaryCode == -113) {
            mainKeyboardView.setKeyboard(englishSymbolsKeyboardA);
        } else {


            if (primaryCode >= 65 && primaryCode <= 90) {
                if (!autoCapitalize) {
                    switchToDefaultKeyboard();
                }
            }
            // After updateShiftState has shifted the view, the first character also resets the
            // layout to lettersKeyboardA and clears the lock before it is typed.
            if (shiftLocked) {
                mainKeyboardView.setKeyboard(lettersKeyboardA);
                shiftLocked = false;
            }

            handleCharacter(primaryCode);

        }
    }

    /**
     * Called whenever a shared preference value changes
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {

        // Every setting is reloaded whatever key changed; predictionOn is set straight from the
        // preference here, without the field-type checks that onStartInput applies.
        loadVibrateSound(sharedPreferences);
        keyPreviewOn = defaultPrefs.getBoolean("prefKeyPreview", true);
        autoComplete = defaultPrefs.getBoolean("prefAutoComplate", false);
        loadPredictionPref();
        loadPreferences();  // Load user preferences
    }

    /**
     * Determines whether or not to show the predictions bar
     */
    @Override
    public final void onStartInput(EditorInfo attribute, boolean restarting) {
        // Resets per-field state each time a field gains input, so nothing from the previous field
        // carries over.
        super.onStartInput(attribute, restarting);

        editorInfo = attribute;
        composingText.setLength(0);
        // With the buffer just emptied this hides the candidates view.
        refreshCandidates();
        if (!restarting) {
            metaKeyState = 0;
        }
        // Defaults for a new field; the switch below narrows them by input class and variation.
        predictionOn = true;
        fullscreen = false;
        completionInfos = null;

        int inputType = editorInfo.inputType;
        // Only the class bits are compared here; the variation and flag bits are checked
        // separately inside the text case.
        switch (inputType & EditorInfo.TYPE_MASK_CLASS) {
            case EditorInfo.TYPE_CLASS_TEXT:
                numericMode = false;
                loadPredictionPref();
                inputTypeVariation = editorInfo.inputType & EditorInfo.TYPE_MASK_VARIATION;
                // Password fields never get predictions; for example, inputType 0x81 has class 0x1
                // (text) and variation 0x80 (password), so predictionOn becomes false.
                if (inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                        || inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    predictionOn = false;
                }
                if (inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                        || inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_URI
                        || inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_FILTER) {
                    predictionOn = false;
                }
                // An e-mail field such as inputType 0x21 masks to variation 0x20, so the list is
                // hidden and stays hidden through showCompletions and commitComposingWord.
                if (inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                    hideSuggestions = true;
                    hideCandidates();
                } else {
                    hideSuggestions = false;
                }
                // A field that provides its own completions turns off the dictionary and, if the
                // service is fullscreen, switches suggestions to the editor's CompletionInfo
                // entries.
                if ((editorInfo.inputType & EditorInfo.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionOn = false;
                    fullscreen = isFullscreenMode();
                }
                if (inputTypeVariation == EditorInfo.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                    predictionOn = false;
                    EditorInfo attr = editorInfo;
                    // Inside this branch the variation is always WEB_EDIT_TEXT, so autoCapitalize
                    // always ends false; shift is then cleared unless suggestions are hidden.
                    if (attr != null && mainKeyboardView != null && englishKeyboardA == mainKeyboardView.getKeyboard()) {
                        EditorInfo current = getCurrentInputEditorInfo();
                        int caps = 0;
                        if (current != null && current.inputType != InputType.TYPE_NULL) {
                            caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
                        }
                        autoCapitalize = caps != 0;
                        if ((attr.inputType & EditorInfo.TYPE_MASK_VARIATION) == EditorInfo.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                            autoCapitalize = false;
                        }
                        if (!hideSuggestions) {
                            mainKeyboardView.setShifted(false);
                        }
                    }
                } else {
                    updateShiftState(editorInfo);
                }
                break;
            // Number, date/time and phone fields start on the number pad through numericMode, with
            // no shift lock.
            case EditorInfo.TYPE_CLASS_NUMBER:
            case EditorInfo.TYPE_CLASS_DATETIME:
            case EditorInfo.TYPE_CLASS_PHONE:
                numericMode = true;
                shiftLocked = false;
                break;
            // 33 and 209 are whole e-mail input types, never a masked class: the text class above
            // hides suggestions for both.
            case 33:
            case 209:
                hideSuggestions = true;
                break;
            // Any other class, including fields with inputType 0, keeps the letter layouts and
            // gets a shift update; a failure from a missing connection is only printed.
            default:
                numericMode = false;

                try {
                    updateShiftState(editorInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }

    }

    /**
     * Used to insert a word via an external source
     */
    @Override
    public final void onText(CharSequence text) {
        // Inserts a whole string from the keyboard view, such as a key whose output is a word;
        // without a connection nothing happens.
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }

        // Batching makes the word commit and the inserted text reach the editor as one change.
        // The cursor goes after the inserted text.
        ic.beginBatchEdit();
        // Index 0 ends any word being typed with its first suggestion before the new text is
        // committed after it.
        commitComposingWord(ic, 0);
        ic.commitText(text, 1);
        ic.endBatchEdit();

        // The shift state is re-evaluated because the inserted text moves the cursor.
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Called when a suggestion row is tapped. In fullscreen mode with editor completions, the
     * CompletionInfo at that index is handed back to the editor; otherwise the word at that index
     * is committed followed by a space. For example, with "hel" typed and completions
     * ["hello","help"], index 1 commits "help ". An index past the list commits the typed "hel"
     * with no space, and spaceMode then stays set for the next suggestion commit.
     */
    public final void pickSuggestion(final int index) {
        if (fullscreen && completionInfos != null && index >= 0
                && index < completionInfos.length) {

            final CompletionInfo ci = completionInfos[index];

            System.out.println("ci ->->->> " + ci);
            getCurrentInputConnection().commitCompletion(ci);
            if (suggestionAdapter != null) {
                suggestionAdapter.items.clear();
                suggestionAdapter.notifyDataSetChanged();
            }
            // The list is rebuilt from completions, so rows keep the same positions for the next
            // tap.
            suggestionAdapter = new SuggestionAdapter(completions, candidateColor);
            suggestionList.setAdapter(suggestionAdapter);

            updateShiftState(getCurrentInputEditorInfo());
        } else {
            if (composingText.length() > 0) {
                System.out.println("index " + index);

                // Both branches set the space flag and commit the same way; with an empty buffer
                // commitComposingWord only hides the list, so the flag stays set.
                spaceMode = "ADD_SPACE";
                commitComposingWord(getCurrentInputConnection(), index);

            } else if (composingText.length() == 0) {
                System.out.println("index " + index);
                spaceMode = "ADD_SPACE";
                commitComposingWord(getCurrentInputConnection(), index);
            }
        }
    }

    @Override
    public final void swipeRight() {
        // The first suggestion is taken only in fullscreen mode, where completionInfos exists.
        if (fullscreen) {  //while the extract ui is open
            pickSuggestion(0);
        }
    }

    @Override
    public final void swipeLeft() {
        // Swiping left acts exactly like the delete key.
        handleBackspace();
    }

    @Override
    public final void swipeDown() {
        // Swiping down ends the word with its first suggestion and hides the keyboard, the same as
        // the cancel key.
        commitComposingWord(getCurrentInputConnection(), 0);
        this.requestHideSelf(0);
        mainKeyboardView.closing();

    }

    @Override
    public final void swipeUp() {

    }

    @Override
    public final void onPress(int arg0) {
        // Shift, mode change, the layout-switch codes, Enter (10) and space (32) never show a
        // popup preview; every other key shows one only when the preference allows it.
        if (arg0 == Keyboard.KEYCODE_SHIFT
                || arg0 == Keyboard.KEYCODE_MODE_CHANGE
                || arg0 == -11
                || arg0 == -12
                || arg0 == -14
                || arg0 == -17
                || arg0 == -15
                || arg0 == 10
                || arg0 == 32
                || arg0 == -100
                || arg0 == -200
                || arg0 == -16

        ) {

            mainKeyboardView.setPreviewEnabled(false);

        } else {

            try {
                if (keyPreviewOn) {
                    mainKeyboardView.setPreviewEnabled(true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final void onRelease(int arg0) {
        // Previews are turned off on every release, so one shows only while a key is held.
        mainKeyboardView.setPreviewEnabled(false);
    }

    /**
     * Use this to monitor key events being delivered to the application. We get
     * first crack at them, and can either resume them or let them continue to
     * the app.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware keys are filtered here before the editor sees them.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                // While a word is being composed, delete edits the buffer through handleBackspace;
                // otherwise the editor handles it normally.
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                return super.onKeyDown(keyCode, event);

            case KeyEvent.KEYCODE_ENTER:
                // Hardware Enter goes on to the app, which types the newline or submits.
                return super.onKeyDown(keyCode, event);


            case KeyEvent.KEYCODE_SPACE:
                // Alt plus space is consumed and replaced by seven letter key presses sent in the
                // order listed; without Alt, space falls through to translation below.
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                break;

            case KeyEvent.KEYCODE_BACK:
                // Only the first Back press, not an auto-repeat, goes to the keyboard view; if
                // handleBack returns true the press is consumed, and otherwise the platform's Back
                // handling runs.
                if (event.getRepeatCount() == 0 && mainKeyboardView != null) {
                    if (mainKeyboardView.handleBack()) {
                        return true;
                    }
                }
                return super.onKeyDown(keyCode, event);


        }

        // With predictions on, printable hardware keys are turned into characters and fed through
        // onKey so they build composingText; with predictions off, or for keys with no character,
        // the platform default applies.
        if (predictionOn && translateKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing a modifier must update the same packed state that translateKeyDown reads, or
        // Shift and Alt would appear stuck.
        if (predictionOn) {
            metaKeyState = MetaKeyKeyListener.handleKeyUp(metaKeyState,
                    keyCode, event);
        }


        return super.onKeyUp(keyCode, event);

    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {


        // Mirrors onKeyDown for held keys, except that holding Enter is consumed so it sends
        // nothing.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:  //delete held
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                return super.onKeyLongPress(keyCode, event);

            case KeyEvent.KEYCODE_ENTER:
                return true;

            case KeyEvent.KEYCODE_SPACE:
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                break;

            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && mainKeyboardView != null) {
                    if (mainKeyboardView.handleBack()) {
                        return true;
                    }
                }
                return super.onKeyLongPress(keyCode, event);
        }

        if (predictionOn && translateKeyDown(keyCode, event)) {
            return true;
        } else {
            return super.onKeyLongPress(keyCode, event);
        }
    }


    /**
     * If word is selected and text changes, get rid of word
     */
    @Override
    public final void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd, int candidatesStart,
                                  int candidatesEnd) {
        // Drops the composing word when the cursor leaves its end. For example, with "hel"
        // composed ending at 10, tapping at position 4 makes newSelStart 4 differ from
        // candidatesEnd 10, so the buffer is cleared and finishComposingText leaves "hel" in the
        // field as plain text. While the cursor stays at 10 after each letter nothing changes;
        // when no word is being composed the list is hidden.
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);
        try {
            if (predictionOn || autoComplete) {
                boolean clearList = false;
                if (composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
                    if (!hideSuggestions) {
                        showSuggestions();
                        composingText.setLength(0);
                        showComposingSuggestion();
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.finishComposingText();
                        }
                    } else {
                        clearList = true;
                    }
                } else if (composingText.length() == 0) {
                    clearList = true;
                }

                if (clearList) {
                    hideCandidates();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onComputeInsets(InputMethodService.Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            // Outside fullscreen the content inset is set to the visible inset, so the app's
            // content area ends at the top of the visible input area.
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public final void onDisplayCompletions(CompletionInfo[] completions) {
        // Editor completions are handled only in fullscreen mode; showCandidates shows or hides
        // the candidates view depending on whether any text came through, and null entries are
        // left out of the text list.
        if (fullscreen) {
            completionInfos = completions;
            if (completions == null) {
                showCandidates(null, false, false);
                return;
            }

            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < (completions != null ? completions.length : 0); i++) {
                CompletionInfo ci = completions[i];
                if (ci != null) stringList.add(ci.getText().toString());
            }
            showCandidates(stringList, true, true);
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration conf) {
        final InputConnection ic = getCurrentInputConnection();
        // Pending composing text is committed before the configuration change is processed, so the
        // typed word stays in the field.
        if (composingText.length() > 0 && ic != null) {
            ic.commitText(composingText, 1);
        }
        super.onConfigurationChanged(conf);
    }

    /**
     * Clears the composing text and the suggestion list when input ends,
     * so suggestions do not carry over to the next field.
     */
    @Override
    public final void onFinishInput() {
        // Clearing the buffer before hiding the candidates view keeps a half-typed word from
        // appearing in the next field.
        super.onFinishInput();
        composingText.setLength(0);
        refreshCandidates();
        setCandidatesViewShown(false);
        if (mainKeyboardView != null) {
            // closing() is called on the keyboard view only when an input view has been built.
            mainKeyboardView.closing();
        }
    }

    @Override
    public final View onCreateCandidatesView() {
        // Builds the strip that holds the WordsBar; any exception during the build, including the
        // IllegalStateException for a theme outside 0 to 20, makes this return null.
        try {


            loadPreferences();

            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.adf_mylayout, null);
            // fetch the root wordsbar layout from mylayout
            LinearLayout candidateLayout = (LinearLayout) v.findViewById(R.id.wordsbar);
            // new predictions bar
            wordsBar = new WordsBar(this);
            wordsBar.setService(this);

            // The list starts visible only when a word is already being composed and suggestions
            // are allowed.
            if (composingText.length() > 0 && hideSuggestions == false) {
                showSuggestions();
            } else {
                hideCandidates();
            }


            // The suggestion text colour follows the theme so the words stay readable on each
            // background; SuggestionAdapter reads candidateColor when it is constructed.
            switch (themeIndex) {
                case 0:
                    candidateColor = getResources().getColor(R.color.Black);
                    break;
                case 1:
                    candidateColor = getResources().getColor(R.color.White);
                    break;
                case 2:
                    candidateColor = getResources().getColor(R.color.th_color3);
                    break;
                case 3:
                case 4:
                    candidateColor = getResources().getColor(R.color.th_color15);
                    break;
                case 5:
                    candidateColor = getResources().getColor(R.color.th_color1);
                    break;
                case 6:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 7:
                    candidateColor = getResources().getColor((R.color.th_color9));
                    break;
                case 8:
                    candidateColor = getResources().getColor(R.color.th_color7);
                    break;
                case 9:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 10:
                    candidateColor = getResources().getColor(R.color.th_color4);
                    break;
                case 11:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 12:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 13:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 14:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 15:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 16:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 17:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 18:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 19:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 20:
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + themeIndex);
            }


            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The strip fills the width, wraps its content height, and takes half a weight share
            // in its parent.
            lp.weight = (float) .5;
            candidateLayout.setLayoutParams(lp);
            candidateLayout.addView(wordsBar);
            return candidateLayout;
        } catch (Exception e) {

            return null;
        }

    }

    @Override
    public final void onInitializeInterface() {
        // On the first call lettersKeyboardA is null, so the width check is skipped and all
        // layouts are built while maxWidth stays 0. On later calls the layouts are rebuilt only
        // when getMaxWidth differs from maxWidth; the first such later call always differs from 0,
        // so it rebuilds once and records the width.
        if (lettersKeyboardA != null) {
            // Configuration changes can happen after the keyboard gets recreated,
            // so we need to be able to re-build the keyboards if the available
            // space has changed.
            int displayWidth = getMaxWidth();
            if (displayWidth == maxWidth) {
                return;
            }
            maxWidth = displayWidth;
        }

        // All layouts are rebuilt together so the references that onKey compares always belong to
        // one set.
        lettersKeyboardA = new AbaKeyboard(this, R.xml.afg_ab_a);
        lettersKeyboardB = new AbaKeyboard(this, R.xml.afg_ab_b);
        symbolsKeyboardA = new AbaKeyboard(this, R.xml.afg_ab_symbols_a);
        symbolsKeyboardB = new AbaKeyboard(this, R.xml.afg_ab_symbols_b);
        famousWordsKeyboardB = new AbaKeyboard(this, R.xml.afg_famous_word_b);
        famousWordsKeyboardB2 = new AbaKeyboard(this, R.xml.afg_famous_word_b);
        englishSymbolsKeyboardA = new AbaKeyboard(this, R.xml.afg_ab_symbols_eng_a);
        englishSymbolsKeyboardB = new AbaKeyboard(this, R.xml.afg_ab_symbols_eng_b);
        englishKeyboardA = new AbaKeyboard(this, R.xml.eng_ab_a);
        englishKeyboardAc = new AbaKeyboard(this, R.xml.eng_ab_ac);
        englishKeyboardAcs = new AbaKeyboard(this, R.xml.eng_ab_acs);
        smileyKeyboard = new AbaKeyboard(this, R.xml.afg_smily_icon_new_keyboard);
        emojiKeyboard = new AbaKeyboard(this, R.xml.afg_ab_emoji_we);
        famousWordsKeyboardA = new AbaKeyboard(this, R.xml.afg_famous_word_a);
        numpadKeyboard = new AbaKeyboard(this, R.xml.keypad_num);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends a down and then an up key event for the given key code.
     */
    public final void sendKeyPress(int keyValue) {
        // A down event followed by an up event with the same code gives the editor a complete key
        // press; both events go to the connection that is current when each is sent.
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyValue));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyValue));
    }

    /**
     * Removes the last composing character, or sends a delete key when
     * nothing is being composed.
     */
    public final void handleBackspace() {
        // Deletes in three cases. For example, "hel" becomes "he" and its suggestions are
        // refreshed; "h" empties the buffer, and committing "" replaces the composing region so
        // the letter vanishes from the field; with an empty buffer a DEL key press deletes in the
        // editor itself.
        final int length = composingText.length();
        if (length > 1) {
            composingText.delete(length - 1, length);
            updatePredictions();
        } else if (length > 0) {
            composingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            showComposingSuggestion();
        } else {
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Commits the unicode representation of the given integer primary code to
     * the current input connection.
     */
    public final void commitCodePoint(int primaryCode) {
        // Character.toChars gives a surrogate pair for code points above 0xFFFF, so emoji commit
        // whole; an invalid code point, such as a negative one, throws, the exception is
        // discarded, and nothing is committed.
        try {
            getCurrentInputConnection().commitText(
                    String.valueOf(Character.toChars(primaryCode)), 1);
        } catch (Exception e) {

        }
    }

    public final void switchToFamousWords() {
        if (mainKeyboardView == null) {
            return;
        }

        // The current layout is not consulted; the famous-words page always replaces it.
        Keyboard currentKeyboard = mainKeyboardView.getKeyboard();
        mainKeyboardView.setKeyboard(famousWordsKeyboardA);
    }

    /**
     * Clearing autoCapitalize here means the next capital letter will not switch layouts again.
     */
    public final void switchToDefaultKeyboard() {
        mainKeyboardView.setKeyboard(englishKeyboardA);
        autoCapitalize = false;
    }

    /**
     * Ends the current word and picks what to commit by index. For example, with "hel" typed and
     * completions ["hello","help"], index 0 commits "hello", with a trailing space if spaceMode is
     * "ADD_SPACE". An index equal to or above the list size, such as Integer.MAX_VALUE from onKey,
     * commits the typed "hel" as it is. The buffer is cleared and the candidates view refreshed
     * afterwards.
     */
    public final void commitComposingWord(InputConnection ic, int wordChoiceIndex) {

        // An empty buffer leaves nothing to commit; while hideSuggestions is set the buffer is
        // also left untouched.
        if (composingText.length() <= 0 || hideSuggestions == true) {
            hideCandidates();

        } else {

            showSuggestions();

            CharSequence data;
            if (this.completions != null && this.completions.size() > wordChoiceIndex) {
                data = this.completions.get(wordChoiceIndex);
                if (this.spaceMode == "ADD_SPACE") {
                    ic.commitText(data + " ", 1);
                    this.spaceMode = "";
                } else {
                    ic.commitText(data, 1);
                }
            } else {
                data = composingText;
                ic.commitText(data, 1);


            }
            // Clearing before refreshCandidates makes that call hide the candidates view rather
            // than show the old word.
            this.composingText.setLength(0);
            this.refreshCandidates();

        }
    }

    /**
     * The suggestion list and the top buttons row swap places, one visible at a time; INVISIBLE
     * keeps their space so the strip's height stays the same. Before onCreateInputView has set the
     * views, the call throws inside the try and the exception is only printed.
     */
    public final void hideCandidates() {
        try {
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.INVISIBLE);
                buttonsTopLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The inverse of hideCandidates: the list shows and the buttons row is hidden, under the same
     * rules for views that are not yet built.
     */
    public final void showSuggestions() {
        try {
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.VISIBLE);
                buttonsTopLayout.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only shows or hides the platform candidates view based on whether the list has entries; it
     * does not fill the suggestion adapter, and the two flags appear only in the log output.
     */
    public final void showCandidates(List<String> suggestions, boolean completions,
                                boolean typedWordValid) {

        System.out.println("completions>> " + suggestions);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + completions);
        System.out.println("typedWordValid>> " + typedWordValid);

        boolean showCandidates = suggestions != null && suggestions.size() > 0;
        setCandidatesViewShown(showCandidates);
    }

    /**
     * Reads themeIndex before anything that inflates a layout depends on it; if reading fontdata
     * fails, fontData keeps its previous value.
     */
    public final void loadPreferences() {
        themeIndex = defaultPrefs.getInt("backgrounds", 0);
        try {
            fontData = settingsPrefs.getString("fontdata", "");
        } catch (Exception e) {
        }
        // The stored font is applied to both the DEFAULT and MONOSPACE typefaces through
        // FontsOverride; the Toast shows only when no font string is available.
        if (fontData != null) {
            FontsOverride.setDefaultFont(this, "DEFAULT", fontData);
            FontsOverride.setDefaultFont(this, "MONOSPACE", fontData);
        } else {
            Toast.makeText(serviceRef, "Nothing", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Outside fullscreen, shows a one-item list holding just the typed word, or hides the list
     * when nothing is typed or suggestions are not allowed; fullscreen leaves the editor's
     * completions alone.
     */
    public final void showComposingSuggestion() {
        try {
            if (!fullscreen) {

                if (composingText.length() <= 0) {
                    hideCandidates();
                    showCompletions(null, false, false);
                } else if (hideSuggestions == false) {
                    showSuggestions();
                    completions = new ArrayList<>();
                    completions.add(composingText.toString());
                    showCompletions(completions, true, true);
                } else {
                    hideCandidates();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Outside fullscreen, shows the candidates view with the typed word as its only entry, or
     * hides it when the buffer is empty; note that this replaces completions with that one-item
     * list.
     */
    public final void refreshCandidates() {
        try {
            if (!fullscreen) {
                if (composingText.length() > 0) {
                    setCandidatesViewShown(true);
                    completions = new ArrayList<>();
                    completions.add(composingText.toString());
                    showCandidates(completions, true, true);
                } else {
                    setCandidatesViewShown(false);
                    showCandidates(null, false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        appPrefs.getString("picturePath", "0");
        // The whole input view is rebuilt for every field, so a theme, language or package-based
        // visibility change takes effect the next time a field is focused.
        setInputView(onCreateInputView());
        // closing() is called on the newly built view before it is shown.
        mainKeyboardView.closing();
    }

    /**
     * Helper to update the shift state of our keyboard based on the initial
     * editor state.
     */
    public final void updateShiftState(EditorInfo attr) {

        // Automatic shift only applies with inputLanguage 1 and only while englishKeyboardA is
        // showing. If the editor reports a caps mode at the cursor, shift turns on and locks.
        // Otherwise the field text decides: text present clears shift, while an empty field
        // toggles it, so the first call on an empty field shifts and a second call while it is
        // still empty unshifts.
        if (inputLanguage == 1) {
            if (attr != null && mainKeyboardView != null && englishKeyboardA == mainKeyboardView.getKeyboard()) {
                EditorInfo ic = getCurrentInputEditorInfo();
                int caps = 0;
                if (ic != null && ic.inputType != InputType.TYPE_NULL) {
                    // getCursorCapsMode returns the caps flags that apply at the cursor for this
                    // input type; any non-zero result means the next letter should be a capital.
                    caps = getCurrentInputConnection().getCursorCapsMode(
                            attr.inputType);
                }
                autoCapitalize = caps != 0 ? true : false;
                if (!autoCapitalize) {

                    try {
                        if (hideSuggestions) {
                            return;
                        } else {
                            String input_text = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0).text.toString();
                            int inputLength = input_text.length();

                            if (inputLength > 0){
                                mainKeyboardView.setShifted(false);
                                shiftLocked = false;
                            } else if (!shiftLocked && !hideSuggestions) {
                                mainKeyboardView.setShifted(true);
                                shiftLocked = true;
                            } else {
                                shiftLocked = false;
                                mainKeyboardView.setShifted(false);
                            }

                        }
                    } catch (NullPointerException e) {
                        if (shiftLocked || hideSuggestions) {
                            mainKeyboardView.setShifted(false);
                            shiftLocked = false;
                        } else {
                            mainKeyboardView.setShifted(true);
                            shiftLocked = true;
                        }
                    } catch (Exception e) {
                        if (shiftLocked || hideSuggestions) {
                            mainKeyboardView.setShifted(false);
                            shiftLocked = false;
                        } else {
                            mainKeyboardView.setShifted(true);
                            shiftLocked = true;
                        }

                    }


                } else {
                    // An existing lock is kept as it is, and fields with hidden suggestions never
                    // get automatic shift.
                    if (!shiftLocked && !hideSuggestions) {
                        mainKeyboardView.setShifted(true);
                        shiftLocked = autoCapitalize;
                    }
                }

            }
        } else {
            return;
        }

    }

    public final void openStartActivity() {
        // A service has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start an
        // activity from here.
        Intent intent = new Intent(this, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }


    /**
     * Loads the user preferences for vibrator and sound settings
     */
    public final void loadVibrateSound(SharedPreferences sharedPreferences) {

        // Vibration comes from the preferences passed in and defaults off, while sound always
        // comes from defaultPrefs and defaults on; both are the same object when called from the
        // change listener.
        vibrateOn = sharedPreferences.getBoolean("prefVibrate", false);
        soundOn = defaultPrefs.getBoolean("prefSound", true);

    }

    public final void loadPredictionPref() {
        // Defaults to true when the setting has never been saved.
        predictionOn = defaultPrefs.getBoolean("prefPrediction", true);
    }

    /**
     * Translates a hardware key event into a character, combining it with a
     * pending dead key, and passes it on to onKey.
     */
    public final boolean translateKeyDown(int keyCode, KeyEvent event) {
        // The packed modifier state is updated first, so getUnicodeChar sees Shift or Alt pressed
        // earlier; adjustMetaAfterKeypress then clears the one-shot modifiers once they have been
        // used.
        metaKeyState = MetaKeyKeyListener.handleKeyDown(metaKeyState, keyCode,
                event);

        int unicodeChar = event.getUnicodeChar(MetaKeyKeyListener
                .getMetaState(metaKeyState));

        metaKeyState = MetaKeyKeyListener
                .adjustMetaAfterKeypress(metaKeyState);
        InputConnection ic = getCurrentInputConnection();
        // A result of 0 means the key has no character, such as an arrow key, so false lets
        // onKeyDown fall back to the platform's handling.
        if (unicodeChar == 0 || ic == null) {
            return false;
        }

        // Characters with the top bit set are dead keys; strip the flag
        if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            unicodeChar = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
        }

        // If the previous buffered character and this one combine through getDeadChar, the earlier
        // character is removed from the buffer and the combined character is sent instead of the
        // new one.
        if (composingText.length() > 0) {
            char accent = composingText.charAt(composingText.length() - 1);
            int composed = KeyEvent.getDeadChar(accent, unicodeChar);
            if (composed != 0) {
                unicodeChar = composed;
                composingText.setLength(composingText.length() - 1);
            }
        }
        // Hardware characters take the same path as on-screen keys, so separators, deletion and
        // predictions behave the same way for both.
        onKey(unicodeChar, null);

        return true;
    }

    /**
     * Binds suggestion strings to rows of the horizontal list; it keeps the list it was given
     * rather than a copy, so changes to that list show up after a notify call.
     */
    public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<String> items;
        /**
         * The theme colour captured at construction; a theme change takes effect only when a new
         * adapter is built.
         */
        public int textColor;


        public SuggestionAdapter(List<String> items, int textColor) {
            this.items = items;
            this.textColor = textColor;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.suggestion_words_row, parent, false);
            return new SuggestionViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof SuggestionViewHolder) {
                SuggestionViewHolder viewHolder = (SuggestionViewHolder) holder;
                viewHolder.wordView.setTextColor(textColor);
                viewHolder.wordView.setText(items.get(position));
            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Holds the row's text view and gives a WordClickListener this holder, from which it can
         * find the tapped row.
         */
        public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
            public TextView wordView;

            public SuggestionViewHolder(View view) {
                super(view);
                wordView = view.findViewById(R.id.words);
                wordView.setOnClickListener(new WordClickListener(this));

            }
        }
    }

    /**
     * Reads the language preference and the supported languages from the result extras of a speech
     * broadcast.
     */
    public final class SpeechResultReceiver extends BroadcastReceiver {

        public SpeechResultReceiver() {
            new ArrayList<>();
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // getResultExtras(true) creates an empty bundle when the broadcast carries none, so
            // the key checks below never act on null.
            Bundle extras = getResultExtras(true);
            if (extras.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                extras.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (extras.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            }
        }
    }
}
