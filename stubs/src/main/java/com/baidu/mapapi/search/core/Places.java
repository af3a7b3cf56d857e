// Part of the Baidu search stand-ins (not a Baidu class): the places their small world holds, read from places.tsv beside it.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {

    private Places() {
    }

    /** Every place, each a new PoiInfo. */
    public static List<PoiInfo> all() {
        List<PoiInfo> places = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Places.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || f[0].equals("name")) {
                    continue;
                }
                PoiInfo place = new PoiInfo();
                place.name = f[0];
                place.address = f[1];
                place.city = f[2];
                place.area = f[3];
                place.location = new LatLng(Double.parseDouble(f[4]), Double.parseDouble(f[5]));
                places.add(place);
            }
        } catch (IOException e) {
            throw new IllegalStateException("places.tsv not readable", e);
        }
        return places;
    }

    /** Whether a place's city is the one asked for, written with or without 市 (上海, 上海市). */
    public static boolean inCity(PoiInfo place, String city) {
        return city != null && place.city.replaceFirst("市$", "").equals(city.replaceFirst("市$", ""));
    }
}
