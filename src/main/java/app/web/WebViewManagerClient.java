/*
 * Reacts to WebView page events on behalf of a WebViewController, whose model decides how loading,
 * errors and injected script are handled. A page start refreshes loading state, may open the URL
 * externally, hides the view if the model asks for it and tries an interstitial ad. The matching
 * finish stops the chosen loading indicator, runs the model's script and shows the view again.
 * Main-frame load errors are routed by the model's error type to a dialog, to closing the
 * activity, or to hiding the view.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.ActionCallback;
import app.callbacks.SimpleCallback;
import app.util.ViewExtensions;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils;
import com.albevel.siminfopk.common_utils.dialog_utils.DialogModel;
import com.albevel.siminfopk.common_utils.actions_utils.enums.CommonActions;
import com.albevel.siminfopk.common_utils.actions_utils.models.CommonActionsModel;
import com.albevel.siminfopk.common_utils.web_utils.enums.WebErrorType;
import com.albevel.siminfopk.common_utils.web_utils.enums.WebLoadingType;
import com.albevel.siminfopk.common_utils.web_utils.models.WebModel;

import navigation.ActivityNavigator;

import w2.ActionHandler;

import kotlin.collections.CollectionsKt;

public final class WebViewManagerClient extends WebViewClient {
    /**
     * Supplies the model, activity, web view and loader views that every callback here reads; it
     * is not null-checked.
     */
    public final WebViewController host;

    public WebViewManagerClient(WebViewController webViewController) {
        super();
        this.host = webViewController;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        WebLoadingType loadingType = host.model.getLoadingType();
        // Only the indicator matching the model's loading type is stopped; the others are left as
        // they are.
        switch (loadingType) {
            case SWIPE_TO_REFRESH:
                host.getSwipeRefreshLayout().setRefreshing(false);
                break;
            case CIRCULAR:
                host.getCircularLoader().hide();
                break;
            case HORIZONTAL:
                host.getHorizontalLoader().hide();
                break;
            default:
                break;
        }
        if (webView != null) {
            String script = host.model.getScript();
            // The script is sent as a javascript: URL after each finished load; a null or empty
            // script is skipped.
            if (script != null && script.length() > 0) {
                webView.loadUrl("javascript:" + script + ";");
            }
        }
        Log.d("WebViewManager", "onPageFinished: " + url);
        // Pairs with onPageStarted, which makes the view invisible during loading when this flag
        // is set.
        if (host.model.getHideWhileLoading()) {
            ViewExtensions.show(host.webView);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        Log.d("WebViewManager", "onPageStarted: " + url);
        WebViewController webViewController = host;
        webViewController.updateLoadingState();
        WebModel webModel = webViewController.model;
        // Only a URL equal to an entry in the model's external URLs is also passed to
        // ActionHandler.openUrl with the controller's activity.
        if (CollectionsKt.contains(webModel.getExternalUrls(), url)) {
            ActionHandler.openUrl(webViewController.activity, url);
        }
        View view = webViewController.webView;
        if (webModel.getHideWhileLoading()) {
            if (view.getVisibility() != View.INVISIBLE) {
                view.setVisibility(View.INVISIBLE);
            }
        } else {
            ViewExtensions.show(view);
        }
        // The ad is tried only when the view's context is itself an Activity; otherwise this step
        // is skipped.
        Context context = view.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            AdmobUtils.showInterstitial(activity, "web_view_int", null, 62);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only a failed page counts: an image or other sub-resource that fails is left alone.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        String description = webResourceError.getDescription().toString();
        String url = webResourceRequest.getUrl().toString();
        WebErrorType errorType = host.model.getErrorType();
        // cases are WebErrorType ordinals
        switch (errorType.ordinal()) {
            case 0:
                ActivityNavigator.showDialog(host.activity, new DialogModel(true, true, false, null, "Error", description, "Try Again", new CommonActionsModel(null, null, null, CommonActions.NONE), "Cancel", new CommonActionsModel(null, null, null, CommonActions.NONE), null, null), new ActionCallback(host, 7, url), new SimpleCallback(6, host), 8);
                break;
            case 1:
                host.activity.finish();
                break;
            case 3:
                ViewExtensions.hide(host.webView);
                break;
            default:
                break;
        }
    }
}
