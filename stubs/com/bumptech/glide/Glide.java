// Stand-in for Glide (its AAR is not usable here): decodes a file into an ImageView at once.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;

/** One image request: with(activity).asDrawable().load(path).override(w, h).into(view). */
public class Glide {
    private String path;
    private int width, height;

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide asDrawable() {
        return this;
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    public Glide override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Shows the file at the requested size; a null path or a missing file leaves the view as is. */
    public void into(ImageView view) {
        if (path == null || !new File(path).exists()) {
            return;
        }
        // Decodes at once on the calling thread; Glide loads in the background and posts the
        // result.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
