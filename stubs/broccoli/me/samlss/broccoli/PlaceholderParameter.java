package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for Broccoli's PlaceholderParameter (me.samlss.broccoli, not served here): a view that
 * is to show a placeholder, and the drawable to show (a plain grey block when none is given).
 */
public class PlaceholderParameter {

    private View view;
    private Drawable drawable;

    View getView() {
        return view;
    }

    Drawable getDrawable() {
        return drawable;
    }

    public static class Builder {

        private final PlaceholderParameter parameter = new PlaceholderParameter();

        public Builder setView(View view) {
            parameter.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            parameter.drawable = drawable;
            return this;
        }

        public PlaceholderParameter build() {
            return parameter;
        }
    }
}
