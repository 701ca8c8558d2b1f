/*
 * Shows a list of chapter rows in a RecyclerView built in code. A collector launched in the
 * fragment's lifecycle scope feeds rows into the VerseAdapter, which diffs each new list it
 * receives against the current one.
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
import app.bible.BibleBooks
import app.listeners.ChapterListCollector
import kotlinx.coroutines.launch
import models.SharedViewModel

/** The `verse` destination: one row per chapter of the selected book. */
class ChaptersFragment : Fragment() {
    /**
     * The SharedViewModel is scoped to the activity, so every fragment of that activity shares one
     * instance.
     */
    val viewModel: Lazy<SharedViewModel> = activityViewModels()
    /**
     * This is computed once, when the fragment is constructed, so a later change to
     * BibleBooks.selectedBook does not reach it.
     */
    val bookNumber = BibleBooks.getBookNumber(BibleBooks.selectedBook)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = VerseAdapter()
        // Each call to onCreateView starts a new collector. The collector ends when the fragment's
        // lifecycle is destroyed, not when the view is.
        lifecycleScope.launch { ChapterListCollector(this@ChaptersFragment, adapter).collect() }
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }
}
