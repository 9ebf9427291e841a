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

import n0.c_2;

import app.telecom.util.PathHandlerWebViewClient;

public final class LicensesFragment extends Fragment {
    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_licenses, container, false);
        ArrayList arrayList = new ArrayList();
        u1.d_2.a_2 assetsHandler = new u1.d_2.a_2(requireContext());
        // Each c_2 pairs a path prefix with its handler: "/assets/" for assets, "/res/" for
        // resources.
        arrayList.add(new c_2("/assets/", assetsHandler));
        u1.d_2.d_3 resourcesHandler = new u1.d_2.d_3(requireContext());
        arrayList.add(new c_2("/res/", resourcesHandler));
        ArrayList<u1.d_2.c_2> arrayList2 = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        // Copies each prefix and handler pair into the list that u1.d_2 is built from.
        while (iterator.hasNext()) {
            c_2 entry = (c_2) iterator.next();
            arrayList2.add(new u1.d_2.c_2((String) entry.a, (u1.d_2.b_2) entry.b));
        }
        u1.d_2 assetLoader = new u1.d_2(arrayList2);
        WebView webView = (WebView) inflate.findViewById(R.id.license_text);
        webView.setWebViewClient(new PathHandlerWebViewClient(assetLoader));
        // The URL path starts with the "/assets/" prefix registered above, so the assets handler
        // serves it.
        webView.loadUrl("https://appassets.androidplatform.net/assets/licenses.html");
        return inflate;
    }
}
