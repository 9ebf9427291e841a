/*
 * Shows the license text in a WebView by serving app assets through a WebViewAssetLoader. Two path
 * handlers are collected as prefix pairs and added to the loader's builder. The loader is then
 * handed to the WebView's client before the page is loaded.
 */
package com.evsanix.cdm.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evsanix.cdm.R;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.core.util.Pair;

import app.telecom.util.PathHandlerWebViewClient;

public final class LicensesFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_licenses, container, false);
        ArrayList arrayList = new ArrayList();
        androidx.webkit.WebViewAssetLoader.AssetsPathHandler assetsHandler = new androidx.webkit.WebViewAssetLoader.AssetsPathHandler(requireContext());
        // Each Pair holds a path prefix and its handler: "/assets/" for assets, "/res/" for
        // resources.
        arrayList.add(new Pair("/assets/", assetsHandler));
        androidx.webkit.WebViewAssetLoader.ResourcesPathHandler resourcesHandler = new androidx.webkit.WebViewAssetLoader.ResourcesPathHandler(requireContext());
        arrayList.add(new Pair("/res/", resourcesHandler));
        // The default builder serves only HTTPS on its default host, which matches the URL loaded
        // below.
        androidx.webkit.WebViewAssetLoader.Builder builder = new androidx.webkit.WebViewAssetLoader.Builder();
        Iterator iterator = arrayList.iterator();
        // Adds each prefix and handler pair to the builder of the WebViewAssetLoader.
        while (iterator.hasNext()) {
            Pair entry = (Pair) iterator.next();
            builder.addPathHandler((String) entry.first, (androidx.webkit.WebViewAssetLoader.PathHandler) entry.second);
        }
        androidx.webkit.WebViewAssetLoader assetLoader = builder.build();
        WebView webView = (WebView) inflate.findViewById(R.id.license_text);
        webView.setWebViewClient(new PathHandlerWebViewClient(assetLoader));
        webView.loadUrl("https://appassets.androidplatform.net/assets/licenses.html");
        return inflate;
    }
}
