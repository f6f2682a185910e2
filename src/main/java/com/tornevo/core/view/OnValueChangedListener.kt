package com.tornevo.core.view

/** Told the mark value a RulerView settles on when its centered mark changes. */
fun interface OnValueChangedListener {
    fun onValueChanged(value: Int)
}
