package com.sprout.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * Stand-in for com.sprout.utils.VerifyCodeView (not served here): an entry field for a six-digit
 * SMS code, typed on the number keyboard, at most six characters. The listener hears inputComplete
 * when the sixth digit is in, and invalidContent whenever a digit is taken away.
 */
public class VerifyCodeView extends EditText {

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    private static final int CODE_LENGTH = 6;

    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inputCompleteListener == null) {
                    return;
                }
                if (before > count) {
                    inputCompleteListener.invalidContent();
                } else if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The digits entered so far. */
    public String getEditContent() {
        return getText().toString();
    }
}
