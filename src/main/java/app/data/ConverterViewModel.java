package app.data;

import android.app.Application;

import b.m.o;
import b.m.q;
import b.m.y;

public class ConverterViewModel extends b.m.a {

    public q<String> unitName = new q<>();

    public BookmarkRepository repository;

    public ConverterViewModel(Application application) {
        super(application);
        // Each view model builds its own repository, but all of them share the single
        // AppDatabase.instance.
        this.repository = new BookmarkRepository(application);
        ViewModelHolder holder = new ViewModelHolder(this);
        o mediator = new o<>();
        mediator.j(unitName, new y(holder, mediator));
    }

}
