/*
 * A button that draws an optional drawable beside its text, placed next to the text. The
 * constructors all go through init, which reads the drawable and spacing from the ButtonImg styled
 * attributes. It then measures the current text once and adds the drawable's width to the left
 * padding. onDraw lets the button draw its text first, then places the drawable using that stored
 * text width and the current padding.
 */
package com.mx.welvitra.android.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.mx.welvitra.android.library.R
import com.mx.welvitra.android.library.util.ViewUtils

class ButtonImg : AppCompatButton {

    var drawable: Drawable? = null
    var paddingDraw: Float = 0f
    private var textWidth: Int = 0

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        paddingDraw = context.resources.getDimension(R.dimen.textSizeTitle)

        val array = context.obtainStyledAttributes(attrs, R.styleable.ButtonImg, defStyle, 0)

        // When the attribute is absent, the spacing falls back to 40dp converted to pixels by
        // ViewUtils.dpToPx.
        paddingDraw = array.getDimension(
                R.styleable.ButtonImg_paddingDraw, ViewUtils.dpToPx(40))

        if (array.hasValue(R.styleable.ButtonImg_drawable)) {
            drawable = array.getDrawable(
                    R.styleable.ButtonImg_drawable)
            // Setting the callback lets the drawable's invalidation requests reach this view.
            drawable?.callback = this
        }
        // Calculate Text width
        val bounds = Rect()
        val textPaint = paint
        // Text width in pixels from the button's own paint, taken from the text set at
        // construction.
        textPaint.getTextBounds(text.toString(), 0, text.length, bounds)
        textWidth = bounds.width()

        if (drawable != null) {
            // The extra left padding pushes the text that super.onDraw draws to the right by the
            // drawable's width.
            setPadding(paddingLeft + drawable!!.intrinsicWidth,
                    paddingTop,
                    paddingRight,
                    paddingBottom)
        }

        // The TypedArray must be recycled only after every attribute has been read.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        if (drawable != null) {
            // Example: width 300, textWidth 100, intrinsicWidth 40, paddingLeft 50, paddingRight
            // 10, paddingDraw 20 gives 50 + 80 - 10 - 20 = 100.
            val left = paddingLeft + (width - textWidth - drawable!!.intrinsicWidth) / 2 - paddingRight - paddingDraw.toInt()
            // Example: height 100, intrinsicHeight 40, top and bottom padding 10 gives 10 + 30 -
            // 10 = 30.
            val top = paddingTop + (height - drawable!!.intrinsicHeight) / 2 - paddingBottom
            val right = left + drawable!!.intrinsicWidth
            val bottom = top + drawable!!.intrinsicHeight
            drawable!!.setBounds(left, top, right, bottom)
            drawable!!.draw(canvas)
        }
    }
}
