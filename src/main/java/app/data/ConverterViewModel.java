/*
 * Holds the bookmark repository for a converter screen and queues deletions on the shared disk
 * executor. The constructor also wires unitName to ViewModelHolder through
 * Transformations.switchMap.
 */
package app.data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.model.Bookmark;

public class ConverterViewModel extends AndroidViewModel {

    public MutableLiveData<String> unitName = new MutableLiveData<>();

    public BookmarkRepository repository;

    public ConverterViewModel(Application application) {
        super(application);
        this.repository = new BookmarkRepository(application);
        ViewModelHolder holder = new ViewModelHolder(this);
        LiveData mediator = Transformations.switchMap(unitName, holder);
    }

    /** Deletes the bookmark on the disk executor, as the insert runs. */
    public void delete(Bookmark bookmark) {
        // The disk executor runs one task at a time, so this delete waits behind any pending
        // write.
        AppExecutors.getInstance().diskIO.execute(new DeleteBookmarkTask(repository, bookmark));
    }

}
