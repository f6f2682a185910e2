package com.google.android.material.textfield;

/**
 * One of the callback types bo.CallbackAdapter stands for; nothing calls it through this type, so
 * it declares no method of its own.
 */
public interface TextFieldCallback {
}
