// Stands in for the app's backend, which can't be had here: local-life stores, industries and store-pay orders.
package com.telsavo.xwyc.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The "life" part of data.json (industries, stores with coordinates) plus the store-pay orders made since. */
final class LifeData {

    static final class Industry {
        String id;
        String name;
        String icon;
    }

    static final class Store {
        String id;
        String industry_id;
        String name;
        double lng;
        double lat;
        String evaluate_score;
        String score_rate;
        String business_status;
        String province;
        String city;
        String area;
        String details;
        String store_contact_mobile;
        String store_door_head;
    }

    static final class Order {
        String order_no;
        String user_id;
        String store_id;
        String price;
        String payment_code;
        String remark;
        boolean paid;
    }

    final List<Industry> industries = new ArrayList<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();

    LifeData(JsonObject seed) {
        if (seed == null) {
            return;
        }
        for (JsonElement e : seed.getAsJsonArray("industries")) {
            industries.add(Router.GSON.fromJson(e, Industry.class));
        }
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            Store s = Router.GSON.fromJson(e, Store.class);
            stores.put(s.id, s);
        }
    }

    /** Great-circle distance in metres. */
    static double metres(double lng1, double lat1, double lng2, double lat2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
