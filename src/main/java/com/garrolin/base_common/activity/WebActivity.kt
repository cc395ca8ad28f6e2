package com.garrolin.base_common.activity

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dranorix.lib.ui.base.BaseActivity
import com.garrolin.base_common.R

/**
 * In-app web page: loads the url of a WebViewDataBean, with its title as the screen title.
 */
class WebActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.common_activity_web

    override fun initView() {
        webView = findViewById<WebView>(R.id.webView)!!
        webView.settings.javaScriptEnabled = true
        // Links open in this page instead of an outside browser.
        webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        title = intent.getStringExtra(KEY_TITLE)
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    override fun onRelease() {
        webView.destroy()
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun newIntent(context: Context, data: WebViewDataBean): Intent {
            return Intent(context, WebActivity::class.java)
                .putExtra(KEY_URL, data.url)
                .putExtra(KEY_TITLE, data.title)
        }
    }
}
