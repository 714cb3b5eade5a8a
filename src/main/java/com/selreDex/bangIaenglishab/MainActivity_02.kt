/*
 * Home screen that routes six cards through one click handler to the input-method picker, the
 * themes, fonts and settings screens, a web page or the store listing. onCreate preloads an
 * interstitial into a nullable field. The themes and fonts cards show that ad when one is ready
 * and open their screen when it is dismissed or fails to show; otherwise they open the screen at
 * once. Dismissal also starts loading the next ad. Back press is replaced by a confirm dialog;
 * cancelling it also clears the app-open ad held by MyApplication before going back.
 */
package com.selreDex.bangIaenglishab

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity
import com.banglaesy.englishlanguage.bengali.keyboardhasse.R
import com.google.android.material.navigation.NavigationView

class MainActivity_02 : AppCompatActivity(), View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Null until a load succeeds, after a failed load, and from the moment a loaded ad is shown,
     * so callers must check it before every use.
     */
    var interstitialAd : InterstitialAd? = null
    fun loadInterstitialAd()
    {
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous, so a card tapped before onAdLoaded runs still sees null and
        // navigates without an ad.
        InterstitialAd.load(this, getString(R.string.interstitia_ad), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
            }
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }
        })
    }


    override fun onCreate(savedInstanceState2: Bundle?) {
        super.onCreate(savedInstanceState2)
        setContentView(R.layout.content_main_02)
        val disAbleKeyboard3 = findViewById<CardView>(R.id.disAbleKeyboard)
        val keyboardThemes3 = findViewById<CardView>(R.id.keyboardThemes)
        val keyboardFonts3 = findViewById<CardView>(R.id.keyboardFonts)
        val privacyapp3 = findViewById<CardView>(R.id.privacyApp)
        val rateApp3 = findViewById<CardView>(R.id.rateApp)
        val addeCardVideo2 = findViewById<CardView>(R.id.keyboardSetting)
        disAbleKeyboard3.setOnClickListener(this)
        keyboardThemes3.setOnClickListener(this)
        keyboardFonts3.setOnClickListener(this)
        addeCardVideo2.setOnClickListener(this)
        privacyapp3.setOnClickListener(this)
        rateApp3.setOnClickListener(this)

        // add toolbar
        val toolbar3 = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar3)

        // native ad loader setup
        val adLoaderService = AdLoader.Builder(this, this.getString(R.string.advn_native_ad))
            .forNativeAd { ad ->
                val activityDestroyed = isDestroyed
                // The native ad can arrive after the activity is gone; it is then destroyed at
                // once so it does not keep a dead activity's resources.
                if (activityDestroyed) {
                    ad.destroy()
                    return@forNativeAd
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                }
            })
        val adLoader: AdLoader = adLoaderService.build()

        adLoader.loadAd(AdRequest.Builder().build())
        // Preloads the first interstitial so it is ready when the themes or fonts card is first
        // tapped.
        loadInterstitialAd()

    }



    fun closeActivity()
    {
        // Calls the superclass directly rather than this class's onBackPressed, which would only
        // open the confirm dialog again.
        super.onBackPressed()
    }
    private fun clearAdAndExit() {
        MyApplication.appOpenManager.appOpenAd = null
        super.onBackPressed()
    }

    /**
     * Back never leaves directly: it shows a Yes / No / Rate Us dialog. Only Yes or cancelling the
     * dialog leads to super.onBackPressed.
     */
    override fun onBackPressed() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle("Exit")
        alert.setMessage("Are you sure you want to exit?")
        alert.setPositiveButton("Yes") { _,_ -> closeActivity() }
        alert.setNegativeButton("No") { _,_ -> }
        alert.setNeutralButton("Rate Us") { _,_ -> rateUs() }
        val dialog: AlertDialog = alert.create()
        // Window features must be requested before the dialog's content is set up, so this has to
        // come before show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        // getButton returns the dialog's buttons only after show(), so the colours are applied
        // here rather than on the builder.
        val mainClr = ContextCompat.getColor(this, R.color.colorAccent)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mainClr)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mainClr)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(mainClr)

        dialog.setOnShowListener {
        }

        // Cancel (back key or touching outside) exits too, and first clears the shared app-open ad
        // held by MyApplication.
        dialog.setOnCancelListener {
            clearAdAndExit()
        }

    }
    private fun rateUs()
    {
        val rate = AlertDialog.Builder(this)
        rate.setTitle("✴️আপনার মতামত দিন✴️")
        rate.setMessage("আপনার মূল্যবান মতামত দিন😀😀")
        rate.setPositiveButton("ঠিক আছে") { _,_ ->
            Toast.makeText(this,"ধন্যবাদ", Toast.LENGTH_SHORT).show()
        }
        rate.show()
    }
    override fun onClick(view: View?) {
        val intent : Intent
        when (view?.id) {
            R.id.disAbleKeyboard -> {
                val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.showInputMethodPicker()
            }
            R.id.keyboardThemes -> {
                // With no ad ready, the user goes straight to the themes screen, and the ad branch
                // below is skipped.
                if (interstitialAd == null) {
                    openKeyThemes();
                    return;
                }
                interstitialAd!!.show(this)
                // Failure and dismissal both end in openKeyThemes, so the user reaches the screen
                // whether or not the ad is seen.
                interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        openKeyThemes()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        openKeyThemes()
                        // The next interstitial is requested only after a dismissal, so the field
                        // refills for the following tap.
                        loadInterstitialAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Clearing the field here stops the same ad from being shown twice if the
                        // card is tapped again before a new one loads.
                        interstitialAd = null
                    }
                })
            }
            // Same ad-then-navigate flow as the themes card, ending in openTextFonts.
            R.id.keyboardFonts -> {
                if (interstitialAd == null) {
                    openTextFonts();
                    return;
                }
                interstitialAd!!.show(this)
                interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        openTextFonts();
                    }

                    override fun onAdDismissedFullScreenContent() {
                        openTextFonts();
                        loadInterstitialAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        interstitialAd = null
                    }
                })


            }

            R.id.keyboardSetting -> {
                intent = Intent(this.applicationContext, KeyAbaSettingsActivity::class.java)
                // The intent is started from the application context, not the activity, and a
                // start from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            R.id.privacyApp -> {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://keyboard-developer.example/home")
                )
                startActivity(intent)
            }
            R.id.rateApp -> {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
                startActivity(intent)
            }
        }
    }
    fun openKeyThemes()
    {
        val intent = Intent(this.applicationContext, KeyThemesActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    private fun openTextFonts()
    {
        val intent = Intent(this.applicationContext, TextFontsAbaActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        /**
         * JvmField exposes the constant as a plain static field to Java callers.
         */
        @JvmField
        val DEFAULT_FLAG: Int = 0
    }
}
