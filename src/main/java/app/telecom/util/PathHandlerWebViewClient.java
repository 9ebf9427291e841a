/*
 * WebView client that sends every resource request through a WebViewAssetLoader, so URLs that the
 * loader's path handlers cover are served locally.
 */
package app.telecom.util;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;
import androidx.webkit.WebViewAssetLoader;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PathHandlerWebViewClient extends WebViewClientCompat {
    public final WebViewAssetLoader handler;

    public PathHandlerWebViewClient(WebViewAssetLoader handler) {
        this.handler = handler;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        WebViewAssetLoader handler = this.handler;
        Uri url = request.getUrl();
        // The loader returns null when no handler matches the URL, and WebView then loads that
        // request normally.
        return handler.shouldInterceptRequest(url);
    }
}
