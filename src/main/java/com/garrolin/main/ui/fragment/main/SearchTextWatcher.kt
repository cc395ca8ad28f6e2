/*
 * Reacts to edits in a SearchFragment's search box. An emptied query shows the flNone placeholder
 * and clears the results list. Any other text is passed to the fragment's view model, together
 * with the fragment's current search type.
 */
package com.garrolin.main.ui.fragment.main

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.ViewIds
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import java.util.ArrayList

class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {
  override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable?) {
    val query = editable!!.toString()
    // An empty query returns early, so no search request is made; the placeholder and the emptied
    // adapter stand in for results.
    if (query.isEmpty()) {
      val flNone = fragment.requireView().findViewById<LinearLayout>(ViewIds.flNone)!!
      flNone.visibility = View.VISIBLE

      val rvContent = fragment.requireView().findViewById<RecyclerView>(ViewIds.rvContent)!!
      (rvContent.adapter as BaseRecyclerAdapter<*>).setItems(ArrayList())
      return
    }
    SearchFragment.getViewModel(fragment).searchContent(query, SearchFragment.getSearchType(fragment))
  }
}
