/*
 * Shows one web page under a toolbar, reusing the H5 fragment's layout. Starter puts the title and
 * url into the Intent, and onCreate reads them back under the same two keys, so the keys must stay
 * in step. The WebView runs JavaScript and is destroyed along with the activity.
 */
package com.sydefen.wedding.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.sydefen.hongsiapp.R
import com.sydefen.wedding.databinding.HsH5FragmentBinding

/**
 * H5显示: one web page with its title, for pages opened outside the navigation graph (the
 * agreement links of the splash screen). It uses the H5 fragment's layout.
 */
class HsWebH5Activity : AppCompatActivity() {

    companion object {
        /**
         * A single shared Starter, so callers write HsWebH5Activity.starter.start(...).
         */
        val starter = Starter()
    }

    class Starter {
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, HsWebH5Activity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: HsH5FragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.hs_h5_fragment)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.toolbar)
            .init()
        binding.toolbarTitle.text = intent.getStringExtra("title")
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webMessage.settings.javaScriptEnabled = true
        // A missing url extra becomes the string "null" through Kotlin's nullable toString, so a
        // page load is still attempted rather than throwing.
        binding.webMessage.loadUrl(intent.getStringExtra("url").toString())
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        binding.webMessage.destroy()
        super.onDestroy()
    }
}
