package com.tornevo.core.viewmodel

import android.app.Application

/** The view model of the screens' leads; they use none of its calls yet. */
class LeadsViewModel(application: Application) : CustomViewModel(application)
