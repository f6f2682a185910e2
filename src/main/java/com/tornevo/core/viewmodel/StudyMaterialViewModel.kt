package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.DataView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.StudyModel

/** Study material (e-books, notes, PDFs, mock-test papers) of one type, a page at a time. */
class StudyMaterialViewModel(application: Application) : CustomViewModel(application) {

    fun getStudyMaterialsByType(type: String, listener: DataView, start: String) {
        val query = mapOf("type" to type, "start" to start, "userid" to loginManager.userId)
        request(api.getStudyMaterialByType(query), listener) {
            val data = it.data
            val items: List<StudyModel> = if (data == null || !data.isJsonArray) ArrayList()
            else Gson().fromJson(data, object : TypeToken<ArrayList<StudyModel>>() {}.type)
            if (items.isEmpty()) listener.noData() else listener.setData(items)
        }
    }

    /** The PDFs of a type; they come from the same list of study material. */
    fun getPDF(type: String, listener: DataView, start: String) {
        getStudyMaterialsByType(type, listener, start)
    }

    fun getMockTestPdf(type: String, listener: DataView) {
        getStudyMaterialsByType(type, listener, "0")
    }
}
