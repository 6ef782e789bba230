/*
 * Keeps one Int in step with a minus button, a number field and a plus button in a row. Clicks,
 * typed numbers and sets from code all go through the value setter. The setter clamps the number,
 * syncs the field and buttons, and calls onValueChangedListener, and the notifying flag keeps that
 * listener from being re-entered.
 */
package io.github.obvilia.kitsune.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged

/** A number field with a minus and a plus button, kept between 0 and [maxValue] when there is one. */
class CustomNumberSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val btnMinus = Button(context).apply { text = "\u2212" }
    private val numberField = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
    }
    private val btnPlus = Button(context).apply { text = "+" }

    var maxValue: Int? = null
        set(value) {
            field = value
            this.value = this.value
        }

    var value: Int = 0
        set(value) {
            val bounded = maxValue?.let { value.coerceIn(0, it) } ?: value.coerceAtLeast(0)
            // The field is stored before setText because setText fires the text watcher, which
            // then reads a number equal to value and stops. For example, with maxValue 10, typing
            // 15 stores 10 and rewrites the text to 10.
            field = bounded
            if (numberField.text.toString() != bounded.toString()) numberField.setText(bounded.toString())
            btnMinus.isEnabled = bounded > 0
            btnPlus.isEnabled = maxValue?.let { bounded < it } ?: true
            if (!notifying) {
                notifying = true
                onValueChangedListener?.invoke(bounded)
                notifying = false
            }
        }

    var onValueChangedListener: ((Int) -> Unit)? = null
    private var notifying = false

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(btnMinus)
        addView(numberField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(btnPlus)
        btnMinus.setOnClickListener { value -= 1 }
        btnPlus.setOnClickListener { value += 1 }
        numberField.doAfterTextChanged { text -> text?.toString()?.toIntOrNull()?.let { if (it != value) value = it } }
        // Runs the setter once, so the field shows 0 and minus starts disabled.
        value = 0
    }
}
