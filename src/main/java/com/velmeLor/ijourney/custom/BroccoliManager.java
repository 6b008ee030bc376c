/*
 * Shows skeleton placeholders over views through the Broccoli library, in two modes. One shared
 * static Broccoli serves activity or standalone views: initStatic, staticSquare or staticCircular
 * add placeholders, show() draws them and staticClear() removes them. Each RecyclerView item view
 * gets its own Broccoli, kept in a map: initRecyclerView adds and shows placeholders in one call,
 * byItemViewClear clears one item, and recyclerViewOnDestroy clears and forgets all items.
 */
package com.velmeLor.ijourney.custom;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.HashMap;
import java.util.Map;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

public class BroccoliManager {

    private static Broccoli mBroccoli;
    /**
     * Keyed by item view, so a recycled view reuses its existing Broccoli instead of creating
     * another.
     */
    private static Map<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    /**
     * by building bindView
     * 通过绑定布局
     */
    public static void initStatic(Activity context, int... view) {
        // Created lazily, so repeated calls keep adding placeholders to the same shared instance.
        if (mBroccoli == null) {
            mBroccoli = new Broccoli();
        }

        for (int i : view) {
            mBroccoli.addPlaceholders(context,i);
        }
    }

    public static void initAction(View... view){
        mBroccoli = new Broccoli();
    }

    public static void initRecyclerView(View itemView, View... view) {
        Broccoli mBroccoli = mViewPlaceholderManager.get(itemView);
        if (mBroccoli == null) {
            mBroccoli = new Broccoli();
            mViewPlaceholderManager.put(itemView, mBroccoli);
        }

        for (View v : view) {
            // Each view gets a gradient that animates between two near-white colors over 1000 ms
            // at a constant rate.
            mBroccoli.addPlaceholder(new PlaceholderParameter.Builder()
                .setView(v)
                .setDrawable(new BroccoliGradientDrawable(Color.parseColor("#fafafa"),
                    Color.parseColor("#f5f5f5"),
                    0f,
                    1000,
                    new LinearInterpolator()))
                .build());
        }
        mBroccoli.show();
    }


    public static void byItemViewClear(View itemView){
        if (itemView != null){
            Broccoli broccoli = mViewPlaceholderManager.get(itemView);
            if (broccoli != null){
                // Only the placeholders are removed; the map entry stays for reuse when the view
                // is bound again.
                broccoli.removeAllPlaceholders();
            }
        }
    }

    public static void recyclerViewOnDestroy() {
        for (Broccoli broccoli : mViewPlaceholderManager.values()) {
            broccoli.removeAllPlaceholders();
        }
        // Emptying the map drops every stored item view and its Broccoli.
        mViewPlaceholderManager.clear();
    }


    public static void staticClear(){
        if (mBroccoli != null){
            mBroccoli.removeAllPlaceholders();
        }
    }

    public static void staticSquare(View... view){
        int nodeColor = Color.parseColor("#DDDDDD");
        if (mBroccoli == null) {
            mBroccoli = new Broccoli();
        }
        for (View v : view){
            mBroccoli.addPlaceholders(new PlaceholderParameter.Builder()
                    .setView(v).build());
        }
    }

    /**
     * Needs the shared instance to exist, so call one of the static add methods first.
     */
    public static void show(){
        mBroccoli.show();
    }

    public static void staticCircular(View... view){
        int nodeColor = Color.parseColor("#DDDDDD");
        if (mBroccoli == null) {
            mBroccoli = new Broccoli();
        }
        for (View v : view){
            mBroccoli.addPlaceholders(new PlaceholderParameter.Builder()
                    .setView(v).build());
        }
    }
}
