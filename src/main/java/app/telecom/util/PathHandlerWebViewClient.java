package app.telecom.util;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PathHandlerWebViewClient extends WebViewClientCompat {
    public final u1.d_2 handler;

    public PathHandlerWebViewClient(u1.d_2 handler) {
        this.handler = handler;
    }

    /**
     * Returns null, so the WebView loads the request itself, when no matcher fits or every
     * matching handler returns null.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        u1.d_2 handler = this.handler;
        Uri url = request.getUrl();
        Iterator<u1.d_2.c_2> iterator = handler.a.iterator();
        WebResourceResponse response;
        // The first matching path handler that returns a response wins
        while (true) {
            boolean hasNext = iterator.hasNext();
            u1.d_2.b_2 pathHandler = null;
            response = null;
            if (!hasNext) {
                return response;
            }
            u1.d_2.c_2 matcher = iterator.next();
            Objects.requireNonNull(matcher);
            // Plain http only matches when the matcher allows it
            if ((!url.getScheme().equals("http") || matcher.a)
                    && (url.getScheme().equals("http") || url.getScheme().equals("https"))
                    && url.getAuthority().equals(matcher.b) && url.getPath().startsWith(matcher.c)) {
                pathHandler = matcher.d;
            }
            if (pathHandler == null) {
                continue;
            }
            // The handler gets the path without the matcher prefix: prefix /assets/ and path
            // /assets/a.js give a.js. replaceFirst reads the prefix as a regex.
            response = pathHandler.a(url.getPath().replaceFirst(matcher.c, ""));
            if (response != null) {
                break;
            }
        }
        return response;
    }
}
