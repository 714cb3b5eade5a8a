/*
 * Draws small hint characters on the keys of an AbaKeyboard and turns long presses into alternate
 * input. onDraw lets KeyboardView paint the keys first. Then, for each key whose label is in a
 * fixed set of 23, it draws that key's paired hint string near the key's top edge, in gray or
 * white according to the theme index kept in default SharedPreferences. onLongPress sends those
 * same paired characters to the OnKeyboardActionListener, so the hint on a key is what holding it
 * types. It also gives the top-row letters q to p their own codes, and any other key falls back to
 * KeyboardView's own long-press handling.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import common.KeyHintPosition;

import keyboard.AbaKeyboard;

public class AbaKeyboardView extends KeyboardView {

	public AbaKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The cast assumes the view was given an AbaKeyboard; with any other Keyboard, every call
	 * here, including the one in onDraw, throws ClassCastException.
	 */
	@Override
	public AbaKeyboard getKeyboard() {
		return (AbaKeyboard) super.getKeyboard();
	}

	// Assistant characters
	@SuppressLint("DrawAllocation")
	@Override
	public final void onDraw(Canvas canvas) {
		// The superclass paints key backgrounds and labels first, so the hints drawn below land on
		// top of them.
		super.onDraw(canvas);
		// The Paint and the theme lookup are redone on every draw, so a theme change in
		// preferences shows on the next redraw.
		Paint paint = new Paint();
		// With right alignment, the x passed to drawText is where the hint ends, so the two- and
		// three-character hints extend to the left of it.
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setTextSize(
				(float) getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size));
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		int keytextColor = prefs.getInt(getResources().getString(R.string.theme_pref), 0);
		// Theme index from preferences, 0 when unset. Themes 0, 3, 4, 6, 9, 11 and 12 get gray
		// hints; any other value gets opaque white.
		switch (keytextColor) {
			default:
				paint.setColor(Color.WHITE);
				break;
			case 0:
			case 3:
			case 4:
			case 6:
			case 9:
			case 11:
			case 12:
				paint.setColor(Color.GRAY);
				break;
		}
		// Each key draws at most one hint, and keys outside the two label groups draw nothing.
		for (Keyboard.Key key : getKeyboard().getKeys()) {
			float x1;
			float y;
			String str;
			// Keys with a null label, such as icon-only keys, have no hint and are skipped by the
			// outer else.
			if (key.label != null) {
				// This is the baseline offset from the key's top edge: for a key at y = 120 with
				// the dp13 dimension resolving to 39 px, the hint's baseline sits at 159.
				int num = getResources().getDimensionPixelSize(R.dimen.dp13);
				// The first group of twelve labels is compared through toString and positioned
				// with 10 as the last argument to KeyHintPosition.compute. The numbers onLongPress
				// tests and sends are these same escape values, so a key whose code equals its
				// label shows as its hint what it types when held.
				if (key.label.toString().equals("\u0d32")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d62";
				} else if (key.label.toString().equals("\u0d2f")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d0c";
				} else if (key.label.toString().equals("\u0d37")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d63";
				} else if (key.label.toString().equals("\u0d38")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d61";
				} else if (key.label.toString().equals("\u0d28")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d29";
				} else if (key.label.toString().equals("\u0d31")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d44";
				} else if (key.label.toString().equals("\u0d24")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d3a";
				} else if (key.label.toString().equals("\u0d30")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d60";
				} else if (key.label.toString().equals("\u0d2a")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d3d";
				} else if (key.label.toString().equals("\u0d4c")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d57";
				} else if (key.label.toString().equals("\u0d6c")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d7f";
				} else if (key.label.toString().equals("\u0d69")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 10);
					y = (float) (key.y + num);
					str = "\u0d4e";
				} else if (key.label.equals("\u0995")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09d7";
				} else if (key.label.equals("\u09a8")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09c3\u09e2";
				} else if (key.label.equals("\u09b7")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09dc";
				} else if (key.label.equals("\u09ac")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09c3";
				} else if (key.label.equals("\u09b8")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09f0";
				} else if (key.label.equals("\u09af")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09e3";
				} else if (key.label.equals("\u099a")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09c4";
				} else if (key.label.equals("\u09a7")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09a4\u09cd\u09b0";
				} else if (key.label.equals("\u098f")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09dd";
				} else if (key.label.equals("\u09a5")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u098c";
				} else if (key.label.equals("\u09ce")) {
					x1 = KeyHintPosition.compute(key.width, 2, key.x, 5);
					y = (float) (key.y + num);
					str = "\u09f1";
				} else {
					continue;
				}
			} else {
				continue;
			}
			// x1, y and str are set on every path that reaches this line, since both else branches
			// continue first.
			canvas.drawText(str, x1, y, paint);
		}
	}

	@Override
	public final boolean onLongPress(Keyboard.Key key) {
		// Keys with a null label skip every mapping below, including the code checks, and go
		// straight to the KeyboardView default.
		if (key.label != null) {
			// -3 is Keyboard.KEYCODE_CANCEL; holding that key sends -100 to the listener instead,
			// and what -100 does is up to the listener.
			if (key.codes[0] == -3) {
				getOnKeyboardActionListener().onKey(-100, null);
				return true;
			} else if (key.codes[0] == 0xD32) {
				getOnKeyboardActionListener().onKey(0xD62, null);
				return true;
			} else if (key.codes[0] == 0xD2F) {
				getOnKeyboardActionListener().onKey(0xD0C, null);
				return true;
			} else if (key.codes[0] == 0xD37) {
				getOnKeyboardActionListener().onKey(0xD63, null);
				return true;
			} else if (key.codes[0] == 0xD38) {
				getOnKeyboardActionListener().onKey(0xD61, null);
				return true;
			} else if (key.codes[0] == 0xD28) {
				getOnKeyboardActionListener().onKey(0xD29, null);
				return true;
			} else if (key.codes[0] == 0xD31) {
				getOnKeyboardActionListener().onKey(0xD44, null);
				return true;
			} else if (key.codes[0] == 0xD24) {
				getOnKeyboardActionListener().onKey(0xD3A, null);
				return true;
			} else if (key.codes[0] == 0xD30) {
				getOnKeyboardActionListener().onKey(0xD60, null);
				return true;
			} else if (key.codes[0] == 0xD2A) {
				getOnKeyboardActionListener().onKey(0xD3D, null);
				return true;
			} else if (key.codes[0] == 0xD4C) {
				getOnKeyboardActionListener().onKey(0xD57, null);
				return true;
			} else if (key.codes[0] == 0xD6C) {
				getOnKeyboardActionListener().onKey(0xD7F, null);
				return true;
			} else if (key.codes[0] == 0xD69) {
				getOnKeyboardActionListener().onKey(0xD4E, null);
				return true;
			} else if (key.label.equals("q")) {
				getOnKeyboardActionListener().onKey(49, null);
				return true;
			} else if (key.label.equals("w")) {
				getOnKeyboardActionListener().onKey(50, null);
				return true;
			} else if (key.label.equals("e")) {
				getOnKeyboardActionListener().onKey(51, null);
				return true;
			} else if (key.label.equals("r")) {
				getOnKeyboardActionListener().onKey(52, null);
				return true;
			} else if (key.label.equals("t")) {
				getOnKeyboardActionListener().onKey(53, null);
				return true;
			} else if (key.label.equals("y")) {
				getOnKeyboardActionListener().onKey(54, null);
				return true;
			} else if (key.label.equals("u")) {
				getOnKeyboardActionListener().onKey(55, null);
				return true;
			} else if (key.label.equals("i")) {
				getOnKeyboardActionListener().onKey(56, null);
				return true;
			} else if (key.label.equals("o")) {
				getOnKeyboardActionListener().onKey(57, null);
				return true;
			} else if (key.label.equals("p")) {
				getOnKeyboardActionListener().onKey(48, null);
				return true;
			} else if (key.label.equals("\u0995")) {
				getOnKeyboardActionListener().onText("\u09d7");
				return true;
			} else if (key.label.equals("\u099a")) {
				getOnKeyboardActionListener().onText("\u09c4");
				return true;
			} else if (key.label.equals("\u09a8")) {
				getOnKeyboardActionListener().onText("\u09c3\u09e2");
				return true;
			} else if (key.label.equals("\u09b7")) {
				getOnKeyboardActionListener().onText("\u09dc");
				return true;
			} else if (key.label.equals("\u09ac")) {
				getOnKeyboardActionListener().onText("\u09c3");
				return true;
			} else if (key.label.equals("\u09b8")) {
				getOnKeyboardActionListener().onText("\u09f0");
				return true;
			} else if (key.label.equals("\u09af")) {
				getOnKeyboardActionListener().onText("\u09e3");
				return true;
			} else if (key.label.equals("\u09a7")) {
				getOnKeyboardActionListener().onText("\u09a4\u09cd\u09b0");
				return true;
			} else if (key.label.equals("\u098f")) {
				getOnKeyboardActionListener().onText("\u09dd");
				return true;
			} else if (key.label.equals("\u09a5")) {
				getOnKeyboardActionListener().onText("\u098c");
				return true;
			} else if (key.label.equals("\u09ce")) {
				getOnKeyboardActionListener().onText("\u09f1");
				return true;
			}
		}
		// Every unmatched key gets KeyboardView's default long-press behavior and its return
		// value.
		return super.onLongPress(key);
	}
}
