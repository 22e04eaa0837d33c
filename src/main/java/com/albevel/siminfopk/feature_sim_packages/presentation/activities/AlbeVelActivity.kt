/*
 * Lists one network's SIM packages in four sections. onCreate subscribes to the view model's
 * packages state and starts the loader only while that state reports loading. Each published state
 * goes to show, which toggles the progress bar and rebuilds the daily, weekly, monthly and other
 * lists through fill.
 */
package com.albevel.siminfopk.feature_sim_packages.presentation.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.packages.LoadPackagesCoroutine
import app.packages.PackagesViewModel
import app.state.StateEmitter
import com.albevel.siminfopk.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.PackageItem
import uistate.PackagesUiState

/**
 * The packages screen: the tapped option's network ([EXTRA_NETWORK]) picks the packages of
 * res/raw/final_pkgs, listed by category as the view model's state publishes them.
 */
class AlbeVelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sim_packages)
        val viewModel = ViewModelProvider(this).get(PackagesViewModel::class.java)
        // A missing extra becomes an empty string, which is passed to the loader as it is.
        val network = intent.getStringExtra(EXTRA_NETWORK).orEmpty()

        // lifecycleScope runs this collection on the main thread, so show may touch views, and it
        // is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.packagesState.collect(StateEmitter { state ->
                show(state as PackagesUiState)
                Unit
            })
        }
        // A raw file that lacks a category fails in the coroutine: it is logged and no list is shown.
        val onError = CoroutineExceptionHandler { _, error -> Log.e(TAG, "Packages not loaded", error) }
        @Suppress("UNCHECKED_CAST")
        val load = LoadPackagesCoroutine(viewModel, applicationContext, network, null) as suspend CoroutineScope.() -> Unit
        // A recreated screen shows what the kept view model holds; only a view model still loading loads.
        if ((viewModel.packagesState.getValue() as PackagesUiState).isLoading) {
            // The loader runs on Dispatchers.IO with onError attached, so the load stays off the
            // main thread and a failure does not end the app.
            lifecycleScope.launch(Dispatchers.IO + onError, block = load)
        }
    }

    private fun show(state: PackagesUiState) {
        findViewById<View>(R.id.progress_packages)!!.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        fill(R.id.lnr_daily, state.dailyPackages)
        fill(R.id.lnr_weekly, state.weeklyPackages)
        fill(R.id.lnr_monthly, state.monthlyPackages)
        fill(R.id.lnr_other, state.otherPackages)
    }

    private fun fill(listId: Int, packages: List<PackageItem>) {
        val list = findViewById<LinearLayout>(listId)!!
        // Old rows are cleared first, so each state replaces the section instead of adding to it;
        // an empty list leaves the section empty.
        list.removeAllViews()
        for (item in packages) {
            // Inflating with attachToRoot false gives the row the list's layout params without
            // attaching it; addView below attaches it.
            val row = layoutInflater.inflate(R.layout.item_package, list, false)
            row.findViewById<ImageView>(R.id.img_logo)!!.setImageResource(item.imgRes)
            row.findViewById<TextView>(R.id.txt_name)!!.text = item.name
            row.findViewById<TextView>(R.id.txt_price)!!.text = item.price
            row.findViewById<TextView>(R.id.txt_details)!!.text =
                getString(R.string.package_details, item.data, item.minsOn, item.minsOff, item.sms, item.validity)
            // Steps are parsed as HTML, so markup in them is rendered rather than shown as text.
            row.findViewById<TextView>(R.id.txt_steps)!!.text = HtmlCompat.fromHtml(item.steps, HtmlCompat.FROM_HTML_MODE_LEGACY)
            row.findViewById<TextView>(R.id.txt_terms)!!.text = item.terms
            list.addView(row)
        }
    }

    companion object {
        const val EXTRA_NETWORK = "network"
        private const val TAG = "AlbeVelActivity"
    }
}
