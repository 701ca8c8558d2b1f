/*
 * Lists the verses found for the "query" argument in a RecyclerView built in code. A collector
 * launched in the fragment's lifecycle scope pushes results into a VerseAdapter.
 */
package com.obtarel.siswatibible

import adapter.VerseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.SearchResultCollector
import kotlinx.coroutines.launch
import models.SharedViewModel

/** The verses whose text holds the "query" that the search screen hands on. */
class SearchFragment : Fragment() {
    /**
     * The SharedViewModel is shared with the activity's other fragments.
     */
    val viewModel: Lazy<SharedViewModel> = activityViewModels()
    /**
     * Arguments are read again on each access. A missing key gives "", and requireArguments throws
     * if the fragment has no arguments at all.
     */
    val query: String get() = requireArguments().getString("query", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = VerseAdapter()
        // Each view creation starts one collector. It runs until the fragment's lifecycle is
        // destroyed, which can outlast the view.
        lifecycleScope.launch { SearchResultCollector(this@SearchFragment, adapter).collect() }
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }
}
