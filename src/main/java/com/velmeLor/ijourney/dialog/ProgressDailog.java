/*
 * Plain dialog that shows a progress layout with a text label, using the app's progress theme
 * unless another theme is given. onCreate inflates the layout and looks up the label, and
 * show(String) then fills in the label's text.
 */
package com.velmeLor.ijourney.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmeLor.ijourney.R;

public class ProgressDailog extends Dialog {

    public ProgressDailog(@NonNull Context context) {
        // Delegates to the two-argument constructor with the app's progress theme.
        this(context, R.style.ProgressCustomDialog);
    }

    public ProgressDailog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private TextView mTextView;
    private View mRoot;

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // If no inflater is returned, no content is set and the label stays null, so show(String)
        // skips the text.
        if(inflater != null){
            mRoot = inflater.inflate(R.layout.base_progress_dialog, null);
            setContentView(mRoot);
            initview();
        }
    }

    private void initview() {
        if(mRoot == null) return;
        mTextView = mRoot.findViewById(R.id.tv_show);
    }

    /**
     * Shows the dialog with the given text.
     *
     * @param text the text to display
     */
    public void show(String text){
        // Shown first, since the first show runs onCreate, which finds the label.
        super.show();
        if(mTextView != null){
            mTextView.setText(text);
        }
    }
}
