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
            if (start == "0" || start == "-1") writeCached(KEY_FIRST_PAGE + type, items)
            if (items.isEmpty()) listener.noData() else listener.setData(items)
        }
    }

    /** True once a first page of the type came back empty; false before any was fetched. */
    private fun isTypeEmpty(type: String): Boolean =
        readCached<ArrayList<StudyModel>>(KEY_FIRST_PAGE + type, object : TypeToken<ArrayList<StudyModel>>() {}.type)
            ?.isEmpty() ?: false

    fun isEBooksEmpty() = isTypeEmpty(TYPE_EBOOKS)

    fun isNotesEmpty() = isTypeEmpty(TYPE_NOTES)

    fun isWebStoreEmpty() = isTypeEmpty(TYPE_WEB_STORE)

    fun isStudyMaterialEmpty() = isTypeEmpty(TYPE_SYLLABUS)

    /** The PDFs of a type; they come from the same list of study material. */
    fun getPDF(type: String, listener: DataView, start: String) {
        getStudyMaterialsByType(type, listener, start)
    }

    fun getMockTestPdf(type: String, listener: DataView) {
        getStudyMaterialsByType(type, listener, "0")
    }

    /**
     * The user's purchases of one item type. The purchase list comes whole, not in pages, so only
     * the first page (start "0") asks for it and any later page is the end of the list.
     */
    fun getPurchasesByItemType(itemType: String, listener: DataView, start: String) {
        if (start != "0") {
            listener.noData()
            return
        }
        request(api.getAllPurchases(loginManager.userId, itemType), listener) {
            val data = it.data
            val items: List<StudyModel> = if (data == null || !data.isJsonArray) ArrayList()
            else Gson().fromJson(data, object : TypeToken<ArrayList<StudyModel>>() {}.type)
            if (items.isEmpty()) listener.noData() else listener.setData(items)
        }
    }

    companion object {
        /** The first page of each type is kept under this prefix and the type. */
        const val KEY_FIRST_PAGE = "STUDY_MATERIAL_FIRST_PAGE_"
        const val TYPE_EBOOKS = "1"
        const val TYPE_NOTES = "2"
        const val TYPE_WEB_STORE = "4"
        const val TYPE_SYLLABUS = "11"
    }
}
