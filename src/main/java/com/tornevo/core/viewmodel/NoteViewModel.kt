package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.NotesView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.StudyModel

class NoteViewModel(application: Application) : CustomViewModel(application) {

    /** One page of the notes of a category; the server sends them as a JSON list. */
    fun getNotes(listener: NotesView, category: String, start: Int) {
        request(api.getNotesList(start, category), listener) {
            val notes: List<StudyModel> = if (it.data == null || !it.data.isJsonArray) ArrayList()
            else Gson().fromJson(it.data, object : TypeToken<ArrayList<StudyModel>>() {}.type)
            listener.setNotes(notes)
        }
    }
}
