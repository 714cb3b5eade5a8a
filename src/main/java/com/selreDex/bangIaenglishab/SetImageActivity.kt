/*
 * Shows a theme image named by the "backgrounds" string extra, loaded with Glide into imgTheme at
 * a 300 by 200 size; if the launch intent has no extras at all, only a short toast appears.
 */
package com.selreDex.bangIaenglishab

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R
import com.bumptech.glide.Glide

class SetImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_image)
        BitmapFactory.decodeFile(intent.getStringExtra("backgrounds"))
        val imageView: ImageView = findViewById(R.id.imgTheme)
        val launchIntent: Intent = intent
        // Checks only that some extras exist, so imageUrl can still be null when the bundle lacks
        // the "backgrounds" key.
        if (getIntent().getExtras() != null) {
            val imageUrl: String? = launchIntent.getStringExtra("backgrounds")

            Glide.with(this)
                .asDrawable()
                .load(imageUrl)
                .override(300, 200)
                .into(imageView)
        } else {
            Toast.makeText(this, "jhfjashfas", Toast.LENGTH_SHORT).show()
        }
    }
}
