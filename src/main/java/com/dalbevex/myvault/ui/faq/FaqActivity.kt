/*
 * Shows the FAQ screen under a toolbar whose up arrow closes it.
 */
package com.dalbevex.myvault.ui.faq

import android.os.Bundle
import android.view.MenuItem
import app.databinding.DetailScreenBinding
import app.ui.base.BaseActivity
import com.dalbevex.myvault.R
import app.extensions.Extensions

/**
 * Shows the frequently asked questions.
 */
class FaqActivity : BaseActivity() {

    private lateinit var binding: DetailScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Set after setSupportActionBar, since supportActionBar is null until the toolbar is
        // installed.
        supportActionBar?.setTitle(R.string.faq_toolbar_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        Extensions.setTitleBold(binding.toolbar)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow arrives as android.R.id.home; finishing returns to whatever screen opened
        // this one rather than starting a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
