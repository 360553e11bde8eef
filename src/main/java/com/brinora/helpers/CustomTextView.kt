package com.brinora.helpers

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView used in the app's layouts.
 */
class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr)
