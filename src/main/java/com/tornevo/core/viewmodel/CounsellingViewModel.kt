package com.tornevo.core.viewmodel

import android.app.Application

/** The view model of the screens' counselling requests; they use none of its calls yet. */
class CounsellingViewModel(application: Application) : CustomViewModel(application)
