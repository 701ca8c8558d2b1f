package app.listeners;

import adapter.VerseAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Shows each list of verses that a query's flow emits; every kind of caller is served alike. */
public final class VerseListCollector implements FlowCollector<List<Chapter>> {
    public final VerseAdapter adapter;

    public VerseListCollector(VerseAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public Object emit(List<Chapter> verses, Continuation<? super Unit> continuation) {
        adapter.submitList(verses);
        return Unit.INSTANCE;
    }
}
