package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.NotesView2
import app.callback.StudyMaterialView
import com.tornevo.core.model.PDFNotesDynamicDataModel

/**
 * PDF notes: their categories (kept for the home screen) and the notes of one category, a page
 * at a time.
 */
class PDFNotesDynamicViewModel(application: Application) : CustomViewModel(application) {

    private var categories: List<PDFNotesDynamicDataModel> = ArrayList()

    /** The categories last fetched. */
    fun getAllPDFNotesDynamicList(): List<PDFNotesDynamicDataModel> = categories

    /** Fetches the categories; unless refresh is asked, those already fetched are shown again. */
    fun getPDFNotesDynamic(listener: StudyMaterialView, refresh: Boolean) {
        if (!refresh && categories.isNotEmpty()) {
            listener.setCategory(categories)
            return
        }
        request(api.getPdfNotesCategories(), listener) {
            categories = it.data ?: ArrayList()
            listener.setNoDataLayout(categories.isEmpty())
            listener.setCategory(categories)
        }
    }

    fun getPDFNotesDynamicList(listener: NotesView2, category: String, start: Int) {
        listener.loading(true)
        request(api.getPdfNotesList(start, category), listener) {
            listener.loading(false)
            listener.setNotes(it.data)
        }
    }
}
