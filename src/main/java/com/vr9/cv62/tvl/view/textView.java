/*
 * A plain AppCompatTextView subclass with only the context-and-attributes constructor, so layouts
 * can inflate it.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class textView extends AppCompatTextView {
    public textView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
