/*
 * Turns a JSON array into a list by passing each element object, in order, to the parser held in
 * a.
 */
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

public final class o00 {

    private final e00 a = new e00(new q61());

    public final List<i00> a(JSONArray jsonArray) throws ah0, JSONException {
        Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");
        ArrayList<i00> list = new ArrayList<i00>();
        // An empty array gives an empty list, and an element that is not a JSON object makes
        // getJSONObject throw JSONException.
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            i00 image = this.a.a(jsonArray.getJSONObject(i));
            // A null parse result throws NullPointerException rather than being added to the list.
            Intrinsics.checkNotNullExpressionValue(image, "imageParser.parseValue(jsonArray.getJSONObject(i))");
            list.add(image);
        }
        return list;
    }
}
