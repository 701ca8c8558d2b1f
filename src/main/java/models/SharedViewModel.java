package models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import database.VerseDao;
import database.VerseDatabase;

/** State that the screens of one activity share: the verses and the reader's selection. */
public final class SharedViewModel extends AndroidViewModel {
    public final VerseDao dao;
    private String selection;

    public SharedViewModel(Application application) {
        super(application);
        dao = new VerseDao(VerseDatabase.get(application));
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }
}
