package me.samlss.broccoli;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Broccoli (me.samlss.broccoli, not served here): shows placeholders on views while
 * their content loads. show puts each added view's placeholder drawable in place of its background
 * (and makes a TextView's text transparent); removeAllPlaceholders gives every view back its own
 * background and text colour and forgets the views.
 */
public class Broccoli {

    private static final int DEFAULT_COLOR = Color.parseColor("#DDDDDD");

    private final Map<View, Placeholder> placeholders = new LinkedHashMap<>();

    /** Adds the views with these ids in activity, each with the plain grey placeholder. */
    public void addPlaceholders(Activity activity, int... viewIds) {
        for (int id : viewIds) {
            addPlaceholder(new PlaceholderParameter.Builder().setView(activity.findViewById(id)).build());
        }
    }

    public void addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter parameter : parameters) {
            addPlaceholder(parameter);
        }
    }

    /** Adding a view again replaces its drawable; what is restored stays the view's own. */
    public void addPlaceholder(PlaceholderParameter parameter) {
        View view = parameter.getView();
        Drawable drawable = parameter.getDrawable() != null ? parameter.getDrawable() : new ColorDrawable(DEFAULT_COLOR);
        Placeholder placeholder = placeholders.get(view);
        if (placeholder == null) {
            placeholders.put(view, new Placeholder(drawable));
        } else {
            placeholder.stop();
            placeholder.drawable = drawable;
            if (placeholder.shown) {
                view.setBackground(drawable);
                placeholder.start();
            }
        }
    }

    public void show() {
        for (Map.Entry<View, Placeholder> entry : placeholders.entrySet()) {
            View view = entry.getKey();
            Placeholder placeholder = entry.getValue();
            if (placeholder.shown) {
                continue;
            }
            placeholder.shown = true;
            placeholder.background = view.getBackground();
            view.setBackground(placeholder.drawable);
            if (view instanceof TextView) {
                placeholder.textColors = ((TextView) view).getTextColors();
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
            placeholder.start();
        }
    }

    public void removeAllPlaceholders() {
        for (Map.Entry<View, Placeholder> entry : placeholders.entrySet()) {
            View view = entry.getKey();
            Placeholder placeholder = entry.getValue();
            placeholder.stop();
            if (placeholder.shown) {
                view.setBackground(placeholder.background);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(placeholder.textColors);
                }
            }
        }
        placeholders.clear();
    }

    private static class Placeholder {
        Drawable drawable;
        boolean shown;
        Drawable background;
        ColorStateList textColors;

        Placeholder(Drawable drawable) {
            this.drawable = drawable;
        }

        void start() {
            if (drawable instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) drawable).startAnimation();
            }
        }

        void stop() {
            if (drawable instanceof BroccoliGradientDrawable) {
                ((BroccoliGradientDrawable) drawable).stopAnimation();
            }
        }
    }
}
