package com.tornevo.core.viewmodel

import android.app.Application

/** The view model of the screens' BharatX pay-later purchases; they use none of its calls yet. */
class BharatXViewModel(application: Application) : CustomViewModel(application)
