/*
 * When ViewModelProvider asks for a view model, create answers with a new MainRepository built
 * over the one shared DataRepository, or rejects the requested class.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.DataRepository;

import options.feature.MainRepository;

/**
 * Builds the screens' MainRepository view model over the given data repository.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final DataRepository repository;

    public ViewModelFactory(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is true for MainRepository and for any supertype of it, such as ViewModel itself; a
        // subclass of MainRepository fails this check and reaches the throw.
        if (modelClass.isAssignableFrom(MainRepository.class)) {
            return modelClass.cast(new MainRepository(repository));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
